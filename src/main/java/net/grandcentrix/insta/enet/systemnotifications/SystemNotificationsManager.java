package net.grandcentrix.insta.enet.systemnotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.TadoSunsetPreferences;
import net.grandcentrix.insta.enet.util.ClockManager;

/**
 * This class serves as the entry point for the application to actually use system notifications.
 */
public class SystemNotificationsManager {

    /**
     * This string is both the channel id and the id each worker posts to, so it must match what
     * createNotificationChannel registers.
     */
    private static final String CHANNEL_ID = "General Notifications";

    private final Context mContext;
    private final TadoSunsetPreferences mTadoSunsetPreferences;

    @Inject
    public SystemNotificationsManager(Context context, TadoSunsetPreferences tadoSunsetPreferences) {
        this.mContext = context;
        this.mTadoSunsetPreferences = tadoSunsetPreferences;
    }

    /**
     * Schedules three reminders once; the stored flag is set only after the first work request
     * succeeds, so a failure leaves all three to be enqueued again on the next call.
     */
    public void enqeueTadoSundownNotifications(){

        // If some notifications were already enqueued / planned we will do nothing
        if (!mTadoSunsetPreferences.determineWetherNotificationsWereEnqueued()) {
            // Notification informing the user about the planned tado sunset
            ListenableFuture<Operation.State.SUCCESS> twentyFourHoursReminderListenableFuture =
                    enqueueNotification(
                            1000,
                            "TwentyFourHoursReminder",
                            // The Notification should be send out tomorrow at 12 o'clock at midday
                            LocalDateTime.of(LocalDate.now(ClockManager.getClock()).plusDays(1), LocalTime.NOON),
                            R.drawable.ic_control_tado,
                            R.string.tado_sunset_planned_information_notification_title,
                            R.string.tado_sunset_planned_information_notification_message
                    ).getResult();
            // Acknowledge the enqueueing of the system notifications in app preferences
            twentyFourHoursReminderListenableFuture.addListener(
                    mTadoSunsetPreferences::onSystemNotificationsWereEnqueued,
                    ContextCompat.getMainExecutor(mContext));

            // Notification greeting the user to the new year
            enqueueNotification(
                    1001,
                    "NewYearsGreetingReminder",
                    // The Notification should be send out on new years day 12 o'clock at midday
                    LocalDateTime.of(2026, 1, 1, 12, 0),
                    R.drawable.ic_control_tado,
                    R.string.tado_new_year_reminder_notification_title,
                    R.string.tado_new_year_reminder_notification_message);

            // Notification informing the user that tado has been disabled
            enqueueNotification(
                    1002,
                    "TadoDisabledReminder",
                    // The Notification should be send out at 12 o'clock at midday
                    LocalDateTime.of(2026, 2, 28, 12, 0),
                    R.drawable.ic_control_tado,
                    R.string.tado_disabled_notification_title,
                    R.string.tado_disabled_notification_message);
        }
    }

    /**
     * Enqueues a unique one-time {@link NotificationWorker} that shows a notification at the given time.
     */
    private Operation enqueueNotification(int notificationId, String workName, LocalDateTime dateTimeToEnqueueNotificationWorker, int iconResId, int titleResId, int messageResId) {

        // Use of java.time -> This feature must always be used with desugaring.
        long secondsUntilWorkerShouldBeScheduled = Duration.between(LocalDateTime.now(ClockManager.getClock()), dateTimeToEnqueueNotificationWorker).toSeconds();

        Data data = new Data.Builder()
                .putInt(NotificationWorker.notificationIdKey, notificationId)
                .putString(NotificationWorker.channelIdKey, CHANNEL_ID)
                .putInt(NotificationWorker.iconResIdKey, iconResId)
                .putInt(NotificationWorker.titleResIdKey, titleResId)
                .putInt(NotificationWorker.messageResIdKey, messageResId)
                .build();

        // REPLACE cancels pending work of the same name, so enqueuing again resets the timer
        // rather than adding a second notification.
        return WorkManager.getInstance(mContext).enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInputData(data)
                        .setInitialDelay(secondsUntilWorkerShouldBeScheduled, TimeUnit.SECONDS)
                        .build()
        );

    }

    public void setupNotifications() {
        createNotificationChannel();
    }

    /**
     * Safe to call repeatedly: recreating a channel with the same id keeps the user's settings and
     * updates only the name and description.
     */
    public void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = ContextCompat.getString(mContext, R.string.notification_channel_name);
            String description = ContextCompat.getString(mContext, R.string.notification_channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = ContextCompat.getSystemService(mContext, NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
