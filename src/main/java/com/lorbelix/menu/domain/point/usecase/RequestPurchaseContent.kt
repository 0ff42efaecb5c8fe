/*
 * Use case that buys a notebook or workbook with points: it unpacks Params and turns the
 * repository's single-response Single into the Observable the UseCase base expects.
 */
package com.lorbelix.menu.domain.point.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.menu.domain.point.BillingRepository
import io.reactivex.Observable
import javax.inject.Inject

class RequestPurchaseContent @Inject constructor(
    private val repository: BillingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<CommonResponse, RequestPurchaseContent.Params>(threadExecutor, postExecutionThread) {

    /**
     * params must be non-null; null throws NullPointerException before any request is made.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<CommonResponse> {
        return repository.purchaseContent(params!!.contentId, params.type).toObservable()
    }

    /**
     * BillingDataRepository branches on these constants to choose the notebook or workbook
     * purchase endpoint.
     */
    enum class Type {
        Notebook,
        Workbook
    }

    /**
     * Data class, so two Params with the same id and type are equal.
     */
    data class Params(val contentId: Int, val type: Type)
}
