/*
 * Sends one notebook-list request and passes the outcome to a listener. ApiParam supplies the
 * shared API version, app version, auth token and locale. ApiClient builds the APIService. The
 * five paging, sorting and filter values come from the caller's params, in the order the service
 * call takes them. The answer arrives later through a Retrofit callback, after this method has
 * returned.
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

public class RequestFetchNotebooksUseCaseImpl implements RequestFetchNotebooksUseCase {

    @Override
    public void fetchNotebooks(Context context, RequestFetchNotebooksParams params, final RequestFetchNotebooksUseCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService apiService = apiClient.create(APIService.class);
        // params is read without a null check, so it must be non-null, and its fields are sent
        // unchanged.
        apiService.fetchNotebooks(apiParam.apiVer,
                                  apiParam.appVersion,
                                  apiParam.authToken,
                                  apiParam.locale,
                                  params.per,
                                  params.offset,
                                  params.sortKey,
                                  params.unitId,
                                  params.countryKey,
                                  new Callback<ContentsJson>() {
            @Override
            public void success(final ContentsJson notebooks, Response response) {
                // A null listener is allowed: the request still goes out, the result is dropped,
                // and the raw Response is never passed on in either case.
                if (listener != null) {
                    listener.fetchNotebooksSuccess(notebooks);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if (listener != null) {
                    listener.fetchNotebooksFail(error);
                }
            }
        });
    }

}
