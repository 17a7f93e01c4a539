/*
 * Runs the detail screen for one light device. A caller builds the start intent with the light's
 * uid, and onCreate hands that uid to the presenter. The presenter then pushes the name, the
 * on/off state and the lock state back through the view methods. A tap on the icon or the switch
 * button reads the indicator's current value to pick which state to request, so the indicator also
 * serves as the screen's record of the state it shows.
 */
package net.grandcentrix.insta.enet.detail.light;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public class LightDetailActivity extends DeviceDetailActivity<LightDetailPresenter>
        implements LightDetailView {

    /**
     * Key under which createIntent stores the uid and onCreate reads it back.
     */
    @SuppressWarnings("WeakerAccess")
    @VisibleForTesting
    public static final String EXTRA_DEVICE_UID = "device_uid";

    @BindView(R.id.light_icon)
    ImageView mLightIcon;

    @BindView(R.id.light_status)
    TextView mLightStatus;

    @BindView(R.id.light_indicator)
    CircularSeekBar mStatusIndicator;

    @BindView(R.id.switch_button)
    Button mSwitchButton;

    public static Intent createIntent(Context context, EnetLight light) {
        Intent intent = new Intent(context, LightDetailActivity.class);
        intent.putExtra(EXTRA_DEVICE_UID, light.getUid());
        return intent;
    }

    public static void startForDevice(Context context, EnetLight light) {
        context.startActivity(createIntent(context, light));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startIntent = getIntent();
        // If the activity was started without this extra, getStringExtra returns null, and that
        // null is passed on to the presenter unchanged.
        String deviceUid = startIntent.getStringExtra(EXTRA_DEVICE_UID);
        // Uses mPresenter, so injection must be complete by the time super.onCreate returns.
        mPresenter.setDeviceId(deviceUid);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_detail_light;
    }

    @Override
    public void enableLightControls(boolean lightIsEditable) {
        enableAllControlsInViewHierarchy(lightIsEditable);
    }

    @Override
    public void setDeviceName(String deviceName) {
        setTitle(deviceName);
    }

    @Override
    public void showLightState(boolean isOn) {
        mLightIcon.setImageResource(isOn ? R.drawable.ic_status_large_light_on
                : R.drawable.ic_status_large_light_off);
        // The description names the action a tap performs, so the mapping is inverted: a light
        // that is on announces switching off.
        mLightIcon.setContentDescription(isOn ? getString(R.string.a11y_action_light_switch_off)
                : getString(R.string.a11y_action_light_switch_on));

        // The indicator is only ever set to its two ends here, 1 for on and 0 for off, and
        // toggleLight relies on that.
        float progressValue = isOn ? 1f : 0f;
        mStatusIndicator.setValue(progressValue, false);

        mLightStatus.setText(isOn ? getString(R.string.generic_status_switched_on) :
                getString(R.string.generic_status_switched_off));
        mSwitchButton.setText(
                isOn ? R.string.generic_action_switch_off : R.string.generic_action_switch_on);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected void onFavoriteButtonChange(boolean isFavorite) {
        // Forwards the favourite toggle to the presenter unchanged.
        mPresenter.setIsFavorite(isFavorite);
    }

    @Override
    protected void onParameterMenuItemClick() {
        mPresenter.startDeviceParameter();
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.light_icon, R.id.switch_button})
    void toggleLight() {
        final float progress = mStatusIndicator.getValue();
        // A value at or below zero means the screen shows the light as off, so on becomes true and
        // the light is asked to switch on: 0f gives true and 1f gives false. Float.compare orders
        // -0f below 0f, so -0f also counts as off.
        final boolean on = Float.compare(progress, 0f) <= 0;
        mPresenter.switchLightState(on);
    }
}
