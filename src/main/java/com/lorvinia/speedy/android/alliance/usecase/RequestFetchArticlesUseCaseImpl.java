/*
 * Fetches a page of articles matching the given filters through the shared API client. Before
 * success is reported, a background thread marks each article read or unread by looking up its id
 * in ReadService. The result then reaches the listener through a Handler bound to the thread that
 * ran the Retrofit callback. Failures go straight to the listener.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;
import android.os.Handler;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.alliance.service.ReadService;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.Articles;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchArticlesUseCaseImpl implements RequestFetchArticlesUseCase {

    @Override
    public void fetchArticles(Context context, FetchArticleParams fetchArticleParams, final RequestFetchArticlesUseCaseListener fetchArticlesUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);

        apiService.fetchArticles(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
                apiParam.locale, fetchArticleParams.categoryId, fetchArticleParams.subCategoryId,
                fetchArticleParams.tag, fetchArticleParams.offSet, fetchArticleParams.per, fetchArticleParams.countryKey,
                fetchArticleParams.languageKey, new Callback<Articles>() {
                    @Override
                    public void success(Articles articles, Response response) {
                        passArticlesAfterInjectReadStatus(articles, fetchArticlesUseCaseListener);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        fetchArticlesUseCaseListener.fetchArticlesFailed(error);
                    }
                });
    }

    /**
     * Runs the read-status lookups off the calling thread and posts the success back to that
     * thread. The Handler must be created here, on the calling thread, so it binds to that
     * thread's Looper. A thread without a Looper makes the Handler constructor throw.
     */
    private void passArticlesAfterInjectReadStatus(final Articles articles, final RequestFetchArticlesUseCaseListener fetchArticlesUseCaseListener) {
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A null article list skips the marking and still reports success with the same
                // Articles object.
                if (articles.getArticles() != null){
                    for (Article article : articles.getArticles()) {
                        boolean read = ReadService.isRead(article.getId());
                        article.setRead(read);
                    }
                }
                // Posting only after the loop ensures the listener sees every read flag already
                // set.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fetchArticlesUseCaseListener.fetchArticlesSuccess(articles);
                    }
                });
            }
        });
        thread.start();
    }
}
