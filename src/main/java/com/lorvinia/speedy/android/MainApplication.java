package com.lorvinia.speedy.android;

import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.util.RealmUtil;

import java.util.HashMap;

/**
 * The application: starts error reporting (Bugsnag) before anything can report, sets up the
 * default Realm, and hands out the Google Analytics trackers that the screens send their views and
 * events to.
 */
public class MainApplication extends Application {

    private static final String BUGSNAG_API_KEY = "YOUR_BUGSNAG_API_KEY";
    private static final String GA_PROPERTY_ID = "YOUR_GA_PROPERTY_ID";

    /**
     * The trackers the app uses; APP_TRACKER is the app's own property.
     */
    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    @Override
    public void onCreate() {
        super.onCreate();
        Bugsnag.init(this, BUGSNAG_API_KEY);
        RealmUtil.setupDefaultRealm(this);
    }

    /**
     * Made on first request and kept for the life of the process.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTrackers.put(trackerId, analytics.newTracker(GA_PROPERTY_ID));
        }
        return mTrackers.get(trackerId);
    }
}
