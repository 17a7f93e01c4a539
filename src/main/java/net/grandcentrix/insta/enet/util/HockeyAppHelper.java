package net.grandcentrix.insta.enet.util;

import android.app.Activity;
import android.content.Context;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.hockey.HockeyLoggingTree;
import net.grandcentrix.insta.enet.util.hockey.InstaCrashManagerListener;
import net.hockeyapp.android.CrashManager;

import timber.log.Timber;

/**
 * Helps handling HockeyApp logging, reporting and updating
 */
public class HockeyAppHelper {

    /**
     * Package-private so the update listener can set it.
     */
    boolean mUpdateDialogShown;
    private final Context mContext;
    private final HockeyLoggingTree mLoggingTree;
    private final String mHockeyAppIdentifier;

    public HockeyAppHelper(Context context, HockeyLoggingTree loggingTree) {
        // Keeps the application context, so the helper holds no reference to an activity.
        mContext = context.getApplicationContext();
        mHockeyAppIdentifier = context.getString(R.string.hockeyapp_app_id);
        mLoggingTree = loggingTree;
    }

    public void registerUpdateHandler(final Activity activity) {}

    public void registerUsageReporter(final App app) {}

    /**
     * The tree is planted before CrashManager registers, so the listener already has the logging
     * tree when crash reports are handled.
     */
    public void registerCrashReporter() {
        // plant a tree that will send logs to hockey
        Timber.plant(mLoggingTree);

        //check if the app has crashed recently and send the logs to hockey app for analyzing
        CrashManager.register(mContext, mHockeyAppIdentifier, new InstaCrashManagerListener(mLoggingTree));
    }

    public void unregisterUpdateHandler() {}
}
