/*
 * Contract for fetching hint images of a given kind asynchronously, reporting either the images or
 * the Retrofit error.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.HintImages;

import retrofit.RetrofitError;

public interface RequestFetchHintsUseCase {
    public void fetchHints(Context context, String kind, RequestFetchHintsUseCaseListener listener);

    interface RequestFetchHintsUseCaseListener {
        public void fetchRequestHintsSuccess(HintImages hintImages);
        public void fetchRequestHintsFailed(RetrofitError error);
    }

}
