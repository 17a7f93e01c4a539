/*
 * Calls the presenter uses to start loading, show the parsed list and open a link.
 */
package net.grandcentrix.insta.enet.home.settings

import net.grandcentrix.insta.enet.home.settings.adapter.License

interface LicensesView {

    fun loadLicences()

    fun setLicenses(licenses: List<License>)

    fun openUrl(url: String)
}
