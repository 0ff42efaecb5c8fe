package com.lorbelix.profile.domain.entity.profile

/**
 * An id of -1 means the user has not chosen one; isPublic is kept either way.
 */
class Sex(
    val id: Int = -1,
    val name: String = "",
    val isPublic: Boolean
)
