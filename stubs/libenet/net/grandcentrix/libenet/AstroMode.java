// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * When a timer fires: at its fixed time, or at sunrise or sunset (optionally bounded by its time).
 */
public enum AstroMode {
    ASTRO_IGNORED,
    SUNRISE,
    SUNRISE_EARLIEST,
    SUNRISE_LATEST,
    SUNSET,
    SUNSET_EARLIEST,
    SUNSET_LATEST
}
