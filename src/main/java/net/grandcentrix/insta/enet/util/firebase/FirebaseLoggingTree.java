/*
 * Timber asks isLoggable first, so only INFO, WARN, ERROR and ASSERT lines reach log, which adds
 * each line to the Crashlytics log with its tag in front when there is one.
 */
package net.grandcentrix.insta.enet.util.firebase;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Timber tree that hands log lines from info level up to crash reporting, so a report shows what
 * led to it.
 */
public class FirebaseLoggingTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics.getInstance().log(tag == null ? message : tag + ": " + message);
    }
}
