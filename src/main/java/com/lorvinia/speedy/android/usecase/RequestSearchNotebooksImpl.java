/*
 * Runs the notebook search by spreading ApiParam values and each field of the parameter holder
 * into one APIService call. The parsed ContentsJson goes to an optional listener on success, and
 * the RetrofitError goes to it on failure.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestSearchNotebooksImpl implements RequestSearchNotebooks {
    @Override
    public void searchNotebooks(Context context, final RequestSearchNotebooksParams requestSearchNotebooksParams, final RequestSearchNotebooksUseCaseListener requestFetchNotebooksUseCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        final ApiClient apiClient = ApiClient.getInstance(context);
        final APIService apiService = apiClient.create(APIService.class);

        // The argument order must match the APIService method: apiVer, appVersion, authToken and
        // locale come first, then per, offset, sortKey, query, countryKey and languageKey.
        // Swapping two String fields would compile but send wrong values. Any field left unset
        // goes out as 0 or null.
        apiService.searchNotebooks(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, requestSearchNotebooksParams.per, requestSearchNotebooksParams.offset, requestSearchNotebooksParams.sortKey, requestSearchNotebooksParams.query, requestSearchNotebooksParams.countryKey, requestSearchNotebooksParams.languageKey, new Callback<ContentsJson>() {
            @Override
            public void success(ContentsJson contentsJson, Response response) {
                // The listener is checked for null on both paths, so a search with no listener
                // runs and its result is dropped.
                if (requestFetchNotebooksUseCaseListener != null) {
                    requestFetchNotebooksUseCaseListener.searchNotebooksSuccess(contentsJson);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if(requestFetchNotebooksUseCaseListener != null) {
                    requestFetchNotebooksUseCaseListener.searchNotebooksFail(error);
                }
            }
        });
    }
}
