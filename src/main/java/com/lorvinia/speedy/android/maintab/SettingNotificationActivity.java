/*
 * Shows a screen for editing notification settings. The list is first filled with locally built
 * notification groups, and then a fetch use case loads the saved settings into the same adapter.
 * The right navigation button sends the settings held by the adapter's groups through an update
 * use case and closes the screen on success. The left button closes without saving. Both requests
 * show a loading overlay, and each success or failure callback hides it again, with failures
 * passed on to a shared error handler.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.decoration.DividerItemDecoration;
import com.lorvinia.speedy.android.model.NotificationGroups;
import com.lorvinia.speedy.android.model.NotificationSettings;
import com.lorvinia.speedy.android.ui.WrapContentLinearLayoutManager;
import com.lorvinia.speedy.android.ui.adapter.SettingNotificationAdapter;
import com.lorvinia.speedy.android.usecase.RequestFetchNotificationSettingsUserCase;
import com.lorvinia.speedy.android.usecase.RequestFetchNotificationSettingsUserCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestUpdateNotificationSettingsUserCase;
import com.lorvinia.speedy.android.usecase.RequestUpdateNotificationSettingsUserCaseImpl;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own listener for the navigation bar and for both use cases, so results come back
 * through the callback methods below.
 */
public class SettingNotificationActivity extends BaseFragmentActivity implements OnChangedNavigationBarListener,
        RequestFetchNotificationSettingsUserCase.RequestFetchNotificationSettingsUserCaseListener,
        RequestUpdateNotificationSettingsUserCase.RequestUpdateNotificationSettingsUserCaseListener {

    @Bind(R.id.setting_notification_header)
    FlatNavigationBar flatNavigationBar;
    @Bind(R.id.setting_notification_list)
    RecyclerView settingNotificationList;
    @Bind(R.id.loading_indicator_layout)
    FrameLayout loadingIndicatorLayout;

    /**
     * Created in initViews; it holds the notification groups whose settings the update request
     * sends, and it receives the fetched settings.
     */
    SettingNotificationAdapter settingNotificationAdapter;

    public static void launchActivity(Activity activity) {
        Intent launchIntent = new Intent(activity, SettingNotificationActivity.class);
        activity.startActivity(launchIntent);
    }

    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_setting_notification);
        // Binding must happen right after setContentView, because every line below uses the bound
        // fields.
        ButterKnife.bind(this);
        flatNavigationBar.setLeftButtonTitle("title:close");
        flatNavigationBar.setRightButtonTitle(R.string.notebook_complete_pages);
        flatNavigationBar.showLeftButton();
        flatNavigationBar.showRightButton();
        flatNavigationBar.setOnChangedNavigationBarListener(this);
        flatNavigationBar.setTitle(getResources().getString(R.string.setting_notification_title));

        // Views are set up before the fetch starts, so the adapter already exists when the fetch
        // result arrives.
        initViews();
        requestFetchNotificationSettings();
    }

    public void clickedNavigationBarLeftButton() {
        finish();
    }

    public void clickedNavigationBarRightButton() {
        requestUpdateNotificationSettings();
    }

    /**
     * Hides the overlay first; the null check leaves the fetched settings unapplied if the adapter
     * was never created.
     */
    public void fetchNotificationSettingsSuccess(NotificationSettings notificationSettings, Response response) {
        hideIndicator();
        if (settingNotificationAdapter != null) {
            settingNotificationAdapter.setNotifications(notificationSettings);
        }
    }

    public void fetchNotificationSettingsFail(RetrofitError error) {
        showError(error);
    }

    /**
     * A successful save ends the screen. On failure, showError runs instead and the screen stays
     * open, so the user can press the right button again.
     */
    public void UpdateNotificationSettingsSuccess(NotificationSettings notificationSettings, Response response) {
        hideIndicator();
        finish();
    }

    public void UpdateNotificationSettingsFailed(RetrofitError error) {
        showError(error);
    }

    private void initViews() {
        settingNotificationAdapter = new SettingNotificationAdapter();
        settingNotificationList.setAdapter(settingNotificationAdapter);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        settingNotificationList.setLayoutManager(linearLayoutManager);

        settingNotificationList.addItemDecoration(new DividerItemDecoration(this));

        setNotificationGroupViews();
    }

    private void setNotificationGroupViews() {
        NotificationGroups notificationGroups = NotificationGroups.buildNotificationGroups(this);
        settingNotificationAdapter.setNotificationGroups(notificationGroups);
    }

    private void requestFetchNotificationSettings() {
        showIndicator();

        RequestFetchNotificationSettingsUserCase requestFetchNotificationSettingsUserCase
                = new RequestFetchNotificationSettingsUserCaseImpl();

        requestFetchNotificationSettingsUserCase.fetchNotificationSettings(
                getApplicationContext(), this);
    }

    private void requestUpdateNotificationSettings() {
        showIndicator();

        // Reads the current choices from the adapter's groups, so whatever was changed in the list
        // is what gets sent.
        NotificationSettings notificationSettings = settingNotificationAdapter
                .getNotificationGroups().getNotificationSettings();

        RequestUpdateNotificationSettingsUserCase requestUpdateNotificationSettingsUserCase
                = new RequestUpdateNotificationSettingsUserCaseImpl();

        requestUpdateNotificationSettingsUserCase.putNotificationSettings(
                getApplicationContext(), notificationSettings, this);
    }

    /**
     * The null checks skip the visibility change whenever the overlay field is unset.
     */
    private void showIndicator() {
        if (loadingIndicatorLayout != null) loadingIndicatorLayout.setVisibility(View.VISIBLE);
    }

    private void hideIndicator() {
        if (loadingIndicatorLayout != null) loadingIndicatorLayout.setVisibility(View.GONE);
    }

    private void showError(RetrofitError error) {
        hideIndicator();

        // Falls back to -101 when the error carries no HTTP response; otherwise the response's
        // HTTP status is passed to the shared handler.
        int statusCode = -101;
        if (error.getResponse() != null) {
            statusCode = error.getResponse().getStatus();
        }
        CommonUtil.errorAjaxClallback(statusCode, "", SettingNotificationActivity.this);
    }
}
