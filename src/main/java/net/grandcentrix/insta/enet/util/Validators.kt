/*
 * Parses a dotted-decimal string into an IPv4 InetAddress, returning null instead of throwing on
 * bad input.
 */
package net.grandcentrix.insta.enet.util

import java.net.InetAddress
import java.net.UnknownHostException

fun CharSequence.toIpV4(): InetAddress? {
    try {
        val localAddress = this.split("\\.".toRegex()).asSequence()
                .map { Integer.parseInt(it) }
                .map { localAddr -> if (localAddr <= 255 && localAddr >= 0) localAddr else throw UnknownHostException("Invalid ip address") }
                .map { it.toByte() }
                .toList()
                .toByteArray()

        // Rejects inputs with three or five parts, such as "10.0.1".
        if (localAddress.size != 4) {
            throw UnknownHostException("Invalid ip address")
        }

        return InetAddress.getByAddress(localAddress)
    } catch (e: UnknownHostException) {
        return null
    } catch (e: NumberFormatException) {
        return null
    }
}
