/*
 * Contract for fetching the country list asynchronously, with one listener method for the parsed
 * Countries and one for the Retrofit error.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Countries;

import retrofit.RetrofitError;

public interface RequestFetchCountriesUseCase {

    public void fetchCountries(Context context, RequestFetchCountriesUseCaseListener fetchRequestCountriesUseCaseListener);

    interface RequestFetchCountriesUseCaseListener {
        public void fetchRequestCountriesSuccess(Countries countries);
        public void fetchRequestCountriesError(RetrofitError error);
    }
}
