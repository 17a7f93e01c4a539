@file:JvmName("NsdHelperKt")

package net.grandcentrix.insta.enet.nsd

import android.net.nsd.NsdServiceInfo
import kotlin.text.Charsets

/**
 * Extracts a specific attribute value from the provided [NsdServiceInfo] instance.
 *
 * @param deviceSerialNumber The key corresponding to the attribute to be retrieved.
 * @return The original attribute value decoded as a string. If the attribute or
 *         value is missing, returns `null`.
 */
fun NsdServiceInfo.extractSerial(
    deviceSerialNumber: String
): String? {
    // TXT record values arrive as raw bytes, read as UTF-8 here; a missing key or a key without a
    // value gives null.
    return attributes[deviceSerialNumber]?.let { bytes -> String(bytes, Charsets.UTF_8) }

}
