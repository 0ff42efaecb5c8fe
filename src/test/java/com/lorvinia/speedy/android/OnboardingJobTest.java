/*
 * Covers what the app shows at startup and in help: first-run sign-up with the country-and-grade
 * setup screen, the walk-through of hint images on the first start, the tutorial spotlight in
 * Japanese, the what's-new pager after a version change, and the help menu's topic walk-throughs.
 * Most tests call setUpDone first, which writes the local values that setup leaves behind; launch
 * then starts MainActivity and returns the TopActivity it opens. Which onboarding screen follows
 * depends on the locale set with Config qualifiers and on flags kept in shared preferences and
 * AppKeyValue. The tests read the server's recorded hint_images request to check which hint type
 * was asked for, and after every test the After method pauses briefly.
 */
package com.lorvinia.speedy.android;

import static com.lorvinia.speedy.android.AccountUi.layout;
import static com.lorvinia.speedy.android.AccountUi.pick;
import static com.lorvinia.speedy.android.AccountUi.tapMenu;
import static com.lorvinia.speedy.android.AccountUi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.maintab.HelpMenuActivity;
import com.lorvinia.speedy.android.maintab.MainMenuActivity;
import com.lorvinia.speedy.android.ui.ShowcaseView;
import com.lorvinia.speedy.android.ui.WalkThroughActivity;
import com.lorvinia.speedy.android.ui.WhatsNewActivity;
import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;
import com.lorvinia.speedy.android.util.Washi;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** First-run setup and onboarding: tutorial, walk-through, what's new and the help menu. */
public class OnboardingJobTest extends SignedInJobTest {

    @After
    public void letCallsFinish() {
        quiet(500);
    }

    /** Country and grade were set up on this device, as SetupUserAttributesUseCaseImpl.saveUserAttributes leaves them. */
    private void setUpDone() {
        // Values are keyed by my user id as a string, the same form the getUser reads in these
        // tests use. The setup_user_attributes flag is stored apart from them, through Washi.
        AppKeyValue.setUser(app, String.valueOf(me.id), "search_content_country_key", "", "US");
        AppKeyValue.setUser(app, String.valueOf(me.id), "search_content_grade_number", "", "8");
        Washi.putBooleanValue(app, "setup_user_attributes", true);
    }

    /** The launcher, then the tab screen it opens for a set-up user. */
    private TopActivity launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return nextStartedActivity(TopActivity.class);
    }

    /** A fresh install signs up, picks Japan and a grade, stores them on the server and locally, opens the tabs. */
    @Test
    public void firstRunPicksCountryAndGradeThenOpensTop() {
        // Removing these three common keys makes MainActivity sign up anew, as the POST to
        // /sign_up.json shows.
        AppKeyValue.removeCommon(app, "uiid"); // a fresh install: no device account yet
        AppKeyValue.removeCommon(app, "user_id");
        AppKeyValue.removeCommon(app, "auth_token");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForRequest("POST", "/sign_up.json");
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        SetUserAttributesActivity setup = nextStartedActivity(SetUserAttributesActivity.class);
        TextView country = setup.findViewById(R.id.user_attributes_counrty_row_label);
        // The country label is filled in after the screen starts, so the test waits for any text
        // before reading it.
        waitUntil(() -> country.getText().length() > 0);
        assertEquals("United States", country.getText().toString()); // the device's locale is en_US
        // Submit stays disabled until a grade is chosen.
        assertFalse(setup.submitUserAttributesButton.isEnabled());
        tapRow(setup, setup.findViewById(R.id.grade_choice_list), 12); // College: a US grade, dropped with the country
        assertTrue(setup.submitUserAttributesButton.isEnabled());
        setup.findViewById(R.id.user_attributes_counrty_row).performClick();
        pick("Taiwan");
        // Switching the country from the United States to Taiwan clears the grade chosen for the
        // United States, so submit is disabled again.
        assertFalse(setup.submitUserAttributesButton.isEnabled());

        setup.findViewById(R.id.user_attributes_counrty_row).performClick();
        pick("Japan");
        assertEquals("Japan", country.getText().toString());
        ListView grades = setup.findViewById(R.id.grade_choice_list);
        tapRow(setup, grades, 0); // Elementary 1: chosen (none was), unchosen, chosen again
        assertTrue(setup.submitUserAttributesButton.isEnabled());
        tapRow(setup, grades, 0);
        assertFalse(setup.submitUserAttributesButton.isEnabled());
        tapRow(setup, grades, 0);
        assertTrue(setup.submitUserAttributesButton.isEnabled());
        tapRow(setup, grades, 7); // Junior High 2
        // A layout pass is needed for the ListView to create its row views. Children exist only
        // for visible rows, so row 7 is found at index 7 minus the first visible position.
        layout(setup);
        View chosen = grades.getChildAt(7 - grades.getFirstVisiblePosition());
        assertEquals("Junior High 2", ((TextView) chosen.findViewById(R.id.setup_grade_name)).getText().toString());
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.setup_grade_selected_image).getVisibility());
        assertTrue(setup.submitUserAttributesButton.isEnabled());
        setup.submitUserAttributesButton.performClick();
        // The PUT stores the choice on the server; the following wait holds until the screen moves
        // on by starting an activity.
        waitForRequest("PUT", "/my_profile.json");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        String userId = AppKeyValue.getCommon(app, "user_id");
        Store.User created = server.store.user(Long.parseLong(userId));
        assertEquals("JP", created.countryKey);
        // Row 7, Junior High 2, is stored as grade number 8, both on the server and locally under
        // qa_input_grade_number.
        assertEquals(Integer.valueOf(8), created.gradeNumber);
        assertEquals("JP", AppKeyValue.getUser(app, userId, "search_content_country_key", ""));
        assertEquals("8", AppKeyValue.getUser(app, userId, "qa_input_grade_number", ""));
        assertTrue(setup.isFinishing());
        nextStartedActivity(TopActivity.class);
        // Taking every queued intent empties the queue, so the assertion after the second launch
        // reads only what that launch starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first start's walk-through
        }
        // The next start goes straight to the tabs.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(TopActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first start outside Japanese shows the walk-through of the server's event_first hint images. */
    @Test
    public void firstStartShowsWalkThroughOfHintImages() {
        setUpDone();
        launch();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        WalkThroughActivity walk = nextStartedActivity(WalkThroughActivity.class);
        waitForRequest("GET", "/hint_images.json");
        ViewPager pager = walk.findViewById(R.id.walk_through_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // The pager has one page for each image path of the store's event_first hint.
        assertEquals(server.store.hints.get("event_first").imagePaths.size(), pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, walk.findViewById(R.id.walk_through_indicator).getVisibility());
        assertEquals("event_first", server.lastRequest("GET", "hint_images").param("hint_type"));
        // The hint_showed flag for event_first is already set while the walk-through is still
        // open; it is why the second launch below starts nothing.
        assertEquals("true", AppKeyValue.getUser(app, String.valueOf(me.id), "hint_showed", "event_first"));

        walk.findViewById(R.id.walk_through_close_button).performClick();
        assertTrue(walk.isFinishing());
        // Shown once only.
        launch();
        waitUntil(() -> true);
        // The second launch starts no activity, so the walk-through is not shown again.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The walk-through page that carries an action opens the public tab at the action's subject. */
    @Test
    public void walkThroughActionOpensPublicSubjectTab() {
        setUpDone();
        TopActivity top = launch();
        WalkThroughActivity walk = nextStartedActivity(WalkThroughActivity.class);
        ViewPager pager = walk.findViewById(R.id.walk_through_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // The jump to page 2 skips the scroll animation, and the layout pass makes the pager
        // create the page views that the loop below searches.
        pager.setCurrentItem(2, false);
        layout(walk);
        View actionPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The action page is the pager child that accepts clicks; if several do, the last one
            // wins.
            if (pager.getChildAt(i).isClickable()) actionPage = pager.getChildAt(i);
        }
        actionPage.performClick();
        assertTrue(walk.isFinishing());
        // Closing the walk-through switches the top screen to the fragment tagged "public", which
        // then fetches the public subjects.
        waitUntil(() -> top.getSupportFragmentManager().findFragmentByTag("public") != null);
        assertTrue(top.getSupportFragmentManager().findFragmentByTag("public").isVisible());
        waitForRequest("GET", "/public_subjects.json");
    }

    /** In Japanese the first start spotlights the public tab instead. */
    @Test
    @Config(qualifiers = "ja-rJP")
    public void firstStartInJapaneseShowsTutorialSpotlight() {
        setUpDone();
        TopActivity top = launch();
        // The spotlight is a ShowcaseView found anywhere in the top screen's view tree, and no
        // activity is started in its place.
        waitUntil(() -> findShowcase(top.getWindow().getDecorView()) != null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A new version's first start (Japanese) shows the server's what's-new images for it. */
    @Test
    @Config(qualifiers = "ja-rJP")
    public void newVersionShowsWhatsNew() {
        // Marking the first introduction as shown and storing 0.9 as the last what's-new version
        // keeps this start from being a first start, so what's new is shown instead.
        CommonUtil.getSharedPreferences(app).edit().putBoolean("hint_first_introduction_shown", true)
                .putString("whats_new_version", "0.9").commit();
        setUpDone();
        launch();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        WhatsNewActivity whatsNew = nextStartedActivity(WhatsNewActivity.class);
        waitForRequest("GET", "/hint_images");
        // The requested hint type comes from the what's-new screen's own request and is the one
        // recorded last on the server.
        assertEquals("android_whats_new1_0", server.lastRequest("GET", "hint_images").param("hint_type"));
        ViewPager pager = whatsNew.findViewById(R.id.whats_new_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertFalse(whatsNew.isFinishing());
        // The stored version moves to 1.0 while the screen is still open, so the next launch would
        // not show what's new again.
        assertEquals("1.0", CommonUtil.getSharedPreferences(app).getString("whats_new_version", null));
    }

    /** My page's menu, Help, a topic: the walk-through of that topic's images. */
    @Test
    public void helpMenuOpensTopicWalkThrough() {
        // The menu is opened from the top screen through AccountJobTest's helper; tapMenu then
        // picks rows by their string-resource titles.
        MainMenuActivity menu = AccountJobTest.openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_help));
        HelpMenuActivity help = nextStartedActivity(HelpMenuActivity.class);
        tapMenu(help, help.getString(R.string.help_menu_personal_notebook));
        WalkThroughActivity walk = nextStartedActivity(WalkThroughActivity.class);
        waitForRequest("GET", "/hint_images.json");
        assertEquals("howto_personal_notebook", server.lastRequest("GET", "hint_images").param("hint_type"));
        ViewPager pager = walk.findViewById(R.id.walk_through_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /**
     * Depth-first search: a ShowcaseView returns itself; a ViewGroup returns the first match among
     * its children in order; anything else, or a subtree with no match, gives null.
     */
    private static View findShowcase(View v) {
        if (v instanceof ShowcaseView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findShowcase(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
