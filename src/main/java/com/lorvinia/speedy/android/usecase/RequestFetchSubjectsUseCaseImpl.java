/*
 * Fetches subjects from APIService.fetchQaSubject in three ways and passes each Retrofit result to
 * the listener. Every method takes the common version, token and locale values from ApiParam. The
 * country key comes from the per-user AppKeyValue store, keyed by ApiParam.userId, with an empty
 * string as fallback. fetchSubjectsWithDefaultGrade also reads the grade from that store and calls
 * the overload without a columns argument. The other two take the grade from the caller and pass
 * the columns value "tags".
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.model.Subjects;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchSubjectsUseCaseImpl implements RequestFetchSubjectsUseCase {

    @Override
    public void fetchSubjectsWithDefaultGrade(Context context, final RequestFetchSubjectsUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);
        // Both stored values fall back to an empty string when nothing was saved for this user,
        // and that string is sent as is.
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        String gradeNumber = AppKeyValue.getUser(context, apiParam.userId, "search_content_grade_number", "");

        // This six-value call has no columns argument, unlike the calls in the two methods below.
        apiService.fetchQaSubject(apiParam.apiVer,
                                  apiParam.appVersion,
                                  apiParam.authToken,
                                  apiParam.locale,
                                  countryKey,
                                  gradeNumber,
                                  new Callback<Subjects>() {
                                      @Override
                                      public void success(final Subjects subjects, Response response) {
                                          // None of the three methods checks the listener for
                                          // null, so a listener must always be passed; a null one
                                          // would fail when the callback fires.
                                          listener.fetchSubjectsSuccess(subjects);
                                      }

                                      @Override
                                      public void failure(RetrofitError error) {
                                          listener.fetchSubjectsFail(error);
                                      }
                                  });
    }

    @Override
    public void fetchSubjects(Context context, String gradeNumber, final RequestFetchSubjectsUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        // The grade comes straight from the caller and is not checked, while the country key is
        // still read from the store as above.
        apiService.fetchQaSubject(apiParam.apiVer,
                                  apiParam.appVersion,
                                  apiParam.authToken,
                                  apiParam.locale,
                                  countryKey,
                                  gradeNumber,
                                  "tags",
                                  new Callback<Subjects>() {
                                      @Override
                                      public void success(final Subjects subjects, Response response) {
                                          listener.fetchSubjectsSuccess(subjects);
                                      }

                                      @Override
                                      public void failure(RetrofitError error) {
                                          listener.fetchSubjectsFail(error);
                                      }
                                  });

    }

    @Override
    public void fetchSubjectsWithTags(Context context, String gradeNumber, final RequestFetchSubjectsUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        // This is the same columns value that fetchSubjects passes as a literal, so both methods
        // send "tags".
        String columns = "tags";
        apiService.fetchQaSubject(apiParam.apiVer,
                                  apiParam.appVersion,
                                  apiParam.authToken,
                                  apiParam.locale,
                                  countryKey,
                                  gradeNumber,
                                  columns,
                                  new Callback<Subjects>() {
                                      @Override
                                      public void success(final Subjects subjects, Response response) {
                                          // Only the parsed Subjects reach the listener; the raw
                                          // Response is dropped in all three methods.
                                          listener.fetchSubjectsSuccess(subjects);
                                      }

                                      @Override
                                      public void failure(RetrofitError error) {
                                          listener.fetchSubjectsFail(error);
                                      }
                                  });
    }
}
