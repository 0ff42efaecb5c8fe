package com.lorbelix.menu.domain.point

import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Points and purchases of the signed-in user, kept by the server.
 */
interface BillingRepository {
    /**
     * Buys the notebook or workbook with the user's points. Fails with an HttpException: 422 when
     * the points do not cover the price.
     */
    fun purchaseContent(contentId: Int, type: RequestPurchaseContent.Type): Single<CommonResponse>

    /**
     * Hands a store purchase's receipt to the server; the response tells whether it was accepted.
     */
    fun submitReceipt(purchaseData: String, dataSignature: String): Single<Response<ResponseBody>>
}
