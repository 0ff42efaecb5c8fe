package com.lorbelix.common.domain.entity

/**
 * An id of -1 stands for "not set"; isPublic tells whether other users see it.
 */
class Prefecture(
    val id: Int = -1,
    val name: String = "",
    val isPublic: Boolean = true
)
