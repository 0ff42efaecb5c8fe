/*
 * Each constant supplies its action name, and track() from Event sends it to the shared
 * EventTrackingClient.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Profile Event */
enum class ProfileEvent(override val action: String) : Event {
  ClickedMessage("profile_clicked_message"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
