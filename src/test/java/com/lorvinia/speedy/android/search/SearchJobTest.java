/*
 * Robolectric tests search public notebooks against a stub server. They cover the keyword search
 * screen reached from the public tab, its search history and sort order, a failed next-page load,
 * and the search opened from a user's tag list. setUpDone stores the signed-in user's search
 * country and grade, which the keyword search sends with its request. The local notebook helper
 * also sets each notebook's country and language, so results can be filtered by country. history
 * reads the search-history content provider, and submit and enter fire a search the way the
 * keyboard would. Assertions check both the request parameters the server saw and the text on
 * screen.
 */
package com.lorvinia.speedy.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.SignedInJobTest;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.maintab.PublicContentSearchActivity;
import com.lorvinia.speedy.android.maintab.SearchPublicActivity;
import com.lorvinia.speedy.android.maintab.TagListActivity;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.search.db.HistoryContract;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/** Searching public notebooks by keyword (with history and sort), and by a user's tags. */
@Config(qualifiers = "w360dp-h2000dp")
public class SearchJobTest extends SignedInJobTest {

    private void setUpDone() {
        // The settings are stored per user, keyed by the user id as a string.
        String user = String.valueOf(me.id);
        // The later search request carries this country as country_key.
        AppKeyValue.setUser(app, user, "search_content_country_key", "", "JP");
        AppKeyValue.setUser(app, user, "search_content_grade_number", "", "8");
        AppKeyValue.setUser(app, user, "search_content_grade_name", "", "Junior High 2");
    }

    private Notebooks.Content notebook(Store.User author, String name, String countryKey, String... tags) {
        Notebooks.Content c = publicNotebook(author, name, tags);
        c.countryKey = countryKey;
        // "JP" gives "ja" and any other country gives "en".
        c.languageKey = countryKey.equals("JP") ? "ja" : "en";
        return c;
    }

    private List<String> history() {
        List<String> out = new ArrayList<>();
        // Ordered by _id, so the oldest query comes first. try-with-resources closes the cursor.
        try (Cursor c = app.getContentResolver().query(HistoryContract.HistoryEntry.CONTENT_URI, null, null, null, "_id")) {
            while (c.moveToNext()) out.add(c.getString(c.getColumnIndexOrThrow("query")));
        }
        return out;
    }

    private static void submit(EditText field, String text) {
        field.setText(text);
        // Sends the keyboard's search action to the field, then draws so the results can render.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        drawFrames();
    }

    @Test
    public void searchesFromThePublicTabKeepsTheQueryAndOpensAResult() throws Exception {
        setUpDone();
        Store.User ann = otherUser("Ann");
        // Three Japanese notebooks and one US notebook. Only the two Japanese notebooks tagged
        // "equations" should match.
        Notebooks.Content quadratic = notebook(ann, "Quadratic equations", "JP", "equations");
        notebook(ann, "Linear equations", "JP", "equations");
        notebook(ann, "Poems", "JP", "poetry");
        notebook(ann, "Equations in English", "US", "equations");

        TopActivity top = startTop();
        // Switching to the public tab loads the subjects that the tab's search field belongs to.
        top.findViewById(R.id.main_footer_public_button).performClick();
        waitForRequest("GET", "/public_subjects.json");
        waitUntil(() -> top.findViewById(R.id.et_search) != null);
        // Focusing the tab's search field opens the separate search screen.
        top.findViewById(R.id.et_search).requestFocus();
        PublicContentSearchActivity search = nextStartedActivity(PublicContentSearchActivity.class);

        EditText field = search.findViewById(R.id.et_search);
        submit(field, "equations");
        waitForRequest("GET", "/search_public_contents");
        assertEquals("equations", server.lastRequest("GET", "/search_public_contents").param("q"));
        assertEquals("JP", server.lastRequest("GET", "/search_public_contents").param("country_key"));
        // The first search uses the "recommended" order.
        assertEquals("recommended", server.lastRequest("GET", "/search_public_contents").param("sort_key"));
        waitUntil(() -> texts(search).contains("Quadratic equations"));
        assertTrue(texts(search).contains("Linear equations"));
        assertFalse(texts(search).contains("Poems"));
        assertFalse(texts(search).contains("Equations in English"));
        // The submitted query is stored in the history.
        assertEquals(List.of("equations"), history());

        // a result opens the notebook
        View row = viewWithText(search.getWindow().getDecorView(), "Quadratic equations");
        while (row.findViewById(R.id.root) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.root));
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(NotebookViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(quadratic.id, viewer.getIntExtra("content_id", 0));

        // another order: the search runs again and the order is kept for this screen
        click(search.findViewById(R.id.settings_button));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The third order in the dialog sends "like_desc" and is stored under the screen's sort
        // key for this user.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        waitUntil(() -> "like_desc".equals(server.lastRequest("GET", "/search_public_contents").param("sort_key")));
        assertEquals("like_desc", AppKeyValue.getUser(app, String.valueOf(me.id), "search_content_screen_sort_key", ""));

        // clearing the field and tapping it again offers the past searches; one searches again
        click(search.findViewById(R.id.action_clear));
        field.requestFocus();
        drawFrames();
        assertEquals(View.VISIBLE, search.findViewById(R.id.suggestion_list).getVisibility());
        assertTrue(texts(search).contains("Recent searches"));
        server.clearRequests();
        // Tapping a past query runs the search again and puts the query back in the field.
        click(viewWithText(search.findViewById(R.id.suggestion_list), "equations"));
        waitForRequest("GET", "/search_public_contents");
        assertEquals("equations", server.lastRequest("GET", "/search_public_contents").param("q"));
        assertEquals("equations", field.getText().toString());
    }

    @Test
    public void aSearchWithoutMatchSaysSoAndTheNewestThreeSearchesAreOffered() {
        setUpDone();
        String user = String.valueOf(me.id);
        // Built directly with empty hot-keyword and tag lists, so the suggestions contain only
        // history.
        PublicContentSearchActivity search = Robolectric.buildActivity(PublicContentSearchActivity.class,
                new Intent(app, PublicContentSearchActivity.class).putStringArrayListExtra("hot_keywords", new ArrayList<>())
                        .putStringArrayListExtra("tags", new ArrayList<>())).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        submit(field, "zebra");
        waitForRequest("GET", "/search_public_contents");
        // A search with no match shows the empty title and its message.
        waitUntil(() -> search.findViewById(R.id.public_content_empty_title).getVisibility() == View.VISIBLE);
        assertTrue(texts(search).contains(app.getString(R.string.public_content_search_empty)));

        for (String q : new String[] {"apple", "banana", "cherry"}) submit(field, q);
        click(search.findViewById(R.id.action_clear));
        field.requestFocus();
        drawFrames();
        // The history keeps all four queries, oldest first.
        assertEquals(List.of("zebra", "apple", "banana", "cherry"), history());
        List<String> shown = viewTexts(search.findViewById(R.id.suggestion_list));
        assertTrue(shown.containsAll(List.of("apple", "banana", "cherry")));
        // Only the newest three are offered, so the oldest, "zebra", is left out.
        assertFalse(shown.contains("zebra"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNextPageThatFailsToLoadKeepsTheResultsAlreadyShown() throws Exception {
        setUpDone();
        Store.User ann = otherUser("Ann");
        // Twenty-five matches, so the first page of 20 leaves more to load.
        for (int i = 1; i <= 25; i++) notebook(ann, "Equations " + i, "JP", "equations");
        PublicContentSearchActivity search = Robolectric.buildActivity(PublicContentSearchActivity.class,
                new Intent(app, PublicContentSearchActivity.class).putStringArrayListExtra("hot_keywords", new ArrayList<>())
                        .putStringArrayListExtra("tags", new ArrayList<>())).setup().get();
        submit(search.findViewById(R.id.et_search), "equations");
        waitForRequest("GET", "/search_public_contents");
        RecyclerView results = search.findViewById(R.id.public_content_search_result);
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 20);

        // the connection drops, then the user scrolls to the end of the first page
        server.stop();
        results.scrollToPosition(19);
        drawFrames();
        // The failure shows as the message_error_101 toast.
        waitUntil(() -> app.getString(R.string.message_error_101).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, results.getVisibility());
        // The 20 rows already shown stay in place.
        assertEquals(20, results.getAdapter().getItemCount());
    }

    @Test
    public void aUsersTagOpensItsSearchWhereNotebooksAreLikedAndAnEmptyQueryIsRefused() throws Exception {
        Store.User ann = otherUser("Ann");
        // This notebook carries both tags, and Graphs carries only "algebra".
        Notebooks.Content quadratic = notebook(ann, "Quadratic equations", "US", "equations", "algebra");
        notebook(ann, "Graphs", "US", "algebra");

        TagListActivity tags = Robolectric.buildActivity(TagListActivity.class,
                new Intent(app, TagListActivity.class).putExtra("user_id", (int) ann.id)).setup().get();
        waitForRequest("GET", "/users/" + ann.id + "/tags.json");
        waitUntil(() -> texts(tags).contains("equations"));
        // Besides the tag names, the list shows "2". Two seeded notebooks carry "algebra".
        assertTrue(texts(tags).containsAll(List.of("algebra", "2")));
        ListView list = ((PullToRefreshListView)
                tags.findViewById(R.id.simple_list_activity_list)).getRefreshableView();
        View equations = viewWithText(list, "equations");
        while (equations.getParent() != list) equations = (View) equations.getParent();
        int pos = list.getPositionForView(equations);
        // Clicks the list's direct child at its position, as a tap on the row would.
        list.performItemClick(equations, pos, list.getItemIdAtPosition(pos));
        SearchPublicActivity results = nextStartedActivity(SearchPublicActivity.class);
        // This screen asks the ".json" form of the search path.
        waitForRequest("GET", "/search_public_contents.json");
        assertEquals("equations", server.lastRequest("GET", "/search_public_contents.json").param("q"));
        waitUntil(() -> texts(results).contains("Quadratic equations"));
        assertFalse(texts(results).contains("Graphs"));

        // a like from the results
        View cell = viewWithText(results.getWindow().getDecorView(), "Quadratic equations");
        while (cell.findViewById(R.id.content_public_cell_like_button) == null) cell = (View) cell.getParent();
        click(cell.findViewById(R.id.content_public_cell_like_button));
        waitUntil(() -> server.store.likes.stream().anyMatch(l -> l.userId() == me.id && l.contentId() == quadratic.id));

        // an empty query is refused; a query without match offers the popular words
        EditText field = results.findViewById(R.id.content_public_search_edit_text);
        field.setText("");
        // Requests are cleared first, so a null lastRequest below proves that no search was sent.
        server.clearRequests();
        enter(field);
        // An empty query only shows this warning.
        assertEquals(app.getString(R.string.explore_tab_search_warning_no_query), ShadowToast.getTextOfLatestToast().toString());
        assertEquals(null, server.lastRequest("GET", "/search_public_contents.json"));
        field.setText("zebra");
        enter(field);
        // With no match, a panel of suggested words appears.
        waitUntil(() -> results.findViewById(R.id.no_result_wp).getVisibility() == View.VISIBLE);
        // Clicks the parent of the "algebra" text, which searches for that word.
        click((View) viewWithText(results.findViewById(R.id.recommended_word_container), "algebra").getParent());
        waitUntil(() -> texts(results).contains("Graphs"));
        assertEquals("algebra", server.lastRequest("GET", "/search_public_contents.json").param("q"));
    }

    /** The Enter key pressed and let go on the field. */
    private static void enter(EditText field) {
        // Sends a key down and then a key up for Enter, then draws so the result shows.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        drawFrames();
    }
}
