/*
 * Sets up crash reporting: registerCrashReporter plants the injected FirebaseLoggingTree into
 * Timber so later Timber log calls reach it, then tags Firebase Crashlytics with build details of
 * the app and its libenet library as custom keys. The values are literals, not reads of
 * BuildConfig, so they stay fixed whatever build runs this code.
 */
package net.grandcentrix.insta.enet.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import net.grandcentrix.insta.enet.util.firebase.FirebaseLoggingTree;

import timber.log.Timber;

public class FirebaseAppHelper {

    private final FirebaseLoggingTree mLoggingTree;

    public FirebaseAppHelper(final FirebaseLoggingTree mLoggingTree) {
        this.mLoggingTree = mLoggingTree;
    }

    /**
     * passes the {@link FirebaseLoggingTree} to Timber and adds additional data from this app
     */
    public void registerCrashReporter() {
        Timber.plant(mLoggingTree);
        addAdditionalData();
    }

    private void addAdditionalData() {
        // getInstance returns the shared Crashlytics instance, so these keys attach to later crash
        // reports.
        final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        firebaseCrashlytics.setCustomKey("BuildConfig.DEBUG", false);
        firebaseCrashlytics.setCustomKey("net.grandcentrix.insta.enet.BuildConfig.APPLICATION_ID",
                "de.insta.enet.smarthome");
        firebaseCrashlytics.setCustomKey("net.grandcentrix.insta.enet.BuildConfig.VERSION_NAME",
                "2.3.3-7");
        firebaseCrashlytics.setCustomKey("net.grandcentrix.insta.enet.BuildConfig.VERSION_CODE",
                2030300);
        firebaseCrashlytics.setCustomKey("net.grandcentrix.insta.enet.BuildConfig.BUILD_TYPE",
                "release");

        // Keys from here on describe the libenet library, prefixed by its own package name.
        firebaseCrashlytics.setCustomKey("net.grandcentrix.libenet.BuildConfig.BUILD_TYPE",
                "release");
        firebaseCrashlytics.setCustomKey("net.grandcentrix.libenet.BuildConfig.DEBUG",
                false);
        firebaseCrashlytics.setCustomKey("net.grandcentrix.libenet.BuildConfig.VERSION_NAME",
                "2.2.5-2108277811");

    }
}
