package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.IntegerRange;

/**
 * Actuator whose level can be set within the returned range.
 */
public interface DimmableActuator extends Actuator {

    /**
     * Returns the dimming range as {@link IntegerRange}.
     */
    IntegerRange getDimRange();
}
