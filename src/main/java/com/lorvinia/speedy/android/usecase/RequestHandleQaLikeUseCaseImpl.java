/*
 * Sends like and unlike requests for questions, answers and responses through the shared
 * ApiClient's APIService and reports each outcome to a per-call listener. Each method looks up
 * ApiParam, gets an APIService from the ApiClient singleton and makes one asynchronous Retrofit
 * call that returns at once. The three post methods send a map built from the fixed request
 * parameters, while the three remove methods pass apiVer, appVersion, authToken and locale as
 * separate arguments. On success the listener gets the raw HTTP Response. On failure it gets the
 * RetrofitError together with the model object the call was made for.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestHandleQaLikeUseCaseImpl implements RequestHandleQaLikeUseCase {

    /**
     * Likes one question by its id. The question and the listener are final so the anonymous
     * callback can use them when the request completes, after this method has returned.
     */
    @Override
    public void postLikeToQuestion(final Context context, final Question question, final RequestPostQuestionLikeUseCaseListener requestPostQuestionLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        // The ApiClient is obtained with the application context, unlike the other use cases in
        // this package, which pass the caller's context straight through.
        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        // The body holds only the fixed request parameters from BaseRequestComposer; the question
        // itself is sent as its id in the call.
        final Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();
        apiService.postLikeToQuestion(apiParam.apiVer, question.getId(), params, new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                // An analytics event with a fixed name is recorded before the listener is told,
                // and only when the server accepts the like.
                MixpanelUtil.track(context, "質問にいいね");
                requestPostQuestionLikeUseCaseListener.postLikeToQuestionSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                // The failed question is passed back with the error, so a listener handling
                // several questions knows which one did not go through.
                requestPostQuestionLikeUseCaseListener.postLikeToQuestionFail(error, question);
            }
        });
    }

    /**
     * Works like postLikeToQuestion but for an answer, sending the answer id and recording its own
     * analytics event on success.
     */
    @Override
    public void postLikeToAnswer(final Context context, final Answer answer, final RequestPostAnswerLikeUseCaseListener requestPostAnswerLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        final Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();
        apiService.postLikeToAnswer(apiParam.apiVer, answer.getId(), params, new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                MixpanelUtil.track(context, "回答にいいね");
                requestPostAnswerLikeUseCaseListener.postLikeToAnswerSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestPostAnswerLikeUseCaseListener.postLikeToAnswerFail(error, answer);
            }
        });
    }

    /**
     * The parameter type is the app's model Response, written out in full because the name clashes
     * with Retrofit's Response import.
     */
    @Override
    public void postLikeToResponse(final Context context, final com.lorvinia.speedy.android.model.Response qaResponse, final RequestPostResponseLikeUseCaseListener requestPostQaLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        final Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();
        // Unlike the question and answer likes, a successful like on a response records no
        // analytics event.
        apiService.postLikeToResponse(apiParam.apiVer, qaResponse.getId(), params, new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                requestPostQaLikeUseCaseListener.postLikeToResponseSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestPostQaLikeUseCaseListener.postLikeToResponseFail(error, qaResponse);
            }
        });
    }

    /**
     * Unlikes a question. No parameter map is built here; the version, token and locale values
     * from ApiParam are passed one by one, and no analytics event is recorded.
     */
    @Override
    public void removeLikeFromQuestion(final Context context, final Question question, final RequestRemoveQuestionLikeUseCaseListener requestRemoveQuestionLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        apiService.removeLikeFromQuestion(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, question.getId(), new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                requestRemoveQuestionLikeUseCaseListener.removeLikeFromQuestionSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                // The question is handed back with the error, as in the like path, through the
                // listener method spelled exactly as the listener interface declares it.
                requestRemoveQuestionLikeUseCaseListener.removeLikeFromQusetionFail(error, question);
            }
        });
    }

    /**
     * Same flow as removeLikeFromQuestion, using the answer's id and the answer-specific listener.
     */
    @Override
    public void removeLikeFromAnswer(final Context context, final Answer answer, final RequestRemoveAnswerLikeUseCaseListener requestRemoveAnswerLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        apiService.removeLikeFromAnswer(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, answer.getId(), new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                requestRemoveAnswerLikeUseCaseListener.removeLikeFromAnswerSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestRemoveAnswerLikeUseCaseListener.removeLikeFromAnswerFail(error, answer);
            }
        });
    }

    /**
     * Same flow as removeLikeFromQuestion for a response, keyed by the model Response's id.
     */
    @Override
    public void removeLikeFromResponse(final Context context, final com.lorvinia.speedy.android.model.Response qaResponse, final RequestRemoveResponseLikeUseCaseListener requestRemoveResponseLikeUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);

        final ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        final APIService apiService = apiClient.create(APIService.class);

        apiService.removeLikeFromResponse(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, qaResponse.getId(), new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                requestRemoveResponseLikeUseCaseListener.removeLikeFromResponseSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestRemoveResponseLikeUseCaseListener.removeLikeFromResponseFail(error, qaResponse);
            }
        });
    }
}
