/*
 * Sets Realm's default configuration from the builder's defaults; call it before code opens the
 * default Realm. Failures go to Bugsnag.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;

import com.bugsnag.android.Bugsnag;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmUtil {
    public static void setupDefaultRealm(Context context) {
        try {
            RealmConfiguration config = new RealmConfiguration.Builder(context).build();
            Realm.setDefaultConfiguration(config);
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }
}
