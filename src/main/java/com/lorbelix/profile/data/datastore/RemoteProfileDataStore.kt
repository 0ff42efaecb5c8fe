/*
 * Calls the user endpoints of the web API through a Retrofit proxy built once per store. follow
 * and unfollow are a POST and a DELETE on the same users/{user_id}/follow.json path, and they
 * return the proxy's Completable as it is. getPublicContents fetches a page of public notebooks
 * and maps each resource to a domain Notebook.
 */
package com.lorbelix.profile.data.datastore

import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.profile.data.json.PublicContentsJson
import com.lorbelix.profile.domain.entity.Notebook
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Following and unfollowing on the web API, the same calls the older follow button makes, and a
 * user's public notebooks.
 */
class RemoteProfileDataStore(retrofit: Retrofit) : ProfileDataStore {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    override fun follow(userId: Int): Completable = api.follow(userId)

    override fun unfollow(userId: Int): Completable = api.unfollow(userId)

    /**
     * The answer does not say a notebook's kind: every entry is a plain public notebook.
     */
    override fun getPublicContents(userId: Int, order: String, offset: Int, per: Int): Observable<List<Notebook>> {
        // order goes out as sort_key, and each response becomes one list in resource order.
        return api.getPublicContents(userId, order, offset, per).map { json ->
            json.resources.map {
                // Missing text fields become empty strings and missing counts become 0. When the
                // author is missing, the requested userId stands in for its id; for userId 42,
                // such an entry gets Author(42, "", null). The cover URL is the cover's thumbUrl,
                // or null when there is no cover.
                Notebook(
                    id = it.id,
                    title = it.name ?: "",
                    author = Notebook.Author(it.author?.id ?: userId, it.author?.name ?: "", it.author?.thumbUrl),
                    coverUrl = it.cover?.thumbUrl,
                    count = Notebook.Count(it.countData?.pv ?: 0, it.countData?.comment ?: 0, it.countData?.like ?: 0),
                    isPublic = it.isPublic,
                    isLike = it.like,
                    isNew = it.isNew,
                    type = NotebookType.Content
                )
            }
        }
    }

    interface WebAPI {
        @POST("users/{user_id}/follow.json")
        fun follow(@Path("user_id") userId: Int): Completable

        @DELETE("users/{user_id}/follow.json")
        fun unfollow(@Path("user_id") userId: Int): Completable

        @GET("users/{user_id}/public_contents.json")
        fun getPublicContents(
            @Path("user_id") userId: Int,
            @Query("sort_key") order: String,
            @Query("offset") offset: Int,
            @Query("per") per: Int
        ): Observable<PublicContentsJson>
    }
}
