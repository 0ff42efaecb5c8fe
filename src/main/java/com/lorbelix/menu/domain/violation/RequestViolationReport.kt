package com.lorbelix.menu.domain.violation

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sends one violation report; emits the server's answer.
 */
class RequestViolationReport @Inject constructor(
    private val repository: ViolationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<CommonResponse, RequestViolationReport.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<CommonResponse> {
        return repository.postViolationReport(params!!).toObservable()
    }

    /**
     * What is reported: a Q&A post (question, answer, response) or a notebook or its comment.
     */
    enum class Group {
        QA,
        Notebook
    }

    class Params(
        val group: Group,
        val description: String,
        val reportableId: Int,
        val reportType: String,
        val violationType: String
    )
}
