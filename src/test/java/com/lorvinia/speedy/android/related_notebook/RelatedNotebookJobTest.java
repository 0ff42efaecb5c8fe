/*
 * Robolectric tests cover the related-notebooks flow. The last page of a public notebook's viewer
 * asks /related_notebooks.json and lists the closest ten with a "See more" row, which opens
 * RelatedNotebookListActivity. That screen loads the same endpoint in pages of 20 by offset, stops
 * after a short page, keeps its rows across recreation and opens a chosen notebook in the viewer.
 * The second test opens the list for a notebook that has already been deleted. It checks the 404
 * message and a retry cell that starts again from offset 0.
 */
package com.lorvinia.speedy.android.related_notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.SignedInJobTest;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.notebook.view.NotebookActionView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/** The related notebooks of a public notebook, from the last page of its viewer. */
@Config(qualifiers = "w360dp-h1200dp")
public class RelatedNotebookJobTest extends SignedInJobTest {

    @Test
    public void theLastPageLeadsToAllRelatedNotebooksPageByPage() throws Exception {
        // Two other users: one owns the notebook being viewed, the other owns every candidate.
        Store.User ann = otherUser("Ann"), bob = otherUser("Bob");
        Notebooks.Content algebra = publicNotebook(ann, "Algebra", "algebra");
        algebra.pages.get(0).path = "/uploads/promotion/banner_100.png"; // its page's picture, as the upload leaves it
        // Twenty-five candidates share the viewed notebook's tag. Their subject number is set
        // after creation.
        for (int i = 1; i <= 25; i++) publicNotebook(bob, String.format("Algebra drill %02d", i), "algebra").subjectNumber = 2;
        // A notebook with another tag and subject, which must never be listed.
        publicNotebook(bob, "Unrelated", "poetry").subjectNumber = 3;

        TopActivity top = startTop();
        // Opens the viewer directly with the id narrowed to int, then picks up the started
        // activity.
        NotebookViewerActivity.launchActivity(top, (int) algebra.id, "test", "pages");
        NotebookViewerActivity viewer = nextStartedActivity(NotebookViewerActivity.class);
        waitForRequest("GET", "/contents/" + algebra.id + "/pages.json");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        // the cover, the page and the last page
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookActionView);
        // Showing the last page is what sends the first related request.
        waitForRequest("GET", "/related_notebooks.json");
        ListView actions = pager.getPrimaryView().findViewById(R.id.notebook_action_view_listview);
        // Waits for "Algebra drill 25", the newest candidate, as a sign that the rows are filled.
        waitUntil(() -> viewWithText(actions, "Algebra drill 25") != null);
        // the ten closest (same tag, subject and grade first, then likes and newness), and "See more"
        assertTrue(viewTexts(actions).containsAll(List.of("Related notebooks", "Algebra drill 16")));
        // Ten of 25 are shown, drills 25 down to 16, so drill 15 is the first one left out.
        assertTrue(!viewTexts(actions).contains("Algebra drill 15"));
        assertTrue(!viewTexts(actions).contains("Unrelated"));
        View more = viewWithText(actions, "See more");
        while (more.getParent() != actions) more = (View) more.getParent();
        int pos = actions.getPositionForView(more);
        actions.performItemClick(more, pos, actions.getItemIdAtPosition(pos));
        RelatedNotebookListActivity related = nextStartedActivity(RelatedNotebookListActivity.class);
        waitForRequest("GET", "/related_notebooks.json");
        // The list screen asks for the notebook it was opened for.
        assertEquals(String.valueOf(algebra.id), server.lastRequest("GET", "/related_notebooks.json").param("notebook_id"));
        RecyclerView list = related.findViewById(R.id.recycler_view);
        // The list holds one more item than there are notebooks. The first page of 20 gives at
        // least 21 items.
        waitUntil(() -> list.getAdapter().getItemCount() >= 21);
        assertTrue(texts(related).containsAll(List.of("Related notebooks", "Algebra drill 25")));
        // reaching the end of the list (or its "Show more", shown after a full page) loads the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        drawFrames();
        View readMore = list.findViewById(R.id.list_progress_cell_read_more_button);
        // Clicks "Show more" only if scrolling alone did not already load the next page.
        if (list.getAdapter().getItemCount() == 21 && readMore != null && readMore.getVisibility() == View.VISIBLE) click(readMore);
        // All 25 notebooks plus the extra item give 26.
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        list.scrollToPosition(25);
        drawFrames();
        assertTrue(texts(related).contains("Algebra drill 01"));
        assertTrue(!texts(related).contains("Unrelated"));
        quiet(300); // the short page was the last: nothing more is asked for
        // Keeps only the list screen's requests (per=20). Exactly two, at offsets 0 and 20, means
        // the page of 5 ended the paging.
        assertEquals(List.of("0", "20"), server.requests().stream().filter(r -> r.path().endsWith("related_notebooks.json")
                && "20".equals(r.param("per"))).map(r -> r.param("offset")).toList());

        // turning the phone keeps each row once
        Bundle state = new Bundle();
        // Saves state and rebuilds the screen from it, as happens when the phone is turned.
        related.onSaveInstanceState(state);
        RelatedNotebookListActivity turned = Robolectric.buildActivity(RelatedNotebookListActivity.class, related.getIntent()).setup(state).get();
        quiet(300);
        // Still 26 items, so the restored rows were neither duplicated nor loaded again on top.
        assertEquals(26, ((RecyclerView) turned.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // a notebook of the list opens in the viewer
        View row = viewWithText(related.getWindow().getDecorView(), "Algebra drill 01");
        while (row.getParent() != list) row = (View) row.getParent();
        // Clicks the row itself, after climbing to the RecyclerView's direct child.
        click(row);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotebookViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer intent carries the id of the clicked notebook as "content_id".
        assertEquals(server.store.contents.values().stream().filter(c -> c.name.equals("Algebra drill 01")).findFirst().get().id,
                opened.getIntExtra("content_id", 0));
    }

    @Test
    public void aNotebookDeletedMeanwhileSaysSoAndOffersToTryAgain() throws Exception {
        Store.User ann = otherUser("Ann");
        Notebooks.Content gone = publicNotebook(ann, "Gone soon", "algebra");
        // The owner deletes the notebook through the API before the screen asks about it.
        call(tokenOf(ann), "DELETE", "contents/" + gone.id);

        TopActivity top = startTop();
        // Opens the related list directly for the deleted id.
        CommonUtil.showRelatedContentListActivity(top, gone.id);
        RelatedNotebookListActivity related = nextStartedActivity(RelatedNotebookListActivity.class);
        waitForRequest("GET", "/related_notebooks.json");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The list shows the 404 error message as a toast.
        assertEquals(app.getString(R.string.message_error_404), ShadowToast.getTextOfLatestToast().toString());
        RecyclerView list = related.findViewById(R.id.recycler_view);
        drawFrames();
        View readMore = list.findViewById(R.id.list_progress_cell_read_more_button);
        assertEquals(View.VISIBLE, readMore.getVisibility());
        // Only the retry cell is in the list, with no notebook rows.
        assertEquals(1, list.getAdapter().getItemCount());

        // Cleared so that lastRequest below can only be the retry's request.
        server.clearRequests();
        click(readMore);
        waitForRequest("GET", "/related_notebooks.json");
        // Retrying starts again from the first page.
        assertEquals("0", server.lastRequest("GET", "/related_notebooks.json").param("offset"));
    }
}
