package com.lorbelix.profile.data.datastore

import com.lorbelix.profile.domain.entity.Notebook
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Other users' profiles on the web API: following them and their public notebooks.
 */
interface ProfileDataStore {
    fun follow(userId: Int): Completable

    fun unfollow(userId: Int): Completable

    fun getPublicContents(userId: Int, order: String, offset: Int, per: Int): Observable<List<Notebook>>
}
