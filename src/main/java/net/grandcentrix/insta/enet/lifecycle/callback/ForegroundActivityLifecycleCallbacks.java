package net.grandcentrix.insta.enet.lifecycle.callback;

import android.app.Activity;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

/**
 * Makes it easier to handle the difference between entering and leaving the foreground. {@see
 * #onWillEnterBackground(Activity)} and {@see #onDidEnterForeground(Activity)} are
 * called accordingly.
 */
abstract class ForegroundActivityLifecycleCallbacks extends DefaultActivityLifecycleCallbacks {

    private Activity mForegroundActivity;

    @Override
    @CallSuper
    public void onActivityStarted(Activity activity) {
        // On a switch between activities, the next one starts before the previous one stops, so
        // the field is non-null here and no foreground event fires.
        if (mForegroundActivity == null) {
            mForegroundActivity = activity;
            onDidEnterForeground(activity);
        } else {
            // The newer activity replaces the older one, so the older one's later stop will not
            // match below.
            mForegroundActivity = activity;
        }
    }

    @Override
    @CallSuper
    public void onActivityStopped(Activity activity) {
        // Only the last started activity counts; stopping an older one, already replaced, leaves
        // the app in the foreground.
        if (mForegroundActivity == activity) {
            onWillEnterBackground(mForegroundActivity);
            mForegroundActivity = null;
        }
    }

    /**
     * Get the currently visible activity
     *
     * @return the current activity if the app is in foreground
     */
    @Nullable
    protected Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Checks if there is a visible Activity.
     *
     * @return true if there is a visible Activity
     */
    protected boolean isInForeground() {
        return getForegroundActivity() != null;
    }

    /**
     * This method is called when an Activity is started and in a previous state there was
     * no visible Activity. This means that the App was in background.
     *
     * @param activity the activity entering foreground
     */
    protected abstract void onDidEnterForeground(Activity activity);

    /**
     * This method is called when the last visible Activity is stopped, right before the app
     * enters the background.
     *
     * @param activity the last activity which leaves the app
     */
    protected abstract void onWillEnterBackground(Activity activity);
}
