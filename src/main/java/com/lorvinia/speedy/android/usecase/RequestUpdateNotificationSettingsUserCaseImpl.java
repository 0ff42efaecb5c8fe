/*
 * Sends a notification settings update: it builds a body from the fixed request parameters, adds
 * the settings' own fields and sends it for the settings id. The listener is optional. It gets the
 * settings parsed from the reply on success and the RetrofitError on failure.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.NotificationSettings;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestUpdateNotificationSettingsUserCaseImpl implements RequestUpdateNotificationSettingsUserCase {

    @Override
    public void putNotificationSettings(Context context, final NotificationSettings notificationSettings, final RequestUpdateNotificationSettingsUserCaseListener requestUpdateNotificationSettingsUserCaseListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        final ApiClient apiClient = ApiClient.getInstance(context);
        final APIService apiService = apiClient.create(APIService.class);

        // 送信するパラメーターに追加する
        final Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();
        // Must run after the map is built and before the call, because the settings fields are
        // added to that same map object.
        notificationSettings.assignAsParams(params);

        // The settings id picks the record to update, and the same object's fields fill the body,
        // so it must carry both an id and the wanted values.
        apiService.putNotificationSettings(apiParam.apiVer, notificationSettings.getId(), params, new Callback<NotificationSettings>() {
            @Override
            public void success(NotificationSettings notificationSettings, Response response) {
                if (requestUpdateNotificationSettingsUserCaseListener != null) {
                    requestUpdateNotificationSettingsUserCaseListener.UpdateNotificationSettingsSuccess(notificationSettings, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (requestUpdateNotificationSettingsUserCaseListener != null) {
                    requestUpdateNotificationSettingsUserCaseListener.UpdateNotificationSettingsFailed(error);
                }
            }
        });
    }
}
