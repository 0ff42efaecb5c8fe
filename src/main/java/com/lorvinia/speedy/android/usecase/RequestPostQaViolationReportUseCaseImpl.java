/*
 * Posts a violation report with the caller's parameters and tells an optional listener whether the
 * server accepted it.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.Map;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestPostQaViolationReportUseCaseImpl implements RequestPostQaViolationReportUseCase {
    @Override
    public void postQaViolationReport(Context context, Map<String, Object> params, final RequestPostQaViolationReportUseCaseListener requestPostQaViolationReportUseCaseListener) {

        final ApiParam apiParam = ApiParam.getInstance(context);
        final ApiClient apiClient = ApiClient.getInstance(context);
        final APIService apiService = apiClient.create(APIService.class);

        // ResponseCallback gives only the raw Response on success, so no body is parsed and the
        // listener sees just the HTTP result.
        apiService.postQaViolationReport(apiParam.apiVer, params, new ResponseCallback() {
            @Override
            public void success(Response response) {
                // Both callback paths check for a null listener, so passing null makes a
                // fire-and-forget report.
                if (requestPostQaViolationReportUseCaseListener != null) {
                    requestPostQaViolationReportUseCaseListener.postQaViolationReportSuccess(response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (requestPostQaViolationReportUseCaseListener != null) {
                    requestPostQaViolationReportUseCaseListener.postQaViolationReportFail(error);
                }
            }
        });
    }
}
