/*
 * Sends the school-years request built from the caller's params and passes the Retrofit result to
 * the listener. ApiParam supplies the common version, token and locale values, and ApiClient
 * provides the APIService. The country, grade and subject fields are read directly from params,
 * which is possible because the params class is in this package.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.SchoolYears;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchSchoolYearsUseCaseImpl implements RequestFetchSchoolYearsUseCase {

    @Override
    public void fetchSchoolYears(Context context, RequestFetchSchoolYearsUseCaseParams params, final RequestFetchSchoolYearsUseCaseListener listener) {
        // A null params ends the call at once: no request is sent and neither listener method ever
        // runs, so a caller waiting on the listener gets no answer.
        if (params != null) {
            ApiParam apiParam = ApiParam.getInstance(context);
            ApiClient apiClient = ApiClient.getInstance(context);
            APIService apiService = apiClient.create(APIService.class);
            apiService.fetchSchoolYears(apiParam.apiVer,
                                        apiParam.appVersion,
                                        apiParam.authToken,
                                        apiParam.locale,
                                        params.countryKey,
                                        params.gradeNumber,
                                        params.subjectNumber,
                                        new Callback<SchoolYears>() {
                                           @Override
                                           public void success(SchoolYears schoolYears, Response response) {
                                               // A null listener is tolerated in both callbacks:
                                               // the request still goes out and its result is
                                               // dropped. The raw Response is never passed on.
                                               if (listener != null) {
                                                   listener.fetchSchoolYearsUseCaseSuccess(schoolYears);
                                               }
                                           }

                                           @Override
                                           public void failure(RetrofitError error) {
                                               if (listener != null) {
                                                   listener.fetchSchoolYearsUseCaseFail(error);
                                               }
                                           }
                                       });
        }
    }

}
