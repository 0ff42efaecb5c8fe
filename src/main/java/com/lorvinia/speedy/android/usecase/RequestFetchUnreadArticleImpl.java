/*
 * Nests a package-private listener interface. Its failure method takes the RetrofitError and its
 * success method takes the raw Retrofit Response.
 */
package com.lorvinia.speedy.android.usecase;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchUnreadArticleImpl implements RequestFetchUnreadArticle {

    interface RequestFetchUnreadArticleUseCaseListener {
        public void fetchUnReadArticlesFiled(RetrofitError error);
        public void fetchUnreadArticlesSuccess(Response response);
    }

    public void fetchUnreadArticle() {}
}
