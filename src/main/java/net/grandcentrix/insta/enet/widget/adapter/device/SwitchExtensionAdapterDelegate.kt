/*
 * Supplies list rows for extension switch devices. It claims positions whose item is an
 * AbstractEnetExtensionSwitch, inflates the shared extension layout into an ExtensionViewHolder,
 * and applies a toggle by writing the device's switchState.
 */
package net.grandcentrix.insta.enet.widget.adapter.device

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.model.device.AbstractEnetExtensionSwitch
import net.grandcentrix.insta.enet.model.device.EnetDevice

/**
 * An adapter delegate to show [AbstractEnetExtensionSwitch] devices.
 */
class SwitchExtensionAdapterDelegate(onDeviceItemTouchListener: MixedDeviceAdapter.OnDeviceItemTouchListener)
    : ExtensionAdapterDelegate(onDeviceItemTouchListener) {

    override val mIconRes: Int = R.drawable.ic_status_regular_switch_extension

    override fun isForViewType(items: List<EnetDevice<*>>, position: Int): Boolean {
        return items[position] is AbstractEnetExtensionSwitch
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_extension, parent, false)

        return ExtensionViewHolder(view)
    }

    /**
     * The cast throws ClassCastException for other device types, so this must only receive devices
     * that isForViewType accepted.
     */
    override fun switch(device: EnetDevice<*>, isOn: Boolean) {
        (device as AbstractEnetExtensionSwitch).switchState = isOn
    }
}
