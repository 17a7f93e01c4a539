/*
 * On start it loads the message list once and subscribes to MESSAGE_SET_CHANGED events, and each
 * event loads the list again. A load calls MessageManager.getMessages under RxUtil's default
 * schedulers and maps each Message to a Notification. The whole list then reaches the view in one
 * call.
 */
package net.grandcentrix.insta.enet.notifications;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.Message;
import net.grandcentrix.libenet.MessageManager;
import net.grandcentrix.libenet.MessageType;

/**
 * Presents the server's messages, read again whenever the server reports a changed message set.
 */
public class NotificationsPresenter extends AbstractPresenter<NotificationsView> {

    private final MessageManager mMessageManager;

    private final EventListener mEventListener;

    @Inject
    NotificationsPresenter(final DataManager dataManager, final MessageManager messageManager,
            final EventListener eventListener) {
        super(dataManager);
        mMessageManager = messageManager;
        mEventListener = eventListener;
    }

    @Override
    protected void onStart() {
        // Errors from the event stream or from a load are only printed, so a failed load leaves
        // the previous list on screen. Each reload caused by an event is added on its own with
        // addViewSubscription.
        addViewSubscriptions(loadNotifications(), mEventListener
                .observeEvents(EventType.MESSAGE_SET_CHANGED)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(event -> addViewSubscription(loadNotifications()),
                        Throwable::printStackTrace));
    }

    private Disposable loadNotifications() {
        // fromCallable defers getMessages until subscription, so the read runs on the scheduler
        // that applyDefaultSingleSchedulers picks, not at call time. toList gathers the mapped
        // items, so with no messages the view gets an empty list.
        return Observable.fromCallable(mMessageManager::getMessages)
                .flatMapIterable(messages -> messages)
                .map(NotificationsPresenter::toNotification)
                .toList()
                .compose(RxUtil.applyDefaultSingleSchedulers())
                .subscribe(mView::setNotifications, Throwable::printStackTrace);
    }

    private static Notification toNotification(final Message message) {
        // TADO_DISTURBED messages get a fixed control icon and their own text. Every other message
        // type is shown as a low-battery message, with an icon chosen by device type.
        if (message.getType() == MessageType.TADO_DISTURBED) {
            return new Notification(R.drawable.ic_control_tado,
                    R.drawable.ic_notifications_white_new_24dp,
                    message.getDeviceName(),
                    message.getLocationName(),
                    R.string.notifications_content_tado_disturbed);
        }
        return new Notification(getDeviceIcon(message.getDeviceType()),
                R.drawable.ic_notifications_white_new_24dp,
                message.getDeviceName(),
                message.getLocationName(),
                R.string.notifications_content_battery_low);
    }

    @DrawableRes
    private static int getDeviceIcon(@Nullable final DeviceType deviceType) {
        // A message without a device type gets the plain notification icon. A type not listed
        // below falls back to the wall-switch icon.
        if (deviceType == null) {
            return R.drawable.ic_notifications_white_24dp;
        }
        switch (deviceType) {
            case SWITCH:
                return R.drawable.ic_status_regular_energy_on;
            case DIMMER:
                return R.drawable.ic_status_regular_light_on;
            case BLINDS:
                return R.drawable.ic_status_regular_blinds_middle;
            case ENERGY_SENSOR:
                return R.drawable.ic_status_regular_meter;
            case MOVEMENT_SENSOR:
                return R.drawable.ic_status_regular_movement_sensor;
            case BRIGHTNESS_SENSOR:
                return R.drawable.ic_status_regular_brightness_sensor;
            case HEATER:
                return R.drawable.ic_status_heater_mixed;
            default:
                return R.drawable.ic_status_regular_wall_switch;
        }
    }
}
