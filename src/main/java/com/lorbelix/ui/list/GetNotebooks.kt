/*
 * Loads pages of a user's public notebooks by running GetPublicContents with an RxJava observer,
 * handing each emitted list to the caller's success callback and any error to its error callback.
 * load always asks for the first page at offset 0, while loadMore passes the caller's offset; both
 * request GetNotebooksDelegate.REQUEST_PER items.
 */
package com.lorbelix.ui.list

import com.lorbelix.profile.domain.entity.Notebook
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents

import io.reactivex.observers.DisposableObserver

class GetNotebooks(private val userId: Int,
                   private val getPublicContents: GetPublicContents
): GetNotebooksDelegate {
    /**
     * Although order is nullable in the interface, requireNotNull throws IllegalArgumentException
     * for a null order while building Params, before execute is reached.
     */
    override fun load(order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit) {
        getPublicContents.execute(object : DisposableObserver<List<Notebook>>() {
            override fun onNext(notebooks: List<Notebook>) {
                onSuccess(notebooks)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                onError(e)
            }
        }, GetPublicContents.Params(userId, requireNotNull(order), 0, GetNotebooksDelegate.REQUEST_PER));
    }

    override fun loadMore(offset: Int, order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit) {
        getPublicContents.execute(object : DisposableObserver<List<Notebook>>() {
            override fun onNext(notebooks: List<Notebook>) {
                onSuccess(notebooks)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                onError(e)
            }
        }, GetPublicContents.Params(userId, requireNotNull(order), offset, GetNotebooksDelegate.REQUEST_PER));
    }
}
