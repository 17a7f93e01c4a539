/*
 * Reads the current Wi-Fi SSID through the system WifiManager and returns it without quotes. It
 * returns a fallback given by the caller when the SSID can't be read.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.util.TextUtil;

/**
 * Reads the SSID of the Wi-Fi network the device is connected to.
 */
public class EnetWifiInfo {

    /**
     * What WifiManager reports when the SSID is not known or may not be read.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private final WifiManager mWifiManager;

    @Inject
    public EnetWifiInfo(Context context) {
        // The application context is used so that the manager holds no reference to an activity.
        mWifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * @return the SSID without the quotes WifiManager puts around it, or the fallback when there
     * is no Wi-Fi connection or its SSID is unknown
     */
    public String getSsid(String fallback) {
        // Each call asks for the connection info afresh; nothing is cached between calls.
        final WifiInfo wifiInfo = mWifiManager != null ? mWifiManager.getConnectionInfo() : null;
        final String ssid = wifiInfo != null ? wifiInfo.getSSID() : null;
        if (TextUtil.isEmpty(ssid) || UNKNOWN_SSID.equals(ssid)) {
            return fallback;
        }
        // Removes every double quote, so a reported "Home" becomes Home; quotes inside the name
        // are removed as well.
        return ssid.replaceAll("\"", "");
    }
}
