/*
 * Sends one enter request with only the fixed request parameters and the API version. The Retrofit
 * callback then passes the result straight to the listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.CaizProfileWrapper;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestEnterAtCaizUseCaseImpl implements RequestEnterAtCaizUseCase {

    @Override
    public void enterAtCaiz(final Context context,
                            final RequestEnterAtCaizUseCaseListener requestEnterAtCaizUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService service = apiClient.create(APIService.class);

        // The same parameter map that the activation request uses, but with no ids added.
        Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();
        service.enterClearForSchool(
                apiParam.apiVer,
                params,
                new Callback<CaizProfileWrapper>() {
                    @Override
                    public void success(CaizProfileWrapper data, Response response) {
                        // The listener is called without a null check, so callers must pass a
                        // non-null listener.
                        requestEnterAtCaizUseCaseListener.enterAtCaizSuccess(data, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        requestEnterAtCaizUseCaseListener.enterAtCaizFail(error);
                    }
                });
    }
}
