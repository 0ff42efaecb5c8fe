package com.lorbelix.base

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends named events with their parameters to an analytics back end.
 */
interface Analytics {
    fun logEvent(name: String, params: Bundle)

    /**
     * Google Analytics through Firebase; every event goes to the wrapped instance as it is.
     */
    class FirebaseForGoogleAnalytics(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {
        override fun logEvent(name: String, params: Bundle) {
            firebaseAnalytics.logEvent(name, params)
        }
    }
}
