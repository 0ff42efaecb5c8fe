// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). The served library needs
// play-services-basement 18, which clashes with basement 8.4.0 that the older app's Google Analytics
// 8.4.0 needs, so it cannot sit on the same class path. Analytics is an outside service: events go
// to the log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name + " " + params);
    }
}
