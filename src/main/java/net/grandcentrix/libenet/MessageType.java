package net.grandcentrix.libenet;

/**
 * Enum describing the type of a message
 */
public enum MessageType {
    /** A battery is running low */
    BATTERY_LOW,
    TADO_DISTURBED
}
