/*
 * Enumerates the action-button events; each constant supplies the action string given in its
 * constructor, and client resolves through EventTrackingClient.getInstance().
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

enum class ActionButtonEvent(override val action: String) : Event {
    CLICK_SCHOOL_PROFILE_ACTION("click_school_profile_action"),
    CLICK_NOTEBOOK_ACTION("click_action_button"),
    CLICK_ACTION_BUTTON("click_action_button_all");

    override val client: EventTrackingClient
        get() = EventTrackingClient.getInstance()
}
