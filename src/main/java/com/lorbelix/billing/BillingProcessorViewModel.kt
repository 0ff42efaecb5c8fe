package com.lorbelix.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorbelix.billing.domain.BillingReceiptRepository
import com.lorbelix.common.billing.BillableProduct
import com.lorbelix.common.billing.BillingProcessor
import com.lorbelix.common.billing.BillingReceipt
import kotlinx.coroutines.launch

/**
 * Connects to the store, loads the product prices and runs one purchase at a time. A purchase only
 * finishes when the server has accepted its receipt; managed products are consumed after that, so
 * a receipt the server did not take stays with the store and is sent again later.
 */
class BillingProcessorViewModel(
    application: Application,
    private val repository: BillingReceiptRepository
) : AndroidViewModel(application), BillingProcessor.Callback {

    sealed class BillingStatus {
        object Preparing : BillingStatus()
        object FinishUpdatingPrices : BillingStatus()
        object StartPurchasing : BillingStatus()
        object FinishPurchasing : BillingStatus()
        class Error(val type: ErrorType) : BillingStatus()
    }

    enum class ErrorType {
        /** The user left the store's purchase flow. */
        CANCELED,
        /** The connection to the store was lost. */
        DISCONNECTED,
        /** The store did not complete the purchase. */
        PURCHASE,
        /** The server did not accept the receipt. */
        SUBMISSION
    }

    class Factory(
        private val application: Application,
        private val repository: BillingReceiptRepository
    ) {
        /**
         * Whatever class is requested, this factory returns a BillingProcessorViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        fun create(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BillingProcessorViewModel(application, repository) as T
            }
        }
    }

    private val billingStatus = MutableLiveData<BillingStatus>(BillingStatus.Preparing)
    private val processor: BillingProcessor = BillingProcessor.create(application, this)
    private var purchasing: BillableProduct? = null

    fun getBillingStatus(): LiveData<BillingStatus> = billingStatus

    fun isPurchasingProcess(): Boolean = purchasing != null

    /**
     * Ignored while another purchase runs.
     */
    fun startPurchaseFlowForProduct(activity: Activity, product: BillableProduct) {
        if (purchasing != null) {
            return
        }
        purchasing = product
        billingStatus.value = BillingStatus.StartPurchasing
        viewModelScope.launch {
            processor.getPurchaseIntentForProduct(activity, product, purchasesUpdatedListener)
        }
    }

    override fun onFinish(processor: BillingProcessor) {
        viewModelScope.launch {
            processor.updateProductPrices()
            billingStatus.postValue(BillingStatus.FinishUpdatingPrices)
        }
    }

    override fun onError() {
        purchasing = null
        billingStatus.postValue(BillingStatus.Error(ErrorType.DISCONNECTED))
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        viewModelScope.launch { onPurchasesUpdated(result, purchases) }
    }

    private suspend fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val product = purchasing ?: return
        val purchase = purchases?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && it.skus.contains(product.id)
        }
        val status = when {
            result.responseCode == BillingResponseCode.USER_CANCELED ->
                BillingStatus.Error(ErrorType.CANCELED)
            result.responseCode != BillingResponseCode.OK || purchase == null ->
                BillingStatus.Error(ErrorType.PURCHASE)
            else -> submit(product, BillingReceipt(purchase.originalJson, purchase.signature))
        }
        purchasing = null
        billingStatus.postValue(status)
    }

    private suspend fun submit(product: BillableProduct, receipt: BillingReceipt): BillingStatus {
        if (!repository.submitReceipt(receipt)) {
            return BillingStatus.Error(ErrorType.SUBMISSION)
        }
        if (product.type == BillableProduct.Type.MANAGED_PRODUCT) {
            processor.consumeProductWithReceipt(receipt)
        }
        return BillingStatus.FinishPurchasing
    }

    override fun onCleared() {
        processor.invalidate()
    }
}
