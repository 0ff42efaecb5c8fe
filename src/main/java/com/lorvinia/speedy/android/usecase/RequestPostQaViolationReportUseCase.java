/*
 * Declares an asynchronous use case that posts a violation report whose fields the caller supplies
 * in a parameter map.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestPostQaViolationReportUseCase {
    /**
     * The listener may be null in the implementation, which then sends the report without telling
     * anyone the result.
     */
    void postQaViolationReport(Context context, final Map<String, Object> params, final RequestPostQaViolationReportUseCaseListener requestPostQaViolationReportUseCaseListener);

    interface RequestPostQaViolationReportUseCaseListener {
        void postQaViolationReportSuccess(Response response);
        void postQaViolationReportFail(RetrofitError error);
    }
}
