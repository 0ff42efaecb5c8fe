// Stand-in for Google's GCM client helper (gcm.jar, not served by any registry). With no Google
// device service under Robolectric, register() plays that service: it makes a registration id once
// (random, kept in SharedPreferences) and delivers it to the app's <package>.GCMIntentService with
// the registration action, as the service would.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    private static final String PREFS = "com.google.android.gcm";
    private static final String KEY_REGISTRATION_ID = "regId";

    private GCMRegistrar() {
    }

    public static void register(Context context, String... senderIds) {
        Intent intent = new Intent(ACTION_REGISTRATION);
        if (senderIds == null || senderIds.length == 0) {
            intent.putExtra(EXTRA_ERROR, "MISSING_SENDER_ID");
        } else {
            intent.putExtra(EXTRA_REGISTRATION_ID, registrationId(context));
        }
        deliver(context, intent);
    }

    /** Hands a GCM intent to the app's <package>.GCMIntentService, as the client library does. */
    static void deliver(Context context, Intent intent) {
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".GCMIntentService");
        context.startService(intent);
    }

    public static void onDestroy(Context context) {
        // register() leaves no receiver or connection open, so there is nothing to release.
    }

    private static synchronized String registrationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = "APA91" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
