/*
 * Drives the My notebooks screen of TopActivity under Robolectric against the stub server. Each
 * test seeds the server's store through the NotebookAppTest helpers, signs in, opens the screen
 * and taps its controls. It then polls with waitUntil until both the requests the server saw and
 * the rows the list renders match. The private helpers read rendered lists: list unwraps the
 * ListView inside a PullToRefreshListView, names collects known names in row order, and enter
 * sends a whole Enter key press.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.TopActivity;

import stubserver.Notebooks;
import stubserver.Store;

/** My notebooks: mine (sort, search, edit mode and delete), liked ones, latest messages and comments, unread badges. */
public class MyNotebooksJobTest extends NotebookAppTest {

    /**
     * The id must name a PullToRefreshListView, or the cast fails; the rows live in the ListView
     * it wraps, not in the wrapper itself.
     */
    private static ListView list(View within, int id) {
        return ((PullToRefreshListView) within.findViewById(id)).getRefreshableView();
    }

    private static ListView list(TopActivity top, int id) {
        // Searches from the window's decor view, the root of all the activity shows, so any
        // panel's list on the screen can be reached by id.
        return list(top.getWindow().getDecorView(), id);
    }

    /** The names the list shows, top to bottom. */
    private static List<String> names(ListView list, List<String> among) {
        // Measuring and laying out the list at an exact 480 by 4000 pixels makes it build child
        // views for its current data, and the tall height fits many rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : viewTexts(list.getChildAt(i))) {
                // Only texts in among are kept, so dates, counts and other labels in a row drop
                // out; a row showing two known names adds both, in the order viewTexts gives them.
                if (among.contains(t)) out.add(t);
            }
        }
        // Only rows that currently have child views are read, so the result covers what is laid
        // out from the first visible position on, not necessarily the whole adapter.
        return out;
    }

    private static void enter(TextView field) {
        // A down then an up event, as a real key press gives, so a listener that acts on only one
        // of the two still sees it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void myNotebooksAreSortedSearchedAndOneIsDeletedInEditMode() {
        signIn("Mia");
        List<String> all = List.of("Biology", "Algebra", "Chemistry");
        for (String n : all) notebook(me, n, false, 1);
        TopActivity top = openMyNotebooks();
        ListView mine = list(top, R.id.content_private_personal_list);
        // The list is first expected in the reverse of the order the notebooks were created in.
        waitUntil(() -> names(mine, all).equals(List.of("Chemistry", "Algebra", "Biology")));

        top.findViewById(R.id.content_private_personal_sort_button).performClick();
        // Picks the second item of the sort dialog; the test then expects sort_key name_asc in a
        // request and the names in alphabetical order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The request is waited on apart from the rows, so a reordering that never asked the
        // server would not pass.
        waitUntil(() -> server.requests().stream().anyMatch(r -> "name_asc".equals(r.param("sort_key"))));
        waitUntil(() -> names(mine, all).equals(List.of("Algebra", "Biology", "Chemistry")));

        top.findViewById(R.id.content_private_personal_search_button).performClick();
        TextView search = top.findViewById(R.id.content_private_personal_search_edit_text);
        search.setText("chem");
        // Setting the text alone is not waited on; the Enter press is what the test expects to
        // send the query with q set to chem.
        enter(search);
        waitUntil(() -> server.requests().stream().anyMatch(r -> "chem".equals(r.param("q"))));
        waitUntil(() -> names(mine, all).equals(List.of("Chemistry")));
        top.findViewById(R.id.content_private_personal_search_cancel_button).performClick();
        // Only the count is checked after cancelling the search, not the order.
        waitUntil(() -> names(mine, all).size() == 3);

        top.findViewById(R.id.content_private_personal_edit_button).performClick();
        waitUntil(() -> rowShowing(mine, "Algebra") >= 0);
        // rowShowing returns the first visible position plus the child index, so subtracting the
        // first visible position gives back the index getChildAt needs.
        View row = mine.getChildAt(rowShowing(mine, "Algebra") - mine.getFirstVisiblePosition());
        View delete = row.findViewById(R.id.delete_content_button_from_list);
        // The button is found in the row before it shows; the click waits until edit mode has made
        // it visible.
        waitUntil(delete::isShown);
        delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> {
            // The store is read under its lock because the server removes the notebook while the
            // test polls.
            synchronized (server.store) { // the server deletes meanwhile
                return server.store.contents.values().stream().noneMatch(c -> c.name.equals("Algebra"));
            }
        });
        // The two left are still alphabetical, so the sort chosen earlier holds after the delete.
        waitUntil(() -> names(mine, all).equals(List.of("Biology", "Chemistry")));
    }

    @Test
    public void anUnreadGroupMessageShowsOnTheBadgesAndInLatestMessagesUntilRead() {
        signIn("Mia");
        Store.User ken = user("Ken");
        // The notebook belongs to the other user; friend sharing plus my id among its members is
        // what puts it among my notebooks' group messages.
        Notebooks.Content c = notebook(ken, "Group project", false, 1);
        c.friendShare = true;
        c.memberIds.add(me.id);
        TopActivity top = openMyNotebooks(); // the message comes while my notebooks are open
        Instant sent = inTheNoonHourUtc();
        // The message is stored and the notebook joins my newContentIds in one locked block; the
        // footer badge later expected to read 1 matches the one id added here.
        synchronized (server.store) {
            Notebooks.Message m = new Notebooks.Message();
            m.id = server.store.nextId();
            m.contentId = c.id;
            m.userId = ken.id;
            m.message = "Meet at six";
            m.createdAt = sent;
            server.store.messages.put(m.id, m);
            me.newContentIds.add(c.id);
        }
        TextView footerBadge = top.findViewById(R.id.main_footer_content_badge);

        top.findViewById(R.id.content_private_personal_latest_messages_button).performClick();
        waitForRequest("GET", "/contents_latest_messages.json");
        ListView latest = list(top.findViewById(R.id.content_private_latest_messages_view), R.id.contents_latest_messages_list);
        waitUntil(() -> rowShowing(latest, "Meet at six") >= 0);
        // Besides the text, the row must show the send time as ago formats it.
        assertTrue(rowShowing(latest, ago(sent)) >= 0);
        // pulled down, the panel refreshes and its new notebooks reach the footer's badge
        ((View) latest.getParent()).findViewById(R.id.pull_to_refresh_text).performClick();
        waitUntil(() -> "1".equals(footerBadge.getText().toString()) && footerBadge.getVisibility() == View.VISIBLE);
        int row = rowShowing(latest, "Meet at six");
        // Passes the row's child view, its list position and item id, as a real tap hands them to
        // the item click listener.
        latest.performItemClick(latest.getChildAt(row - latest.getFirstVisiblePosition()), row, latest.getItemIdAtPosition(row));
        NotebookViewerActivity viewer = nextStartedActivity(NotebookViewerActivity.class);
        waitForRequest("GET", "/contents/" + c.id + "/messages.json");
        ListView messages = viewer.findViewById(R.id.notebook_message_list);
        waitUntil(() -> rowShowing(messages, "Meet at six") >= 0);
        // Loading the notebook's messages is what takes it out of my new notebooks on the server.
        assertTrue(me.newContentIds.isEmpty());

        viewer.findViewById(R.id.notebook_header_left_button).performClick();
        // Back on the main screen the footer badge reads 0; only its text is checked, not whether
        // it hides.
        waitUntil(() -> "0".equals(footerBadge.getText().toString()));
    }

    @Test
    public void likedNotebooksAndTheirLatestCommentsAreUnderLiked() {
        signIn("Mia");
        Store.User ken = user("Ken");
        Notebooks.Content c = notebook(ken, "Physics formulas", true, 1);
        // A second public notebook by the same author that nobody likes, so the liked list can be
        // shown to leave it out.
        notebook(ken, "Not liked", true, 1);
        server.store.likes.add(new Notebooks.Like(c.id, me.id, Store.now()));
        comment(c, ken, "New chapter added");
        TopActivity top = openMyNotebooks();
        ViewGroup tabs = top.findViewById(R.id.content_private_inner_tab_bar);
        // The tab bar's second child is the liked tab; its load is recognised by content_type like
        // in a request.
        tabs.getChildAt(1).performClick();
        waitUntil(() -> server.requests().stream().anyMatch(r -> "like".equals(r.param("content_type"))));
        ListView liked = list(top, R.id.content_private_like_list);
        waitUntil(() -> rowShowing(liked, "Physics formulas") >= 0);
        // -1 means no laid-out row of the liked list shows that name.
        assertEquals(-1, rowShowing(liked, "Not liked"));

        top.findViewById(R.id.content_private_like_latest_comments_button).performClick();
        waitForRequest("GET", "/contents_latest_comments.json");
        // The comments panel uses the same list id as the messages panel, so the list is looked up
        // inside its own panel's view rather than the whole window.
        ListView comments = list(top.findViewById(R.id.content_private_latest_comments_view), R.id.contents_latest_messages_list);
        waitUntil(() -> rowShowing(comments, "New chapter added") >= 0);
    }
}
