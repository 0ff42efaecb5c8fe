// Stand-in for billing-ktx's coroutine extension (billing-ktx is served only from 7.1.1, while the
// app uses billing 4.0.0): querySkuDetails suspends on the real
// BillingClient.querySkuDetailsAsync and resumes with the answer it gets.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCoroutine { continuation ->
        querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
        }
    }
