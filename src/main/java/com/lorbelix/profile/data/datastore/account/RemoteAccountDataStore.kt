/*
 * Wraps three GET calls of the web API in a Retrofit proxy built once per store: the signed-in
 * user's profile, and a user's follows and followers. The store adds the fixed page size PER to
 * the list calls and returns each Single unchanged for AccountDataRepository to map.
 */
package com.lorbelix.profile.data.datastore.account

import android.content.Context
import com.lorbelix.common.data.datasource.json.account.FollowersJson
import com.lorbelix.common.data.datasource.json.account.FollowsJson
import com.lorbelix.common.data.datasource.json.legacy.MyProfileResponseDataJson
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account calls of AccountDataStore that the app's screens make, on the web API.
 */
class RemoteAccountDataStore @Inject constructor(
    private val context: Context,
    retrofit: Retrofit
) {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    fun getMyProfile(): Single<MyProfileResponseDataJson> = api.getMyProfile()

    /**
     * For example, getFollows(7, 40) requests users/7/follows.json?offset=40&per=20; getFollowers
     * builds its request the same way.
     */
    fun getFollows(userId: Int, offset: Int): Single<FollowsJson> = api.getFollows(userId, offset, PER)

    fun getFollowers(userId: Int, offset: Int): Single<FollowersJson> = api.getFollowers(userId, offset, PER)

    interface WebAPI {
        @GET("my_profile.json")
        fun getMyProfile(): Single<MyProfileResponseDataJson>

        @GET("users/{user_id}/follows.json")
        fun getFollows(@Path("user_id") userId: Int, @Query("offset") offset: Int, @Query("per") per: Int): Single<FollowsJson>

        @GET("users/{user_id}/followers.json")
        fun getFollowers(@Path("user_id") userId: Int, @Query("offset") offset: Int, @Query("per") per: Int): Single<FollowersJson>
    }

    companion object {
        /**
         * Users per page of the follow lists, as the older lists ask.
         */
        const val PER = 20
    }
}
