package net.grandcentrix.insta.enet.model;

import net.grandcentrix.libenet.AstroMode;

/**
 * Astro mode of a device
 */
public enum EnetAstroMode {
    NONE,
    SUNRISE,
    SUNSET;

    /**
     * Collapses the earliest, latest and plain variants of sunrise or sunset into one value, so
     * the extra is lost here; any other library mode, including ASTRO_IGNORED, maps to NONE.
     */
    public static EnetAstroMode from(AstroMode mode) {
        if (mode == AstroMode.SUNRISE_EARLIEST
                || mode == AstroMode.SUNRISE_LATEST
                || mode == AstroMode.SUNRISE) {
            return SUNRISE;
        }
        if (mode == AstroMode.SUNSET_EARLIEST
                || mode == AstroMode.SUNSET_LATEST
                || mode == AstroMode.SUNSET) {
            return SUNSET;
        }
        return NONE;
    }

    /**
     * converts EnetAstroMode and EnetAstroExtra together to a AstroMode
     *
     * @param astroMode  the astro mode
     * @param astroExtra additional information
     * @return an AstroMode value which can directly be passed to the LibEnet
     */
    public static AstroMode libenetAstroMode(EnetAstroMode astroMode, EnetAstroExtra astroExtra) {
        if (astroMode == SUNSET) {
            if (astroExtra == EnetAstroExtra.NONE) {
                return AstroMode.SUNSET;
            }
            // Any extra other than NONE and LATEST yields the EARLIEST variant.
            return astroExtra == EnetAstroExtra.LATEST
                    ? AstroMode.SUNSET_LATEST
                    : AstroMode.SUNSET_EARLIEST;
        } else if (astroMode == SUNRISE) {
            if (astroExtra == EnetAstroExtra.NONE) {
                return AstroMode.SUNRISE;
            }
            return astroExtra == EnetAstroExtra.LATEST
                    ? AstroMode.SUNRISE_LATEST
                    : AstroMode.SUNRISE_EARLIEST;
        } else {
            // NONE and any other mode ignore the extra and turn off astro timing.
            return AstroMode.ASTRO_IGNORED;
        }
    }
}
