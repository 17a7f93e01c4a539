/*
 * Holds one static Clock, initially the system default-zone clock; setClock replaces it for every
 * caller until reset restores the default.
 */
package net.grandcentrix.insta.enet.util;

import java.time.Clock;

public class ClockManager {

    private static Clock sClock = Clock.systemDefaultZone();

    private ClockManager() {}

    public static Clock getClock() {
        return sClock;
    }

    public static void setClock(Clock clock) {
        ClockManager.sClock = clock;
    }

    public static void reset() {
        ClockManager.sClock = Clock.systemDefaultZone();
    }
}
