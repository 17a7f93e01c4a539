package net.grandcentrix.insta.enet.lifecycle.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.lifecycle.SelectedConnectionNotRequired;
import net.grandcentrix.insta.enet.rx.RxEnetError;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.ErrorType;

import timber.log.Timber;

/**
 * This callback observes server version and project uid mismatch errors and restarts the app
 * with the server discovery when one occurs.
 */
public class VersionMismatchLifecycleCallback extends ForegroundActivityLifecycleCallbacks {

    private EnetConnectionManager mEnetConnectionManager;

    private ErrorType mDetectedMismatch;

    private boolean mMismatchDetected;

    /**
     * Creates a new callback which takes a {@link ErrorListener} to observe errors directly
     * from SERVER_VERSION_MISMATCH and PROJECT_UID_MISMATCH.
     */
    public VersionMismatchLifecycleCallback(ErrorListener errorListener,
            EnetConnectionManager enetConnectionManager) {
        mEnetConnectionManager = enetConnectionManager;
        // Each error type gets its own subscription, which lives as long as the error listener
        // emits, since it is never disposed.
        observerErrorType(errorListener, ErrorType.SERVER_VERSION_MISMATCH);
        observerErrorType(errorListener, ErrorType.PROJECT_UID_MISMATCH);
    }

    @SuppressLint("CheckResult")
    private void observerErrorType(ErrorListener errorListener, ErrorType errorType) {
        RxEnetError.errorObservable(errorListener, errorType)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                // skip events while activities using SelectedConnectionNotRequired are in the
                // foreground
                .filter(errorType1 -> !(getForegroundActivity() instanceof SelectedConnectionNotRequired))
                .doOnNext(detectedError -> {
                    // The flag is set before the restart attempt, so an error raised while in the
                    // background is acted on at the next foreground entry.
                    mMismatchDetected = true;
                    mDetectedMismatch = detectedError;
                    // The connection is reset even if no activity is visible and the restart is
                    // put off.
                    mEnetConnectionManager.reset();
                })
                .subscribe(
                        errors -> restartWithServerDiscovery()
                        , Throwable::printStackTrace);
    }

    @Override
    protected void onDidEnterForeground(Activity activity) {
        // Handles a mismatch that was detected while no activity was visible.
        restartWithServerDiscovery();
    }

    @Override
    protected void onWillEnterBackground(Activity activity) {
        // nothing
    }

    private void restartWithServerDiscovery() {
        Activity activity = getForegroundActivity();
        // Without a foreground activity the flag stays set, so the next onDidEnterForeground
        // retries the restart.
        if (activity != null && mMismatchDetected) {
            Timber.d("Restarting with server discovery because of %s", mDetectedMismatch);
            // The flag is cleared before starting the activity, so a second error or foreground
            // event does not restart twice.
            mMismatchDetected = false;
            activity.finish();
            Intent intent = ServerDiscoveryActivity.createIntentWithErrorType(activity,
                    mDetectedMismatch);

            // start the server discovery in a fresh task, clearing the existing one
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            activity.startActivity(intent);
        }
    }
}
