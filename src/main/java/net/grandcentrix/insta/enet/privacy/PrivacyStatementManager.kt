package net.grandcentrix.insta.enet.privacy

import android.content.res.Resources
import android.support.annotation.RawRes

import javax.inject.Inject

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.preferences.PreferencesStore
import net.grandcentrix.insta.enet.util.ResourceUtil

/**
 * PrivacyStatementManager is responsible for storing and reading the status of the privacy
 * statement regarding acceptance by the user.
 */
class PrivacyStatementManager @Inject
constructor(
        @PrivacyStatementPreferences private val mPrivacyPreferences: PreferencesStore
) {

    /**
     * Check whether the given privacy statement has been accepted by the user or not.
     */
    fun hasPrivacyStatementBeenAccepted(statement: PrivacyStatement): Boolean {
        // The key is the statement's hash code, so a changed statement counts as not yet accepted.
        // Unrelated statements whose hashes collide share one acceptance flag.
        return mPrivacyPreferences.getPreference(statement.hashCodeString(), false)
    }

    /**
     * Store the given privacy statement as accepted by the user.
     */
    fun acceptPrivacyStatement(statement: PrivacyStatement) {
        // applyPreference is named after an asynchronous apply; a read made straight afterwards
        // may not see the write yet.
        mPrivacyPreferences.applyPreference(statement.hashCodeString(), true)
    }

    /**
     * Load the current raw resources of the privacy statement.
     */
    fun loadPrivacyStatement(resources: Resources): PrivacyStatement {
        return loadPrivacyStatement(resources, R.raw.privacy_short, R.raw.privacy)
    }

    private fun loadPrivacyStatement(resources: Resources,
                                     @RawRes shortId: Int, @RawRes fullId: Int): PrivacyStatement {

        // Both raw files are read in full on every call; nothing is cached here.
        val shortStatement = ResourceUtil.readRawResource(resources, shortId)
        val fullStatement = ResourceUtil.readRawResource(resources, fullId)

        return PrivacyStatement(shortId, fullId, shortStatement, fullStatement)
    }
}
