package com.lorbelix.profile.data

import com.lorbelix.profile.data.datastore.CacheProfileDataStore
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore
import com.lorbelix.profile.domain.ProfileRepository
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.Retrofit

class ProfileDataRepository @Inject constructor(
    private val remoteDataStore: RemoteProfileDataStore,
    private val cacheDataStore: CacheProfileDataStore,
    private val retrofit: Retrofit
) : ProfileRepository {

    override fun follow(userId: Int): Completable = remoteDataStore.follow(userId)

    override fun unfollow(userId: Int): Completable = remoteDataStore.unfollow(userId)
}
