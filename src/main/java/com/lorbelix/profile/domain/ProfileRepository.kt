package com.lorbelix.profile.domain

import io.reactivex.Completable

/**
 * Other users' profiles and the signed-in user's relation to them.
 */
interface ProfileRepository {
    fun follow(userId: Int): Completable

    fun unfollow(userId: Int): Completable
}
