/*
 * Serves MyPageDataStore straight from the web API. Each call is passed unchanged to a Retrofit
 * interface that is built once when the store is created. The returned Single sends its request
 * when it is subscribed.
 */
package com.lorbelix.profile.data.datastore.personal

import com.lorbelix.common.data.datasource.json.BadgesJson
import com.lorbelix.profile.data.json.SchoolMessagesJson
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's conversations with schools and the badge counts, from the web API.
 */
class RemoteMyPageDataStore(retrofit: Retrofit) : MyPageDataStore {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    /**
     * For example, getMessages(20, 10) requests school_messages.json?offset=20&per=10.
     */
    override fun getMessages(offset: Int, per: Int): Single<SchoolMessagesJson> = api.getSchoolMessages(offset, per)

    override fun getBadge(): Single<BadgesJson> = api.getBadges()

    interface WebAPI {
        @GET("school_messages.json")
        fun getSchoolMessages(@Query("offset") offset: Int, @Query("per") per: Int): Single<SchoolMessagesJson>

        @GET("badges.json")
        fun getBadges(): Single<BadgesJson>
    }
}
