package com.lorbelix.profile.container.message

/**
 * Implementations may add a loading row, so size can exceed the items added.
 */
interface MyMessageDataModel<T> {
    fun addAll(items: List<T>)
    fun addLoading()
    fun removeLoading()
    operator fun get(position: Int): T
    fun clear()
    fun size(): Int
}
