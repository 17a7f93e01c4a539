/*
 * Finds the codename of the running Android release by scanning the public constants of
 * Build.VERSION_CODES with reflection for the one equal to Build.VERSION.SDK_INT.
 */
package net.grandcentrix.insta.enet.util;

import android.os.Build;
import android.support.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class AndroidCodenameUtil {

    private AndroidCodenameUtil() {
    }

    /**
     * @return the name of the Build.VERSION_CODES constant of the running SDK level (e.g.
     * "VANILLA_ICE_CREAM"), or null when there is none
     */
    @Nullable
    public static String getAndroidCodename() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            // Only static int fields are read, so getInt(null) needs no instance. When several
            // constants share the value, the first one getFields yields wins, and that order is
            // not specified.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    if (field.getInt(null) == Build.VERSION.SDK_INT) {
                        return field.getName();
                    }
                } catch (IllegalAccessException ignored) {
                    // public constants are readable
                }
            }
        }
        return null;
    }
}
