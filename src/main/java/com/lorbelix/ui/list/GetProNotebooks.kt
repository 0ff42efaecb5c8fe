/*
 * Loads pro notebooks related to one notebook via GetRelatedProContents and converts each
 * RecommendNotebook into the Notebook entity the list shows. load fetches offset 0 and loadMore
 * the caller's offset, each asking for REQUEST_PER items. The order argument is accepted only to
 * satisfy GetNotebooksDelegate and is never read, so a null order is fine here, unlike in
 * GetNotebooks.
 */
package com.lorbelix.ui.list

import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.notebook.domain.entity.RecommendNotebook
import com.lorbelix.notebook.domain.usecase.GetRelatedProContents
import com.lorbelix.profile.domain.entity.Notebook

import io.reactivex.observers.DisposableObserver

class GetProNotebooks(private val notebookId: Int,
                      private val getRelatedProContents: GetRelatedProContents
): GetNotebooksDelegate {
    override fun load(order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit) {
        getRelatedProContents.execute(object : DisposableObserver<List<RecommendNotebook>>() {
            override fun onNext(notebooks: List<RecommendNotebook>) {
                // Elements map one to one, so an empty result gives an empty list. The author id
                // is fixed at 0, the type is always ProNotebook, and the flags on either side of
                // isLike are the constants true and false.
                onSuccess(
                    notebooks.map {
                        Notebook(
                            it.id,
                            it.name,
                            Notebook.Author(
                                0,
                                it.author,
                                it.authorIconUrl
                            ),
                            it.coverURL,
                            Notebook.Count(
                                it.viewCount,
                                it.commentCount,
                                it.likeCount
                            ),
                            true,
                            it.isLike,
                            false,
                            NotebookType.ProNotebook,
                            adId = it.adId
                        )
                    }
                )
            }

            override fun onComplete() {
            }

            // Errors are forwarded unchanged, and onComplete does nothing, so onSuccess is the
            // only sign that a load has finished.
            override fun onError(e: Throwable) {
                onError(e)
            }
        }, GetRelatedProContents.Params(notebookId, 0, GetNotebooksDelegate.REQUEST_PER))
    }

    override fun loadMore(offset: Int, order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit) {
        getRelatedProContents.execute(object : DisposableObserver<List<RecommendNotebook>>() {
            override fun onNext(notebooks: List<RecommendNotebook>) {
                // This is the same mapping as in load. A change to the Notebook fields has to be
                // made in both places, or the first page and later pages will differ.
                onSuccess(
                    notebooks.map {
                        Notebook(
                            it.id,
                            it.name,
                            Notebook.Author(
                                0,
                                it.author,
                                it.authorIconUrl
                            ),
                            it.coverURL,
                            Notebook.Count(
                                it.viewCount,
                                it.commentCount,
                                it.likeCount
                            ),
                            true,
                            it.isLike,
                            false,
                            NotebookType.ProNotebook,
                            adId = it.adId
                        )
                    }
                )
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                onError(e)
            }
        }, GetRelatedProContents.Params(notebookId, offset, GetNotebooksDelegate.REQUEST_PER))
    }
}
