/*
 * Holds the two pro notebook hint events, a click and a full walk-through read, each bound to its
 * action string.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** Pro Notebook Hint Event */
enum class ProNotebookHintEvent(override val action: String) : Event {
  CLICK("click_pro_notebook_hint"),
  COMPLETELY_READ_WALK_THROUGH("completely_read_pro_notebook_WH"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
