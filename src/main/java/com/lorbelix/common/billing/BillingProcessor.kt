/*
 * Wraps a Play Billing client. The constructor starts the connection and reports readiness or
 * disconnection through Callback; after that, callers can check subscription renewal, refresh
 * every product's priceTag, launch a purchase flow or consume a purchase. Purchase results from
 * the client arrive in onPurchasesUpdated and go to the listener last given to
 * getPurchaseIntentForProduct, so a caller that wants them must call that method first. invalidate
 * ends the connection.
 */
package com.lorbelix.common.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingProcessor(
    context: Context, private val callback: Callback
) : PurchasesUpdatedListener {

    /**
     * Set by getPurchaseIntentForProduct and replaced on each call; while it is null, purchase
     * updates are dropped.
     */
    private var listener: PurchasesUpdatedListener? = null
    private var billingClient: BillingClient

    interface Callback {
        fun onFinish(processor: BillingProcessor)
        fun onError()
    }

    init {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                callback.onError()
            }

            // Reports readiness for any setup result, because the result's response code is not
            // checked or passed on.
            override fun onBillingSetupFinished(p0: BillingResult) {
                callback.onFinish(this@BillingProcessor)
            }
        })
    }

    fun invalidate() {
        billingClient.endConnection()
    }

    companion object {
        @JvmStatic
        fun create(context: Context, callback: Callback): BillingProcessor {
            return BillingProcessor(context, callback)
        }
    }

    /**
     * Looks only at the first subscription purchase returned; gives false when there is none.
     */
    fun getAutoRenewingStatus(): Boolean {
        val result = billingClient.queryPurchases(BillableProduct.Type.SUBSCRIPTION.code)

        return if (!result.purchasesList.isNullOrEmpty()) {
            result.purchasesList!![0].isAutoRenewing
        } else {
            false
        }
    }

    /**
     * Queries each product separately on the IO dispatcher; a product whose query fails or returns
     * no details keeps its previous priceTag, such as "-".
     */
    suspend fun updateProductPrices() {
        withContext(Dispatchers.IO) {
            for (product in BillableProduct.values()) {
                val params = SkuDetailsParams.newBuilder().setSkusList(listOf(product.id)).setType(product.type.code).build()
                val result = billingClient.querySkuDetails(params)

                if (result.billingResult.responseCode == BillingResponseCode.OK && !result.skuDetailsList.isNullOrEmpty()) {
                    product.priceTag = requireNotNull(result.skuDetailsList)[0].price
                }
            }
        }
    }

    suspend fun getPurchaseIntentForProduct (
        activity: Activity, product: BillableProduct, listener: PurchasesUpdatedListener
    ) {
        withContext(Dispatchers.IO) {
            val params = SkuDetailsParams.newBuilder().setSkusList(listOf(product.id)).setType(product.type.code).build()

            // Stored before the query so that the billing flow's outcome, delivered to
            // onPurchasesUpdated, reaches this listener.
            this@BillingProcessor.listener = listener

            val result = billingClient.querySkuDetails(params)

            if (result.billingResult.responseCode == BillingResponseCode.OK && !result.skuDetailsList.isNullOrEmpty()) {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(result.skuDetailsList!![0]).build()
                billingClient.launchBillingFlow(activity, flowParams)
            } else {
                // A failed or empty lookup is reported as an ERROR result with no purchases, so
                // the caller handles it the same way as a failed purchase.
                listener.onPurchasesUpdated(
                    BillingResult.newBuilder().setResponseCode(
                        BillingResponseCode.ERROR).build(), null)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        listener?.onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * The token is parsed from the receipt's JSON; a malformed receipt throws from
     * getPurchaseToken before any consume request is sent.
     */
    suspend fun consumeProductWithReceipt(receipt: BillingReceipt) {
        return suspendCoroutine { continuation ->
            val params = ConsumeParams.newBuilder().setPurchaseToken(receipt.getPurchaseToken()).build()
            // Resumes whatever the consume result is
            billingClient.consumeAsync(params, object : ConsumeResponseListener {
                override fun onConsumeResponse(p0: BillingResult, p1: String) {
                    continuation.resume(Unit)
                }
            })
        }
    }
}
