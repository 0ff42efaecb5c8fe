/*
 * Buys a notebook or workbook through the RequestPurchaseContent use case and reports the outcome
 * to the attached view. Both purchase methods go through purchaseItem and differ only in the
 * content type they pass. Both report success through onFinishPurchasingNotebook.
 */
package com.lorbelix.billing

import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import retrofit2.HttpException

class PurchaseNotebookPresenter @Inject constructor(
    private val purchaseContent: RequestPurchaseContent
) :
    PurchaseNotebookContract.Presenter {

    /**
     * setView must run before any purchase, or the callbacks throw on the uninitialized view.
     */
    private lateinit var view: PurchaseNotebookContract.View

    override fun setView(view: PurchaseNotebookContract.View) {
        this.view = view
    }

    override fun start() {}
    override fun stop() {}

    override fun purchaseNotebook(notebookId: Int) {
        purchaseItem(notebookId, RequestPurchaseContent.Type.Notebook)
    }

    override fun purchaseWorkbook(workbookId: Int) {
        purchaseItem(workbookId, RequestPurchaseContent.Type.Workbook)
    }

    private fun purchaseItem(contentId: Int, type: RequestPurchaseContent.Type) {
        val subscribe = object : DisposableObserver<CommonResponse>() {
            // Response bodies are ignored; only completion counts as success.
            override fun onNext(t: CommonResponse) {
            }

            override fun onComplete() {
                view.onFinishPurchasingNotebook()
            }

            override fun onError(e: Throwable) {
                // Only an HttpException reaches the view, carrying its HTTP status code.
                if (e is HttpException) {
                    view.onErrorPurchasingNotebook(e.code())
                }
            }
        }
        purchaseContent.execute(subscribe, RequestPurchaseContent.Params(contentId, type))
    }
}
