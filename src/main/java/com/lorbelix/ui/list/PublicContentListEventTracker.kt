/*
 * Reports content clicks on the public content list: each call writes a debug log line, then sends
 * the same-named analytics event.
 */
package com.lorbelix.ui.list

import android.os.Bundle
import com.lorbelix.base.Analytics
import javax.inject.Inject
import timber.log.Timber

class PublicContentListEventTracker @Inject constructor(
    private val firebase: Analytics.FirebaseForGoogleAnalytics
) : PublicContentListContract.EventTracker {

    override fun trackOnClickedContent() {
        Timber.tag(TAG).d("click_public_notebook_list_content")
        // The bundle stays empty, so the event carries no parameters.
        val bundle = Bundle()
        firebase.logEvent("click_public_notebook_list_content", bundle)
    }

    companion object {
        private const val TAG = "EventTracker"
    }
}
