/*
 * Fetches a page of comments for one article through the shared API client. It builds the paging
 * query from the newest id, the oldest id and the page size. The common version, auth token and
 * locale values come from the ApiParam instance for the context. Retrofit's success or failure is
 * forwarded straight to the listener.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.alliance.ui.asahi.CommentRequestBuilder;
import com.lorvinia.speedy.android.model.ArticleComments;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchArticleCommentsUseCaseImpl implements RequestFetchArticleCommentsUseCase {

    @Override
    public void fetchArticleComments(Context context, int articleId, int newestId, int oldestId, int per, final RequestFetchArticleCommentsUseCaseListener fetchArticleCommentsUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);
        CommentRequestBuilder.CommentRequestComposer commentRequestComposer = CommentRequestBuilder.with(context);

        // Ids of zero or below mean no bound, so that key is left out of the query; for example,
        // newestId 0 and oldestId 57 send only the oldest bound.
        if (newestId > 0) commentRequestComposer.setNewestId(newestId);
        if (oldestId > 0) commentRequestComposer.setOldestId(oldestId);
        // The page size is always set, with no range check here.
        commentRequestComposer.setPer(per);


        apiService.fetchComments(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
                apiParam.locale, articleId, commentRequestComposer.params(), new Callback<ArticleComments>() {
                    @Override
                    public void success(ArticleComments articleComments, Response response) {
                        // Only the parsed body reaches the listener; the HTTP response is dropped.
                        fetchArticleCommentsUseCaseListener.fetchArticleCommentsSuccess(articleComments);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        fetchArticleCommentsUseCaseListener.fetchArticleCommentsFailed(error);
                    }
                });
    }
}
