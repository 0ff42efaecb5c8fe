/*
 * Presenter that sends violation reports through the RequestViolationReport use case and passes
 * the server's message back to its view. setView must run first, because both request methods use
 * the view at once. The two request methods differ only in the Group they pass, QA or Notebook.
 * The use case runs the request and calls the observer given to it.
 */
package com.lorbelix.menu.violation

import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.menu.domain.violation.RequestViolationReport

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ViolationReportFormPresenter @Inject constructor(private val requestQaViolationReportUseCase: RequestViolationReport) :
        ViolationReportFormContract.Presenter {
    /**
     * Assigned by setView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ViolationReportFormContract.View

    override fun setView(view: ViolationReportFormContract.View) {
        this.view = view
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun requestPostQaViolationReport(description: String, reportableId: Int, reportType: String, violationType: String) {
        // The keyboard is hidden before the request starts, whatever the outcome.
        view.hideKeyboard()
        // Sends the report under Group.QA, with the other arguments passed through unchanged.
        requestQaViolationReportUseCase.execute(
                object : DisposableObserver<CommonResponse>() {
                    override fun onNext(t: CommonResponse) {
                        // Runs for each response the use case emits and shows that response's
                        // message.
                        view.onPostViolationReportSuccess(t.message)
                    }

                    override fun onComplete() {}
                    // Errors reach no view callback, so the view hears only of success.
                    override fun onError(e: Throwable) {}
                },
                RequestViolationReport.Params(RequestViolationReport.Group.QA, description, reportableId, reportType, violationType))
    }

    /**
     * Same flow as the QA request, but the same use case receives Group.Notebook.
     */
    override fun requestPostContentViolationReport(description: String, reportableId: Int, reportType: String, violationType: String) {
        view.hideKeyboard()
        requestQaViolationReportUseCase.execute(
                object : DisposableObserver<CommonResponse>() {
                    override fun onNext(t: CommonResponse) {
                        view.onPostViolationReportSuccess(t.message)
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {}
                },
                RequestViolationReport.Params(RequestViolationReport.Group.Notebook, description, reportableId, reportType, violationType))
    }

}
