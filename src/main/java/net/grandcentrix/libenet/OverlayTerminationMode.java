package net.grandcentrix.libenet;

/**
 * how an overlay terminates (manual/automatic/timer)
 */
public enum OverlayTerminationMode {
    /**
     * The Java side does not check that a mode fits the optional duration passed alongside it.
     */
    MANUAL,
    AUTOMATIC,
    TIMER,
}
