package com.lorbelix.profile.domain

import com.lorbelix.profile.domain.entity.profile.MyProfile
import com.lorbelix.profile.domain.entity.profile.User
import io.reactivex.Single

/**
 * The signed-in user's account and the follow lists of any user.
 */
interface AccountRepository {
    fun getMyProfile(): Single<MyProfile>

    /**
     * The users userId follows, one page from offset.
     */
    fun getFollows(userId: Int, offset: Int): Single<List<User>>

    /**
     * The users who follow userId, one page from offset.
     */
    fun getFollowers(userId: Int, offset: Int): Single<List<User>>
}
