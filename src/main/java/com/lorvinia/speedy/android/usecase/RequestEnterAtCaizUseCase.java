/*
 * Contract for an enter request that reports, asynchronously, either the profile wrapper with its
 * raw response or the Retrofit error.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.CaizProfileWrapper;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestEnterAtCaizUseCase {

    public void enterAtCaiz(Context context, RequestEnterAtCaizUseCaseListener requestEnterAtCaizUseCaseListener);

    interface RequestEnterAtCaizUseCaseListener {
        public void enterAtCaizSuccess(CaizProfileWrapper caizProfileWrapper, Response successResponse);
        public void enterAtCaizFail(RetrofitError failError);
    }
}
