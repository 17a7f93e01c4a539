// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * Kinds of hardware devices of a project.
 */
public enum HardwareDeviceType {
    TADO_BRIDGE
}
