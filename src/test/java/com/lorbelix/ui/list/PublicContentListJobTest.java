/*
 * Tests PublicContentListActivity on one user's public notebooks. open builds the launch intent
 * with createIntent and runs the activity through setup. titleAt reads a cell's title through its
 * view holder, and offsets collects the offset parameter of every logged request to a path, in
 * request order. The single test checks paging, re-sorting and opening a notebook. The window
 * qualifier sets a 360dp-wide, 1200dp-tall screen for each test in this class.
 */
package com.lorbelix.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvinia.speedy.android.SignedInJobTest;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.velvevo.common.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/**
 * The newer public notebook list. The program opens it nowhere (a profile keeps the older, fuller
 * list), so it is opened as its createIntent says.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class PublicContentListJobTest extends SignedInJobTest {

    private PublicContentListActivity open(PublicContentListActivity.Screen screen) {
        Intent intent = PublicContentListActivity.Companion.createIntent(app, screen);
        return Robolectric.buildActivity(PublicContentListActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers scroll or wait for the holder first.
     */
    private static String titleAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.note_title)).getText().toString();
    }

    private List<String> offsets(String path) {
        // Only requests whose path ends with the given path are kept; a request without an offset
        // parameter adds whatever param returns for it.
        return server.requests().stream().filter(r -> r.path().endsWith(path)).map(r -> r.param("offset")).toList();
    }

    @Test
    public void aUsersPublicNotebooksPageBySortAndOpenInTheViewer() throws Exception {
        Store.User ann = otherUser("Ann");
        // Ann gets 22 public notebooks, Note 01 to Note 22, plus a draft that is not public and so
        // must not be listed; Note 03 gets 1234 views, so a sort by views puts it first.
        for (int i = 1; i <= 22; i++) publicNotebook(ann, String.format("Note %02d", i));
        publicNotebook(ann, "Draft").isPublic = false;
        Notebooks.Content popular = server.store.contents.values().stream().filter(c -> c.name.equals("Note 03")).findFirst().get();
        popular.pv = 1234;
        String path = "/users/" + ann.id + "/public_contents.json";

        PublicContentListActivity screen = open(new PublicContentListActivity.Screen.Profile((int) ann.id));
        RecyclerView list = screen.findViewById(R.id.list);
        // The first page holds 20 of the 22 notebooks.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("Public notebooks", screen.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.simple_list_activity_list).getVisibility());
        // The first load sorts by published date, newest first, and the first cell is Note 22, the
        // last one created.
        assertEquals("published_desc", server.lastRequest("GET", path).param("sort_key"));
        assertEquals("Note 22", titleAt(list, 0));
        // These notebooks show no type label.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label).getVisibility());

        // the end of the list reads the next page; a short page ends the list
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(21);
        quiet(200);
        assertEquals(List.of("0", "20"), offsets(path));

        // another order reads the list again from its start
        Spinner sort = screen.findViewById(R.id.sort_spinner);
        // The second sort entry is pv_desc, and choosing it reads again from offset 0.
        sort.setSelection(1);
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith(path)
                && "pv_desc".equals(r.param("sort_key")) && "0".equals(r.param("offset"))));
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && titleAt(list, 0).equals("Note 03"));
        // Note 03's 1234 views are shown with a thousands separator.
        assertEquals("1,234", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pv_count)).getText().toString());

        // Tapping a cell opens NotebookViewerActivity with that notebook's content_id and
        // selectTab set to pages.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotebookViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(popular.id, opened.getIntExtra("content_id", 0));
        assertEquals("pages", opened.getStringExtra("selectTab"));
    }
}
