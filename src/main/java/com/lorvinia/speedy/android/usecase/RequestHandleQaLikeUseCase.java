/*
 * Declares like and unlike operations for questions, answers and responses, each with its own
 * listener type. Every success callback gets the raw Retrofit response. Every failure callback
 * gets the RetrofitError together with an item of the type the operation was called for. All six
 * methods take a Context, the target item and a listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Response;

import retrofit.RetrofitError;

public interface RequestHandleQaLikeUseCase {

    public interface RequestPostQuestionLikeUseCaseListener {
        public void postLikeToQuestionSuccess(retrofit.client.Response response);
        public void postLikeToQuestionFail(RetrofitError error, Question question);
    }

    public interface RequestPostAnswerLikeUseCaseListener {
        public void postLikeToAnswerSuccess(retrofit.client.Response response);
        public void postLikeToAnswerFail(RetrofitError error, Answer answer);
    }

    public interface RequestPostResponseLikeUseCaseListener {
        public void postLikeToResponseSuccess(retrofit.client.Response response);
        /**
         * Here the plain name Response is the model item, while the success method above carries
         * the fully qualified HTTP response type.
         */
        public void postLikeToResponseFail(RetrofitError error, Response response);
    }

    public interface RequestRemoveAnswerLikeUseCaseListener {
        public void removeLikeFromAnswerSuccess(retrofit.client.Response response);
        public void removeLikeFromAnswerFail(RetrofitError error, Answer answer);
    }

    public interface RequestRemoveQuestionLikeUseCaseListener {
        public void removeLikeFromQuestionSuccess(retrofit.client.Response response);
        public void removeLikeFromQusetionFail(RetrofitError error, Question question);
    }

    public interface RequestRemoveResponseLikeUseCaseListener {
        public void removeLikeFromResponseSuccess(retrofit.client.Response response);
        public void removeLikeFromResponseFail(RetrofitError error, Response response);
    }

    void postLikeToQuestion(final Context context, final Question q, final RequestPostQuestionLikeUseCaseListener listener);
    void postLikeToAnswer(final Context context, final Answer answer, final RequestPostAnswerLikeUseCaseListener listener);
    void postLikeToResponse(final Context context, final Response response, final RequestPostResponseLikeUseCaseListener listener);
    void removeLikeFromAnswer(final Context context, final Answer answer, final RequestRemoveAnswerLikeUseCaseListener listener);
    void removeLikeFromQuestion(final Context context, final Question q, final RequestRemoveQuestionLikeUseCaseListener listener);
    void removeLikeFromResponse(final Context context, final Response response, final RequestRemoveResponseLikeUseCaseListener listener);
}
