// Stand-in for the client library's enum HeaterMode (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Heater modes; MIXED only describes a room whose heaters differ.
 */
public enum HeaterMode {
    AUTOMATIC,
    MANUAL,
    OFF,
    MIXED
}
