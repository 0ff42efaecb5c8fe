/*
 * Requests the country list using the API version, app version, auth token and locale from
 * ApiParam. The Retrofit callback then forwards either the result or the error to the listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.Countries;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchCountriesUseCaseImpl implements RequestFetchCountriesUseCase {

    @Override
    public void fetchCountries(final Context context,
                                                      final RequestFetchCountriesUseCaseListener fetchRequestCountriesUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService service = apiClient.create(APIService.class);
        // The listener is used inside both callbacks without a null check, so it must be non-null.
        service.fetchCountries(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, new Callback<Countries>() {
            @Override
            public void success(Countries countries, Response response) {
                fetchRequestCountriesUseCaseListener.fetchRequestCountriesSuccess(countries);
            }

            @Override
            public void failure(RetrofitError error) {
                fetchRequestCountriesUseCaseListener.fetchRequestCountriesError(error);
            }
        });
    }
}
