/*
 * Sends the leave request through the ApiClient's APIService with the fixed request parameters as
 * the body. The parsed body and Response go to the listener on success, and the RetrofitError goes
 * to it on failure.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestLeaveFromCaizUseCaseImpl implements RequestLeaveFromCaizUseCase{

    /**
     * Returns as soon as the request is queued. The listener must be non-null because both
     * callback paths call it without a check.
     */
    @Override
    public void leaveFromCaiz(Context context,
                              final RequestLeaveFromCaizUseCaseListener requestLeaveFromCaizUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        // The caller's context is passed to ApiClient directly here.
        final ApiClient apiClient = ApiClient.getInstance(context);
        final APIService apiService = apiClient.create(APIService.class);

        // The body holds only the fixed request parameters; this request carries no other data.
        Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();

        // Calls the leaveClearForSchool endpoint with the API version from ApiParam.
        apiService.leaveClearForSchool(apiParam.apiVer, params, new Callback<Object>() {
            @Override
            public void success(Object object, Response response) {
                requestLeaveFromCaizUseCaseListener.leaveFromCaizSuccess(object, response);
            }

            @Override
            public void failure(RetrofitError error) {
                requestLeaveFromCaizUseCaseListener.leaveFromCaizFail(error);
            }
        });
    }
}
