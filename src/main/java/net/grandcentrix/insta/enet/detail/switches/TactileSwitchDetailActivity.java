/*
 * Detail screen for a tactile switch. Its display logic lives in TactileDeviceDetailActivity, so
 * this class only supplies the uid intent, the injection, and the icon, label and accessibility
 * resources for the on and off states through the superclass's override hooks.
 */
package net.grandcentrix.insta.enet.detail.switches;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.TactileDeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;

public class TactileSwitchDetailActivity extends TactileDeviceDetailActivity<TactileSwitchDetailPresenter>
        implements TactileSwitchDetailView {
    public static Intent createIntent(Context context, EnetTactileSwitch tactileSwitch) {
        final Intent intent = new Intent(context, TactileSwitchDetailActivity.class);
        // Uses the same key string as SwitchDetailActivity.EXTRA_DEVICE_UID, written out here as a
        // literal.
        intent.putExtra("device_uid", tactileSwitch.getUid());
        return intent;
    }

    public static void startForDevice(Context context, EnetTactileSwitch tactileSwitch) {
        context.startActivity(createIntent(context, tactileSwitch));
    }

    @Override
    protected void handleInjection() {
        // Injects this activity through the app component in place of the superclass hook.
        App.component().inject(this);
    }

    @Override
    protected int getOffContentDescriptionStringResId() {
        // On and off resources come in matching pairs: an icon, a status text and an accessibility
        // description for each state.
        return R.string.a11y_action_tactile_switch_switch_off;
    }

    @Override
    @DrawableRes
    protected int getOffIconResId() {
        return R.drawable.ic_status_large_energy_off;
    }

    @Override
    @StringRes
    protected int getOffStringResId() {
        return R.string.enet_rooms_actions_switch_inactive;
    }

    @Override
    protected int getOnContentDescriptionStringResId() {
        return R.string.a11y_action_tactile_switch_switch_on;
    }

    @Override
    @DrawableRes
    protected int getOnIconResId() {
        // Uses the same drawables as the SwitchDetailActivity icon, so both switch screens show
        // the same on and off images.
        return R.drawable.ic_status_large_energy_on;
    }

    @Override
    @StringRes
    protected int getOnStringResId() {
        return R.string.enet_rooms_actions_switch_active;
    }
}
