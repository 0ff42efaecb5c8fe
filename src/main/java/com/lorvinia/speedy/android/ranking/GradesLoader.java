/*
 * Fetches the grade list for one country key through the API service's asynchronous callback and
 * caches whatever arrives, so a restarted loader hands back the cached list instead of calling the
 * server again. onStartLoading chooses between redelivering and loading, onForceLoad issues the
 * request, and both callback branches go through deliverResult, which stores the value and
 * forwards it only while the loader is started.
 */
package com.lorvinia.speedy.android.ranking;

import android.content.Context;
import androidx.loader.content.Loader;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loader that fetches the grades list from the server.
 */
class GradesLoader extends Loader<Grades> {
    private static final String TAG = GradesLoader.class.getSimpleName();

    private String mCountryKey;
    /**
     * Last delivered result; it is null before the first load and also after a failed request.
     */
    private Grades mGrades;

    GradesLoader(Context context, String countryKey) {
        super(context);
        this.mCountryKey = countryKey;
    }

    @Override protected void onStartLoading() {
        // A failure stores null here, so the next start sends a fresh request rather than
        // redelivering the failure.
        if (mGrades != null) {
            deliverResult(mGrades);
        } else {
            forceLoad();
        }
    }

    @Override public void deliverResult(Grades data) {
        mGrades = data;
        // The value is cached even while stopped, so it can be handed out on the next start.
        if (isStarted()) {
            super.deliverResult(mGrades);
        }
    }

    @Override protected void onForceLoad() {
        ApiParam appParam = ApiParam.getInstance(getContext());
        APIService apiService = ApiClient.getAPIService(getContext());

        apiService.fetchGrades(appParam.apiVer, appParam.appVersion, appParam.authToken, appParam.locale, mCountryKey, new Callback<Grades>() {
            @Override
            public void success(Grades grades, Response response) {
                deliverResult(grades);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure that has no HTTP response, such as a network error, is reported with
                // status 0.
                int status = error.getResponse()!=null ? error.getResponse().getStatus() : 0;
                CommonUtil.errorAjaxClallback(status, null, getContext());
                // Null tells the loader callbacks that loading failed.
                deliverResult(null);
            }
        });
    }
}
