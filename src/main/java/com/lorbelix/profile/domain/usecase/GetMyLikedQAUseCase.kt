/*
 * Reuses GetMyQA unchanged except that group() returns "like"; the repository and both executors
 * go straight to the GetMyQA constructor.
 */
package com.lorbelix.profile.domain.usecase

import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.ProfileRepository

import javax.inject.Inject

class GetMyLikedQAUseCase @Inject constructor(
    repository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : GetMyQA(repository, threadExecutor, postExecutionThread) {
    override fun group(): String = "like"
}
