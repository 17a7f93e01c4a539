// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * What a device action does to its device.
 */
public enum DeviceActionType {
    SWITCH_ACTION,
    DIMMER_ACTION,
    BLINDS_ACTION,
    SLATS_ACTION,
    BLINDS_SLATS_ACTION,
    HEATER_AUTOMATIC_MODE_ACTION,
    HEATER_MANUAL_MODE_ACTION,
    HEATER_OFF_ACTION
}
