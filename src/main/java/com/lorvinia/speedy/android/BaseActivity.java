/*
 * Base Activity that finishes itself when an app-wide exit broadcast arrives, records a screen
 * view under its class name, and tracks whether it is in the foreground. The exit receiver is
 * registered in onCreate. It is unregistered either early by a subclass or in onDestroy, after
 * image requests tagged with this Activity are cancelled. trackWithGA sends events through the
 * tracker set in onCreate.
 */
package com.lorvinia.speedy.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.util.ImageUtil;

public class BaseActivity extends Activity {

    /**
     * True only between onResume and onPause, read through isInFront.
     */
    private boolean mIsInFront;
    /**
     * Finishes this Activity on any intent matching the EXIT action filter; it is set to null once
     * unregistered.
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

        // Broadcast Receiverの設定
        IntentFilter exitIntentFilter = new IntentFilter();
        exitIntentFilter.addAction("com.lorvinia.speedy.android.EXIT");
        registerReceiver(mExitReceiver, exitIntentFilter);

        // Google Analytics
        MainApplication application = (MainApplication) getApplication();
        mTracker = application.getTracker(MainApplication.TrackerName.APP_TRACKER);
        // The screen name is the runtime subclass's simple name, for example ErrorActivity.
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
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
     * The null check turns a second call into a no-op. This lets a subclass unregister before
     * onDestroy without unregisterReceiver throwing for a receiver that is no longer registered.
     */
    protected void unregisterExitReceiver() {
        if (mExitReceiver != null) {
            unregisterReceiver(mExitReceiver);
            mExitReceiver = null;
        }
    }

    /**
     * Google Analytics EventTrackingの送信
     * 引数はnullにならないこと
     * @param category カテゴリ
     * @param action 動作
     * @param label ラベル
     */
    protected void trackWithGA(String category, String action, String label) {
        // A missing tracker or any null argument drops the event silently.
        if (mTracker == null ||
                category == null || action == null || label == null) return;
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Google Analytics EventTrackingの送信
     * 引数はnullにならないこと
     * @param category カテゴリ
     * @param action 動作
     * @param paramName パラメータ名
     * @param value パラメータの値
     */
    protected void trackWithGA(String category, String action, String paramName, String value) {
        // paramName and value are set as a custom field on the event instead of a label.
        if (mTracker == null ||
                category == null || action == null || paramName == null || value == null) return;
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .set(paramName, value)
                .build());
    }
}
