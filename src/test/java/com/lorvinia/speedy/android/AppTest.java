package com.lorvinia.speedy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Base of the app's tests: the server stand-in runs on 127.0.0.1:18080 (assets/config.json points the app at
 * it) with empty state, and the app's singletons start afresh for each test, as after a new install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.get();
        server.reset();
        for (String[] f : new String[][] {
                {"com.lorvinia.speedy.android.ApiParam", "sInstance"},
                {"com.lorvinia.speedy.android.service.ApiClient", "sApiClient"},
                {"com.lorvinia.speedy.android.KVS.DatabaseHelper", "mInstance"},
                {"com.lorvinia.speedy.android.notebook.ChangeStickerWorker", "sInstance"},
                {"com.lorvinia.speedy.android.permission.PermissionManager", "sSingletonInstance"},
                {"com.lorvinia.speedy.android.util.image.PageDiskCache", "sCache"},
                // screens of earlier tests stay registered with these two; a test gets its own
                {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance"},
                {"de.greenrobot.event.EventBus", "defaultInstance"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Lets the screens finish their calls, so none reaches the next test's server with a session it doesn't know. */
    @After
    public void settle() {
        quiet(300);
    }

    /** Runs the main looper until the server has had no new request for the given time. */
    protected void quiet(long millis) {
        int[] seen = {-1};
        long[] quietSince = {0};
        waitUntil(() -> {
            int n = server.requests().size();
            if (n != seen[0]) {
                seen[0] = n;
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > millis;
        });
    }

    /** Runs the main looper until the condition holds; background work (HTTP calls) goes on meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; the server got " + StubServer.get().requests());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server has answered a request whose path ends with the given text, and the app has taken the answer. */
    protected void waitForRequest(String method, String pathEnd) {
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(pathEnd)));
        quiet(150);
    }

    /** The activity the app started last, created and resumed like Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextStartedActivity(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Every text the shown views of the window hold, in order. */
    protected static List<String> texts(Activity activity) {
        return viewTexts(activity.getWindow().getDecorView());
    }

    /** Every text a view (a list row, a toast's, a popup's) shows, in order. */
    protected static List<String> viewTexts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(viewTexts(g.getChildAt(i)));
        }
        return out;
    }

    /** The shown view holding exactly this text, or null. */
    protected static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A time in the 12:00 hour (UTC), a whole number of hours and a half ago (less than a day). */
    protected static Instant inTheNoonHourUtc() {
        Instant t = Store.now().minus(30, ChronoUnit.MINUTES);
        return t.minus((t.atZone(ZoneOffset.UTC).getHour() + 12) % 24, ChronoUnit.HOURS);
    }

    /** How the app's lists show a time that has passed, e.g. "5 hours ago". */
    protected static String ago(Instant t) {
        return DateUtils.getRelativeTimeSpanString(t.toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Lets the device's clock run on a little, so the frames and short delays (scroll listeners, image loaders) due meanwhile run. */
    protected static void drawFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }
}
