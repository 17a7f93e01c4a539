/*
 * Logs every activity lifecycle callback, plus the foreground and background transitions that the
 * base class derives from start and stop, under the "Lifecycle" tag. Each line holds the
 * activity's simple class name and whether it is finishing.
 */
package net.grandcentrix.insta.enet.lifecycle.callback;

import android.app.Activity;
import android.os.Bundle;

import timber.log.Timber;

public class DebugActivityLifecycleCallback extends ForegroundActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.tag("Lifecycle").d("%s onActivityCreated finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag("Lifecycle").d("%s onActivityDestroyed finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag("Lifecycle").d("%s onActivityPaused finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag("Lifecycle").d("%s onActivityResumed finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.tag("Lifecycle").d("%s onActivitySaveInstanceState finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The super call must stay because the base class tracks the foreground activity here.
        // Without it, onDidEnterForeground would never fire. Because super runs first, the
        // onDidEnterForeground log line appears before this activity's onActivityStarted line.
        super.onActivityStarted(activity);
        Timber.tag("Lifecycle").d("%s onActivityStarted finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The super call clears the tracked activity and calls onWillEnterBackground when the
        // stopped activity is the last one started. So the background log line is written before
        // this onActivityStopped line.
        super.onActivityStopped(activity);
        Timber.tag("Lifecycle").d("%s onActivityStopped finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    /**
     * Fires only when an activity starts while no foreground activity is tracked, for example
     * after the last visible activity was stopped.
     */
    @Override
    protected void onDidEnterForeground(Activity activity) {
        Timber.tag("Lifecycle").d("%s onDidEnterForeground() finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }

    /**
     * Fires only when the stopped activity is the same instance as the most recently started one.
     */
    @Override
    protected void onWillEnterBackground(Activity activity) {
        Timber.tag("Lifecycle").d("%s onWillEnterBackground finishing: %s", activity.getClass()
                .getSimpleName(), activity.isFinishing());
    }
}
