/*
 * Reduces a libenet AstroMode to its earliest or latest qualifier and drops whether it is sunrise
 * or sunset. Any other mode, including null, becomes NONE.
 */
package net.grandcentrix.insta.enet.model;

import net.grandcentrix.libenet.AstroMode;

public enum EnetAstroExtra {

    NONE, EARLIEST, LATEST;

    public static EnetAstroExtra from(AstroMode mode) {

        if (mode == AstroMode.SUNSET_EARLIEST
                || mode == AstroMode.SUNRISE_EARLIEST) {
            return EnetAstroExtra.EARLIEST;
        } else if (mode == AstroMode.SUNSET_LATEST
                || mode == AstroMode.SUNRISE_LATEST) {
            return EnetAstroExtra.LATEST;
        } else {
            return EnetAstroExtra.NONE;
        }

    }
}
