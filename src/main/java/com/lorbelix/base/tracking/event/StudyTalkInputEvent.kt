/*
 * Defines the study talk input events for sending a post and for cancelling a dialog, each with
 * its action string.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Study Talk Input Event */
enum class StudyTalkInputEvent(override val action: String) : Event {
  CLICK_SEND("post_study_talk"),
  CLICK_DIALOG_NEGATIVE_BUTTON("click_dialog_cancel"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
