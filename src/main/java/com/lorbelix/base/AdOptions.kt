/*
 * Options for an ad: an optional ad id, the screen and an optional content context.
 */
package com.lorbelix.base

import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient
import com.lorbelix.base.analytics.advertizement.Screen

data class AdOptions(
    val adId: Int?,
    val screen: Screen,
    val contentContext: KinesisFirehoseClient.Content? = null
)
