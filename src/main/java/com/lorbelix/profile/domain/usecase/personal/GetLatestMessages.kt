/*
 * Loads one page of messages and the badge data together, then emits the messages with each one's
 * new flag taken from the badge. Both repository calls are Singles joined by zip, so the result
 * waits for both and fails if either fails; the result is then turned into an Observable for the
 * UseCase base.
 */
package com.lorbelix.profile.domain.usecase.personal

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.profile.domain.MyPageRepository
import com.lorbelix.profile.domain.entity.Badges
import com.lorbelix.profile.domain.entity.personal.Message

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetLatestMessages @Inject constructor(
    private val repository: MyPageRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<List<Message>, GetLatestMessages.Params>(threadExecutor, postExecutionThread) {

    /**
     * params must not be null: the !! throws a NullPointerException otherwise, so callers have to
     * pass a Params.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<List<Message>> {
        return Single.zip(
            repository.getMessages(params!!.offset, params.per),
            repository.getBadge(),
            BiFunction { messages: List<Message>, badges: Badges ->
                // Flag each message as new when its id is among the badge's new ids
                messages.map {
                    Message(
                        it.id, it.message, it.createdAt, it.user, it.unreadCount,
                        badges.message.newIds.contains(it.id)
                    )
                }
            }
        ).toObservable()
    }

    /**
     * Unless the caller overrides them, offset is 0 and per is 20.
     */
    class Params(
        val offset: Int = 0,
        val per: Int = 20
    )
}
