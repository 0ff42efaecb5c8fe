/*
 * Robolectric job tests drive the public tab against the stub server: browsing and searching
 * subjects, textbook units and their sort order, search settings, the missing-country and
 * no-network cases, rankings and promotions. Each test first seeds the server's store and the
 * signed-in user's key-value settings, then starts the top activity and opens the tab through
 * openPublicTab. Each step checks the requests the server logged, the views shown and the values
 * the app wrote. The helpers find views by text or by id through parent chains, drop-down popups
 * and dialog lists, and each one draws frames after a click so the next lookup sees the new
 * layout.
 */
package com.lorvinia.speedy.android.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.SignedInJobTest;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PromotionPageViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.ranking.UserRankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/** Public notebooks, rankings and promotions, from the public tab. */
@Config(qualifiers = "w360dp-h2000dp")
public class PublicTabJobTest extends SignedInJobTest {

    /** What first-run setup (SetupUserAttributesUseCaseImpl) keeps for the public tab. */
    private void setUpDone(String countryKey, String countryName, int grade, String gradeName) {
        // Values are keyed by the signed-in user's id, so the tab reads them only for that user;
        // the grade is kept as text, so 8 is written as "8".
        String user = String.valueOf(me.id);
        AppKeyValue.setUser(app, user, "search_content_country_key", "", countryKey);
        AppKeyValue.setUser(app, user, "search_content_country_name", "", countryName);
        AppKeyValue.setUser(app, user, "search_content_grade_number", "", String.valueOf(grade));
        AppKeyValue.setUser(app, user, "search_content_grade_name", "", gradeName);
    }

    /**
     * The steps must run in this order: the fragment exists only after the footer click, and its
     * pager can be looked up only once the subjects request has been served and the fragment's
     * view holds it.
     */
    private PublicTabFragment openPublicTab(TopActivity top) {
        click(top.findViewById(R.id.main_footer_public_button));
        PublicTabFragment tab = (PublicTabFragment) top.getSupportFragmentManager().findFragmentByTag("public");
        waitForRequest("GET", "/public_subjects.json");
        // The fragment's view and pager may not exist yet, which is why this waits rather than
        // asserts; drawing frames afterwards lays out the pages for the caller.
        waitUntil(() -> tab.getView().findViewById(R.id.public_pager) != null);
        drawFrames();
        return tab;
    }

    /** The nearest ancestor of {@code v} (or v) that holds a view of the given id. */
    private static View cellOf(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // findViewById also matches v itself, so a v that carries the id is returned unchanged;
        // otherwise the walk climbs one parent at a time and relies on some ancestor holding the
        // id.
        return v;
    }

    /** Picks a row of the drop-down list that is showing (NiceSpinner's). */
    private static void pickFromDropDown(String text) {
        // Only the most recently shown popup window is searched, so the drop-down must have been
        // opened just before this call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = viewWithText(popup.getContentView(), text);
        // The row's parent is the list, and the item id comes from that position, so the click
        // reaches the list's item listener as a real tap would.
        ListView list = (ListView) row.getParent();
        int pos = list.getPositionForView(row);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        drawFrames();
    }

    @Test
    public void browsesTheTopPageASubjectAndATextbookUnit() throws Exception {
        // Country JP and grade 8 are the values the later request checks expect in country_key and
        // grade_number.
        setUpDone("JP", "Japan", 8, "Junior High 2");
        Store.User ann = otherUser("Ann"), bob = otherUser("Bob");
        // Takes the second unit of the first textbook of the second school year in the store; only
        // "Linear functions" is filed under it, while "Fractions" is passed 0 and so has no unit.
        long unitId = server.store.schoolYears.get(1).textbooks.get(0).units().get(1).id();
        Notebooks.Content fractions = mathNotebook(ann, "Fractions", 0);
        mathNotebook(bob, "Linear functions", unitId);
        // Bob's like makes Fractions the most-liked notebook, so the top page's ranking shows it
        // and Ann as "#1".
        call(tokenOf(bob), "POST", "contents/" + fractions.id + "/likes", "like_value", "true");

        TopActivity top = startTop();
        openPublicTab(top);
        // the top page: the banner, the authors most liked and the notebooks most liked and viewed
        waitUntil(() -> texts(top).contains("Popular authors"));
        assertTrue(texts(top).containsAll(List.of("Top", "Featured", "Math", "#1", "Ann", "Fractions")));

        // a like from the ranking
        View likeButton = cellOf(viewWithText(top.getWindow().getDecorView(), "Fractions"), R.id.content_public_cell_like_button)
                .findViewById(R.id.content_public_cell_like_button);
        click(likeButton);
        waitForRequest("POST", "/contents/" + fractions.id + "/likes.json");
        // The store check proves the like was saved for the signed-in user, not just that the
        // request went out.
        waitUntil(() -> server.store.likes.stream().anyMatch(l -> l.userId() == me.id && l.contentId() == fractions.id));

        // the Math tab: its notebooks, then a textbook and one of its units
        click((View) viewWithText(top.getWindow().getDecorView(), "Math").getParent());
        drawFrames();
        // Math notebooks are made with subject number 2, so the Math tab's first search must carry
        // subject 2 together with the grade and country set up above.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/search_public_contents.json")
                && "2".equals(r.param("subject_number")) && "8".equals(r.param("grade_number")) && "JP".equals(r.param("country_key"))));
        waitUntil(() -> texts(top).contains("Linear functions"));

        // a search within the subject, then back to all of it
        View mathPage = subjectPageShowing(top, "Linear functions");
        TextView query = mathPage.findViewById(R.id.content_public_search_edit_text);
        query.setText("fractions");
        // Enter is ignored while the page still loads more; the user presses it again
        waitUntil(() -> {
            // Each pass first checks the request log for a search with q "fractions" in subject 2;
            // if none is there, it presses Enter (down then up), draws frames and returns false so
            // waitUntil tries again.
            if (server.requests().stream().anyMatch(r -> r.path().endsWith("/search_public_contents.json")
                    && "fractions".equals(r.param("q")) && "2".equals(r.param("subject_number")))) {
                return true;
            }
            query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            drawFrames();
            return false;
        });
        // the grid shows only the found notebooks
        RecyclerView grid = mathPage.findViewById(R.id.content_public_grid);
        // Waiting for a laid-out child as well as the count keeps getChildAt(0) from being null
        // below.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() > 0);
        drawFrames();
        assertTrue(viewWithText(grid.getChildAt(0), "Fractions") != null);
        View cancel = mathPage.findViewById(R.id.content_public_search_cancel_button);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Clearing the log makes the next check match only the request the cancel button sends,
        // with no q and offset 0.
        server.clearRequests();
        click(cancel);
        assertEquals("", query.getText().toString());
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/search_public_contents.json")
                && r.param("q") == null && "2".equals(r.param("subject_number")) && "0".equals(r.param("offset"))));
        // Both Math notebooks, Fractions and Linear functions, come back once the query is
        // cleared.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2); // the subject's two notebooks, once each

        click(viewWithText(top.getWindow().getDecorView(), app.getString(R.string.explore_tab_select_textbook)));
        // The textbook picker is a drop-down popup rather than a dialog, so pickFromDropDown is
        // used here and not clickDialogItem.
        pickFromDropDown("Standard Math 2");
        View unitRow = (View) viewWithText(top.getWindow().getDecorView(), "Chapter 2: Linear Functions").getParent();
        // The unit's count is 1 because only "Linear functions" was filed under unitId.
        assertEquals("1", ((TextView) unitRow.findViewById(R.id.notebook_count)).getText().toString());
        click(unitRow);
        NotebookListActivity unit = nextStartedActivity(NotebookListActivity.class);
        waitForRequest("GET", "/search_unit_contents");
        // The unit list must ask the server for exactly the unit that was clicked.
        assertEquals(String.valueOf(unitId), server.lastRequest("GET", "/search_unit_contents").param("unit_id"));
        waitUntil(() -> texts(unit).contains("Linear functions"));
        assertTrue(texts(unit).contains("Chapter 2: Linear Functions"));
        // Fractions has no unit, so it must not appear in the unit's list.
        assertTrue(!texts(unit).contains("Fractions"));

        // the unit's own order, kept for the textbook lists
        server.clearRequests();
        click(unit.findViewById(R.id.navigation_bar_right_button));
        clickDialogItem("Most viewed");
        waitForRequest("GET", "/search_unit_contents");
        assertEquals("pv_desc", server.lastRequest("GET", "/search_unit_contents").param("sort_key"));
        // "Most viewed" maps to "pv_desc", which is both sent to the server and stored for the
        // user under the textbook sort key.
        assertEquals("pv_desc", AppKeyValue.getUser(app, String.valueOf(me.id), "search_content_texbook_sort_key", ""));
        waitUntil(() -> texts(unit).contains("Linear functions"));
    }

    /** The page of the subject pager that shows the text. */
    private static View subjectPageShowing(TopActivity top, String text) {
        // Only the pages the pager keeps as children are searched, and a page counts only if it
        // has a search field, so the top page is skipped.
        ViewPager pages = top.findViewById(R.id.public_pager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.findViewById(R.id.content_public_search_edit_text) != null && viewWithText(page, text) != null) return page;
        }
        // A failed lookup throws an AssertionError, so the test fails at this step instead of with
        // a null view later.
        throw new AssertionError("no subject page shows " + text);
    }

    /** A public Math notebook for Japan's grade 8, filed under the unit when one is given. */
    private Notebooks.Content mathNotebook(Store.User author, String name, long unitId) {
        // The notebook starts as the one publicNotebook returns, and only the fields below are
        // changed on it.
        Notebooks.Content c = publicNotebook(author, name);
        c.countryKey = "JP";
        c.languageKey = "ja";
        c.subjectNumber = 2;
        // A unitId of 0 leaves the notebook outside any unit, as the Fractions notebook shows.
        c.unitId = unitId;
        return c;
    }

    /**
     * Depth-first search that returns the first ListView under v, or v itself when v is one; null
     * when there is none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks an item of the dialog that shows it (waiting for the dialog the app opens after an answer). */
    private static void clickDialogItem(String text) {
        // The dialog may open only after a server answer, as the grade list does, so this polls
        // until the latest dialog shows the item.
        waitUntil(() -> dialogItem(text) >= 0);
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int i = dialogItem(text);
        // The index i is passed as the position, as the id and as the child index, which lines up
        // while the list shows from its first row.
        items.performItemClick(items.getChildAt(i), i, i);
        drawFrames();
    }

    private static int dialogItem(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns -1 when no dialog has been shown, when the latest one is closed, when it holds
        // no list or when no item matches.
        if (dialog == null || !dialog.isShowing()) return -1;
        ListView items = listIn(dialog.getWindow().getDecorView());
        for (int i = 0; items != null && i < items.getCount(); i++) {
            // Items are matched by their exact toString text, not by a substring.
            if (text.equals(items.getItemAtPosition(i).toString())) return i;
        }
        return -1;
    }

    @Test
    public void settingsChangeTheGradeAndSortAndHotKeywordsOpenASearch() throws Exception {
        setUpDone("JP", "Japan", 8, "Junior High 2");
        Store.User ann = otherUser("Ann");
        // "equations" is on both notebooks and "drill" on one, so both tags appear among the
        // subject's tags.
        mathNotebook(ann, "Equations drill", 0).tags.addAll(List.of("equations", "drill"));
        mathNotebook(ann, "More equations", 0).tags.add("equations");

        TopActivity top = startTop();
        openPublicTab(top);
        click((View) viewWithText(top.getWindow().getDecorView(), "Math").getParent());
        // the subject's most used tags show above the tabs; one opens a search for it
        waitUntil(() -> viewWithText(top.getWindow().getDecorView(), "equations") != null);
        assertTrue(texts(top).contains("drill"));
        click(viewWithText(top.getWindow().getDecorView(), "equations"));
        // A hot keyword opens the search activity directly, with the tag passed as its "q" extra.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(PublicContentSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("equations", search.getStringExtra("q"));

        click(top.findViewById(R.id.public_subject_settings_button));
        // The settings screen is started for a result, so its intent is peeked from the top
        // activity and the activity is built by hand from it.
        Intent settingsIntent = shadowOf(top).peekNextStartedActivityForResult().intent;
        PublicSearchSettingsActivity settings =
                Robolectric.buildActivity(PublicSearchSettingsActivity.class, settingsIntent).setup().get();
        assertTrue(texts(settings).containsAll(List.of("Search settings", "Recommended", "Junior High 2")));
        click(settings.findViewById(R.id.public_search_settings_popup_sort_select));
        clickDialogItem("Most liked");
        click(settings.findViewById(R.id.public_search_settings_popup_grade_select));
        // The grade list is fetched for the user's country before its dialog shows, and
        // clickDialogItem waits for it.
        waitForRequest("GET", "/content_grades.json");
        assertEquals("JP", server.lastRequest("GET", "/content_grades.json").param("country_key"));
        clickDialogItem("Junior High 3");
        click(settings.findViewById(R.id.public_search_settings_popup_done_button));
        assertTrue(settings.isFinishing());

        // The log is cleared before the result is delivered, so the assertions below see only
        // requests caused by the new settings.
        server.clearRequests();
        // Hands the settings activity's result code and data back to the top activity, as the
        // system would once it finishes.
        shadowOf(top).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        drawFrames();
        waitForRequest("GET", "/public_subjects.json");
        // Choosing "Junior High 3" from grade 8 reloads the subjects with grade 9.
        assertEquals("9", server.lastRequest("GET", "/public_subjects.json").param("grade_number"));
        String user = String.valueOf(me.id);
        // Saving the new grade may happen after the request, so this waits for the stored value
        // before the other keys are checked.
        waitUntil(() -> "9".equals(AppKeyValue.getUser(app, user, "search_content_grade_number", "")));
        assertEquals("Junior High 3", AppKeyValue.getUser(app, user, "search_content_grade_name", ""));
        assertEquals("like_desc", AppKeyValue.getUser(app, user, "search_content_sort_key", ""));
        // the Math tab stays chosen and lists that grade's notebooks in the new order
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/search_public_contents.json")
                && "2".equals(r.param("subject_number")) && "9".equals(r.param("grade_number")) && "like_desc".equals(r.param("sort_key"))));
    }

    @Test
    public void withoutACountryTheSettingsAskForAGrade() {
        // No setUpDone here, so the user has no saved country or grade.
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_public_button));
        // With no saved country, the footer click starts the settings screen itself rather than
        // loading subjects.
        Intent settingsIntent = shadowOf(app).getNextStartedActivity();
        PublicSearchSettingsActivity settings =
                Robolectric.buildActivity(PublicSearchSettingsActivity.class, settingsIntent).setup().get();
        // Without a country the grade picker is hidden, and the done button does not close the
        // screen.
        assertEquals(View.GONE, settings.findViewById(R.id.public_search_settings_popup_grade_select).getVisibility());
        click(settings.findViewById(R.id.public_search_settings_popup_done_button));
        assertTrue(!settings.isFinishing());
        PublicTabFragment tab = (PublicTabFragment) top.getSupportFragmentManager().findFragmentByTag("public");
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.public_retry_settings_button).getVisibility());
        // Nothing was asked of the server, because there are no settings to search with.
        assertEquals(null, server.lastRequest("GET", "/public_subjects.json"));
    }

    @Test
    public void withoutNetworkThePublicTabOffersARetry() {
        setUpDone("JP", "Japan", 8, "Junior High 2");
        TopActivity top = startTop();
        // The instance is changed in place and the old URL is kept so it can be put back before
        // the retry.
        ApiParam param = ApiParam.getInstance(app);
        String serviceUrl = param.serviceURL;
        // Requests to this address fail, as the error toast and the retry button show.
        param.serviceURL = "http://127.0.0.1:9";
        click(top.findViewById(R.id.main_footer_public_button));
        PublicTabFragment tab = (PublicTabFragment) top.getSupportFragmentManager().findFragmentByTag("public");
        View retry = tab.getView().findViewById(R.id.public_retry_subject_button);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.message_error_101), ShadowToast.getTextOfLatestToast().toString());

        // The URL is restored before the retry, so the retried request reaches the stub server.
        param.serviceURL = serviceUrl;
        click(retry);
        waitForRequest("GET", "/public_subjects.json");
        waitUntil(() -> texts(top).contains("Math"));
        // Once the retry succeeds, the overlay that covered the tab is gone.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.public_overlay_wp).getVisibility());
    }

    @Test
    public void rankingsByGradeOpenFromTheTopPage() throws Exception {
        setUpDone("JP", "Japan", 8, "Junior High 2");
        Store.User ann = otherUser("Ann"), bob = otherUser("Bob");
        Notebooks.Content algebra = mathNotebook(ann, "Algebra", 0);
        Notebooks.Content poems = mathNotebook(bob, "Poems", 0);
        // Poems is moved from Math's subject number 2 to 1, so the rankings hold a second subject.
        poems.subjectNumber = 1;
        // Each of the six fans likes Algebra, the first two also like Poems, and each fan gets a
        // notebook that Ann likes; so Ann has six likes, Bob two and each fan one.
        for (int i = 0; i < 6; i++) {
            Store.User fan = otherUser("Fan " + i);
            call(tokenOf(fan), "POST", "contents/" + algebra.id + "/likes", "like_value", "true");
            if (i < 2) call(tokenOf(fan), "POST", "contents/" + poems.id + "/likes", "like_value", "true");
            call(tokenOf(ann), "POST", "contents/" + mathNotebook(fan, "Notes of fan " + i, 0).id + "/likes", "like_value", "true");
        }
        TopActivity top = startTop();
        openPublicTab(top);
        waitUntil(() -> texts(top).contains("Popular authors"));
        // a notebook of the notebook rankings opens in the viewer
        click(cellOf(viewWithText(top.getWindow().getDecorView(), "Algebra"), R.id.content_public_cell_like_button));
        Intent notebook = shadowOf(app).getNextStartedActivity();
        assertEquals(NotebookViewerActivity.class.getName(), notebook.getComponent().getClassName());
        assertEquals(algebra.id, notebook.getIntExtra("content_id", 0));
        // the authors' row scrolls sideways to its "more" cell
        RecyclerView authors = top.findViewById(R.id.user_ranking_listview);
        // Likes went to eight authors (Ann, Bob and six fans); the ninth item is the "more" cell,
        // at position 8.
        assertEquals(9, authors.getAdapter().getItemCount());
        // Scrolling to the last position brings the "All rankings" cell on screen so it can be
        // clicked.
        authors.scrollToPosition(8);
        drawFrames();
        click(viewWithText(top.getWindow().getDecorView(), "All rankings"));
        UserRankingActivity ranking =
                nextStartedActivity(UserRankingActivity.class);
        waitForRequest("GET", "/notebook_rankings");
        assertEquals("8", server.lastRequest("GET", "/notebook_rankings").param("grade_number"));
        waitUntil(() -> texts(ranking).contains("This week"));
        // one tab a subject that has rankings; each section shows five authors until "See more"
        assertTrue(texts(ranking).containsAll(List.of("All subjects", "Japanese", "Math", "All time", "#5", "Fan 2")));
        assertTrue(!texts(ranking).contains("Fan 3"));
        // See more shows the rest of the section, through #8, which is Fan 5.
        click(viewWithText(ranking.getWindow().getDecorView(), "See more"));
        drawFrames();
        assertTrue(texts(ranking).containsAll(List.of("#8", "Fan 5")));

        // The author's row container is the view that opens the profile, with the user's id passed
        // as "user_id".
        click(cellOf(viewWithText(ranking.getWindow().getDecorView(), "Ann"), R.id.container_view).findViewById(R.id.container_view));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ann.id, profile.getIntExtra("user_id", 0));

        // another grade: its rankings are empty
        server.clearRequests();
        // The grade picker is reached from the ranking activity's options menu.
        assertTrue(shadowOf(ranking).clickMenuItem(R.id.select_grade));
        waitForRequest("GET", "/content_grades.json");
        assertEquals("JP", server.lastRequest("GET", "/content_grades.json").param("country_key"));
        clickDialogItem("Junior High 3");
        waitForRequest("GET", "/notebook_rankings");
        assertEquals("9", server.lastRequest("GET", "/notebook_rankings").param("grade_number"));
        // No rankings exist for grade 9, so Ann disappears once that grade loads.
        waitUntil(() -> !texts(ranking).contains("Ann"));
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View v) {
        // Both events use the same start time t, and the up event comes 50 ms after the down, at
        // the view's center.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for half a second lets callbacks posted with a delay after the
        // touch run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void promotionsOpenFromTheTopBannerAndShowTheirPages() throws Exception {
        setUpDone("JP", "Japan", 8, "Junior High 2");
        // The first promotion gets an outside link, which the banner under its items must open at
        // the end.
        Notebooks.Promotion featured = server.store.promotions.get(0);
        featured.linkUrl = "http://127.0.0.1:18080/information/featured";
        Notebooks.PromotionItem first = featured.items.get(0);
        Notebooks.PromotionPage cover = first.pages.get(0);
        // The first page is replaced by a copy that differs only in its link, so tapping it in the
        // viewer opens that link.
        first.pages.set(0, new Notebooks.PromotionPage(cover.page(), cover.imagePath(), cover.width(), cover.height(),
                "http://127.0.0.1:18080/information/summer"));
        // One liker before the test starts makes the list's like count start at "1".
        first.likerIds.add(otherUser("Ann").id);

        TopActivity top = startTop();
        openPublicTab(top);
        waitUntil(() -> top.findViewById(R.id.public_unit_top_promotion_pager) != null
                && ((ViewPager) top.findViewById(R.id.public_unit_top_promotion_pager)).getChildCount() > 0);
        ViewPager banners = top.findViewById(R.id.public_unit_top_promotion_pager);
        // the banner opens its promotion tab
        click(banners.getChildAt(0));
        drawFrames();
        waitForRequest("GET", "/promotion/items.json");
        assertEquals("100", server.lastRequest("GET", "/promotion/items.json").param("subject_number"));
        ViewPager subjects = top.findViewById(R.id.public_pager);
        assertEquals("Featured", subjects.getAdapter().getPageTitle(subjects.getCurrentItem()));
        RecyclerView items = top.findViewById(R.id.content_public_promotion_recycler_view);
        waitUntil(() -> items.getAdapter().getItemCount() == 3);
        drawFrames();
        View firstCell = items.getChildAt(0);
        // The count shows Ann's like, added before the app started.
        assertEquals("1", ((TextView) firstCell.findViewById(R.id.promotion_cell_likes_count)).getText().toString());

        // a like from the list
        click(firstCell.findViewById(R.id.promotion_cell_count_area));
        waitForRequest("POST", "/promotion/like.json");
        // The like adds the signed-in user, raising the count to "2".
        waitUntil(() -> "2".equals(((TextView) items.getChildAt(0).findViewById(R.id.promotion_cell_likes_count)).getText().toString()));
        assertTrue(first.likerIds.contains(me.id));

        // an item opens its pages; its view is counted
        click(items.getChildAt(0));
        waitForRequest("POST", "/promotion/view.json");
        // Opening the item sends a view request that raises its page views from 0 to 1.
        assertEquals(1, first.pv);
        PromotionPageViewerActivity viewer =
                nextStartedActivity(PromotionPageViewerActivity.class);
        ViewPager pages = viewer.findViewById(R.id.promotion_page_viewer_pager);
        assertEquals(2, pages.getAdapter().getCount());
        View like = viewer.findViewById(R.id.promotion_page_viewer_like_button);
        // The viewer's like button starts selected because the user liked the item from the list.
        assertTrue(like.isSelected());
        click(like);
        waitForRequest("POST", "/promotion/like.json");
        waitUntil(() -> !first.likerIds.contains(me.id));
        // Clicking again removes the like and sends liked "0".
        assertEquals("0", server.lastRequest("POST", "/promotion/like.json").param("liked"));

        // a page with a link opens it
        tap(pages.getChildAt(0).findViewById(R.id.loading_image_view_image));
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/information/summer", link.getDataString());

        // the banner under the items links out
        click(viewer.findViewById(R.id.promotion_page_viewer_close_button));
        assertTrue(viewer.isFinishing());
        // Scrolling to position 2 brings the list's last cell, the banner, on screen; it then
        // opens the promotion's link.
        items.scrollToPosition(2);
        drawFrames();
        click(items.getChildAt(items.getChildCount() - 1));
        assertEquals("http://127.0.0.1:18080/information/featured", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
