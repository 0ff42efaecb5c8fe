/*
 * Passes a notebook id, offset and page size to NotebookRepository and returns its Observable of
 * related pro notebooks; the executors go to the UseCase base.
 */
package com.lorbelix.notebook.domain.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.notebook.domain.entity.RecommendNotebook
import com.lorbelix.notebook.domain.repository.NotebookRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reads one page of the pro notebooks related to a notebook.
 */
class GetRelatedProContents @Inject constructor(
    private val repository: NotebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<List<RecommendNotebook>, GetRelatedProContents.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<List<RecommendNotebook>> {
        // Params are required: a null throws IllegalArgumentException before the repository is
        // called.
        val p = requireNotNull(params)
        return repository.getRelatedProContents(p.notebookId, p.offset, p.per)
    }

    /**
     * For example, Params(5, 20, 10) asks the repository for 10 entries of notebook 5, starting at
     * offset 20.
     */
    data class Params(val notebookId: Int, val offset: Int, val per: Int)
}
