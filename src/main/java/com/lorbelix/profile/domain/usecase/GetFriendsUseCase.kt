package com.lorbelix.profile.domain.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.AccountRepository
import com.lorbelix.profile.domain.entity.profile.User
import com.lorbelix.profile.friends.Screen
import io.reactivex.Observable

/**
 * One page of a user's follows or followers, as the screen it was made for lists them.
 */
class GetFriendsUseCase(
    private val screen: Screen,
    private val repository: AccountRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<List<User>, GetFriendsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<List<User>> {
        val p = params!!
        return when (screen) {
            Screen.Follows -> repository.getFollows(p.userId, p.offset)
            Screen.Followers -> repository.getFollowers(p.userId, p.offset)
        }.toObservable()
    }

    /**
     * offset is the number of users already listed.
     */
    class Params(val userId: Int, val offset: Int = 0)
}
