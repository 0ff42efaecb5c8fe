package com.lorbelix.profile.data.datastore

import io.reactivex.Completable
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Following and unfollowing on the web API, the same calls the older follow button makes.
 */
class RemoteProfileDataStore(retrofit: Retrofit) {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    fun follow(userId: Int): Completable = api.follow(userId)

    fun unfollow(userId: Int): Completable = api.unfollow(userId)

    interface WebAPI {
        @POST("users/{user_id}/follow.json")
        fun follow(@Path("user_id") userId: Int): Completable

        @DELETE("users/{user_id}/follow.json")
        fun unfollow(@Path("user_id") userId: Int): Completable
    }
}
