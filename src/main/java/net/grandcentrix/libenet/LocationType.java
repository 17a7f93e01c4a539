package net.grandcentrix.libenet;

/**
 * the type of a location
 */
public enum LocationType {
    UNDEFINED,
    HOUSE,
    FLOOR,
    ROOM,
}
