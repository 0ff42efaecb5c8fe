/*
 * Declares an asynchronous update of notification settings that returns the settings the server
 * sends back through a listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.NotificationSettings;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface RequestUpdateNotificationSettingsUserCase {
    void putNotificationSettings(Context context, final NotificationSettings notificationSettings, final RequestUpdateNotificationSettingsUserCaseListener requestUpdateNotificationSettingsUserCaseListener);

    /**
     * The success method gets the NotificationSettings parsed from the server's reply together
     * with the HTTP Response.
     */
    interface RequestUpdateNotificationSettingsUserCaseListener {
        void UpdateNotificationSettingsSuccess(NotificationSettings notificationSettings, Response response);
        void UpdateNotificationSettingsFailed(RetrofitError error);
    }
}
