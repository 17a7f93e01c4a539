package net.grandcentrix.insta.enet.privacy

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier annotation for the {@code PreferencesStore} for privacy settings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivacyStatementPreferences
