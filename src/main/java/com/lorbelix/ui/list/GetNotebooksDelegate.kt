/*
 * Contract for paged notebook loaders; results and failures come back only through the two
 * callbacks.
 */
package com.lorbelix.ui.list

import com.lorbelix.profile.domain.entity.Notebook

interface GetNotebooksDelegate {
    fun load(order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit)
    fun loadMore(offset: Int, order: String?, onSuccess: (List<Notebook>) -> Unit, onError: (Throwable) -> Unit)

    companion object {
        // Page size both loaders request.
        const val REQUEST_PER = 20
    }
}
