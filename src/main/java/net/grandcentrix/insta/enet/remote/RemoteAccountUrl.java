/*
 * Static helpers that build remote-account web page URLs from a RemoteAccountManager. A malformed
 * address reaches the caller as MalformedURLException.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.NonNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import net.grandcentrix.insta.enet.util.UrlUtil;
import net.grandcentrix.libenet.RemoteAccountManager;

class RemoteAccountUrl {

    static URL getCreateAccountUrl(@NonNull RemoteAccountManager remoteAccountManager)
            throws MalformedURLException {
        return UrlUtil.https(remoteAccountManager.getPortalUrl());
    }

    static URL getPasswordForgottenUrl(@NonNull RemoteAccountManager remoteAccountManager)
            throws MalformedURLException {
        // Requests the page for the device's language code, for example "de" when the default
        // locale is German.
        return new URL(remoteAccountManager.getPasswordForgottenUrl(
                Locale.getDefault().getLanguage()));
    }
}
