package com.lorbelix.base.tracking

/**
 * A tracked user action: its name and the client that records it.
 */
interface Event {
    val action: String
    val client: EventTrackingClient

    /**
     * Records this action with its client.
     */
    fun track() {
        client.track(action)
    }
}
