package net.grandcentrix.insta.enet.model;

import android.support.annotation.IdRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.EnetDevice;

/**
 * Receives device actions requested by the UI, together with the gesture that requested them.
 */
public interface DeviceActionRequestListener {

    public void onDeviceActionRequested(EnetDevice device, DeviceActionTrigger trigger,
                                        DeviceAction action);

    /**
     * Types of user-triggered actions associated with a device action.
     */
    enum DeviceActionTrigger {
        /**
         * Triggered on click + touch up or touch down
         */
        CLICK(R.id.device_action_trigger_click),
        LONGPRESS_STARTED(R.id.device_action_trigger_longpress_started),
        LONGPRESS_ENDED(R.id.device_action_trigger_longpress_ended),
        /**
         * Triggered on touch down
         */
        TOUCH_STARTED(R.id.device_action_trigger_touch_down),
        /**
         * Triggered on touch up or touch cancel
         */
        TOUCH_ENDED(R.id.device_action_trigger_touch_up);

        @IdRes
        public final int viewTagId;

        DeviceActionTrigger(@IdRes int viewTagId) {
            this.viewTagId = viewTagId;
        }
    }
}
