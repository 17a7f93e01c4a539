/*
 * WorkManager worker that posts one system notification described entirely by its input Data.
 * SystemNotificationsManager fills that data under the key constants declared here and enqueues
 * the worker with a delay. When it runs, startWork reads id, channel, icon, title and message,
 * using defaults for missing ints, and showNotification builds a notification that opens
 * HomeActivity on tap. The future returned is already complete with success, whether or not the
 * notification was posted.
 */
package net.grandcentrix.insta.enet.systemnotifications;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;

public class NotificationWorker extends ListenableWorker {

    /**
     * Used when the input has no id. Workers sharing an id replace each other's notification
     * rather than stacking.
     */
    static final int DEFAULT_NOTIFICATION_ID = 2222;

    // Key needed for passing different Ids for multiple notifications
    static final String notificationIdKey = "notificationId";

    /**
     * Must name a channel registered beforehand; on API 26 and later the system does not show
     * notifications for a channel that was never created.
     */
    static final String channelIdKey = "channelId";

    /**
     * Resource ids, not text, are passed, and they are resolved in the worker's context when it
     * runs.
     */
    static final String iconResIdKey = "iconResId";
    static final String titleResIdKey = "titleResId";
    static final String messageResIdKey = "messageResId";

    /**
     * @param appContext   The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public NotificationWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        // WorkManager creates this worker by reflection with exactly these two arguments, so the
        // signature must stay as it is.
        super(appContext, workerParams);
    }

    /**
     * Async returning worker implemented using {@link ListenableFuture}.
     *
     * @return a {@link ListenableFuture} with the {@link Result} of the computation.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // TODO: Does it make sense to provide here a default title value that explains "Default Title."?
        showNotification(
                getInputData().getInt(notificationIdKey, DEFAULT_NOTIFICATION_ID),
                getInputData().getString(channelIdKey),
                getInputData().getInt( iconResIdKey, R.drawable.ic_notifications_white_24dp),
                getInputData().getInt(titleResIdKey, R.string.notification_channel_name),
                getInputData().getInt(messageResIdKey, R.string.notification_channel_description));
        // Return success
        return Futures.immediateFuture(Result.success());
    }

    /**
     * Send a system notification.
     *
     */
    public void showNotification(
            int notificationId,
            String channelId,
            int iconResId,
            int titleResId,
            int messageResId
    ) {

        // NEW_TASK with CLEAR_TASK starts HomeActivity in a fresh task, dropping any activities
        // already in that task.
        Intent openHome = new Intent(getApplicationContext(), HomeActivity.class);
        openHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with the same intent means every notification shares one PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                openHome,
                PendingIntent.FLAG_IMMUTABLE);
        // The message is set twice: as content text for the collapsed view and through
        // BigTextStyle so the expanded view shows it in full. setAutoCancel removes the
        // notification once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setContentText(getApplicationContext().getString(messageResId))
                .setContentTitle(getApplicationContext().getString(titleResId))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getApplicationContext().getString(messageResId)))
                .setSmallIcon(iconResId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Without the granted permission nothing is posted and no error is raised; the worker
        // still reports success.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // A notification already showing under the same id is replaced.
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
