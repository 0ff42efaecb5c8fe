/*
 * Starts the program from its launcher intent against the stub server and checks the session flow
 * behind it. A first start signs up a device user, stores user_id and uiid, passes attribute setup
 * and opens the timeline; a second launch goes straight to TopActivity with no sign-in or sign-up
 * request. The second test drives ApiParam directly: checkAuthToken signs up, requireSession signs
 * in again with the stored uiid and gets a new token, and with an unknown uiid it opens
 * ErrorActivity with status 401.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.maintab.TimelineTabFragment;
import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** The program's start from its launcher, and the session rules it rests on. */
public class StartTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Asserting the launcher's component makes the tests start where a user's tap would.
     */
    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void freshInstallSignsUpPassesSetupAndOpensTheTimelineThenRestartsStraightThere() {
        launch();
        // Something being started means sign-up has finished and the app has moved on.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Store.User user = server.store.users.values().iterator().next();
        // The user made at first start is not registered: it exists only through its device uiid.
        assertFalse(user.isRegistered());
        assertEquals(String.valueOf(user.id), AppKeyValue.getCommon(app, "user_id"));
        assertEquals(user.uiid, AppKeyValue.getCommon(app, "uiid"));

        SetUserAttributesActivity setup = nextStartedActivity(SetUserAttributesActivity.class);
        // The grade list is filled from the server, so the wait is for more than two entries
        // before item 1 is picked.
        waitUntil(() -> setup.gradeChoiceList.getCount() > 2);
        shadowOf(setup.gradeChoiceList).performItemClick(1);
        setup.submitUserAttributesButton.performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertNotNull(user.countryKey);
        assertNotNull(user.gradeNumber);

        TopActivity top = nextStartedActivity(TopActivity.class);
        waitForRequest("GET", "/timelines.json");
        // The timeline tab is found by its fragment tag "timeline" and must be the one shown.
        TimelineTabFragment timeline =
                (TimelineTabFragment) top.getSupportFragmentManager().findFragmentByTag("timeline");
        assertTrue(timeline.isVisible());

        // the next start finds the stored session and setup: straight to the tabs, no sign-in
        server.clearRequests();
        // The stored user_id, auth_token and completed setup let this launch skip sign-in.
        launch();
        assertNotNull(nextStartedActivity(TopActivity.class));
        assertNull(server.lastRequest("POST", "/sign_in.json"));
        assertNull(server.lastRequest("POST", "/sign_up.json"));
    }

    @Test
    public void aKnownDeviceSignsInAgainAndAnUnknownOneOpensTheErrorScreen() {
        ApiParam param = ApiParam.getInstance(app);
        // With no stored session, checkAuthToken signs up, and its token is kept to compare
        // against below.
        param.checkAuthToken(app, () -> { });
        waitForRequest("POST", "/sign_up.json");
        String firstToken = AppKeyValue.getCommon(app, "auth_token");

        // requireSession signs in again; the wait ends once the stored token differs from the
        // first one.
        param.requireSession(app);
        waitForRequest("POST", "/sign_in.json");
        waitUntil(() -> !firstToken.equals(AppKeyValue.getCommon(app, "auth_token")));
        // The sign-in sends the uiid stored at sign-up.
        assertEquals(AppKeyValue.getCommon(app, "uiid"), server.lastRequest("POST", "/sign_in.json").param("uiid"));

        // A uiid the server does not know makes sign-in fail, and the app opens ErrorActivity with
        // status 401 in its extras.
        AppKeyValue.setCommon(app, "uiid", "unknown-device");
        param.requireSession(app);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals(401, error.getIntExtra("status", 0));
    }
}
