/*
 * Shows one switch device and lets the user toggle it. Other screens call startForDevice, which
 * puts only the device uid into the intent; onCreate hands that uid to the presenter. The
 * presenter then drives the view through the SwitchDetailView callbacks. A tap on the icon or the
 * button reads the on/off value last drawn on the status indicator and asks the presenter for the
 * opposite state.
 */
package net.grandcentrix.insta.enet.detail.switches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;

import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;

public class SwitchDetailActivity extends BaseSwitchDetailActivity<SwitchDetailPresenter>
        implements SwitchDetailView {
    @VisibleForTesting
    public static final String EXTRA_DEVICE_UID = "device_uid";

    public static Intent createIntent(Context context, EnetSwitch device) {
        final Intent intent = new Intent(context, SwitchDetailActivity.class);
        // device must be non-null; only its uid travels, and onCreate reads it back under the same
        // key.
        intent.putExtra(SwitchDetailActivity.EXTRA_DEVICE_UID, device.getUid());
        return intent;
    }

    public static void startForDevice(Context context, EnetSwitch device) {
        context.startActivity(createIntent(context, device));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, and that null goes to the
        // presenter unchanged.
        final String deviceUid = getIntent().getStringExtra(EXTRA_DEVICE_UID);
        mPresenter.setDeviceId(deviceUid);
    }

    @Override
    public void enableSwitchControls(boolean enabled) {
        enableAllControlsInViewHierarchy(enabled);
    }

    @Override
    public void setDeviceName(String deviceName) {
        setTitle(deviceName);
    }

    @Override
    public void showSwitchState(boolean on) {
        mSwitchIcon.setImageResource(on ?
                R.drawable.ic_status_large_energy_on : R.drawable.ic_status_large_energy_off);
        // The description names the action a tap performs, so a switch that is on announces
        // switching off.
        mSwitchIcon.setContentDescription(on ? getString(R.string.a11y_action_switch_switch_off)
                : getString(R.string.a11y_action_switch_switch_on));

        // The indicator doubles as the state read by toggleSwitch: exactly 1 for on and 0 for off.
        final float indicatorValue = on ? 1 : 0;
        mStatusIndicator.setValue(indicatorValue, false);

        mSwitchStatus.setText(on ? getString(R.string.generic_status_switched_on)
                : getString(R.string.generic_status_switched_off));

        mSwitchButton.setText(on ? R.string.generic_action_switch_off : R.string.generic_action_switch_on);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected void onFavoriteButtonChange(boolean newFavoriteState) {
        mPresenter.setIsFavorite(newFavoriteState);
    }

    @Override
    protected void onParameterMenuItemClick() {
        mPresenter.startDeviceParameter();
    }

    @OnClick({ R.id.switch_icon, R.id.switch_button })
    void toggleSwitch() {
        // An indicator at or below zero means the switch is off, so turn it on
        final boolean turnOn = Float.compare(mStatusIndicator.getValue(), 0) <= 0;
        // Example: after showSwitchState(true) the value is 1, Float.compare(1, 0) is positive, so
        // turnOn is false and the presenter is asked to switch off. The indicator is not changed
        // here; only a later showSwitchState redraws it.
        mPresenter.switchState(turnOn);
    }
}
