/*
 * Enumerates question-and-answer events for posting questions, answers and replies and for showing
 * recommended notebooks, each with a fixed action string.
 */
package com.lorbelix.base.tracking.event

import com.lorbelix.base.tracking.Event
import com.lorbelix.base.tracking.EventTrackingClient

/** QA Event */
enum class QAEvent(override val action: String) : Event {
  POST_QUESTION("qa_post_question"),
  POST_ANSWER("qa_post_answer"),
  POST_REPLY("qa_post_reply"),
  SHOW_RECOMMEND_NOTEBOOKS("show_qa_recommend_notebooks"),
  ;

  override val client: EventTrackingClient
    get() = EventTrackingClient.getInstance()
}
