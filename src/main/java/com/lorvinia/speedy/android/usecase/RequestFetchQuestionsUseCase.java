/*
 * Declares only a listener contract. Success returns the params object, which carries the fetched
 * questions, along with the raw Response; failure returns the RetrofitError.
 */
package com.lorvinia.speedy.android.usecase;

import com.lorvinia.speedy.android.qatab.params.FetchQuestionParams;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestFetchQuestionsUseCase {

    public interface RequestFetchQuestionsUseCaseListener {

        void fetchQuestionsSuccess(final FetchQuestionParams questionParams, Response response);

        void fetchQuestionsFail(RetrofitError error);
    }
}
