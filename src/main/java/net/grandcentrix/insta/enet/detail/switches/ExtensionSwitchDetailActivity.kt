/*
 * Shows one extension switch and forwards user actions to ExtensionSwitchDetailPresenter. onCreate
 * binds the views after super.onCreate, reads the device uid from the launch intent, passes it to
 * the presenter, and wires the off and on buttons to setSwitchState(false) and
 * setSwitchState(true). The presenter then calls back into showSwitchState, setNeutral,
 * enableSwitchControls and setDeviceName to update the icon, indicator, status text and title.
 * Those callbacks read the lateinit binding, so provideViewBinding must run before the presenter
 * uses the view.
 */
package net.grandcentrix.insta.enet.detail.switches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import net.grandcentrix.insta.enet.App
import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.databinding.ActivityDeviceDetailExtensionSwitchBinding
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity
import net.grandcentrix.insta.enet.model.device.EnetExtensionSwitch

/**
 * Activity that shows an extension switch and offers control buttons for changing the state of the switch.
 *
 * The interaction logic of this component lies in ExtensionSwitchDetailPresenter; this activity implements the
 * ExtensionSwitchDetailView interface.
 */
class ExtensionSwitchDetailActivity : DeviceDetailActivity<ExtensionSwitchDetailPresenter>(), ExtensionSwitchDetailView {

    companion object {
        /**
         * Only the uid goes into the intent, under the "device_uid" key that onCreate reads back,
         * so the two keys must change together.
         */
        fun createIntent(context: Context, device: EnetExtensionSwitch): Intent {
            val myIntent = Intent(context, ExtensionSwitchDetailActivity::class.java)
            myIntent.putExtra("device_uid", device.uid)
            return myIntent
        }

        /**
         * Launch the detail activity to control the given device.
         *
         * @param context The UI context.
         * @param device  The device.
         */
        fun startForDevice(context: Context, device: EnetExtensionSwitch) {
            context.startActivity(createIntent(context,device))
        }
    }

    /**
     * Assigned in provideViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDeviceDetailExtensionSwitchBinding

    override fun getLayoutResId(): Int = R.layout.activity_device_detail_extension_switch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding wraps the view already attached to the content frame, so this call comes
        // after super.onCreate and before the listeners below use binding.
        provideViewBinding()
        // getStringExtra returns null when the extra is absent, and that null is handed to the
        // presenter unchanged.
        val deviceUid = intent.getStringExtra("device_uid")
        mPresenter.setDeviceId(deviceUid)

        binding.switchOffButton.setOnClickListener { mPresenter.setSwitchState(false) }
        binding.switchOnButton.setOnClickListener { mPresenter.setSwitchState(true) }
    }

    override fun enableSwitchControls(enabled: Boolean) {
        enableAllControlsInViewHierarchy(enabled)
    }

    override fun showSwitchState(isOn: Boolean) {
        // Icon, indicator and status text show the current state, while the content description
        // names the opposite action; for isOn true the icon is energy_on, the description is the
        // "switch off" string, the indicator is 1f and the text is "switched on".
        binding.deviceIcon.setImageResource(if (isOn) R.drawable.ic_status_large_energy_on else R.drawable.ic_status_large_energy_off)
        binding.deviceIcon.contentDescription = if (isOn) getString(R.string.a11y_action_switch_switch_off) else getString(R.string.a11y_action_switch_switch_on)
        binding.switchIndicator.setValue(if (isOn) 1f else 0f, false)
        binding.statusText.text = if (isOn) getString(R.string.generic_status_switched_on) else getString(R.string.generic_status_switched_off)
    }

    override fun onFavoriteButtonChange(isFavorite: Boolean) = mPresenter.setIsFavorite(isFavorite)
    fun provideViewBinding(): ViewBinding {
        // Takes child 0 of android.R.id.content as the layout root; the !! throws a
        // NullPointerException if that frame is not found.
        binding = ActivityDeviceDetailExtensionSwitchBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        return binding
    }

    override fun onParameterMenuItemClick() {
        mPresenter.startDeviceParameter()
    }

    override fun setDeviceName(name: String) {
        title = name
    }

    override fun handleInjection() {
        App.component().inject(this)
    }

    /**
     * Shown when the real state is unknown: indicator at 0f, the generic extension icon, and the
     * status text formatted as label plus "unknown".
     */
    override fun setNeutral() {
        binding.switchIndicator.setValue(0f, false)
        binding.deviceIcon.setImageResource(R.drawable.ic_status_switch_extension_big_icon)
        binding.statusText.text = getString(R.string.extension_status_format, getString(R.string.extension_status), getString(R.string.extension_status_unknown))
    }
}
