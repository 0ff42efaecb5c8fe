/*
 * Drives a notebook's viewer against the stub server for comments, group messages and tags. Each
 * test seeds the store, signs in and opens the viewer either from My notebooks or directly. It
 * then acts on the viewer's views and checks both the rendered rows and what the server stored,
 * including the push records it queued. Photos are files written by photo() and handed back as the
 * picker's result, and the comment photo upload runs in a service the test builds itself.
 * message() adds a group message the way comment() adds a comment.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.ContentCommentImageUploadService;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;

import stubserver.Notebooks;
import stubserver.Store;

/** Comment on a notebook (with a photo), notebook group messages, tag a notebook. */
public class NotebookConversationJobsTest extends NotebookAppTest {

    @Test
    public void commentingWithAPhotoPostsTheCommentThenUploadsThePhotoToIt() {
        signIn("Mia");
        Store.User ken = user("Ken");
        Notebooks.Content c = notebook(ken, "Physics formulas", true, 1);
        // An earlier comment gives the comments panel something to show, so its load can be waited
        // on by text.
        comment(c, ken, "Ask me anything");
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        viewer.findViewById(R.id.notebook_tab_comments_button).performClick();
        waitForRequest("GET", "/contents/" + c.id + "/comments.json");
        View comments = viewer.findViewById(R.id.notebook_workspace_comments);
        waitUntil(() -> viewTexts(comments).contains("Ask me anything"));

        // Granted before the tap so the picker intent is the next activity started for a result;
        // the three permissions cover both older and newer Android storage models.
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        viewer.findViewById(R.id.notebook_comment_album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Hands back a 400 by 500 PNG file's Uri as the picker's data; one thumbnail in the
        // attached area is the sign it was taken.
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("board.png", 400, 500, 0x336699)));
        ViewGroup attached = viewer.findViewById(R.id.notebook_comment_attached_image_area);
        assertEquals(1, attached.getChildCount());

        ((TextView) viewer.findViewById(R.id.notebook_comment_edit_text)).setText("Great notes!");
        viewer.findViewById(R.id.notebook_comment_send_button).performClick();
        waitForRequest("POST", "/contents/" + c.id + "/comments.json");
        // The comment is found as the one whose author is me.
        Notebooks.Comment posted = server.store.comments.values().stream().filter(m -> m.userId == me.id).findFirst().orElseThrow();
        assertEquals("Great notes!", posted.message);
        // The server queued a push for the notebook's author of type SSC, with the notebook id as
        // its object id.
        assertTrue(server.store.pushes.stream().anyMatch(p -> p.userId() == ken.id && p.ptype().equals("SSC") && p.oid().equals("" + c.id)));
        assertEquals(1, posted.images.size());
        // The comment is posted with one image entry but no path yet; the path comes only with the
        // later upload.
        assertNull(posted.images.get(0).path());
        ListView list = viewer.findViewById(R.id.notebook_comment_list);
        waitUntil(() -> rowShowing(list, "Great notes!") >= 0);
        // After a successful send the attached area is emptied.
        assertEquals(0, attached.getChildCount());

        Intent upload = nextStartedService(ContentCommentImageUploadService.class);
        // The app only asked for the service to start; the test builds it from the very intent the
        // app sent.
        ContentCommentImageUploadService service = Robolectric.buildIntentService(ContentCommentImageUploadService.class, upload).create().get();
        service.onStartCommand(upload, 0, 1); // on the service's own thread, as Android runs it: the upload waits for the answer there
        // Stopping itself is taken as the upload being over, so the request and the image's path
        // are checked only after it.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        waitForRequest("POST", "/content_comments/" + posted.id + "/images.json");
        assertNotNull(posted.images.get(0).path());

        View row = list.getChildAt(rowShowing(list, "Great notes!") - list.getFirstVisiblePosition());
        View image = row.findViewById(R.id.notebook_comment_attached_image_1);
        // The row's first image slot must be both visible and clickable before the tap.
        waitUntil(() -> image.getVisibility() == View.VISIBLE && image.isClickable());
        image.performClick();
        CommentImagesViewerActivity images = nextStartedActivity(CommentImagesViewerActivity.class);
        // The counter reads position over total, so one image shows 1/1.
        assertEquals("1/1", ((TextView) images.findViewById(R.id.comment_images_viewer_counter)).getText().toString());
        row.findViewById(R.id.notebook_comment_user_area).performClick();
        assertEquals(me.id, shadowOf(viewer).getNextStartedActivity().getIntExtra("user_id", 0));
    }

    /**
     * Adds a group message straight to the store under its lock, stamped with the store's current
     * time.
     */
    private Notebooks.Message message(Notebooks.Content c, Store.User u, String text) {
        synchronized (server.store) {
            Notebooks.Message m = new Notebooks.Message();
            m.id = server.store.nextId();
            m.contentId = c.id;
            m.userId = u.id;
            m.message = text;
            m.createdAt = Store.now();
            server.store.messages.put(m.id, m);
            return m;
        }
    }

    @Test
    public void groupMessagesShowTheNewestPageThenOlderAndNewerOnesAndTakeMine() {
        signIn("Mia");
        Store.User ken = user("Ken");
        // My own notebook with two pages, shared with one member who has posted 25 messages.
        Notebooks.Content c = notebook(me, "Group project", false, 2);
        c.friendShare = true;
        c.memberIds.add(ken.id);
        for (int i = 1; i <= 25; i++) {
            message(c, ken, "Ken says " + i);
        }
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Group project");
        TextView badge = viewer.findViewById(R.id.notebook_tab_messages_badge);
        // All 25 messages count as unread before the messages tab is opened.
        waitUntil(() -> "25".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        viewer.findViewById(R.id.notebook_tab_messages_button).performClick();
        ListView list = viewer.findViewById(R.id.notebook_message_list);
        // The first page holds the newest messages: 6 through 25 show and 5 does not, so 20 of the
        // 25 arrive at first.
        waitUntil(() -> rowShowing(list, "Ken says 6") >= 0);
        assertEquals(-1, rowShowing(list, "Ken says 5"));
        // Opening the messages tab hides the unread badge.
        assertEquals(View.GONE, badge.getVisibility());

        // Moving the device clock on a second lets delayed scroll handling come due;
        // setSelection(0) then reaches the top, which asks for older messages with oldest_id.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.setSelection(0);
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/messages.json") && r.param("oldest_id") != null));
        waitUntil(() -> rowShowing(list, "Ken says 1") >= 0);

        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        // The pager's first item is the cover, so item 2 is the notebook's second page, which is
        // why the message is expected to carry the id of pages.get(1).
        pager.setCurrentItem(2, false);
        ((TextView) viewer.findViewById(R.id.notebook_message_edit_text)).setText("Page 2 is done");
        viewer.findViewById(R.id.notebook_message_send_button).performClick();
        waitForRequest("POST", "/contents/" + c.id + "/messages.json");
        Notebooks.Message mine = server.store.messages.values().stream().filter(m -> m.userId == me.id).findFirst().orElseThrow();
        assertEquals("Page 2 is done", mine.message);
        assertEquals(c.pages.get(1).id, mine.pageId);
        // Posting marks the notebook as new for the other member and queues an NMS push to them.
        assertTrue(ken.newContentIds.contains(c.id));
        assertTrue(server.store.pushes.stream().anyMatch(p -> p.userId() == ken.id && p.ptype().equals("NMS") && p.oid().equals("" + c.id)));

        message(c, ken, "Thanks!");
        viewer.findViewById(R.id.notebook_message_refresh_button).performClick();
        // The refresh asks only for messages past the newest one held, with newest_id.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/messages.json") && r.param("newest_id") != null));
        // Scrolling to the last row makes the newest messages part of the laid-out rows rowShowing
        // reads.
        list.setSelection(list.getCount() - 1);
        waitUntil(() -> rowShowing(list, "Thanks!") >= 0);
        // My own message is still listed after the newer one arrives.
        assertTrue(rowShowing(list, "Page 2 is done") >= 0);
    }

    @Test
    public void taggingMyNotebookAddsAndDeletesTagsOnTheServer() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Chemistry", false, 1);
        c.tags.add("acids");
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Chemistry");
        viewer.findViewById(R.id.notebook_tab_tags_button).performClick();
        waitForRequest("GET", "/contents/" + c.id + "/tags.json");
        ViewGroup tags = viewer.findViewById(R.id.notebook_tag_container);
        waitUntil(() -> viewTexts(tags).equals(java.util.List.of("acids")));
        // The counter reads used tags over the limit: one tag of 15.
        assertEquals("1/15", ((TextView) viewer.findViewById(R.id.notebook_tag_counter)).getText().toString());

        ((TextView) viewer.findViewById(R.id.notebook_tag_edit_text)).setText("bases");
        viewer.findViewById(R.id.notebook_tag_send_button).performClick();
        waitForRequest("POST", "/contents/" + c.id + "/tags.json");
        waitUntil(() -> viewTexts(tags).equals(java.util.List.of("acids", "bases")));
        // The store keeps tags in the order they were added.
        assertEquals(java.util.List.of("acids", "bases"), c.tags);
        assertEquals("2/15", ((TextView) viewer.findViewById(R.id.notebook_tag_counter)).getText().toString());

        viewer.findViewById(R.id.notebook_tag_edit_button).performClick();
        // In edit mode a tap on a tag asks for confirmation before deleting it.
        tags.getChildAt(0).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The store is checked before the view, so the deletion is known to have reached the
        // server.
        waitUntil(() -> c.tags.equals(java.util.List.of("bases")));
        waitUntil(() -> viewTexts(tags).equals(java.util.List.of("bases")));
    }

    @Test
    public void aRepeatedTagIsRefusedAndTheFifteenthTagClosesTheField() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Chemistry", false, 1);
        // Fourteen tags leave room for exactly one more under the limit of 15.
        for (int i = 1; i <= 14; i++) {
            c.tags.add("tag" + i);
        }
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Chemistry");
        viewer.findViewById(R.id.notebook_tab_tags_button).performClick();
        ViewGroup tags = viewer.findViewById(R.id.notebook_tag_container);
        waitUntil(() -> tags.getChildCount() == 14);
        android.widget.EditText field = viewer.findViewById(R.id.notebook_tag_edit_text);

        field.setText("tag3");
        // The Done action submits as the send button does; a name already present is refused with
        // a toast and the store keeps 14 tags.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(app.getString(R.string.message_error_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(14, c.tags.size());

        field.setText("x".repeat(40));
        // The field holds at most 30 characters, so 40 are cut to 30 and the remaining-length
        // label reads 30 - 30 = 0.
        assertEquals(30, field.getText().length());
        assertEquals("0", ((TextView) viewer.findViewById(R.id.notebook_tag_length_limit)).getText().toString());

        field.setText("tag15");
        viewer.findViewById(R.id.notebook_tag_send_button).performClick();
        waitUntil(() -> tags.getChildCount() == 15);
        assertEquals(15, c.tags.size());
        // With 15 tags the field is disabled and its hint shows the limit placeholder filled with
        // 15.
        assertTrue(!field.isEnabled());
        assertEquals(app.getString(R.string.content_tags_size_limit_placeholder, 15), field.getHint().toString());
    }

    @Test
    public void aPhotoWithoutWordsIsRefusedAndACommentWithoutNetworkStaysToBeSentAgain() {
        signIn("Mia");
        Notebooks.Content c = notebook(user("Ken"), "Physics formulas", true, 1);
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        viewer.findViewById(R.id.notebook_tab_comments_button).performClick();
        waitForRequest("GET", "/contents/" + c.id + "/comments.json");
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        viewer.findViewById(R.id.notebook_comment_album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("board.png", 400, 500, 0x336699)));

        // A photo with no text is refused with a toast before any request is made.
        viewer.findViewById(R.id.notebook_comment_send_button).performClick();
        assertEquals(app.getString(R.string.notebook_comment_message_no_comment_text), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("POST", "/contents/" + c.id + "/comments"));

        TextView field = viewer.findViewById(R.id.notebook_comment_edit_text);
        field.setText("Great notes!");
        // the phone is offline: nothing answers where the server is
        com.lorvinia.speedy.android.ApiParam.getInstance(app).serviceURL = "http://127.0.0.1:9";
        // With nothing answering, the send fails with the error-101 toast; the text and the
        // attached photo stay for another try and the store has no comment.
        viewer.findViewById(R.id.notebook_comment_send_button).performClick();
        waitUntil(() -> app.getString(R.string.message_error_101).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Great notes!", field.getText().toString());
        assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.notebook_comment_attached_image_area)).getChildCount());
        assertTrue(server.store.comments.isEmpty());
    }
}
