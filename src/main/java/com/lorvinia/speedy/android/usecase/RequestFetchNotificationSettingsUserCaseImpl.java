/*
 * Implements the notification-settings request. It builds the APIService from the shared ApiClient
 * and sends only the four common ApiParam values. The Retrofit callback is forwarded to the
 * listener, which receives both the parsed settings and the raw Response.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.NotificationSettings;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchNotificationSettingsUserCaseImpl implements RequestFetchNotificationSettingsUserCase {

    @Override
    public void fetchNotificationSettings(Context context, final RequestFetchNotificationSettingsUserCaseListener listener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        // The client is looked up with the application context, while ApiParam receives the
        // context exactly as it was passed.
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);
        apiService.fetchNotificationSettings(apiParam.apiVer,
                                             apiParam.appVersion,
                                             apiParam.authToken,
                                             apiParam.locale,
                                             new Callback<NotificationSettings>() {
            @Override
            public void success(NotificationSettings notificationSettings, Response response) {
                // Both callbacks check for a null listener, so passing null still sends the
                // request but discards its result.
                if (listener != null) {
                    listener.fetchNotificationSettingsSuccess(notificationSettings, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (listener != null) {
                    listener.fetchNotificationSettingsFail(error);
                }
            }
        });
    }

}
