/*
 * Callback invoked when a purchase status changes; it passes no data along.
 */
package com.lorbelix.base.listener

interface PurchaseNotebookDialogListener {
    fun onPurchaseStatusChanged()
}
