// Stand-in for the rxbonjour Android platform (not served): the helpers AndroidConnection uses.
package de.fenvero.rxbonjour.platforms.android

import android.content.Context
import android.net.wifi.WifiManager

internal const val WIFI_MULTICAST_LOCK_TAG = "RxBonjourMulticastLock"

internal fun Context.getWifiManager(): WifiManager =
  applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
