/*
 * Use case that adapts the account repository's profile read to the Observable that UseCase builds
 * on.
 */
package com.lorbelix.profile.domain.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.AccountRepository
import com.lorbelix.profile.domain.entity.profile.MyProfile
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reads the signed-in user's own profile from the server; takes no parameters.
 */
class GetMyProfile @Inject constructor(
    private val repository: AccountRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<MyProfile, Void>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Void?): Observable<MyProfile> {
        // params is unused and may be null. toObservable emits the one profile and completes, or
        // passes on the repository's error.
        return repository.getMyProfile().toObservable()
    }
}
