/*
 * Shows and controls one dimmer's brightness. onCreate reads the device uid from the launch intent
 * and passes it to the presenter. It forwards seek-bar movement to the presenter as an integer
 * percentage, and it forwards touches on the increment and decrement buttons as start, stop or
 * single-step calls. The presenter calls back through showDimmerValue and enableDimmerControls to
 * update the seek bar, light icon, texts and button enablement. Tapping the light icon or the
 * switch button asks the presenter to switch the dimmer on or off, based on the seek bar's current
 * value.
 */
package net.grandcentrix.insta.enet.detail.dimmer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceControlListener;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

/**
 * Implements the view interface the presenter drives, so every UI update goes through
 * showDimmerValue or enableDimmerControls rather than being set directly by other code.
 */
public class DimmerDetailActivity extends DeviceDetailActivity<DimmerDetailPresenter> implements DimmerDetailView {

    // region Constants
    @VisibleForTesting
    public static final String EXTRA_DEVICE_UID = "device_uid";
    // endregion

    // region Member variables
    @BindView(R.id.dim_decrement) Button mDecrementButton;
    @BindView(R.id.dim_controller) CircularSeekBar mDimController;
    @BindView(R.id.dim_status_text) TextView mDimStatus;
    @BindView(R.id.dim_value) TextView mDimValue;
    @BindView(R.id.dim_increment) Button mIncrementButton;
    @BindView(R.id.light_icon) ImageView mLightIcon;
    @BindView(R.id.switch_button) Button mSwitchButton;
    // endregion

    // region Static methods
    /**
     * Helper method to create an intent that starts this activity for the specified device.
     *
     * @param context  The context from which the activity is started
     * @param dimmer    The dimmer for which the control screen is started
     *
     * @return  The intent for starting this activity
     */
    @NonNull
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final EnetDimmer dimmer) {
        final Intent intent = new Intent(context, DimmerDetailActivity.class);
        // Only the device uid travels in the intent, not the dimmer object, so the presenter must
        // resolve the device from the id.
        intent.putExtra(EXTRA_DEVICE_UID, dimmer.getUid());

        return intent;
    }

    /**
     * Helper method to start this activity for the specified device.
     *
     * @param context   The context from which the activity is started
     * @param dimmer    The dimmer for which the control screen is started
     */
    public static void startForDevice(@NonNull final Context context,
                                      @NonNull final EnetDimmer dimmer) {

        // Delegates to createIntent so both entry points put the same extra on the intent.
        context.startActivity(createIntent(context, dimmer));
    }
    // endregion

    // region Activity Lifecycle
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null if the extra is absent, and that null is passed straight on
        // to the presenter.
        final String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_UID);
        mPresenter.setDeviceId(deviceId);

        // The seek bar emits a fraction that is scaled to a whole percentage before reaching the
        // presenter, for example 0.376 becomes Math.round(37.6) = 38; stream errors are only
        // printed.
        addSubscriptions(
                mDimController
                        .getValueObservable()
                        .map(value -> Math.round(value * 100))
                        .subscribe(mPresenter::setDimmerValue, Throwable::printStackTrace));

        // Each step button gets its own listener wired to the three presenter actions for its
        // direction (start continuous, stop continuous, single step), and the listener decides
        // which one a touch triggers.
        DeviceControlListener decrementListener = new DeviceControlListener(this,
                                                    () -> mPresenter.startDecreaseDimmerValueContinuously(),
                                                    () -> mPresenter.stopDecreaseDimmerValueContinuously(),
                                                    () -> mPresenter.singleDecreaseDimmerValue());
        mDecrementButton.setOnTouchListener(decrementListener);
        DeviceControlListener incrementListener = new DeviceControlListener(this,
                                                    () -> mPresenter.startIncreaseDimmerValueContinuously(),
                                                    () -> mPresenter.stopIncreaseDimmerValueContinuously(),
                                                    () -> mPresenter.singleIncreaseDimmerValue());
        mIncrementButton.setOnTouchListener(incrementListener);
    }
    // endregion

    // region Inherited methods
    @Override
    public void enableDimmerControls(final int dimValue, final boolean enabled) {
        // These three views follow the enabled flag directly, while the step buttons get extra
        // handling below.
        setViewEnabled(mDimController, enabled);
        setViewEnabled(mLightIcon, enabled);
        setViewEnabled(mSwitchButton, enabled);

        if (enabled) {
            // Even when controls are enabled, the step buttons still depend on the value, so a
            // value at 0 or 100 keeps one of them disabled.
            enableDimmerControlsBasedOnDimValue(dimValue);
        } else {
            setViewEnabled(mDecrementButton, false);
            setViewEnabled(mIncrementButton, false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_detail_dimmer;
    }

    @Override
    public void setDeviceName(@NonNull final String name) {
        setTitle(name);
    }

    @Override
    public void showDimmerValue(final int dimmerValue, final boolean changeAnimated) {
        // Converts the integer percentage back into the seek bar's fraction, for example 38
        // becomes 0.38.
        mDimController.setValue(dimmerValue / 100f, changeAnimated);
        // True means the light is off (value 0); the icon, texts and button label below all branch
        // on this one flag.
        final boolean switchState = dimmerValue == 0;
        mLightIcon.setImageResource(switchState
                ? R.drawable.ic_status_large_light_off
                : R.drawable.ic_status_large_light_on);
        // The description names the action a tap would perform, so it is the opposite of the
        // current state: "switch on" when the light is off.
        mLightIcon.setContentDescription(switchState
                ? getString(R.string.a11y_action_light_switch_on)
                : getString(R.string.a11y_action_light_switch_off));
        // The button label likewise offers the opposite of the current state.
        mSwitchButton.setText(switchState
                ? R.string.generic_action_switch_on
                : R.string.generic_action_switch_off);
        mDimValue.setText(getString(R.string.generic_percentage_value, dimmerValue));
        mDimValue.setContentDescription(getString(R.string.a11y_dimmer_status, dimmerValue));
        mDimStatus.setText(switchState
                ? getString(R.string.generic_status_switched_off)
                : getString(R.string.generic_status_switched_on));
        // Step-button enablement is refreshed on every displayed value, so reaching 0 or 100
        // immediately disables the matching button.
        enableDimmerControlsBasedOnDimValue(dimmerValue);
    }
    // endregion

    // region Overridden methods
    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected void onFavoriteButtonChange(boolean selectedStatus) {
        mPresenter.setIsFavorite(selectedStatus);
    }

    @Override
    protected void onParameterMenuItemClick() {
        mPresenter.startDeviceParameter();
    }
    // endregion

    // region Event handling
    @OnClick({R.id.light_icon, R.id.switch_button})
    /* package */ void toggleLight() {
        // A seek bar at or below 0 means the light is off, so the tap sends an on command; any
        // positive value sends off.
        final boolean sendOnCommand =
                Float.compare(mDimController.getValue(), 0f) <= 0;
        mPresenter.switchDimmerState(sendOnCommand);
    }
    // endregion

    // region Private methods
    private void enableDimmerControlsBasedOnDimValue(final int dimValue) {
        // For example, 0 disables decrement and leaves increment enabled, 100 does the reverse,
        // and any value from 1 to 99 enables both.
        setViewEnabled(mDecrementButton, dimValue > 0);
        setViewEnabled(mIncrementButton, dimValue < 100);
    }
    // endregion
}
