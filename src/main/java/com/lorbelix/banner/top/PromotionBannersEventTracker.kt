/*
 * Records promotion banner analytics. Impressions and link conversions are built as
 * PromotionTrackEvent objects and sent through KinesisFirehoseClient, while clicks are logged as
 * Firebase Analytics events. The content context from the injected screen info is turned into a
 * Content once, at construction, and attached to every Firehose event. Impressions are
 * deduplicated per tracker instance by position, screen and subject number, so each combination is
 * sent once.
 */
package com.lorbelix.banner.top

import android.os.Bundle
import com.lorbelix.base.Analytics
import com.lorbelix.base.analytics.advertizement.Action
import com.lorbelix.base.analytics.advertizement.Country
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient
import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.domain.entity.Banner
import java.util.LinkedHashSet
import javax.inject.Inject
import timber.log.Timber

class PromotionBannersEventTracker @Inject constructor(
    screenInfo: BannersViewModel.ScreenInfo,
    private val client: KinesisFirehoseClient,
    private val analytics: Analytics.FirebaseForGoogleAnalytics
) : PromotionBannersContracts.EventTracker {
    /**
     * Null when the screen info has no content context; the builders then receive null content.
     */
    private var content: KinesisFirehoseClient.Content?
    private val impressionPositionIds: MutableSet<Event>

    /**
     * Impression key that leaves out adId, so a different ad at an already tracked position,
     * screen and subject is not sent. For example, if ad 7 and then ad 9 are shown at position 0,
     * only ad 7 is sent.
     */
    data class Event(
        private val position: Int,
        private val screen: Screen,
        private val subjectNumber: Int?
    )

    init {
        this.impressionPositionIds = LinkedHashSet()
        val contentContext = screenInfo.contentContext
        this.content = if (contentContext == null) {
            null
        } else {
            KinesisFirehoseClient.Content(contentContext.id, Country.parse(contentContext.countryKey), contentContext.gradeNumber, contentContext.subjectNumber)
        }
    }

    override fun trackOpenPromotionLink(id: Int, linkURL: String, screen: Screen) {
        Timber.tag(TAG).d("EventTracker trackOpenPromotionLink $id,  ${screen.name}, Action: Conversion")
        val builder = KinesisFirehoseClient.PromotionTrackEvent.Builder()
        builder.setAction(Action.Conversion)
        builder.setScreen(screen)
        builder.setContent(this.content)
        builder.setAdId(id)
        this.client.send(builder.build())
    }

    override fun trackImpressionBanner(adId: Int, screen: Screen, position: Int, subjectNumber: Int?) {
        val event = Event(position, screen, subjectNumber)
        if (isTracked(event)) {
            Timber.tag(TAG).d("EventTracker already tracked this event  $adId, ${screen.name}, $position")
            return
        }

        Timber.tag(TAG).d("EventTracker trackImpressionBanner $adId, ${screen.name}, $position")
        // The event is recorded before sending, so if send throws, it still counts as tracked.
        this.impressionPositionIds.add(event)
        val builder = KinesisFirehoseClient.PromotionTrackEvent.Builder()
        builder.setAction(Action.Impression)
        builder.setScreen(screen)
        builder.setContent(this.content)
        builder.setAdId(adId)
        this.client.send(builder.build())
    }

    private fun isTracked(event: Event): Boolean {
        return this.impressionPositionIds.contains(event)
    }

    /**
     * Logs click_top_banner with the link URL and ad id. For WT banners it also logs
     * show_walkthrough, passing the link URL as the hint type.
     */
    override fun tackClickedBanner(promotionBanner: Banner) {
        Timber.tag(TAG).d("EventTracker trackClickedBanner")
        val params = Bundle()
        params.putString("link_url", promotionBanner.getLinkUrl())
        params.putInt("ad_id", promotionBanner.getAdId())
        this.analytics.logEvent("click_top_banner", params)
        if (promotionBanner.getAction() == Banner.ActionType.WT) {
            Timber.tag(TAG).d("EventTracker show_walkthrough %s", promotionBanner.getLinkUrl())
            val params2 = Bundle()
            params2.putString("hint_type", promotionBanner.getLinkUrl())
            this.analytics.logEvent("show_walkthrough", params2)
        }
    }

    companion object {
        private const val TAG = "EventTracker"
    }
}
