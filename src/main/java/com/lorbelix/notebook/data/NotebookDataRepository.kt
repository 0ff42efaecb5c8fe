/*
 * Implements NotebookRepository over remote, local and cache notebook stores, all supplied by the
 * caller because the constructor carries no @Inject.
 */
package com.lorbelix.notebook.data

import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore
import com.lorbelix.notebook.domain.entity.RecommendNotebook
import com.lorbelix.notebook.domain.repository.NotebookRepository
import io.reactivex.Observable

/**
 * NotebookRepository over the notebook data stores: the web API, the device and the memory cache.
 */
class NotebookDataRepository(
    private val remoteDataStore: RemoteNotebookDataStore,
    private val localDataStore: LocalNotebookDataStore,
    private val cacheDataStore: CacheNotebookDataStore
) : NotebookRepository {

    /**
     * Delegates straight to the remote store with offset and per unchanged; neither the cache nor
     * the local store is read here.
     */
    override fun getRelatedProContents(notebookId: Int, offset: Int, per: Int): Observable<List<RecommendNotebook>> =
        remoteDataStore.getRelatedProContents(notebookId, offset, per)
}
