/*
 * Declares the contract for fetching one page of an article's comments asynchronously, with a
 * listener that receives either the parsed comments or the Retrofit error.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.ArticleComments;

import retrofit.RetrofitError;

public interface RequestFetchArticleCommentsUseCase {
    void fetchArticleComments(Context context, int articleId, int newestId, int oldestId, int per, RequestFetchArticleCommentsUseCaseListener requestFetchArticleCommentsUseCaseListener);

    interface RequestFetchArticleCommentsUseCaseListener{
        public void fetchArticleCommentsSuccess(ArticleComments articleComments);
        public void fetchArticleCommentsFailed(RetrofitError error);
    }
}
