package com.lorbelix.common.bugreport

import com.bugsnag.android.Bugsnag

/**
 * Sends handled exceptions to the bug report service.
 */
object BugReportClient {
    @JvmStatic
    fun report(throwable: Throwable) {
        Bugsnag.notify(throwable)
    }
}
