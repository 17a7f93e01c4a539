/*
 * Binds a fixed list of License entries to list_item_license rows. Each LicenseViewHolder gets its
 * entry and the current click callback on every bind, so the count and positions follow the list
 * passed in.
 */
package net.grandcentrix.insta.enet.home.settings.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import net.grandcentrix.insta.enet.R

class LicenseAdapter(private val licences: List<License>) : RecyclerView.Adapter<LicenseViewHolder>() {

    /**
     * Read at bind time, so rows bound before this is set get a null callback.
     */
    var onSourceButtonItemClicked: ((License) -> Unit)? = null

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.bind(licences[position], onSourceButtonItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.list_item_license, parent, false)
        return LicenseViewHolder(itemView)
    }

    override fun getItemCount() = licences.size
}
