package com.lorbelix.base.analytics.advertizement

/**
 * The content country reported with ad tracking events.
 */
enum class Country {
    JP,
    TW,
    TH,
    ID
}
