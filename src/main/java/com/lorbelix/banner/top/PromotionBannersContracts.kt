/*
 * Contract for recording banner clicks, impressions and promotion-link conversions. The impression
 * call takes an optional subject number that defaults to null.
 */
package com.lorbelix.banner.top

import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.domain.entity.Banner

interface PromotionBannersContracts {
    interface EventTracker {
        fun tackClickedBanner(promotionBanner: Banner)

        fun trackImpressionBanner(adId: Int, screen: Screen, position: Int, subjectNumber: Int? = null)

        fun trackOpenPromotionLink(id: Int, linkURL: String, screen: Screen)
    }
}
