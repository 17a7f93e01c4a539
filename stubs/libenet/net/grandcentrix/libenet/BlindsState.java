// Stand-in for the client library's enum BlindsState (its native core is not available).
package net.grandcentrix.libenet;

/**
 * End positions of blinds; IN_BETWEEN is anything else.
 */
public enum BlindsState {
    OPEN,
    SHUTDOWN,
    IN_BETWEEN
}
