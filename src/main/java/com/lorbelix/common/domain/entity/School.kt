package com.lorbelix.common.domain.entity

/**
 * An id of -1 stands for "not set". The server calls the public flag is_visible; the screens read
 * it as isPublic.
 */
class School(
    val id: Int = -1,
    val name: String = "",
    isVisible: Boolean = true
) {
    val isPublic: Boolean = isVisible

    class Department(
        val id: Int = -1,
        val name: String = "",
        isVisible: Boolean = true
    ) {
        val isPublic: Boolean = isVisible
    }
}
