package com.lorbelix.common.domain.entity

/**
 * An image attachment ("I"); status tells how far its processing on the server has got.
 */
class Image(
    id: Int,
    type: String,
    url: String,
    webpUrl: String,
    thumbLWebpUrl: String,
    thumbSUrl: String,
    val status: String,
) : Attachment(id, type, url, webpUrl, thumbLWebpUrl, thumbSUrl)
