package com.lorbelix.notebook.domain.entity

/**
 * A notebook recommended beside another one (the related pro notebooks): what a list cell shows of
 * it. adId is set when the entry is a promoted one.
 */
data class RecommendNotebook(
    val id: Int,
    val name: String,
    val author: String,
    val authorIconUrl: String?,
    val coverURL: String?,
    val viewCount: Int,
    val commentCount: Int,
    val likeCount: Int,
    val isLike: Boolean,
    val adId: Int?
)
