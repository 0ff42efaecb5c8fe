package com.lorbelix.common.domain.entity

/**
 * A public notebook as the notebook grids and lists show it. The counts come as the server's
 * numbers in text (likeCount, pvCount, commentCount); the cells format them.
 */
data class Notebook(
    val id: Int,
    val title: String,
    val authorName: String,
    val authorIcon: String?,
    val coverImageUrl: String?,
    val likeCount: String,
    val liked: Boolean,
    val pvCount: String,
    val commentCount: String,
    val bookmarkCount: Int,
    val pageCount: Int,
    val hasVideo: Boolean,
    val type: NotebookType
) : NotebookItem
