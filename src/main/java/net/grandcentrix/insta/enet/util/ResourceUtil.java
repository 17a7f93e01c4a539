package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import java.io.InputStream;
import java.util.Scanner;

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

    /**
     * The drawable a file URL names by its last path segment (less the extension), or 0.
     */
    public static int extractDrawableId(final Context context, final Uri uri) {
        return extractResourceId(context, uri, "drawable");
    }

    /**
     * The raw resource a file URL names by its last path segment (less the extension), or 0.
     */
    public static int extractRawId(final Context context, final Uri uri) {
        return extractResourceId(context, uri, "raw");
    }

    public static InputStream readWebp(final Context context, @DrawableRes final int id) {
        return context.getResources().openRawResource(id);
    }

    public static String readRawResource(final Resources resources, @RawRes final int id) {
        // "\\A" as delimiter makes the scanner read the whole stream as one token
        try (final Scanner s = new Scanner(resources.openRawResource(id), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static int extractResourceId(final Context context, final Uri uri, final String type) {
        // Only the page's own links and images (relative to its file base URL) name resources.
        final String name = uri.getLastPathSegment();
        if (!"file".equals(uri.getScheme()) || name == null) {
            return 0;
        }
        final int dot = name.lastIndexOf('.');
        return context.getResources().getIdentifier(dot > 0 ? name.substring(0, dot) : name, type,
                context.getPackageName());
    }
}
