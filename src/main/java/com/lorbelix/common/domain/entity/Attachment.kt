/*
 * A sealed attachment with shared URL fields, built by newInstance from a type code into an Image
 * or Video subtype.
 */
package com.lorbelix.common.domain.entity

sealed class Attachment (
    val id: Int,
    val type: String,
    val url: String,
    val webpUrl: String,
    val thumbLWebpUrl: String,
    val thumbSUrl: String,
) {
    companion object {
        fun newInstance(
            id: Int,
            type: String,
            url: String,
            webpUrl: String,
            thumbLWebpUrl: String,
            thumbSUrl: String,
            status: String,
        ): Attachment {
            // "I" builds an Image with status, and "V" builds a Video without it. Any other code
            // throws IllegalStateException, so callers must pass only these two codes.
            return when (type) {
                "I" -> {
                    Image(id, type, url, webpUrl, thumbLWebpUrl, thumbSUrl, status)
                }
                "V" -> Video(id, type, url, webpUrl, thumbLWebpUrl, thumbSUrl)
                else -> {
                    throw IllegalStateException("Unsupported attachments type:$type")
                }
            }
        }
    }
}
