/*
 * Holds a single event, a click on recommended timeline content, and gets its client from
 * EventTrackingClient.getInstance().
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Timeline Event */
enum class TimelineEvent(override val action: String) : Event {
  CLICK_RECOMMENDED_CONTENT("click_timeline_recommended_content"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
