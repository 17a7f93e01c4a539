/*
 * Presenter for the scene card. The base class gets the SCENE type and the scene update and delete
 * events; this class adds the popup menu flow and scene execution. onCreateMenuItem stores the
 * automation the menu was opened for. onMenuItemClick acts on it and clears it, and
 * onDismissPopUpMenu also clears it. Execution runs on RxUtil's default schedulers, then reports a
 * successful run or an empty scene to the view.
 */
package net.grandcentrix.insta.enet.automation;

import android.annotation.SuppressLint;
import android.view.Menu;

import io.reactivex.Observable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.EventType;

public class SceneAutomationPresenter extends AbstractAutomationPresenter<SceneAutomationView> {

    /**
     * Handed to the base constructor together with the SCENE type.
     */
    private static final EventType[] UPDATE_EVENTS = new EventType[] {
        EventType.SCENE_UPDATED, EventType.SCENE_DELETED
    };

    private final AutomationFactory mAutomationFactory;
    /**
     * Set only between onCreateMenuItem and the item click or dismiss that follows; null
     * otherwise.
     */
    private AutomationObject mCurrentAutomationObject;

    @Inject
    SceneAutomationPresenter(final DataManager dataManager, final AutomationFactory automationFactory, final EventListener eventListener) {
        super(AutomationObjectType.SCENE, dataManager, eventListener, UPDATE_EVENTS);
        mAutomationFactory = automationFactory;
    }

    void onCreateMenuItem(final AutomationObject automation, Menu menu) {
        // Order values 0 and 1 put Execute above Edit. The titles come from the view's string
        // resources.
        menu.add(0, R.id.menu_trigger, 0, mView.getString(R.string.automation_scene_menu_execute));
        menu.add(0, R.id.menu_edit, 1, mView.getString(R.string.automation_scene_menu_edit));

        mCurrentAutomationObject = automation;
    }

    void onDismissPopUpMenu() {
        // forget the object the menu was opened for
        mCurrentAutomationObject = null;
    }

    boolean onMenuItemClick(final int actionId) {
        // Reached when a click arrives with nothing stored, for example after a dismiss has
        // already cleared the field.
        if (mCurrentAutomationObject == null) {
            throw new IllegalStateException("SceneAutomationPresenter#onCreateMenuItem must be called before #onMenuItemClick");
        }

        switch (actionId) {
            case R.id.menu_edit:
                mView.openEditScene(mCurrentAutomationObject);
                mCurrentAutomationObject = null;
                return true;

            case R.id.menu_trigger:
                executeScene(mCurrentAutomationObject);
                mCurrentAutomationObject = null;
                return true;
        }
        // Unknown item ids also clear the stored automation. Returning false reports the click as
        // not consumed.
        mCurrentAutomationObject = null;
        return false;
    }

    @SuppressLint("CheckResult")
    private void executeScene(final AutomationObject automation) {
        // executeSceneAutomationObject runs inside the stream, on whatever scheduler
        // applyDefaultObservableSchedulers selects, and the result lambda runs after it. Errors
        // are only printed, so the view gets no callback when execution fails.
        Observable.just(automation)
            .doOnNext(mAutomationFactory::executeSceneAutomationObject)
            .compose(RxUtil.applyDefaultObservableSchedulers())
            .subscribe(result -> {
                // The check happens after execution. A scene with zero actions gets the edit-offer
                // dialog instead of the snackbar.
                if (automation.hasActions()) {
                    mView.showSceneExecuted(automation.getName());
                } else {
                    mView.showEmptyScene(automation);
                }
            }, Throwable::printStackTrace);
    }
}
