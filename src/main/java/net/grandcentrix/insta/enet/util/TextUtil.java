/*
 * Emptiness checks that accept null: null and a zero-length text both count as empty, and
 * isNotEmpty is exactly the negation.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.Nullable;

public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }
}
