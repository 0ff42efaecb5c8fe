/*
 * Declares the contract for fetching a single article by id asynchronously, with a listener that
 * receives either the parsed article or the Retrofit error.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Article;

import retrofit.RetrofitError;

public interface RequestFetchArticleUseCase {
    void fetchArticle(Context context, int articleId, RequestFetchArticleUseCaseListener requestFetchArticlesUseCaseListener);

    interface RequestFetchArticleUseCaseListener {
        public void fetchArticleSuccess(Article article);
        public void fetchArticleFailed(RetrofitError error);
    }
}
