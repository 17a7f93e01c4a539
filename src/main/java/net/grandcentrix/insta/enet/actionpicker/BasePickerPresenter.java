/*
 * Presenter shared by the picker steps. It closes the view on any data change and fills the
 * context description from the origin type and an optional name. It also clears a chosen heater
 * mode when the user goes back to an early step.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.Nullable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.AutomationObjectType;

public class BasePickerPresenter extends AbstractPresenter<AbstractPickerView> {

    private final ActionHolder mActionHolder;

    @SuppressWarnings("WeakerAccess")
    @Inject
    public BasePickerPresenter(
            final DataManager dataManager,
            final ActionHolder actionHolder) {
        super(dataManager);
        mActionHolder = actionHolder;
    }

    /**
     * Any change in DataManager ends the picker screen, whatever changed.
     */
    @Override
    protected void onDataChanged() {
        mView.finish();
    }

    @Override
    public void onStart() {
        // Do nothing
    }

    /**
     * type must not be null, because switching on a null enum throws NullPointerException. Types
     * other than SCENE, CONJUNCTION and TIMER leave the description as it was. A non-null name
     * picks the _with_name string, formatted with that name.
     */
    void setAutomationObjectName(final AutomationObjectType type, @Nullable final String name) {
        switch (type) {
            case SCENE:
                if (name == null) {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_scene));
                } else {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_scene_with_name, name));
                }
                break;
            case CONJUNCTION:
                if (name == null) {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_conjunction));
                } else {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_conjunction_with_name, name));
                }
                break;
            case TIMER:
                if (name == null) {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_timer));
                } else {
                    mView.setContextDescription(mView.getString(R.string.actionpicker_context_description_timer_with_name, name));
                }
                break;
        }
    }

    /**
     * Going back to a step below 3 discards the heater mode in ActionHolder: step 2 clears it,
     * while step 3 or later keeps it.
     */
    void handleBackPressed(final int step) {
        if (step < 3) {
            mActionHolder.setHeaterMode(null);
        }
    }

}
