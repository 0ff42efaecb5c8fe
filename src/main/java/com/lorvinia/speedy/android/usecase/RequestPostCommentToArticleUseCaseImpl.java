/*
 * Posts a comment to an article through the ApiClient's APIService. The result is parsed into
 * ArticleComments and passed to the listener, or the listener gets the RetrofitError.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.ArticleComments;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestPostCommentToArticleUseCaseImpl implements RequestPostCommentToArticleUseCase {
    /**
     * Unlike the like and leave use cases, no fixed request parameters are added here. Any common
     * fields the server needs must already be in the caller's params map.
     */
    @Override
    public void postCommentToArticle(Context context, final int articleId,  final Map<String, Object> params, final RequestPostCommentToArticleUseCaseListener requestPostCommentToArticleUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        final ApiClient apiClient = ApiClient.getInstance(context);
        final APIService apiService = apiClient.create(APIService.class);


        // The article id goes into the call as its own argument, separate from the body map.
        apiService.postCommentToArticle(apiParam.apiVer, articleId, params, new Callback<ArticleComments>() {
            @Override
            public void success(ArticleComments articleComments, Response response) {
                // The body is parsed as ArticleComments and passed on with the Response, and the
                // listener is called without a null check.
                requestPostCommentToArticleUseCaseListener.postCommentToArticleSuccess(articleComments, response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestPostCommentToArticleUseCaseListener.postCommentToArticleFailed(error);
            }
        });
    }
}
