/*
 * Declares an asynchronous use case that posts a comment to an article by id and returns the
 * resulting ArticleComments through a listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.ArticleComments;

import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestPostCommentToArticleUseCase {
    /**
     * The params map is the full request body and is sent as given.
     */
    void postCommentToArticle(Context context, int articleId, final Map<String, Object> params, final RequestPostCommentToArticleUseCaseListener requestPostCommentToArticleUseCaseListener);

    interface RequestPostCommentToArticleUseCaseListener{
        void postCommentToArticleSuccess(ArticleComments articleComments, Response response);
        void postCommentToArticleFailed(RetrofitError error);
    }
}
