package com.lorbelix.base.tracking

import android.util.Log

/**
 * Records tracked events; one instance serves the whole app. Tracking is an outside service: the
 * events go to the log.
 */
class EventTrackingClient private constructor() {
    fun track(action: String) {
        Log.d(TAG, action)
    }

    companion object {
        private const val TAG = "EventTrackingClient"
        private val sharedInstance: EventTrackingClient by lazy { EventTrackingClient() }

        @JvmStatic
        fun getInstance(): EventTrackingClient = sharedInstance
    }
}
