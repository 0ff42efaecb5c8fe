/*
 * Turns each method into one HTTP POST through a Retrofit-built WebAPI: purchase ids go into the
 * URL path, and receipts go into a form body with a fixed dealer value.
 */
package com.lorbelix.menu.data.point.datasource

import com.lorbelix.common.domain.entity.CommonResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Purchases with points, and store purchase receipts, on the web API.
 */
class RemoteBillingDataStore @Inject constructor(retrofit: Retrofit) {
    /**
     * Created once per store instance; the relative paths below resolve against the base URL of
     * the injected Retrofit.
     */
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    fun purchaseNotebook(contentId: Int): Single<CommonResponse> = api.purchaseNotebook(contentId)

    fun purchaseWorkbook(workbookId: Int): Single<CommonResponse> = api.purchaseWorkbook(workbookId)

    /**
     * The receipt of a Google Play purchase, as BillingReceiptSubmitter sends it.
     */
    fun submitReceipt(purchaseData: String, dataSignature: String): Single<Response<ResponseBody>> =
        api.submitReceipt("google", purchaseData, dataSignature)

    interface WebAPI {
        @POST("contents/{content_id}/purchase.json")
        fun purchaseNotebook(@Path("content_id") contentId: Int): Single<CommonResponse>

        @POST("workbooks/{workbook_id}/purchase.json")
        fun purchaseWorkbook(@Path("workbook_id") workbookId: Int): Single<CommonResponse>

        // Because the result is Response<ResponseBody> rather than a parsed body, an HTTP error
        // status arrives as a normal emission to inspect, while the CommonResponse calls above
        // signal non-2xx statuses as errors.
        @FormUrlEncoded
        @POST("receipts.json")
        fun submitReceipt(
            @Field("dealer") dealer: String,
            @Field("purchase_data") purchaseData: String,
            @Field("signature") signature: String
        ): Single<Response<ResponseBody>>
    }
}
