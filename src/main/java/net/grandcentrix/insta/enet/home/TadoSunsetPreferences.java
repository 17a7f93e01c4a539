/*
 * Stores one-way boolean flags through PreferencesStore that record whether sunset-related
 * dialogs, a snackbar, a notification message and scheduled system notifications have already been
 * handled. Each flag has a key and a default. Each getter returns the stored value, or that
 * default when nothing was written, and the paired setter writes a fixed value. All setters write
 * true except changeAppFirstStartAfterUpdateToFalse, which writes false. No method here writes a
 * flag back to its default, so once set a flag keeps its value for as long as the stored
 * preferences exist.
 */
package net.grandcentrix.insta.enet.home;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.preferences.PreferencesStore;

/**
 * These Preferences hold the states for notification logic around the tado sunset
 */
public class TadoSunsetPreferences {

    /**
     * These key strings identify the persisted values; changing one makes existing installs read
     * the default again.
     */
    private static final String PREF_TADO_SUNSET_PLANNED_DIALOG_BEEN_SHOWN = "tado_sunset_dialog_planned_been_shown";
    private static final boolean DEFAULT_VALUE_PREF_TADO_SUNSET_PLANNED_DIALOG_BEEN_SHOWN = false;

    private static final String PREF_TADO_DISABLED_DIALOG_BEEN_SHOWN = "tado_disabled_dialog_been_shown";
    private static final boolean DEFAULT_VALUE_PREF_TADO_DISABLED_DIALOG_BEEN_SHOWN = false;

    private static final String PREF_TADO_SUNSET_NOTIFICATION_MESSAGE_BEEN_SHOWN = "tado_sunset_notification_message_been_shown";
    private static final boolean DEFAULT_VALUE_PREF_TADO_SUNSET_NOTIFICATION_MESSAGE_BEEN_SHOWN = false;

    private static final String FIRST_APP_START_AFTER_UPDATE = "first_app_start_after_update";
    /**
     * Unlike the other flags, this one defaults to true, so it reads true until
     * changeAppFirstStartAfterUpdateToFalse has run once.
     */
    private static final boolean PREF_FIRST_APP_START_AFTER_UPDATE = true;

    private static final String PREF_TADO_SUNSET_SNACKBAR_BEEN_DISMISSED = "tado_sunset_snackbar_been_dismissed";
    /**
     * Despite lacking the DEFAULT_ prefix, this is the fallback used when the snackbar flag was
     * never written.
     */
    private static final boolean VALUE_PREF_TADO_SUNSET_SNACKBAR_BEEN_DISMISSED = false;

    private static final String PREF_TADO_NOTIFICATIONS_BEEN_ENQUEUED = "tado_sunset_notifications_enqueued";
    private static final boolean DEFAULT_VALUE_PREF_NOTIFICATIONS_BEEN_ENQUEUED = false;

    private static final String PREF_TADO_SUNSET_TADO_INTEGRATION_REMOVED = "tado_sunset_tado_integration_removed";
    private static final boolean DEFAULT_VALUE_PREF_TADO_SUNSET_TADO_INTEGRATION_REMOVED = false;

    private final PreferencesStore mPreferencesStore;

    @Inject
    public TadoSunsetPreferences(PreferencesStore preferencesStore) {
        mPreferencesStore = preferencesStore;
    }

    /*
   Access methods for accessing persisted states
    */
    public boolean hasTadoSunsetPlannedDialogBeenShown() {
        // Returns false until acknowledgeSunsetPlannedDialog has stored true.
        return mPreferencesStore.getPreference(PREF_TADO_SUNSET_PLANNED_DIALOG_BEEN_SHOWN, DEFAULT_VALUE_PREF_TADO_SUNSET_PLANNED_DIALOG_BEEN_SHOWN);
    }

    public boolean hasTadoDisabledDialogBeenShown() {
        return mPreferencesStore.getPreference(PREF_TADO_DISABLED_DIALOG_BEEN_SHOWN, DEFAULT_VALUE_PREF_TADO_DISABLED_DIALOG_BEEN_SHOWN);
    }

    public boolean hasTadoSunsetNotificationMessageBeenShown() {
        return mPreferencesStore.getPreference(PREF_TADO_SUNSET_NOTIFICATION_MESSAGE_BEEN_SHOWN, DEFAULT_VALUE_PREF_TADO_SUNSET_NOTIFICATION_MESSAGE_BEEN_SHOWN);
    }

    public void acknowledgeSunsetPlannedDialog() {
        // Writes true under the same key the getter reads. Calling it repeatedly has no further
        // effect.
        mPreferencesStore.applyPreference(PREF_TADO_SUNSET_PLANNED_DIALOG_BEEN_SHOWN, true);
    }

    public void acknowledgeTadoDisabledDialog() {
        mPreferencesStore.applyPreference(PREF_TADO_DISABLED_DIALOG_BEEN_SHOWN, true);
    }

    public void acknowledgeTadoSunsetNotificationMessage() {
        mPreferencesStore.applyPreference(PREF_TADO_SUNSET_NOTIFICATION_MESSAGE_BEEN_SHOWN, true);
    }

    public boolean isFirstAppStartAfterUpdate() {
        return mPreferencesStore.getPreference(FIRST_APP_START_AFTER_UPDATE, PREF_FIRST_APP_START_AFTER_UPDATE);
    }

    public boolean hasTadoSunsetSnackbarBeenDismissed() {
        return mPreferencesStore.getPreference(PREF_TADO_SUNSET_SNACKBAR_BEEN_DISMISSED, VALUE_PREF_TADO_SUNSET_SNACKBAR_BEEN_DISMISSED);
    }

    public void dismissTadoSunsetSnackbar() {
        mPreferencesStore.applyPreference(PREF_TADO_SUNSET_SNACKBAR_BEEN_DISMISSED, true);
    }

    /**
     * The only setter that stores false; after it runs, isFirstAppStartAfterUpdate reads false.
     */
    public void changeAppFirstStartAfterUpdateToFalse() {
        mPreferencesStore.applyPreference(FIRST_APP_START_AFTER_UPDATE, false);
    }

    /**
     * Determines whether system notifications for the tado sunset have already been enqueued
     */
    public Boolean determineWetherNotificationsWereEnqueued() {
        // Returns a boxed Boolean, which SystemNotificationsManager negates to decide whether to
        // schedule its notifications.
        return mPreferencesStore.getPreference(PREF_TADO_NOTIFICATIONS_BEEN_ENQUEUED, DEFAULT_VALUE_PREF_NOTIFICATIONS_BEEN_ENQUEUED);
    }


    /**
     * SystemNotificationsManager registers this as a listener on the first reminder's enqueue
     * result. From then on, its guard skips all further scheduling.
     */
    public void onSystemNotificationsWereEnqueued() {
        mPreferencesStore.applyPreference(PREF_TADO_NOTIFICATIONS_BEEN_ENQUEUED, true);
    }

    public boolean hasTadoIntegrationBeenRemoved() {
        return mPreferencesStore.getPreference(PREF_TADO_SUNSET_TADO_INTEGRATION_REMOVED, DEFAULT_VALUE_PREF_TADO_SUNSET_TADO_INTEGRATION_REMOVED);
    }

    /**
     * Stores true under the integration-removed key read by hasTadoIntegrationBeenRemoved.
     */
    public void acknowledgeTadoIntegrationRemoved(){
        mPreferencesStore.applyPreference(PREF_TADO_SUNSET_TADO_INTEGRATION_REMOVED,true);
    }
}
