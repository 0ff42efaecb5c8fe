/*
 * Enumerates school profile interactions, namely copying the URL, the LINE button, the share menu
 * and video clicks, each tied to an action string.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** School Profile Event */
enum class SchoolProfileEvent(override val action: String) : Event {
  CLICK_URL_COPY_BUTTON("click_url_copy_button"),
  CLICK_LINE_BUTTON("click_line_button"),
  CLICK_SHARE_MENU("click_share_menu"),
  CLICK_VIDEO("click_video"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
