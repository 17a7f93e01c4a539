// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * What a device group action does to the heaters of its locations.
 */
public enum DeviceGroupActionType {
    HEATER_AUTOMATIC_MODE_ACTION,
    HEATER_MANUAL_MODE_ACTION,
    HEATER_OFF_ACTION
}
