package com.lorbelix.notebook.domain.entity

/**
 * A member of a notebook's group as the notebook screens show it: the author first, then the
 * others, the signed-in user flagged as self.
 */
class User private constructor(
    val id: Int,
    val icon: String,
    val name: String,
    val isAuthor: Boolean,
    val isSelf: Boolean
) {
    class Builder {
        private var id: Int = 0
        private var icon: String = ""
        private var name: String = ""
        private var isAuthor: Boolean = false
        private var isSelf: Boolean = false

        fun setId(id: Int) = apply { this.id = id }
        fun setIcon(icon: String) = apply { this.icon = icon }
        fun setName(name: String) = apply { this.name = name }
        fun setIsAuthor(isAuthor: Boolean) = apply { this.isAuthor = isAuthor }
        fun setIsSelf(isSelf: Boolean) = apply { this.isSelf = isSelf }

        fun build(): User = User(id, icon, name, isAuthor, isSelf)
    }
}
