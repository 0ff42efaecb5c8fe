package com.lorbelix.common.utils

/**
 * Counts for display with the locale's digit grouping, as the app's own NumberFormatKit formats
 * them (e.g. 12,345).
 */
object NumberFormatKit {
    @JvmStatic
    fun format(value: Long): String = com.lorvinia.speedy.android.util.NumberFormatKit.format(value)
}
