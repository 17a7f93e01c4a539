package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.support.annotation.Nullable;

public final class ResourceUtil {

    @Nullable
    public static String stringByName(final Context context, final String name) {
        // getIdentifier returns 0 when the name is not found, so only positive ids are looked up.
        final int identifier = context.getResources().getIdentifier(name, "string", context.getPackageName());

        if (identifier > 0) {
            return context.getString(identifier);
        }

        return null;
    }
}
