// Stand-in for Bugsnag's OkHttp plugin (bugsnag-plugin-android-okhttp, not served by any
// registry). The project's code only names the type, in its dependency-injection graphs.
package com.bugsnag.android.okhttp;

public class BugsnagOkHttpPlugin {
}
