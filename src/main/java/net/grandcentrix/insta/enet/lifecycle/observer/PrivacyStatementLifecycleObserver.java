/*
 * Registered on a lifecycle, it is called on every ON_START of its owner. It loads the statement
 * from the owner's resources and asks the manager whether that statement was accepted, starting
 * PrivacyStatementActivity when it was not. The check repeats on each start, so coming back to the
 * activity without accepting opens the statement again.
 */
package net.grandcentrix.insta.enet.lifecycle.observer;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.privacy.PrivacyStatement;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementActivity;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementManager;

/**
 * Observes an activity's lifecycle and shows the privacy statement on top of it each time it
 * starts, until the current statement has been accepted.
 */
public class PrivacyStatementLifecycleObserver implements LifecycleObserver {

    private final PrivacyStatementManager mPrivacyStatementManager;

    @Inject
    public PrivacyStatementLifecycleObserver(PrivacyStatementManager privacyStatementManager) {
        mPrivacyStatementManager = privacyStatementManager;
    }

    /**
     * Only an activity can open the statement; any other owner is left alone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(LifecycleOwner owner) {
        if (!(owner instanceof Activity)) {
            return;
        }

        final Activity activity = (Activity) owner;
        // Loaded anew from the activity's resources on every start rather than kept in a field.
        final PrivacyStatement statement =
                mPrivacyStatementManager.loadPrivacyStatement(activity.getResources());
        if (!mPrivacyStatementManager.hasPrivacyStatementBeenAccepted(statement)) {
            PrivacyStatementActivity.startPrivacyActivity(activity);
        }
    }
}
