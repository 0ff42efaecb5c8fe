package com.lorbelix.base.analytics.advertizement

/**
 * The screen an ad or promotion is shown on, as reported with its tracking events.
 */
enum class Screen {
    TopTab,
    NoteDetail,
    NoteLastPage
}
