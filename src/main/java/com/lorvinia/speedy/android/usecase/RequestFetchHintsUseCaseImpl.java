/*
 * Requests hint images for one kind, using the common ApiParam values. The Retrofit callback then
 * passes the images or the error to the listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.HintImages;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ヒント画像を取得する
 *
 */
public class RequestFetchHintsUseCaseImpl implements RequestFetchHintsUseCase {

    @Override
    public void fetchHints(Context context, String kind,
                            final RequestFetchHintsUseCaseListener fetchRequestHintsUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService service = apiClient.create(APIService.class);

        // The kind is sent with the common ApiParam values; the listener is called with no null
        // check in either callback.
        service.fetchHints(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, kind, new Callback<HintImages>() {
            @Override
            public void success(final HintImages hintImages, Response response) {
                fetchRequestHintsUseCaseListener.fetchRequestHintsSuccess(hintImages);
            }

            @Override
            public void failure(RetrofitError error) {
                fetchRequestHintsUseCaseListener.fetchRequestHintsFailed(error);
            }
        });
    }
}
