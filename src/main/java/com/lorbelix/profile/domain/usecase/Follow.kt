/*
 * Use case that turns the repository's follow Completable into a one-item Observable for the
 * shared UseCase flow.
 */
package com.lorbelix.profile.domain.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.ProfileRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Follows a user; emits once when the server has recorded it.
 */
class Follow @Inject constructor(
    private val repository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Unit, Follow.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<Unit> {
        // params must be non-null. andThen emits Unit only after the Completable completes, and an
        // error reaches the subscriber instead of Unit.
        return repository.follow(params!!.userId).andThen(Observable.just(Unit))
    }

    class Params(val userId: Int)
}
