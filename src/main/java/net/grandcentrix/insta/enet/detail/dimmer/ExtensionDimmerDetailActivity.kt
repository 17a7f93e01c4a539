/*
 * Detail screen for an extension dimmer, opened with the device uid in its intent. onCreate hands
 * the uid to the presenter and turns releases of the circular control into whole percent values;
 * for example, 0.456 becomes 46. The two buttons send switch-on and switch-off. The presenter
 * calls back showDimValue, showSwitchState, setNeutral and enableDimmerControls to draw the state
 * it has just set, since nothing is read back from the device.
 */
package net.grandcentrix.insta.enet.detail.dimmer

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
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer
import net.grandcentrix.insta.enet.widget.CircularSeekBar

/**
 * Activity that shows an extension dimmer and offers a dim control and buttons for switching it.
 *
 * The interaction logic of this component lies in ExtensionDimmerDetailPresenter; this activity implements the
 * ExtensionDimmerDetailView interface.
 */
class ExtensionDimmerDetailActivity : DeviceDetailActivity<ExtensionDimmerDetailPresenter>(), ExtensionDimmerDetailView {

    companion object {
        /**
         * Only the device uid travels in the intent, under "device_uid", and onCreate reads it
         * back with the same key.
         */
        fun createIntent(context: Context, device: EnetExtensionDimmer): Intent {
            val myIntent = Intent(context, ExtensionDimmerDetailActivity::class.java)
            myIntent.putExtra("device_uid", device.uid)
            return myIntent
        }

        /**
         * Launch the detail activity to control the given device.
         *
         * @param context The UI context.
         * @param device  The device.
         */
        fun startForDevice(context: Context, device: EnetExtensionDimmer) {
            context.startActivity(createIntent(context, device))
        }
    }

    @BindView(R.id.dim_controller)
    lateinit var mDimController: CircularSeekBar

    @BindView(R.id.dim_status_text)
    lateinit var mDimStatus: TextView

    @BindView(R.id.dim_value)
    lateinit var mDimValue: TextView

    @BindView(R.id.device_icon)
    lateinit var mDeviceIcon: ImageView

    @BindView(R.id.switch_off_button)
    lateinit var mSwitchOffButton: Button

    @BindView(R.id.switch_on_button)
    lateinit var mSwitchOnButton: Button

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_detail_extension_dimmer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one createIntent writes, because a missing extra reads as null.
        mPresenter.setDeviceId(intent.getStringExtra("device_uid"))

        // The control emits only when the user lets go; fractions are scaled to whole percent.
        addSubscriptions(mDimController.valueObservable
                .map { value -> Math.round(value * 100) }
                .subscribe({ dimValue -> mPresenter.setDimValue(dimValue) }, { it.printStackTrace() }))
    }

    @OnClick(R.id.switch_off_button)
    internal fun switchLightOff() {
        // The presenter stores the state on the device and at once shows the off icon and status.
        mPresenter.setSwitchState(false)
    }

    @OnClick(R.id.switch_on_button)
    internal fun switchLightOn() {
        mPresenter.setSwitchState(true)
    }

    override fun enableDimmerControls(enabled: Boolean) {
        // The presenter passes the inverse of the device lock state, so a locked device leaves the
        // controls disabled.
        enableAllControlsInViewHierarchy(enabled)
    }

    override fun showDimValue(dimValue: Int) {
        // This reverses the mapping in onCreate: 46 puts the control at 0.46, while the value text
        // shows the whole percent.
        mDimController.setValue(dimValue / 100f, true)
        mDimValue.text = getString(R.string.generic_percentage_value, dimValue)
        // Any value above 0 counts as on, so 0 shows the off icon and status.
        showSwitchState(dimValue > 0)
    }

    override fun showSwitchState(isOn: Boolean) {
        mDeviceIcon.setImageResource(if (isOn) R.drawable.ic_status_large_light_on else R.drawable.ic_status_large_light_off)
        // The description names the action a tap would take.
        mDeviceIcon.contentDescription = if (isOn) getString(R.string.a11y_action_light_switch_off) else getString(R.string.a11y_action_light_switch_on)
        mDimStatus.text = if (isOn) getString(R.string.generic_status_switched_on) else getString(R.string.generic_status_switched_off)
    }

    /**
     * Forwards the favourite toggle to the presenter.
     */
    override fun onFavoriteButtonChange(isFavorite: Boolean) = mPresenter.setIsFavorite(isFavorite)

    override fun onParameterMenuItemClick() {
        mPresenter.startDeviceParameter()
    }

    override fun setDeviceName(name: String) {
        // The device name becomes the screen title.
        title = name
    }

    override fun handleInjection() {
        App.component().inject(this)
    }

    override fun setNeutral() {
        // Without a reported state the control rests at 0 and the status shows the unknown text.
        mDimController.setValue(0f, false)
        // The value text is cleared, so no stale percentage stays next to the unknown status.
        mDimValue.text = null
        mDeviceIcon.setImageResource(R.drawable.ic_status_regular_light_extension)
        // The status line is built from the status label and the unknown text through one format
        // string.
        mDimStatus.text = getString(R.string.extension_status_format, getString(R.string.extension_status), getString(R.string.extension_status_unknown))
    }
}
