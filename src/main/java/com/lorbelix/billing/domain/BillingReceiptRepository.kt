package com.lorbelix.billing.domain

import com.lorbelix.common.billing.BillingReceipt

/**
 * Hands purchase receipts to the server, which grants what was bought once it accepts them.
 */
interface BillingReceiptRepository {
    /**
     * True only when the server accepted the receipt.
     */
    suspend fun submitReceipt(receipt: BillingReceipt): Boolean
}
