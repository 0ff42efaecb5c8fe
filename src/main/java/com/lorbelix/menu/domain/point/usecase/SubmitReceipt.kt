/*
 * Use case that sends a purchase's data and signature to BillingRepository. It emits true when the
 * response is successful and otherwise fails the stream with SubmitReceiptException. The executors
 * are passed on to the UseCase base.
 */
package com.lorbelix.menu.domain.point.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.menu.domain.point.BillingRepository

import io.reactivex.Observable

import javax.inject.Inject

class SubmitReceipt @Inject constructor(
    val repository: BillingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Boolean, SubmitReceipt.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<Boolean> {
        // Params must not be null: `!!` throws NullPointerException while the observable is being
        // built.
        return repository.submitReceipt(params!!.purchaseData, params.dataSignature)
            .map { response ->
                if (!response.isSuccessful)
                    // An exception thrown inside map ends the stream through onError, carrying the
                    // purchase data, the signature and the error text.
                    throw SubmitReceiptException(
                        String.format(
                            "Error submitting receipt: (Data: %s, Signature: %s, Message: %s)",
                            params.purchaseData, params.dataSignature, response.errorBody().toString()
                        )
                    )
                // True is reached only for a successful response, so the stream never emits false.
                true
            }
            .toObservable()
    }

    data class Params(val purchaseData: String, val dataSignature: String)
    /**
     * errorMessage is not passed to Exception, so callers read it from this property.
     */
    data class SubmitReceiptException(val errorMessage: String) : Exception()
}
