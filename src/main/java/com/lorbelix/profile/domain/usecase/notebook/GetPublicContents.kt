/*
 * Use case that passes one page request for a user's public notebooks straight to the profile
 * repository and returns its Observable without conversion.
 */
package com.lorbelix.profile.domain.usecase.notebook

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.ProfileRepository
import com.lorbelix.profile.domain.entity.Notebook
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reads one page of a user's public notebooks in the given order (published_desc, pv_desc,
 * like_desc).
 */
class GetPublicContents @Inject constructor(
    private val repository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<List<Notebook>, GetPublicContents.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<List<Notebook>> {
        // Throws IllegalArgumentException when params is null.
        val p = requireNotNull(params)
        return repository.getPublicContents(p.userId, p.order, p.offset, p.per)
    }

    /**
     * A data class, so two requests for the same user, order, offset and page size compare equal.
     */
    data class Params(val userId: Int, val order: String, val offset: Int, val per: Int)
}
