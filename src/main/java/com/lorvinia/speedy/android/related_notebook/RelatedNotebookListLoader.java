/*
 * Fetches related notebooks in pages of COUNT_PER_LOAD through the asynchronous API service and
 * keeps every notebook received. The size of that list is the offset of the next request, so pages
 * follow one another without gaps or repeats. Only one request runs at a time; each calls
 * onStartLoading before it is sent and onLoadFinished when it ends, with the page or with null on
 * failure.
 */
package com.lorvinia.speedy.android.related_notebook;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class RelatedNotebookListLoader {
    static final int COUNT_PER_LOAD = 20;
    private Context mContext;
    /**
     * Replaced by setNotebooks on restore and grown by each successful page.
     */
    private List<RelatedNotebook> mNotebooks;
    private long mNotebookID;
    private Callback mCallback;
    private boolean mIsLoading;

    RelatedNotebookListLoader(Context context, long notebookID, Callback callback) {
        mContext = context;
        mNotebookID = notebookID;
        mCallback = callback;
        mNotebooks = new ArrayList<>();
    }

    void setNotebooks(List<RelatedNotebook> notebooks) {
        // Copied so appends here never touch the caller's list.
        mNotebooks = new ArrayList<>(notebooks);
    }

    List<RelatedNotebook> getNotebooks() {
        // Returns the live list, not a copy.
        return mNotebooks;
    }

    boolean isLoading() {
        return mIsLoading;
    }

    void loadInBackground() {
        if (!mIsLoading) {
            // Set before onStartLoading so a request made from that callback is ignored.
            mIsLoading = true;

            ApiParam api = ApiParam.getInstance(mContext);
            APIService apiService = ApiClient.getAPIService(mContext);

            // onStartLoading runs before the request is sent; with 40 notebooks loaded, the call
            // below asks for 20 from offset 40.
            mCallback.onStartLoading();
            // The offset is the number of notebooks already loaded
            apiService.fetchRelatedNotebooks(api.apiVer, api.appVersion, api.authToken, api.locale,
                    mNotebookID, mNotebooks.size(), COUNT_PER_LOAD,
                    new retrofit.Callback<RelatedNotebookResponse>() {
                @Override
                public void success(RelatedNotebookResponse relatedNotebookResponse, Response response) {
                    // Cleared before the callback so the activity, or a footer bind it triggers,
                    // can request the next page.
                    mIsLoading = false;
                    // Appended before the callback, so a state save during the callback already
                    // includes this page.
                    mNotebooks.addAll(relatedNotebookResponse.getNotebooks());
                    mCallback.onLoadFinished(relatedNotebookResponse.getNotebooks());
                }

                @Override
                public void failure(RetrofitError error) {
                    // Cleared so a retry from the read-more button goes through.
                    mIsLoading = false;
                    handleRetrofitError(error);
                    mCallback.onLoadFinished(null);
                }
            });
        }
    }

    private void handleRetrofitError(RetrofitError error) {
        // 0 stands for no HTTP response, such as a network failure.
        int statusCode = 0;
        if (error.getResponse() != null) {
            statusCode = error.getResponse().getStatus();
        }
        CommonUtil.errorAjaxClallback(statusCode, null, mContext);
    }

    interface Callback {
        void onStartLoading();

        void onLoadFinished(List<RelatedNotebook> notebooks);
    }
}
