/*
 * Gives fragments Google Analytics tracking. Once the activity exists, it fetches the app tracker,
 * sends a screen view named after the fragment's runtime class, and keeps the tracker for later
 * event hits from trackWithGA.
 */
package com.lorvinia.speedy.android.maintab;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.MainApplication;

/**
 * GoogleAnalyticsトラッキングの共通部分を担うフラグメントクラス。
 * このクラスを継承した各クラスはonActivityCreated内にsuper.onActivityCreated(savedInstanceState);を加えなければならない。
 */
public class GATrackingFragment extends Fragment {

    /**
     * Null until onActivityCreated runs, so trackWithGA sends nothing before then.
     */
    protected Tracker mTracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // トラッカーの準備
        mTracker = ((MainApplication) this.getActivity().getApplication())
                .getTracker(MainApplication.TrackerName.APP_TRACKER);

        // スクリーンビュー情報をGoogle Analyticsへ送る
        mTracker.setScreenName(this.getClass().getSimpleName());
        // Screen views therefore appear under each subclass's own simple class name, not under
        // this class.
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * GoogleAnalyticsトラッキング
     * @param category
     * @param action
     * @param label
     */
    protected void trackWithGA(String category, String action, String label) {
        // Any null argument also drops the event silently, with no error raised.
        if (mTracker != null &&
                category != null &&
                action != null &&
                label != null) {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }
}
