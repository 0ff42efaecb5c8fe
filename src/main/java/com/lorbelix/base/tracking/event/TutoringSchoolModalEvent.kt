/*
 * Enumerates the tutoring school modal events for showing the modal, clicking its column link and
 * clicking a step, each carrying the action string passed in.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

enum class TutoringSchoolModalEvent(override val action: String) : Event {
    ShowTutoringSchoolModal("show_tutoring_school_modal"),
    ClickedTutoringSchoolColumnLink("clicked_tutoring_school_column_Link"),
    ClickedStepTutoringSchool("clicked_step_tutoring_school");

    override val client: EventTrackingClient
        get() = EventTrackingClient.getInstance()
}
