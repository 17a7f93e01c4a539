/*
 * Numeric helpers: a comparison of Integers that copes with null, and clamps of a value into a
 * given range or into 0..100.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.Nullable;

public final class MathUtil {

    private static final int MIN_PERCENTAGE = 0;
    private static final int MAX_PERCENTAGE = 100;

    private MathUtil() {
    }

    /**
     * Compares like Integer.compareTo, with null counting as less than any number and equal to
     * null.
     */
    public static int nullSafeCompare(@Nullable Integer first, @Nullable Integer second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }

    /**
     * Takes min(max, value), then the larger of that and min; when min exceeds max the result is
     * always min.
     */
    public static float clampBounds(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * For example 130 gives 100, and -5 gives 0.
     */
    public static int clampPercentage(int value) {
        return Math.max(MIN_PERCENTAGE, Math.min(MAX_PERCENTAGE, value));
    }
}
