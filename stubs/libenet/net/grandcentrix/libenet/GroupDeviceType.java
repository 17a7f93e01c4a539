// Stand-in for the client library's enum GroupDeviceType (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Device groups a location switches at once.
 */
public enum GroupDeviceType {
    LIGHTS,
    BLINDS
}
