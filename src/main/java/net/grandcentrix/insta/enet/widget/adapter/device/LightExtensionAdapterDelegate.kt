/*
 * Connects light extension devices to the shared extension row. It claims positions that hold an
 * EnetExtensionLight, inflates the common extension layout and passes the base class's on/off
 * presses to the light's switch state.
 */
package net.grandcentrix.insta.enet.widget.adapter.device

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.insta.enet.model.device.EnetExtensionLight

class LightExtensionAdapterDelegate(onDeviceItemTouchListener: MixedDeviceAdapter.OnDeviceItemTouchListener)
    : ExtensionAdapterDelegate(onDeviceItemTouchListener) {

    override val mIconRes = R.drawable.ic_status_regular_light_extension

    override fun isForViewType(items: List<EnetDevice<*>>, position: Int): Boolean = items[position] is EnetExtensionLight

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_extension, parent, false)
        return ExtensionAdapterDelegate.ExtensionViewHolder(view)
    }

    /**
     * The cast depends on the adapter routing only items accepted by isForViewType, which checks
     * for EnetExtensionLight, to this delegate.
     */
    override fun switch(device: EnetDevice<*>, isOn: Boolean) = (device as EnetExtensionLight).setSwitchState(isOn)
}
