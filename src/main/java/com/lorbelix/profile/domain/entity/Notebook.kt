package com.lorbelix.profile.domain.entity

import com.lorbelix.common.domain.entity.NotebookType

/**
 * A notebook as the newer notebook lists show it: cover, title, author, counts and its kind.
 * adId is set when the entry is a promoted one.
 */
data class Notebook(
    val id: Int,
    val title: String,
    val author: Author,
    val coverUrl: String?,
    val count: Count,
    val isPublic: Boolean,
    val isLike: Boolean,
    val isNew: Boolean,
    val type: NotebookType,
    val adId: Int? = null
) {
    data class Author(
        val id: Int,
        val name: String,
        val iconUrl: String?
    )

    data class Count(
        val pv: Int,
        val comment: Int,
        val like: Int
    )
}
