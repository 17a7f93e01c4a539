/*
 * Shows one extension light, named by the "device_uid" extra, and passes its on and off taps to
 * the presenter. The presenter sends the chosen state back through showLightState. It also calls
 * enableLightControls when the device lock changes, and setNeutral at start, because the light's
 * real state is never read back. createIntent and onCreate must use the same extra key, since the
 * uid travels only through the intent.
 */
package net.grandcentrix.insta.enet.detail.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import net.grandcentrix.insta.enet.App
import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity
import net.grandcentrix.insta.enet.model.device.EnetExtensionLight
import net.grandcentrix.insta.enet.widget.CircularSeekBar

/**
 * Activity that shows an extension light and offers control buttons for switching it.
 *
 * The interaction logic of this component lies in ExtensionLightDetailPresenter; this activity implements the
 * ExtensionLightDetailView interface.
 */
class ExtensionLightDetailActivity : DeviceDetailActivity<ExtensionLightDetailPresenter>(), ExtensionLightDetailView {

    companion object {
        /**
         * Only the uid goes into the intent, not the device object; onCreate reads it back under
         * the same key and passes it to the presenter.
         */
        fun createIntent(context: Context, device: EnetExtensionLight): Intent {
            val myIntent = Intent(context, ExtensionLightDetailActivity::class.java)
            myIntent.putExtra("device_uid", device.uid)
            return myIntent
        }

        /**
         * Launch the detail activity to control the given device.
         *
         * @param context The UI context.
         * @param device  The device.
         */
        fun startForDevice(context: Context, device: EnetExtensionLight) {
            context.startActivity(createIntent(context, device))
        }
    }

    @BindView(R.id.status_text)
    lateinit var mStatus: TextView

    @BindView(R.id.device_icon)
    lateinit var mDeviceIcon: ImageView

    @BindView(R.id.light_indicator)
    lateinit var mLightIndicator: CircularSeekBar

    @BindView(R.id.switch_off_button)
    lateinit var mSwitchOffButton: Button

    @BindView(R.id.switch_on_button)
    lateinit var mSwitchOnButton: Button

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_detail_extension_light
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, getStringExtra returns null and that null is what the presenter
        // receives.
        mPresenter.setDeviceId(intent.getStringExtra("device_uid"))
    }

    @OnClick(R.id.switch_off_button)
    internal fun switchLightOff() {
        // The tap does not wait for the device: the presenter shows the new state at once and then
        // starts its timeout.
        mPresenter.setLightState(false)
    }

    @OnClick(R.id.switch_on_button)
    internal fun switchLightOn() {
        mPresenter.setLightState(true)
    }

    override fun enableLightControls(enabled: Boolean) {
        // Locking applies to the whole view hierarchy through the base activity's helper, not only
        // to the two switch buttons.
        enableAllControlsInViewHierarchy(enabled)
    }

    override fun showLightState(isOn: Boolean) {
        mDeviceIcon.setImageResource(if (isOn) R.drawable.ic_status_large_light_on else R.drawable.ic_status_large_light_off)
        // The description names the action a tap would take.
        mDeviceIcon.contentDescription = if (isOn) getString(R.string.a11y_action_light_switch_off) else getString(R.string.a11y_action_light_switch_on)
        // For this device the indicator only ever sits at its two ends, 1f for on and 0f for off;
        // no in-between value is used.
        mLightIndicator.setValue(if (isOn) 1f else 0f, false)
        mStatus.text = if (isOn) getString(R.string.generic_status_switched_on) else getString(R.string.generic_status_switched_off)
    }

    /**
     * Favorite and parameter actions go straight to the presenter; the activity keeps no device
     * state of its own.
     */
    override fun onFavoriteButtonChange(isFavorite: Boolean) = mPresenter.setIsFavorite(isFavorite)

    override fun onParameterMenuItemClick() {
        mPresenter.startDeviceParameter()
    }

    override fun setDeviceName(name: String) {
        title = name
    }

    override fun handleInjection() {
        // Fills the injected fields from the app-wide component, including the presenter that
        // onCreate and the click handlers use.
        App.component().inject(this)
    }

    override fun setNeutral() {
        // Without a reported state the indicator rests at 0 and the status shows the unknown text.
        mLightIndicator.setValue(0f, false)
        mDeviceIcon.setImageResource(R.drawable.ic_status_regular_light_extension)
        mStatus.text = getString(R.string.extension_status_format, getString(R.string.extension_status), getString(R.string.extension_status_unknown))
    }
}
