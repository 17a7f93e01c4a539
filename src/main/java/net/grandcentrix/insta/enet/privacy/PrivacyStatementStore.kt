package net.grandcentrix.insta.enet.privacy

import android.content.Context

import javax.inject.Inject

import net.grandcentrix.insta.enet.preferences.SharedPreferencesStore

/**
 * {@code PreferencesStore} that stores privacy related settings.
 */
class PrivacyStatementStore
/**
 * All privacy acceptance flags live in the SharedPreferences file named by STORE_NAME. Renaming it
 * would drop every stored acceptance.
 */
@Inject
constructor(context: Context) : SharedPreferencesStore(context, PrivacyStatementStore.STORE_NAME) {

    companion object {

        /**
         * Identifier for the name of the preferences store.
         */
        const val STORE_NAME = "privacy_statement"
    }
}
