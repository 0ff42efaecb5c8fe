/*
 * Pairs a view that receives purchase success or an error code with a presenter that buys
 * notebooks or workbooks by id.
 */
package com.lorbelix.billing

interface PurchaseNotebookContract {
    interface View {
        fun onFinishPurchasingNotebook()
        fun onErrorPurchasingNotebook(errorCode: Int)
    }

    interface Presenter {
        fun setView(view: View)
        fun start()
        fun stop()
        fun purchaseNotebook(notebookId: Int)
        fun purchaseWorkbook(workbookId: Int)
    }
}
