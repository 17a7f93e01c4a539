/*
 * Pairs a value with whether the user produced it; equality compares both fields.
 */
package net.grandcentrix.insta.enet.widget.helper

internal data class UserValue<out T>(
        val value: T,
        val fromUser: Boolean)
