/*
 * Contract for an activation request built from a result string. The outcome is reported
 * asynchronously, either as a profile wrapper with its raw response or as a Retrofit error.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.CaizProfileWrapper;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestActivateToCaizUseCase {

    /**
     * Implementations may send no request at all for input they cannot parse.
     */
    public void activateToCaiz(Context context, String resultContent, RequestActivateToCaizUseCaseListener requestActivateToCaizUseCaseListener);

    interface RequestActivateToCaizUseCaseListener {
        public void activateToCaizSuccess(CaizProfileWrapper caizProfileWrapper, Response successResponse);
        public void activateToCaizFail(RetrofitError failError);
    }
}
