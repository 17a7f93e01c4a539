package net.grandcentrix.insta.enet.systemnotifications;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import net.grandcentrix.insta.enet.R;

import timber.log.Timber;

/**
 * Requests the notification permission for an activity and runs the callback once it is available;
 * construct it before the activity is started, because registerForActivityResult throws after
 * that.
 */
public class PermissionsManager {

    private final ActivityResultLauncher<String> requestPermissionLauncher;

    private final ComponentActivity mComponentActivity;
    private final Runnable mOnPermissionsGranted;

    public PermissionsManager(ComponentActivity componentActivity, Runnable onPermissionsGranted) {
        mComponentActivity = componentActivity;
        mOnPermissionsGranted = onPermissionsGranted;
        requestPermissionLauncher =
                componentActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        Timber.d("Notification permission granted.");
                        permissionsGranted();
                    } else {
                        // TODO: What behaviour do we want in this case?
                        //  Disabling the system notifications toggle could make sense.
                        //  The app should at least be notified somehow that notifications can not be shown and without that display they are dead
                        Timber.d("Notification permission denied.");
                    }
                });
        // Asking from the constructor means the callback may run synchronously, before the
        // constructor returns.
        requestNotificationPermissionIfNeeded();
    }

        /**
         * Check if the app already has the POST_NOTIFICATIONS permission (Android 13+)
         * If not, ask for it
         */
        // Check and request notification permission for POST_NOTIFICATIONS (Android 13+)
        private void requestNotificationPermissionIfNeeded() {
            // The runtime permission exists only from Android 13; on older versions the callback
            // runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (arePermissionsGranted()) {
                    Timber.d("Notification permission already granted.");
                    permissionsGranted();
                } else {
                    // The rationale is a toast, not a dialog, so it does not block the request;
                    // both branches launch the same request.
                    if (mComponentActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // Show rationale or dialog
                        Toast.makeText(mComponentActivity, mComponentActivity.getText(R.string.notifications_rationale), Toast.LENGTH_LONG).show();
                        // Request permission
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        // Request permission directly
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
            } else {
                // POST_NOTIFICATIONS permission is not required for Android versions lower than 13
                permissionsGranted();
            }
        }

        private boolean arePermissionsGranted() {
            return (ContextCompat.checkSelfPermission(mComponentActivity, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED);
        }

        private void permissionsGranted() {
            mOnPermissionsGranted.run();
        }
}
