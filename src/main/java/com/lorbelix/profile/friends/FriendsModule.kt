/*
 * Builds a GetFriendsUseCase from the component's Screen, account repository and the two thread
 * executors. The companion's provider is what the static factory class calls.
 */
package com.lorbelix.profile.friends

import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.data.AccountDataRepository
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase
import dagger.Module
import dagger.Provides

@Module
abstract class FriendsModule {

    /**
     * Declared in the companion so the provider can be called statically, without an instance of
     * the abstract module.
     */
    companion object {
        /**
         * The use case lists follows or followers as the screen given to the component asks.
         */
        @Provides
        fun provideGetFriendsUseCase(
            screen: Screen,
            repository: AccountDataRepository,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread
        ): GetFriendsUseCase {
            return GetFriendsUseCase(screen, repository, threadExecutor, postExecutionThread)
        }
    }
}
