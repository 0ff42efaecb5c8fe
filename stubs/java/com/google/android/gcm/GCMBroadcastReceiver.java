// Stand-in for Google's GCM client helper (gcm.jar, not served by any registry): the receiver the
// manifest declares for Google's push broadcasts (c2dm RECEIVE and REGISTRATION), which hands each
// one to the app's <package>.GCMIntentService.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        GCMRegistrar.deliver(context, intent);
    }
}
