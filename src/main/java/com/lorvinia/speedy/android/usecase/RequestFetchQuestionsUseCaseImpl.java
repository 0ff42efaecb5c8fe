/*
 * Fetches one page of questions and hands the result back inside the caller's own params object.
 * It does not implement RequestFetchQuestionsUseCase and only uses that interface's listener type.
 * The common API values come from ApiParam and the service from ApiClient. The answer comes from a
 * Retrofit callback after this method has returned.
 */
package com.lorvinia.speedy.android.usecase;

import android.app.Activity;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.Questions;
import com.lorvinia.speedy.android.qatab.params.FetchQuestionParams;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchQuestionsUseCaseImpl {

    public void fetchQuestions(final Activity activity, final FetchQuestionParams params, final RequestFetchQuestionsUseCase.RequestFetchQuestionsUseCaseListener listener) {
        // Both singletons are fetched through the application rather than the activity, so the
        // activity is used only for these lookups.
        ApiParam apiParam = ApiParam.getInstance(activity.getApplication());
        ApiClient apiClient = ApiClient.getInstance(activity.getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);
        // Filters and position come from params. The page size is always ApiClient.LOAD_PER.
        apiService.fetchQuestions(apiParam.apiVer,
                apiParam.appVersion,
                apiParam.authToken,
                apiParam.locale,
                params.needSetting,
                params.query,
                params.languageKey,
                params.gradeNumber,
                params.subjectNumber,
                params.status,
                params.position,
                ApiClient.LOAD_PER, // TODO Maxの数指定
                new Callback<Questions>() {
                    @Override
                    public void success(final Questions questions, Response response) {
                        // The same params instance that was passed in is mutated and handed back.
                        // There is no null check on listener here, so it must be non-null.
                        params.questions = questions;
                        listener.fetchQuestionsSuccess(params, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        listener.fetchQuestionsFail(error);
                    }
                });
    }
}
