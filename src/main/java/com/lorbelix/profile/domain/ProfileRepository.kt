package com.lorbelix.profile.domain

import com.lorbelix.profile.domain.entity.Notebook
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Other users' profiles and the signed-in user's relation to them.
 */
interface ProfileRepository {
    fun follow(userId: Int): Completable

    fun unfollow(userId: Int): Completable

    fun getPublicContents(userId: Int, order: String, offset: Int, per: Int): Observable<List<Notebook>>
}
