@file:JvmName("ExtensionDetailPresenterKt")

package net.grandcentrix.insta.enet.detail

/**
 * Time after which the view will be reset.
 */
const val ACTION_TIMEOUT = 4000L
