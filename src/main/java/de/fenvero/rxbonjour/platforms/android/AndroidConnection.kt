/*
 * Acquires a reference-counted Wi-Fi multicast lock when the connection initializes and releases
 * it on teardown.
 */
package de.fenvero.rxbonjour.platforms.android

import android.content.Context
import android.net.wifi.WifiManager
import de.fenvero.rxbonjour.PlatformConnection

internal class AndroidConnection(val context: Context) : PlatformConnection {
  private lateinit var multicastLock: WifiManager.MulticastLock

  override fun initialize() {
    multicastLock = context.getWifiManager().createMulticastLock(WIFI_MULTICAST_LOCK_TAG).apply {
      setReferenceCounted(true)
      acquire()
    }
  }

  override fun teardown() {
    // Calling this before initialize throws, because the lateinit lock is still unset.
    multicastLock.release()
  }
}
