package net.grandcentrix.insta.enet.model;

/**
 * Action the UI requests for a device.
 */
public enum DeviceAction {
    /**
     * no specific action, just trigger callback for current click
     */
    NONE,

    SWITCH_ON,
    SWITCH_OFF,

    BLINDS_OPEN,
    BLINDS_CLOSE,
    BLINDS_STOP,

    TEMPERATURE_INCREMENT,
    TEMPERATURE_DECREMENT
}
