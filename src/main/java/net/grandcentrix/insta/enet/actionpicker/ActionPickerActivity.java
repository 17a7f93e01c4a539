/*
 * Picker activity for choosing an action for an automation object. It has its own
 * ActionPickerPresenter, injected next to the base presenter. On first creation only, it passes
 * the intent's object type to that presenter. The ActionPickerView callbacks then take one of two
 * paths: launch the action-selection fragment for a type, or take one of three edit paths that set
 * the maximum progress to 1 and show a single fragment. Those fragments are added to the container
 * with no back stack entry, unlike steps shown through push.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionFragment;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionFragment;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectSceneFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusFragment;
import net.grandcentrix.libenet.AutomationObjectType;

public class ActionPickerActivity extends AbstractPickerActivity implements ActionPickerView {

    /**
     * This field is separate from AbstractPickerActivity.mPresenter, and both presenters are
     * attached, started, stopped and destroyed alongside each other.
     */
    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @Inject
    ActionPickerPresenter mPresenter;

    public static Intent createIntent(final Context context,
            final AutomationObjectType type,
            final @Nullable String name) {
        return createIntent(context, type, name, ActionPickerActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is null only on first creation, so the type is not sent again when
        // the activity is recreated.
        if (savedInstanceState == null) {
            mPresenter.setAutomationObjectType(getAutomationObjectType());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has already attached and started the base presenter, so this one is
        // attached second.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        mPresenter.detachView();
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void editDeviceAction() {
        // A maximum of 1 means a single stage fills the bar.
        setMaxProgress(1);
        startFragment(new DeviceActionFragment());
    }

    @Override
    public void editSceneAction() {
        setMaxProgress(1);
        startFragment(new SelectSceneFragment());
    }

    @Override
    public void editStatusAction() {
        setMaxProgress(1);
        startFragment(new ToggleStatusFragment());
    }

    @Override
    public void finishActionPicker() {
        finish();
    }

    @Override
    public void launchPickerMode(final AutomationObjectType type) {
        startFragment(SelectActionFragment.newInstance(type));
    }

    @Override
    protected void handleInjection() {
        // Fills this activity's @Inject fields from the picker component, including both presenter
        // fields.
        App.pickerComponent().inject(this);
    }

    private void startFragment(final Fragment fragment) {
        // The fragment is added without a back stack entry, so it stays as the bottom layer under
        // any steps pushed later.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }

}
