/*
 * Fetches one page of related pro notebooks from the web API and turns each JSON entry into a
 * RecommendNotebook. Retrofit builds the WebAPI proxy once per store, and getRelatedProContents
 * calls it and maps the parsed answer in a single step.
 */
package com.lorbelix.notebook.data.datasource.notebook

import android.content.Context
import com.lorbelix.notebook.data.json.RelatedProContentsJson
import com.lorbelix.notebook.domain.entity.RecommendNotebook
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Notebooks on the web API.
 */
class RemoteNotebookDataStore(
    private val context: Context,
    retrofit: Retrofit
) {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    fun getRelatedProContents(notebookId: Int, offset: Int, per: Int): Observable<List<RecommendNotebook>> {
        // Each response becomes one list in the order of contents, and an empty contents gives an
        // empty list. For notebookId 5, offset 0 and per 10, the request is
        // contents/5/related_pro_contents.json?offset=0&per=10 against the Retrofit base URL.
        return api.getRelatedProContents(notebookId, offset, per).map { json ->
            json.contents.map {
                // A missing name or author becomes an empty string, and a missing author also
                // leaves authorIconUrl null. Cover and adId pass through as they are, null
                // included.
                RecommendNotebook(
                    id = it.id,
                    name = it.name ?: "",
                    author = it.author?.name ?: "",
                    authorIconUrl = it.author?.thumbUrl,
                    coverURL = it.coverUrl,
                    viewCount = it.pvCount,
                    commentCount = it.commentCount,
                    likeCount = it.likeCount,
                    isLike = it.isLike,
                    adId = it.adId
                )
            }
        }
    }

    interface WebAPI {
        @GET("contents/{content_id}/related_pro_contents.json")
        fun getRelatedProContents(
            @Path("content_id") notebookId: Int,
            @Query("offset") offset: Int,
            @Query("per") per: Int
        ): Observable<RelatedProContentsJson>
    }
}
