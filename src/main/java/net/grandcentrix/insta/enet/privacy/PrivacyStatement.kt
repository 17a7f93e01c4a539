package net.grandcentrix.insta.enet.privacy

import android.support.annotation.RawRes

/**
 * Equality and hashCode cover both resource ids and both texts, so editing a statement's text
 * yields a different hash.
 */
data class PrivacyStatement(
        @RawRes val shortStatementRes: Int,
        @RawRes val fullStatementRes: Int,
        val shortStatement: String,
        val fullStatement: String
) {

    /**
     * Return the hash code of this privacy statement as a string.
     */
    fun hashCodeString(): String {
        return hashCode().toString()
    }
}
