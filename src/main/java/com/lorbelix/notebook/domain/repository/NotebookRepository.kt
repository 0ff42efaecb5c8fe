package com.lorbelix.notebook.domain.repository

import com.lorbelix.notebook.domain.entity.RecommendNotebook
import io.reactivex.Observable

/**
 * The notebooks of the web API as the notebook use cases read them.
 */
interface NotebookRepository {
    /**
     * One page of the pro notebooks related to notebookId, starting at offset.
     */
    fun getRelatedProContents(notebookId: Int, offset: Int, per: Int): Observable<List<RecommendNotebook>>
}
