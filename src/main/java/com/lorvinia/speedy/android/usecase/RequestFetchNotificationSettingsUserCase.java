/*
 * Declares a request for notification settings that takes only a Context. Its listener gets the
 * parsed settings together with the raw Retrofit Response on success, or the RetrofitError on
 * failure.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.NotificationSettings;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestFetchNotificationSettingsUserCase {

    public interface RequestFetchNotificationSettingsUserCaseListener {

        void fetchNotificationSettingsSuccess(final NotificationSettings notificationSettings, Response response);
        void fetchNotificationSettingsFail(RetrofitError error);
    }

    void fetchNotificationSettings(Context context, RequestFetchNotificationSettingsUserCaseListener listener);

}
