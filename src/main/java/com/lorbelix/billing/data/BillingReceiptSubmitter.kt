/*
 * Sends one purchase receipt to a form-encoded web endpoint and reports whether the server
 * accepted it. Each call builds the Retrofit service and runs the request on the IO dispatcher. An
 * HttpException is turned into a bug report carrying the purchase data, signature and any error
 * body, and the call returns false.
 */
package com.lorbelix.billing.data

import com.lorbelix.billing.domain.BillingReceiptRepository
import com.lorbelix.common.billing.BillingReceipt
import com.lorbelix.common.bugreport.BugReportClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingReceiptSubmitter @Inject constructor(
    private val retrofit: Retrofit
) : BillingReceiptRepository {

    /**
     * Returns true only when the POST completes without throwing an HttpException; other
     * exceptions are not caught here.
     */
    suspend override fun submitReceipt(receipt: BillingReceipt): Boolean = withContext(Dispatchers.IO) {
        val webAPI = retrofit.create(WebAPI::class.java)

        try {
            webAPI.submitReceipt(
                "google",
                receipt.purchaseData,
                receipt.dataSignature
            )

            return@withContext true
        } catch (e: HttpException) {
            // If the error body cannot be read, the report still goes out, with an empty message
            // part.
            val error: String = if (e.response()?.errorBody() != null) {
                try {
                    e.response()!!.errorBody()!!.string()
                } catch (e: IOException) {
                    Timber.tag("BillingReceiptSubmitter").e(e, e.localizedMessage)
                    ""
                }
            } else {
                ""
            }

            BugReportClient.report(
                Exception(
                    String.format(
                        "Error submitting receipt: (Data: %s, Signature: %s, Message: %s)",
                        receipt.purchaseData,
                        receipt.dataSignature,
                        error
                    ),
                    e
                )
            )
        }

        return@withContext false
    }

    /**
     * Retrofit interface: dealer, purchase data and signature are sent as form fields to
     * receipts.json, resolved against the Retrofit base URL.
     */
    interface WebAPI {

        @FormUrlEncoded
        @POST("receipts.json")
        suspend fun submitReceipt(@Field("dealer") dealer: String,
                          @Field("purchase_data") purchaseData: String,
                                  @Field("signature") signature: String)
    }
}
