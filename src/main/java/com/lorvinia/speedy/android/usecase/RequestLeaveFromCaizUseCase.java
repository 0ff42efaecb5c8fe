/*
 * Declares the contract for the leave request: one asynchronous call whose result arrives through
 * a nested listener with a success and a failure method.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestLeaveFromCaizUseCase {
    void leaveFromCaiz(Context context, RequestLeaveFromCaizUseCaseListener requestLeaveFromCaizUseCaseListener);

    /**
     * On success the listener gets both the parsed body and the HTTP Response; on failure it gets
     * only the error.
     */
    interface RequestLeaveFromCaizUseCaseListener{
        void leaveFromCaizSuccess(Object object, Response response);
        void leaveFromCaizFail(RetrofitError error);
    }
}
