package com.lorbelix.profile.domain

import com.lorbelix.profile.domain.entity.Badges
import com.lorbelix.profile.domain.entity.personal.Message
import io.reactivex.Single

/**
 * The signed-in user's own page: the latest message of each conversation and what is new.
 */
interface MyPageRepository {
    fun getMessages(offset: Int, per: Int): Single<List<Message>>

    fun getBadge(): Single<Badges>
}
