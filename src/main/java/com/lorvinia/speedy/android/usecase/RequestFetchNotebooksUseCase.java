/*
 * Contract for fetching notebooks. The caller fills in a parameter object, and the result comes
 * back through a listener as ContentsJson or as a Retrofit error.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.json.ContentsJson;

import retrofit.RetrofitError;

public interface RequestFetchNotebooksUseCase {
    /**
     * All fields are public and mutable with no initializers, so ints start at 0 and strings at
     * null until the caller sets them.
     */
    class RequestFetchNotebooksParams {
        public int per;
        public int offset;
        public int unitId;
        public String countryKey;
        public String sortKey;
    }

    interface RequestFetchNotebooksUseCaseListener {
        void fetchNotebooksSuccess(ContentsJson data);
        void fetchNotebooksFail(RetrofitError error);
    }

    void fetchNotebooks(Context context, RequestFetchNotebooksParams params, RequestFetchNotebooksUseCaseListener requestFetchNotebooksUseCaseListener);
}
