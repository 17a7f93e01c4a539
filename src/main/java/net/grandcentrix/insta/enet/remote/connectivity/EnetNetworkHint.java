/*
 * Reduces the device's current networks to a LibEnet NetworkConnectionHint. Wi-Fi takes
 * precedence, then mobile data, then the absence of any active network, with UNKNOWN for anything
 * else.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import net.grandcentrix.libenet.NetworkConnectionHint;

class EnetNetworkHint {

    /**
     * Returns one of four constants and never null. Connecting counts as connected, so Wi-Fi that
     * is still connecting plus a connected mobile network gives LOCAL_FIRST. An active network
     * that is neither Wi-Fi nor mobile gives UNKNOWN.
     */
    static NetworkConnectionHint giveConnectionHint(ConnectivityManager connectivityManager) {
        NetworkInfo wifiInfo = getWifiInfo(connectivityManager);
        NetworkInfo mobileInfo = getMobileInfo(connectivityManager);
        NetworkInfo activeInfo = getActiveInfo(connectivityManager);

        if (isConnected(wifiInfo)) {
            return NetworkConnectionHint.LOCAL_FIRST;
        }

        if (isConnected(mobileInfo)) {
            return NetworkConnectionHint.REMOTE_FIRST;
        }

        if (activeInfo == null) {
            return NetworkConnectionHint.NO_NETWORK;
        }

        return NetworkConnectionHint.UNKNOWN;
    }

    private static NetworkInfo getActiveInfo(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetworkInfo();
    }

    private static NetworkInfo getMobileInfo(ConnectivityManager connectivityManager) {
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    }

    private static NetworkInfo getWifiInfo(ConnectivityManager connectivityManager) {
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * A null NetworkInfo, meaning that network type is absent, counts as not connected.
     */
    private static boolean isConnected(@Nullable NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
