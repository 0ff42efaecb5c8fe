/*
 * Lists the recommend-users events as constants carrying action strings, and client comes from
 * EventTrackingClient.getInstance().
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Recommend Users Event */
enum class RecommendUsersEvent(override val action: String) : Event {
  RequestFollow("request_follow_recommend_users"),
  /**
   * Carries the same action string as StudyTalkInputEvent.CLICK_DIALOG_NEGATIVE_BUTTON.
   */
  ClickDialogNegativeButton("click_dialog_cancel"),
  Screen("screen_view"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
