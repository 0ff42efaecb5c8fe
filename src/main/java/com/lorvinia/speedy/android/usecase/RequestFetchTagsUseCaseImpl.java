/*
 * Fetches the tags for a grade and subject and passes the Retrofit result to the listener, through
 * two overloads that send the same request. Each reads the common values from ApiParam and looks
 * up ApiClient with the application context. Each takes the country key from the per-user
 * AppKeyValue store, with an empty string as fallback. The second overload also stores the tag
 * list in the given Subject before notifying the listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.publictab.PublicTabPagerAdapter;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchTagsUseCaseImpl implements RequestFetchTagsUseCase {

    @Override
    public void fetchTags(Context context, String gradeNumber, String subjectNumber,
                          final FetchRequestFetchTagsUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        // Here the country key goes after grade and subject, unlike the subject calls where it
        // comes before the grade. Keep this order when changing the arguments.
        apiService.fetchTags(apiParam.apiVer,
                             apiParam.appVersion,
                             apiParam.authToken,
                             apiParam.locale,
                             gradeNumber,
                             subjectNumber,
                             countryKey,
                             new Callback<Tags>() {
                                 @Override
                                 public void success(final Tags tags, Response response) {
                                     // This overload has no null check on the listener, so a
                                     // listener is required.
                                     listener.fetchRequestFetchTagsSuccess(tags);
                                 }

                                 @Override
                                 public void failure(RetrofitError error) {
                                     listener.fetchRequestFetchTagsFail(error);
                                 }
                             });
    }

    @Override
    public void fetchTags(Context context, final PublicTabPagerAdapter.Subject subject,
                          String gradeNumber, String subjectNumber,
                          final FetchRequestFetchTagsUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        apiService.fetchTags(apiParam.apiVer,
                             apiParam.appVersion,
                             apiParam.authToken,
                             apiParam.locale,
                             gradeNumber,
                             subjectNumber,
                             countryKey,
                             new Callback<Tags>() {
                                 @Override
                                 public void success(final Tags tags, Response response) {
                                     // The Subject is updated only when a listener is present;
                                     // with a null listener the tags are fetched and then dropped.
                                     // subject itself must be non-null.
                                     if (listener != null) {
                                         // The raw cast compiles whatever the element type, but it
                                         // throws ClassCastException unless getTags returns an
                                         // ArrayList at runtime, and the listener call after it
                                         // would then be skipped.
                                         subject.tags = (ArrayList) tags.getTags();
                                         listener.fetchRequestFetchTagsSuccess(tags);
                                     }
                                 }

                                 @Override
                                 public void failure(RetrofitError error) {
                                     // A failure leaves the Subject's tags as they were.
                                     if (listener != null) {
                                         listener.fetchRequestFetchTagsFail(error);
                                     }
                                 }
                             });
    }
}
