/*
 * Binds the three annotated view fields of a SettingNotificationActivity to views found by id in a
 * given source, and releases them again. bind must run before the activity uses those fields;
 * unbind sets each one to null so the views can be freed.
 */
package com.lorvinia.speedy.android.maintab;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

public class SettingNotificationActivity$$ViewBinder<T extends SettingNotificationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, and the quoted field description names the view in any report
        // of a missing id. castView then converts the found View to the field's declared type.
        view = finder.findRequiredView(source, R.id.setting_notification_header, "field 'flatNavigationBar'");
        target.flatNavigationBar = finder.castView(view, R.id.setting_notification_header, "field 'flatNavigationBar'");
        view = finder.findRequiredView(source, R.id.setting_notification_list, "field 'settingNotificationList'");
        target.settingNotificationList = finder.castView(view, R.id.setting_notification_list, "field 'settingNotificationList'");
        view = finder.findRequiredView(source, R.id.loading_indicator_layout, "field 'loadingIndicatorLayout'");
        target.loadingIndicatorLayout = finder.castView(view, R.id.loading_indicator_layout, "field 'loadingIndicatorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.flatNavigationBar = null;
        target.settingNotificationList = null;
        target.loadingIndicatorLayout = null;
    }
}
