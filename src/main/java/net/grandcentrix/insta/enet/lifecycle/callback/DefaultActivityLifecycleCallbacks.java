/*
 * An instance is registered with an Application, which then calls each of these methods for every
 * activity of the process. All seven bodies are empty, so a subclass that overrides none of them
 * reacts to nothing. Overriding methods need not call super, since there is nothing in it to run.
 */
package net.grandcentrix.insta.enet.lifecycle.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ActivityLifecycleCallbacks with empty callbacks, so subclasses override only the ones they need.
 */
public abstract class DefaultActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // nothing by default
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // nothing by default
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // nothing by default
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // nothing by default
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // nothing by default
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // nothing by default
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // nothing by default
    }
}
