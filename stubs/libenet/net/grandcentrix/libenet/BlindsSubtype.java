// Stand-in for the client library's enum BlindsSubtype (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Kinds of blinds.
 */
public enum BlindsSubtype {
    BLINDS,
    MARQUEE,
    SHUTTER
}
