/*
 * One parsed license entry. When the caller omits them, description defaults to null and ignored
 * to false.
 */
package net.grandcentrix.insta.enet.home.settings.adapter

data class License(
        val artifactId: String,
        val name: String,
        val copyrightHolder: String?,
        val licenseName: String,
        val licenseUrl: String,
        val url: String?,
        val description: String? = null,
        val ignored: Boolean = false
)
