/*
 * Serves ProfileRepository by handing every call straight to RemoteProfileDataStore and returning
 * its Completable or Observable as it is. The public notebooks arrive already mapped to domain
 * Notebook entries.
 */
package com.lorbelix.profile.data

import com.lorbelix.profile.data.datastore.CacheProfileDataStore
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore
import com.lorbelix.profile.domain.ProfileRepository
import com.lorbelix.profile.domain.entity.Notebook
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Retrofit

class ProfileDataRepository @Inject constructor(
    private val remoteDataStore: RemoteProfileDataStore,
    private val cacheDataStore: CacheProfileDataStore,
    private val retrofit: Retrofit
) : ProfileRepository {

    override fun follow(userId: Int): Completable = remoteDataStore.follow(userId)

    override fun unfollow(userId: Int): Completable = remoteDataStore.unfollow(userId)

    override fun getPublicContents(userId: Int, order: String, offset: Int, per: Int): Observable<List<Notebook>> =
        remoteDataStore.getPublicContents(userId, order, offset, per)
}
