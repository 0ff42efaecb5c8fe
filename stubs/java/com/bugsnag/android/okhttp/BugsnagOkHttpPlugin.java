// Stand-in for Bugsnag's OkHttp plugin (bugsnag-plugin-android-okhttp, not served by any
// registry). Like the real plugin it is an OkHttp EventListener; this one reports nothing.
package com.bugsnag.android.okhttp;

import okhttp3.EventListener;

public class BugsnagOkHttpPlugin extends EventListener {
}
