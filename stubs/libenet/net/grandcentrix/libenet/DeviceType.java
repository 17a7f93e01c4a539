// Stand-in for the client library's enum DeviceType (its native core is not available).
package net.grandcentrix.libenet;

/**
 * The function groups a device offers; a device may have several.
 */
public enum DeviceType {
    SWITCH,
    DIMMER,
    BLINDS,
    ENERGY_SENSOR,
    MOVEMENT_SENSOR,
    ROCKER_SWITCH,
    SCENE_SWITCH,
    BRIGHTNESS_SENSOR,
    HEATER,
    EXTENSION_SWITCH,
    EXTENSION_DIMMER
}
