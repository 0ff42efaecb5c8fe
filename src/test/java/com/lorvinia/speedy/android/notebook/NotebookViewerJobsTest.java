/*
 * Robolectric tests open notebooks in the viewer against a stub server. They check the cover, the
 * page images and the last page, liking and unliking, deleting a notebook, and the violation
 * report form for a notebook and for a comment. Each test signs in and seeds users, notebooks and
 * comments through helpers of NotebookAppTest, then opens the viewer. It waits for asynchronous
 * loads with waitUntil or waitForRequest before asserting on both the views and server.store.
 * Dialogs are found through ShadowAlertDialog, and started activities through nextStartedActivity.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.notebook.view.NotebookActionView;
import com.lorvinia.speedy.android.notebook.view.NotebookFirstView;
import com.lorvinia.speedy.android.notebook.view.StickersImageView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;

import stubserver.Notebooks;
import stubserver.Store;

/** View a notebook's pages, like a notebook, delete a notebook, report a notebook. */
public class NotebookViewerJobsTest extends NotebookAppTest {

    @Test
    public void viewingANotebookShowsItsCoverItsPagesFromTheServerAndTheLastPage() {
        signIn("Mia");
        // Two pages, so the pager holds the cover at 0, the pages at 1 and 2, and the last page at
        // 3.
        Notebooks.Content c = notebook(me, "Biology notes", false, 2);
        c.description = "Cells and tissues";
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Biology notes");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);
        View cover = pager.getPrimaryView();
        // The cover shows the name, the author's name and the description set just above.
        assertTrue(viewTexts(cover).containsAll(java.util.List.of("Biology notes", "Mia", "Cells and tissues")));

        // false jumps without animation, so the primary view changes at once.
        pager.setCurrentItem(1, false);
        waitUntil(() -> pager.getPrimaryView() instanceof StickersImageView);
        ScaleImageView page = pager.getPrimaryView().findViewById(R.id.notebook_original_image);
        waitUntil(() -> page.getDrawable() instanceof BitmapDrawable);
        // Checks the bitmap actually decoded from the server's image, not just that a drawable was
        // set.
        assertEquals(600, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        // The page image was fetched with a GET of the page's own path.
        assertNotNull(server.lastRequest("GET", c.pages.get(0).path));

        // Index 3 is the item after the two pages.
        pager.setCurrentItem(3, false);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookActionView);
        // The reader's own notebook shows the share title of the "mine" variant on its last page.
        assertTrue(texts(viewer).contains(app.getString(R.string.notebook_action_view_mine_share_title)));
    }

    @Test
    public void likingSomeoneElsesPublicNotebookCountsTheLikeOnItsCover() {
        signIn("Mia");
        Store.User ken = user("Ken");
        // Another user's public notebook, so the like button is offered.
        Notebooks.Content c = notebook(ken, "Physics formulas", true, 1);
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        View like = viewer.findViewById(R.id.notebook_header_like_button);
        // The like button appears only after the notebook has loaded.
        waitUntil(() -> like.getVisibility() == View.VISIBLE);

        like.performClick();
        waitForRequest("POST", "/contents/" + c.id + "/likes.json");
        assertTrue(server.store.likes.stream().anyMatch(l -> l.contentId() == c.id && l.userId() == me.id));
        assertTrue(like.isSelected());
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        // The like count is read from the cover, which is the pager's primary view.
        TextView count = pager.getPrimaryView().findViewById(R.id.content_like_count);
        assertEquals("1", count.getText().toString());

        // Waits until the button can be clicked again after the first request, so that the second
        // click is not lost.
        waitUntil(like::isClickable);
        like.performClick();
        // The second click removes the like on the server, and the cover count drops back to "0".
        waitUntil(() -> server.store.likes.isEmpty());
        waitUntil(() -> "0".equals(count.getText().toString()));
        assertFalse(like.isSelected());
    }

    @Test
    public void deletingANotebookFromItsCoverRemovesItFromTheServerAndMyNotebooks() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Old drafts", false, 1);
        // A second notebook with no pages shows that the list loses only the deleted row.
        notebook(me, "Keep this", false, 0);
        TopActivity top = openMyNotebooks();
        NotebookViewerActivity viewer = openFromMyNotebooks(top, "Old drafts");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);

        pager.getPrimaryView().findViewById(R.id.delete_content_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The confirmation message names the notebook about to be deleted.
        assertTrue(shadowOf(confirm).getMessage().toString().contains("Old drafts"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRequest("DELETE", "/contents/" + c.id + ".json");

        assertNull(server.store.contents.get(c.id));
        // The viewer closes itself after the deletion.
        waitUntil(viewer::isFinishing);
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                top.findViewById(R.id.content_private_personal_list)).getRefreshableView();
        // rowShowing returns a negative number when no row shows the text, so this waits for the
        // list on the top screen to refresh.
        waitUntil(() -> rowShowing(list, "Old drafts") < 0);
        assertTrue(rowShowing(list, "Keep this") >= 0);
    }

    @Test
    public void reportingANotebookSendsTheChosenKindOfViolation() {
        signIn("Mia");
        // A public notebook by someone else, which the reader can report.
        Notebooks.Content c = notebook(user("Ken"), "Copied answers", true, 1);
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);

        pager.getPrimaryView().findViewById(R.id.notebook_first_view_violation_report_button).performClick();
        ViolationReportFormActivity form = nextStartedActivity(ViolationReportFormActivity.class);
        View send = form.findViewById(R.id.navigation_bar_right_text_button);
        // Send is disabled while no kind of violation is chosen and no description is written.
        assertFalse(send.isEnabled());
        form.findViewById(R.id.violation_report_form_type_select).performClick();
        // Chooses the second entry of the list. The server records its kind as "violation_2000".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((TextView) form.findViewById(R.id.violation_report_form_description)).setText("Pages copied from a book");
        assertTrue(send.isEnabled());
        send.performClick();
        waitForRequest("POST", "/violation_reports.json");

        Store.ViolationReport report = server.store.violationReports.get(0);
        assertEquals("note_book", report.reportableType());
        assertEquals(c.id, report.reportableId());
        assertEquals("violation_2000", report.violationType());
        assertEquals("Pages copied from a book", report.description());
        waitUntil(form::isFinishing);
        // After a successful send the form closes and shows this toast.
        assertEquals("Thank you for your report. We will look into it.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingACommentGoesThroughItsMenu() {
        signIn("Mia");
        Store.User ken = user("Ken");
        Notebooks.Content c = notebook(ken, "Physics formulas", true, 1);
        // The comment is by a third user.
        Notebooks.Comment rude = comment(c, user("Rex"), "Buy cheap watches");
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        viewer.findViewById(R.id.notebook_tab_comments_button).performClick();
        android.widget.ListView list = viewer.findViewById(R.id.notebook_comment_list);
        waitUntil(() -> rowShowing(list, "Buy cheap watches") >= 0);

        // rowShowing gives an adapter position. Subtracting the first visible position turns it
        // into the index of the list's child view.
        list.getChildAt(rowShowing(list, "Buy cheap watches") - list.getFirstVisiblePosition())
                .findViewById(R.id.notebook_comment_misc_button).performClick();
        // The first entry of the comment's menu opens the report form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ViolationReportFormActivity form = nextStartedActivity(ViolationReportFormActivity.class);
        form.findViewById(R.id.violation_report_form_type_select).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Here the form is sent with only a kind chosen and no description typed.
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("POST", "/violation_reports.json");

        Store.ViolationReport report = server.store.violationReports.get(0);
        // A comment is reported with its own reportable type and the comment's id, not the
        // notebook's.
        assertEquals("note_book_comment", report.reportableType());
        assertEquals(rude.id, report.reportableId());
        assertEquals("violation_7000", report.violationType());
        waitUntil(form::isFinishing);
    }
}
