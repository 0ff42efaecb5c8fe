package com.lorbelix.common.domain.entity

/**
 * A video attachment ("V").
 */
class Video(
    id: Int,
    type: String,
    url: String,
    webpUrl: String,
    thumbLWebpUrl: String,
    thumbSUrl: String,
) : Attachment(id, type, url, webpUrl, thumbLWebpUrl, thumbSUrl)
