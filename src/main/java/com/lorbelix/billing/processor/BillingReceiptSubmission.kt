/*
 * Connects to the Play Billing client when constructed. Once setup finishes, it queries owned
 * purchases for each product type and submits each one as a receipt through the repository.
 * Managed products whose submission succeeded are then consumed, and the connection is ended. The
 * isConnected and isProcessing flags make start return early when there is no connection or a run
 * is already under way. A disconnect cancels the shared job, which stops this scope's coroutines.
 */
package com.lorbelix.billing.processor

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorbelix.billing.domain.BillingReceiptRepository
import com.lorbelix.common.billing.BillableProduct
import com.lorbelix.common.billing.BillingReceipt
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillingReceiptSubmission @Inject constructor(context: Context) : PurchasesUpdatedListener, CoroutineScope {
    private var billingClient: BillingClient
    private val job: CompletableJob
    /**
     * True for the length of a run, so that an overlapping start call returns at once.
     */
    private var isProcessing = false
    private var isConnected = false

    @Inject
    lateinit var submitter: BillingReceiptRepository

    /**
     * Coroutines run on IO and are children of job, so cancelling job on disconnect cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Purchase updates are ignored; receipts are collected by querying instead.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    }

    fun start(): Job = launch {
        if (!isConnected || isProcessing) {
            return@launch
        }

        isProcessing = true

        submitRecentPurchaseReceipts()

        // The connection is closed after each completed run.
        billingClient.endConnection()

        isProcessing = false
    }

    private suspend fun submitRecentPurchaseReceipts() {
        val receipts: List<BillingReceipt> = getRecentPurchaseReceipts()
        // Submissions are sequential. A failed submission leaves the product unconsumed, and the
        // boolean returned by consumeProduct is not checked.
        receipts.forEach { receipt ->
            val success: Boolean = submitter.submitReceipt(receipt)
            if (success) {
                val product = BillableProduct.getProductWithID(receipt.getProductID())
                // For example, a MANAGED_PRODUCT receipt that the server accepts is consumed,
                // while products of other types are left as they are.
                if (BillableProduct.Type.MANAGED_PRODUCT == product.type) {
                    consumeProduct(receipt)
                }
            }
        }
    }

    private fun getRecentPurchaseReceipts(): List<BillingReceipt> {
        // Makes one queryPurchases call per Type, passing type.code. A type with a non-OK response
        // adds nothing, and a null purchase list counts as empty.
        return BillableProduct.Type.values().flatMap { type ->
            val result = billingClient.queryPurchases(type.code)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return@flatMap emptyList<BillingReceipt>()
            }
            result.purchasesList?.map { purchase ->
                BillingReceipt(
                    purchase.originalJson,
                    purchase.signature
                )
            } ?: emptyList<BillingReceipt>()
        }
    }

    /**
     * Turns the consumeAsync callback into a suspend call that resumes with true when the response
     * code is OK.
     */
    suspend private fun consumeProduct(receipt: BillingReceipt): Boolean = suspendCoroutine { continuation ->
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(receipt.getPurchaseToken())
            .build()
        billingClient.consumeAsync(params, { billingResult, _ ->
            continuation.resume(BillingClient.BillingResponseCode.OK == billingResult.responseCode)
        })
    }

    init {
        // job must exist before startConnection, because the setup callback calls start, which
        // launches on this scope.
        job = Job()

        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // This must be set before start, which otherwise returns early.
                isConnected = true
                start()
            }

            override fun onBillingServiceDisconnected() {
                isConnected = false
                // Once cancelled, the job cannot be restarted, so any later launch on this scope
                // is cancelled immediately.
                job.cancel()
            }
        })
    }
}
