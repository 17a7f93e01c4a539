/*
 * valueForName maps "debug", in any case, to DEVELOP and matches other names case-insensitively to
 * the constants; an unknown name makes valueOf throw.
 */
package net.grandcentrix.insta.enet.di;

import java.util.Locale;

public enum BuildType {
    RELEASE,
    INTERNAL,
    EXTERNAL,
    DEVELOP;

    static BuildType valueForName(String buildType) {
        return "debug".equalsIgnoreCase(buildType) ? DEVELOP : valueOf(buildType.toUpperCase(Locale.ROOT));
    }
}
