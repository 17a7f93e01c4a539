/*
 * Binds one License to a list row: the row's views are found lazily on first use, then filled from
 * the license, with the subtitle and source button hidden when their matching fields are null.
 */
package net.grandcentrix.insta.enet.home.settings.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import net.grandcentrix.insta.enet.R

/**
 * [RecyclerView.ViewHolder] holding a view with a {@link License} description
 */
class LicenseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup runs once per holder on first access, so a recycled row reuses the views it
     * already found.
     */
    private val title by lazy { itemView.findViewById(R.id.title) as TextView }
    private val subTitle by lazy { itemView.findViewById(R.id.subTitle) as TextView }
    private val licenseLabel by lazy { itemView.findViewById(R.id.license) as TextView }
    private val licenseUrl by lazy { itemView.findViewById(R.id.license_url) as TextView }
    private val sourceButton by lazy { itemView.findViewById(R.id.btn_source_url) as ImageButton }

    fun bind(license: License, onSourceButtonClicked: ((License) -> Unit)?) {
        title.text = license.name
        subTitle.text = license.description
        subTitle.visibility = if (license.description != null) View.VISIBLE else View.GONE
        licenseLabel.text = license.licenseName
        licenseUrl.text = license.licenseUrl
        // The listener is replaced on every bind so a recycled row reports its current license; a
        // null callback makes clicks do nothing.
        sourceButton.setOnClickListener { onSourceButtonClicked?.invoke(license) }
        sourceButton.contentDescription = sourceButton.context.getString(
                R.string.a11y_open_dependency_sourcecode_open,
                license.name
        )
        sourceButton.visibility = if (license.url != null) View.VISIBLE else View.GONE
    }
}
