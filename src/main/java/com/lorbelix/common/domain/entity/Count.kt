package com.lorbelix.common.domain.entity

/**
 * The counters of a notebook.
 */
data class Count(
    val like: Int,
    val pv: Int,
    val comment: Int,
    val bookmark: Int
)
