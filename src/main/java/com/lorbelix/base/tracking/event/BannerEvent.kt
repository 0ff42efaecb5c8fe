/*
 * Lists the banner impression and conversion events, each with its action string and the client
 * returned by EventTrackingClient.getInstance().
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

enum class BannerEvent(override val action: String) : Event {
    Impression("banner_impression"),
    Conversion("banner_conversion");

    override val client: EventTrackingClient
        get() = EventTrackingClient.getInstance()
}
