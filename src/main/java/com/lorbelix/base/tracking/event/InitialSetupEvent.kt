/*
 * Enumerates the initial-setup tracking events, mostly screen displays plus START_CLEAR, and pairs
 * each constant with its action string.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Initial Setup Event */
enum class InitialSetupEvent(override val action: String) : Event {
  SHOW_GRADE_CHOICE_SCREEN("show_grade_choice_screen"),

  SHOW_PREFECTURE_CHOICE_SCREEN("show_prefecture_choice_screen"),

  SHOW_SCHOOL_CHOICE_SCREEN("show_school_choice_screen"),

  SHOW_UNIVERSITY_CHOICE_SCREEN("show_university_choice_screen"),

  SHOW_PREFERRED_SCHOOL_CHOICE_SCREEN("show_preferred_school_choice_screen"),

  SHOW_OLD_SCHOOL_CHOICE_SCREEN("show_old_school_choice_screen"),

  START_CLEAR("start_clear"),

  SHOW_TOP_SCREEN("show_top_screen"),
  ;

  /**
   * This is a getter rather than a stored value, so getInstance() is called on every read of
   * client.
   */
  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
