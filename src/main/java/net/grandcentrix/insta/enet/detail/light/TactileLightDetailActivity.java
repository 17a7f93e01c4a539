/*
 * Runs the detail screen for a tactile light. Layout and state display come from the base
 * activity, and this class supplies only injection plus the on/off icons, status texts and
 * accessibility strings. Start intents carry the light's uid.
 */
package net.grandcentrix.insta.enet.detail.light;

import android.content.Context;
import android.content.Intent;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.TactileDeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;

public class TactileLightDetailActivity extends TactileDeviceDetailActivity<TactileLightDetailPresenter> {

    public static Intent createIntent(Context context, EnetTactileLight light) {
        Intent intent = new Intent(context, TactileLightDetailActivity.class);
        // Uses the literal "device_uid", the same text as LightDetailActivity.EXTRA_DEVICE_UID,
        // rather than that constant.
        intent.putExtra("device_uid", light.getUid());
        return intent;
    }

    public static void startForDevice(Context context, EnetTactileLight deviceToShow) {
        context.startActivity(createIntent(context, deviceToShow));
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getOnIconResId() {
        // The same two icons and status strings as LightDetailActivity.
        return R.drawable.ic_status_large_light_on;
    }

    @Override
    protected int getOffIconResId() {
        return R.drawable.ic_status_large_light_off;
    }

    @Override
    protected int getOnStringResId() {
        return R.string.generic_status_switched_on;
    }

    @Override
    protected int getOffStringResId() {
        return R.string.generic_status_switched_off;
    }

    @Override
    protected int getOnContentDescriptionStringResId() {
        // Here the on resource is the switch-on description, whereas LightDetailActivity pairs the
        // on state with the switch-off one.
        return R.string.a11y_action_tactile_light_switch_on;
    }

    @Override
    protected int getOffContentDescriptionStringResId() {
        return R.string.a11y_action_tactile_light_switch_off;
    }
}
