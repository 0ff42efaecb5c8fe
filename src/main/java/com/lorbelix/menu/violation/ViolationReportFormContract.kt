/*
 * Pairs the violation report form's view and presenter: the presenter receives its view through
 * setView and sends Q&A or content reports, and the view gets the server's message back.
 */
package com.lorbelix.menu.violation

interface ViolationReportFormContract {

    interface View {
        fun hideKeyboard()

        /**
         * message is the server's answer to the report.
         */
        fun onPostViolationReportSuccess(message: String)
    }

    interface Presenter {
        fun setView(view: View)
        fun start()
        fun stop()
        fun requestPostQaViolationReport(description: String, reportableId: Int, reportType: String, violationType: String)
        fun requestPostContentViolationReport(description: String, reportableId: Int, reportType: String, violationType: String)
    }
}
