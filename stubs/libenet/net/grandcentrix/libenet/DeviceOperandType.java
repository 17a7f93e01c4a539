// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * The kind of condition a conjunction operand checks.
 */
public enum DeviceOperandType {
    LIGHT,
    DIMMER,
    BLINDS,
    TADO_HOME,
    SCENE_SWITCH,
    ROCKER_SWITCH,
    MOVEMENT_SENSOR,
    BRIGHTNESS_SENSOR,
    ENERGY_SENSOR
}
