/*
 * Builds http or https URLs from a host and a path with no explicit port, so the scheme's default
 * port applies.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.NonNull;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtil {

    private static final String HTTPS = "https";
    private static final String HTTP = "http";

    /**
     * Uses "/" as the path, so the URL points at the root of the host.
     */
    public static URL http(@NonNull String host) throws MalformedURLException {
        return new URL(HTTP, host, "/");
    }

    public static URL http(@NonNull String host, @NonNull String file) throws MalformedURLException {
        return new URL(HTTP, host, file);
    }

    /**
     * Delegates with "/" as the path.
     */
    public static URL https(@NonNull String host) throws MalformedURLException {
        return https(host, "/");
    }

    public static URL https(@NonNull String host, @NonNull String file) throws MalformedURLException {
        return new URL(HTTPS, host, file);
    }
}
