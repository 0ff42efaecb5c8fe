/*
 * AppCompat counterpart of BaseActivity with the same exit broadcast, screen view tracking,
 * foreground flag and cleanup in onDestroy, plus handling for Retrofit errors. handleError
 * finishes the screen on a 404 response and passes any other outcome to
 * CommonUtil.errorAjaxClallback.
 */
package com.lorvinia.speedy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.util.ImageUtil;

import retrofit.RetrofitError;

public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Set in onResume and cleared in onPause, read through isInFront.
     */
    private boolean mIsInFront;
    /**
     * Finishes the Activity when the EXIT action is broadcast; set to null after unregistering, so
     * it is removed only once.
     */
    private BroadcastReceiver mExitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    protected Tracker mTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BroadcastReceiverの設定
        IntentFilter exitIntentFilter = new IntentFilter();
        exitIntentFilter.addAction("com.lorvinia.speedy.android.EXIT");
        registerReceiver(mExitReceiver, exitIntentFilter);

        // Google Analytics
        MainApplication application = (MainApplication) getApplication();
        mTracker = application.getTracker(MainApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * Google Analytics EventTrackingの送信
     * 引数はnullにならないこと
     * @param category カテゴリ
     * @param action 動作
     * @param label ラベル
     */
    protected void trackWithGA(String category, String action, String label) {
        // Events with a null argument, or sent before onCreate sets the tracker, are dropped.
        if (mTracker == null ||
                category == null || action == null || label == null) {
            return;
        }
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsInFront = true;
    }

    @Override
    public void onPause() {
        mIsInFront = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Picassoのリクエストをキャンセル
        ImageUtil.picassoCancelTag(this, this);
        unregisterExitReceiver();
        super.onDestroy();
    }

    protected boolean isInFront() {
        return mIsInFront;
    }

    protected void errorOnCreate() {
        Context context = getApplicationContext();
        Toast.makeText(context, context.getString(R.string.message_error_on_create), Toast.LENGTH_LONG).show();
    }

    /**
     * The null check lets a subclass unregister early while onDestroy's later call does nothing.
     */
    protected void unregisterExitReceiver() {
        if (mExitReceiver != null) {
            unregisterReceiver(mExitReceiver);
            mExitReceiver = null;
        }
    }

    /**
     * A 404 response only finishes this screen. Any other status is passed on unchanged, so 500
     * gives 500. A null error, or one without a response, passes -101 with an empty message.
     */
    public void handleError(RetrofitError retrofitError) {

        boolean isAllError = true;
        int status = -101;

        if ( retrofitError != null && retrofitError.getResponse() != null ) {
            switch (retrofitError.getResponse().getStatus()) {
                case 404:
                    finish();
                    isAllError = false;
                    break;
                default:
                    status = retrofitError.getResponse().getStatus();
            }
        }

        if ( isAllError ) {
            CommonUtil.errorAjaxClallback(status, "", getApplicationContext());
        }
    }
}
