/*
 * Background loader for the ranking categories of one country and grade. loadInBackground calls
 * the API synchronously off the main thread, removes sections that have no rankings and categories
 * left with no sections, and returns the list; on a Retrofit error it returns null and posts the
 * error report to the main thread. deliverResult caches each result and onStartLoading redelivers
 * it, so a restarted screen does not fetch again, while a cached null starts a new load.
 */
package com.lorvinia.speedy.android.ranking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.loader.content.AsyncTaskLoader;
import android.util.Log;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.Iterator;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Async task loader for fetching the user rankings.
 */
class UserRankingLoader extends AsyncTaskLoader<List<UserRankingCategory>> {
    private static final String TAG = "UserRankingLoader";

    private String mCountryKey;
    private int mGradeNumber;
    /**
     * Cached result; it is null both before the first load and after a failure.
     */
    private List<UserRankingCategory> mCategories;

    UserRankingLoader(Context context, String countryKey, int gradeNumber) {
        super(context);
        this.mCountryKey = countryKey;
        this.mGradeNumber = gradeNumber;
    }

    @Override protected void onStartLoading() {
        if (mCategories != null) {
            deliverResult(mCategories);
        } else {
            forceLoad();
        }
    }

    @Override public void deliverResult(List<UserRankingCategory> data) {
        mCategories = data;
        if (isStarted()) {
            // The result is stored even while stopped, so the next start can hand it out.
            super.deliverResult(data);
        }
    }

    @Override
    public List<UserRankingCategory> loadInBackground() {
        ApiParam appParam = ApiParam.getInstance(getContext());
        APIService apiService = ApiClient.getAPIService(getContext());

        try {
            // A blocking call, made here because loadInBackground runs off the main thread.
            UserRankingResponse response = apiService.fetchNotebookRankings(appParam.apiVer, appParam.appVersion, appParam.authToken, appParam.locale, mCountryKey, mGradeNumber);
            List<UserRankingCategory> rankingCategories = response.getCategories();
            removeEmptyCategories(rankingCategories);

            return rankingCategories;
        } catch (final RetrofitError e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
            // The error report is posted to the main looper rather than run on this worker thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handleRetrofitError(e);
                }
            });
        }

        // Null reaches onLoadFinished as the failure signal.
        return null;
    }

    private void handleRetrofitError(RetrofitError error) {
        // A failure that has no HTTP response is reported with status 0.
        int status = error.getResponse()!=null ? error.getResponse().getStatus() : 0;
        CommonUtil.errorAjaxClallback(status, null, getContext());
    }


    /**
     * Removes entries in place through the iterators, which avoids the
     * ConcurrentModificationException that removing during a for-each loop would throw. For
     * example, a category with sections of 0 and 2 rankings keeps one section, and a category
     * whose sections all have 0 rankings is dropped.
     */
    private void removeEmptyCategories(List<UserRankingCategory> categories) {
        Iterator<UserRankingCategory> categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            UserRankingCategory category = categoryIterator.next();

            Iterator<UserRankingSection> sectionIterator = category.getSections().iterator();
            while (sectionIterator.hasNext()) {
                UserRankingSection section = sectionIterator.next();

                if (section.getRankings().size() == 0) {
                    sectionIterator.remove();
                }
            }

            // Checked after the section pass, so a category is removed when pruning empties it as
            // well as when it had no sections to begin with.
            if (category.getSections().size() == 0) {
                categoryIterator.remove();
            }
        }
    }
}
