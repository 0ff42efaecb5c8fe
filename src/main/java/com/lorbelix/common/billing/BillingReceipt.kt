/*
 * Holds a purchase's raw JSON data and its signature, and reads the purchase token or product ID
 * out of that JSON.
 */
package com.lorbelix.common.billing

import org.json.JSONObject

class BillingReceipt (val purchaseData: String, val dataSignature: String) {

    companion object {
        private const val PURCHASE_TOKEN_FIELD = "purchaseToken"
        private const val PRODUCT_ID_FIELD = "productId"
    }

    /**
     * Parses the JSON again on each call; a missing field throws JSONException.
     */
    fun getPurchaseToken(): String {
        return JSONObject(purchaseData).getString(PURCHASE_TOKEN_FIELD)
    }

    fun getProductID (): String {
        return JSONObject(purchaseData).getString(PRODUCT_ID_FIELD)
    }
}
