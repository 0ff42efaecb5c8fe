/*
 * Fetches one article by id through the shared API client, passing the common version, auth token
 * and locale values from ApiParam, and relays Retrofit's outcome to the listener without changing
 * it.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchArticleUseCaseImpl implements RequestFetchArticleUseCase {
    @Override
	public void fetchArticle(Context context, int articleId, final RequestFetchArticleUseCaseListener requestFetchArticleUseCaseListener) {
		ApiParam apiParam = ApiParam.getInstance(context);
		ApiClient apiClient = ApiClient.getInstance(context);
		// A service proxy is created on every call, and this class holds no state between calls.
		APIService apiService = apiClient.create(APIService.class);
		
		apiService.fetchArticle(
                apiParam.apiVer,
                apiParam.appVersion,
                apiParam.authToken,
                apiParam.locale,
                articleId,
                new Callback<Article>() {
                    @Override
                    public void success(Article article, Response response) {
                        // Only the parsed body is passed on; the HTTP response is dropped.
                        requestFetchArticleUseCaseListener.fetchArticleSuccess(article);
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        requestFetchArticleUseCaseListener.fetchArticleFailed(error);
                    }
                });
	}
}
