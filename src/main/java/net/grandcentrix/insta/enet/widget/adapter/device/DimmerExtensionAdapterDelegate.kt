/*
 * Connects dimmer extension devices to the shared extension row. It claims list positions that
 * hold an EnetExtensionDimmer, inflates the common extension layout and forwards the base class's
 * on/off presses to the dimmer's switch state.
 */
package net.grandcentrix.insta.enet.widget.adapter.device

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer

class DimmerExtensionAdapterDelegate(onDeviceItemTouchListener: MixedDeviceAdapter.OnDeviceItemTouchListener)
    : ExtensionAdapterDelegate(onDeviceItemTouchListener) {

    override val mIconRes = R.drawable.ic_status_regular_light_extension

    /**
     * The cast in switch depends on the adapter routing only items accepted by this check to this
     * delegate.
     */
    override fun isForViewType(items: List<EnetDevice<*>>, position: Int): Boolean = items[position] is EnetExtensionDimmer

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_extension, parent, false);
        return ExtensionAdapterDelegate.ExtensionViewHolder(view)
    }

    override fun switch(device: EnetDevice<*>, isOn: Boolean) =
            (device as EnetExtensionDimmer).setSwitchState(isOn)

}
