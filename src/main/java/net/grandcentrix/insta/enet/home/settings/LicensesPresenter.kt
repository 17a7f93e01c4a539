/*
 * Keeps the filtered licence list in the presenter, so it outlives view restarts. onStart asks the
 * view to load the licences when nothing is kept yet. The view hands its result back through
 * onLicensesLoaded, which stores the list and shows it.
 */
package net.grandcentrix.insta.enet.home.settings

import javax.inject.Inject
import net.grandcentrix.insta.enet.home.settings.adapter.License
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.mvp.AbstractPresenter

/**
 * Presents the open-source licences the app ships: the view reads them from its assets once, and
 * the list keeps only those not marked as ignored.
 */
class LicensesPresenter @Inject
constructor(dataManager: DataManager) : AbstractPresenter<LicensesView>(dataManager) {

    private var mLicenses: List<License>? = null

    override fun onStart() {
        // Loaded once; a restarted view gets the kept list.
        val licenses = mLicenses
        if (licenses == null) {
            mView.loadLicences()
        } else {
            mView.setLicenses(licenses)
        }
    }

    fun onLicensesLoaded(licenses: List<License>) {
        // The list is filtered before it is stored, so the kept list and the shown list are the
        // same.
        val shownLicenses = licenses.filter { !it.ignored }
        mLicenses = shownLicenses
        mView.setLicenses(shownLicenses)
    }

    fun onLicenseSourceButtonClicked(license: License) {
        // The project's own page is preferred; without one the licence text is opened.
        val url = if (license.url.isNullOrEmpty()) license.licenseUrl else license.url
        // When both links are empty, nothing is opened.
        if (url.isNotEmpty()) {
            mView.openUrl(url)
        }
    }
}
