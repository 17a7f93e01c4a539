package net.grandcentrix.insta.enet.util;

/**
 * Helper class containing static utility methods like those offered by
 * java.util.Objects
 *
 * Currently only containing the nonNull static method
 */
public final class ObjectsCompat {

    public static boolean nonNull(Object obj) {
        return (obj != null);
    }
}
