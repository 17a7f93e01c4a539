/*
 * Shows a list of licenses read from the bundled licenses.json asset. loadLicences parses each
 * JSON object into a License and hands the whole list to mPresenter.onLicensesLoaded. setLicenses
 * builds a LicenseAdapter, sets up the RecyclerView with a vertical layout and dividers, and
 * routes each item's source-button tap to mPresenter.onLicenseSourceButtonClicked. openUrl opens a
 * given address with an ACTION_VIEW intent.
 */
package net.grandcentrix.insta.enet.home.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import net.grandcentrix.insta.enet.App
import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.home.settings.adapter.License
import net.grandcentrix.insta.enet.home.settings.adapter.LicenseAdapter
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity
import org.json.JSONArray
import org.json.JSONObject

class LicensesActivity : AbstractPresenterActivity<LicensesPresenter>(), LicensesView {

    override fun getLayoutResId(): Int {
        return R.layout.activity_licenses
    }

    override fun handleInjection() {
        App.component().inject(this);
    }

    override fun setLicenses(licenses: List<License>) {
        val licenseAdapter = LicenseAdapter(licenses)
        // The callback must be set here before the adapter is attached, because the adapter passes
        // it to each holder as the holder is bound.
        licenseAdapter.onSourceButtonItemClicked = { license ->
            mPresenter.onLicenseSourceButtonClicked(license)
        }
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        val recyclerview = findViewById(R.id.recyclerview) as RecyclerView
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.addItemDecoration(dividerItemDecoration)
        recyclerview.adapter = licenseAdapter
    }

    override fun loadLicences() {
        // The whole asset is read into one string. A missing file throws IOException from open,
        // and invalid JSON throws JSONException from JSONArray; neither is caught here.
        val licensesJsonString = assets.open("licenses.json").bufferedReader().readText()
        val jsonArray = JSONArray(licensesJsonString)
        // Each array element must be a JSON object, or the cast throws ClassCastException. For
        // example, [{"name":"A"},{"name":"B"}] gives two Licenses in array order.
        val licenses = (0 until jsonArray.length())
                .map { index -> jsonArray.get(index) as JSONObject }
                .map { jsonObject -> jsonObject.toLicense() }

        mPresenter.onLicensesLoaded(licenses)
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW, it)
            // If no installed app handles ACTION_VIEW for the uri, startActivity throws
            // ActivityNotFoundException.
            startActivity(intent)
        }
    }

    private fun JSONObject.toLicense(): License {
        // optString returns "" for a missing key, so absent fields become empty strings instead of
        // failing. Passing null as the fallback keeps a missing description null, and a missing
        // ignored flag reads as false.
        val artifactId = this.optString("artifactId")
        val copyrightHolder = this.optString("copyrightHolder")
        val name = this.optString("name")
        val url = this.optString("url")
        val licenseName = this.optString("licenseName")
        val licenseUrl = this.optString("licenseUrl")
        val description = this.optString("description", null)
        val ignored = this.optBoolean("ignored", false)
        return License(artifactId, name, copyrightHolder, licenseName, licenseUrl, url, description, ignored)
    }

    companion object {
        fun open(context: Context) {
            // Uses an explicit intent with no extras; the screen loads all its data itself.
            context.startActivity(Intent(context, LicensesActivity::class.java))
        }
    }
}
