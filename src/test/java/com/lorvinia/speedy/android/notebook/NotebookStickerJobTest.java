/*
 * Robolectric tests drive the notebook viewer's sticker mode with raw touch events and popup
 * activities, then check what the stub server's store records. stickerMode must run first in each
 * test: it seeds and opens a one-page notebook, switches to sticker mode and sets the shared
 * viewer and page fields that pick, touch and tap use. pick chooses a sticker group and its first
 * item, and a tap on the page then places it, which the app sends as a POST. Dragging sends a PUT
 * and the garbage button sends a DELETE. Popups the viewer starts for a result are built by hand,
 * and their result is handed back to the viewer.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.notebook.view.StickersImageView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;

import stubserver.Notebooks;

/** Stickers on pages: a stamp placed and moved, a sticky note written, a link sticker, one thrown away. */
public class NotebookStickerJobTest extends NotebookAppTest {

    /**
     * Set by stickerMode and read by pick and the tests, so both fields are null until stickerMode
     * has run.
     */
    private NotebookViewerActivity viewer;
    private StickersImageView page;

    /** My notebook of one page in the viewer, in sticker mode on that page. */
    private Notebooks.Content stickerMode() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Stickers", false, 1);
        viewer = openFromMyNotebooks(openMyNotebooks(), "Stickers");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        View stickerButton = viewer.findViewById(R.id.notebook_header_sticker_button);
        // A one-page notebook gives the pager three items (cover, page, last page), so a count of
        // 3 means the pages have loaded. The header's sticker button must also be visible before
        // it can be clicked.
        waitUntil(() -> stickerButton.getVisibility() == View.VISIBLE && pager.getAdapter().getCount() == 3);
        stickerButton.performClick();
        waitUntil(() -> pager.getPrimaryView() instanceof StickersImageView);
        // Coordinates in the tests are taken from this view's size, relative to its own origin.
        page = (StickersImageView) pager.getPrimaryView();
        ScaleImageView image = page.findViewById(R.id.notebook_original_image);
        // Waits for the decoded page bitmap so that taps land on a page that has its image.
        waitUntil(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        return c;
    }

    /** Opens the sticker list on a group and picks its first sticker. */
    private void pick(int groupButton) {
        View list = viewer.findViewById(R.id.notebook_workspace_stickers);
        // The list can still be open from an earlier pick in the same test, so the footer button
        // is clicked only when the list is hidden.
        if (list.getVisibility() != View.VISIBLE) {
            viewer.findViewById(R.id.notebook_sticker_layer_footer_show_sticker_list).performClick();
        }
        viewer.findViewById(groupButton).performClick();
        GridView grid = viewer.findViewById(R.id.notebook_sticker_list);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Under Robolectric the grid creates no child views until it is measured and laid out.
        // Without this, getChildAt(0) below would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // Clicks position 0 with its adapter id, as a real tap on the first cell would.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getAdapter().getItemId(0));
    }

    /**
     * Builds one MotionEvent whose down time and event time are both now, with meta state 0, and
     * dispatches it straight to the view without going through the window.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        // Advances the paused main looper by 400 ms so tasks the view posted with a delay, such as
        // tap handling, run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void aStampIsPlacedAndMovedAndAStickyNoteKeepsItsText() {
        Notebooks.Content c = stickerMode();
        long pageId = c.pages.get(0).id;
        float x = page.getWidth() / 2f;
        float y = page.getHeight() / 2f;

        pick(R.id.notebook_select_sticker_simple);
        tap(page, x, y);
        waitForRequest("POST", "/content_pages/" + pageId + "/stickers.json");
        // The stamp is the only sticker in the store at this point, so the first value is the
        // stamp.
        Notebooks.Sticker stamp = server.store.stickers.values().iterator().next();
        assertEquals(pageId, stamp.pageId);
        // Finds the stamp's sticker type by id and checks that its group key matches the group
        // button used in pick.
        assertEquals("simple", server.store.stickerTypes.stream().filter(t -> t.id() == stamp.typeId).findFirst().orElseThrow().groupKey());
        // Kept to compare against after the drag. The later check reads the same store object, so
        // it depends on the stub updating that object in place.
        int placedX = stamp.offsetX;

        // A drag from the stamp's spot 40 px to the right should move the stamp, send a PUT and
        // raise offsetX.
        touch(page, MotionEvent.ACTION_DOWN, x, y);
        touch(page, MotionEvent.ACTION_MOVE, x + 40, y);
        touch(page, MotionEvent.ACTION_UP, x + 40, y);
        waitForRequest("PUT", "/stickers/" + stamp.id + ".json");
        assertTrue(stamp.offsetX > placedX);

        pick(R.id.notebook_select_sticker_sticky);
        // Taps at half the centre height, away from the stamp, so the tap places a new sticker
        // instead of grabbing the stamp.
        tap(page, x, y / 2);
        // The sticky note reaches the server before its text. The text editor is a popup that
        // opens afterwards.
        waitUntil(() -> server.store.stickers.size() == 2);
        // Robolectric records the started activity instead of launching it, so the popup is built
        // from the same intent.
        ShadowActivity.IntentForResult popup = shadowOf(viewer).getNextStartedActivityForResult();
        StickyPopupActivity sticky = Robolectric.buildActivity(StickyPopupActivity.class, popup.intent).setup().get();
        ((TextView) sticky.findViewById(R.id.sticky_popup_edit_text)).setText("Remember the units");
        sticky.findViewById(R.id.navigation_bar_right_text_button).performClick();
        // Hands the popup's result code and intent back to the viewer, as onActivityResult would
        // receive them.
        shadowOf(viewer).receiveResult(popup.intent, shadowOf(sticky).getResultCode(), shadowOf(sticky).getResultIntent());
        // The note is the one sticker that is not the stamp, compared by identity.
        Notebooks.Sticker note = server.store.stickers.values().stream().filter(s -> s != stamp).findFirst().orElseThrow();
        // The text reaches the store in a later request, so the test waits for it.
        waitUntil(() -> "Remember the units".equals(note.otherText));
    }

    @Test
    public void aLinkStickerNeedsAWebAddressAndALabelAndCanBeThrownAway() {
        Notebooks.Content c = stickerMode();
        pick(R.id.notebook_select_sticker_link);
        // For a link sticker the tap opens a popup first. The empty store shows that nothing is
        // posted until the popup returns.
        tap(page, page.getWidth() / 2f, page.getHeight() / 2f);
        ShadowActivity.IntentForResult popup = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(LinkStickerPopupActivity.class.getName(), popup.intent.getComponent().getClassName());
        assertTrue(server.store.stickers.isEmpty());

        LinkStickerPopupActivity link = Robolectric.buildActivity(LinkStickerPopupActivity.class, popup.intent).setup().get();
        ((TextView) link.findViewById(R.id.link_popup_link_edit_text)).setText("units table");
        link.findViewById(R.id.navigation_bar_right_text_button).performClick();
        TextView linkError = link.findViewById(R.id.link_popup_link_edit_text_error);
        TextView labelError = link.findViewById(R.id.link_popup_label_edit_text_error);
        assertEquals(View.VISIBLE, linkError.getVisibility());
        assertEquals(link.getString(R.string.validate_message_invalid_url), linkError.getText().toString());
        assertEquals(View.VISIBLE, labelError.getVisibility());
        assertEquals(link.getString(R.string.validate_message_empty), labelError.getText().toString());
        assertTrue(!link.isFinishing());

        ((TextView) link.findViewById(R.id.link_popup_link_edit_text)).setText("https://example.org/units");
        ((TextView) link.findViewById(R.id.link_popup_label_edit_text)).setText("Unit table");
        // With a valid address and a label, the same button finishes the popup.
        link.findViewById(R.id.navigation_bar_right_text_button).performClick();
        assertTrue(link.isFinishing());
        shadowOf(viewer).receiveResult(popup.intent, shadowOf(link).getResultCode(), shadowOf(link).getResultIntent());
        // The sticker is posted only after the popup's result reaches the viewer.
        waitForRequest("POST", "/content_pages/" + c.pages.get(0).id + "/stickers.json");
        Notebooks.Sticker saved = server.store.stickers.values().iterator().next();
        assertEquals("https://example.org/units", saved.url);
        assertEquals("Unit table", saved.otherText);

        View garbage = viewer.findViewById(R.id.notebook_sticker_layer_footer_garbage);
        // The garbage button is visible once the link sticker has been placed.
        assertEquals(View.VISIBLE, garbage.getVisibility());
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        for (int i = 0; i < 2; i++) { // moved twice, then thrown away, all before the server has answered
            // Each drag starts where the previous one ended (x→x+20, then x+20→x+40), so both
            // drags grab the same sticker.
            touch(page, MotionEvent.ACTION_DOWN, x + 20 * i, y);
            touch(page, MotionEvent.ACTION_MOVE, x + 20 * i + 20, y);
            touch(page, MotionEvent.ACTION_UP, x + 20 * i + 20, y);
        }
        garbage.performClick();
        waitForRequest("DELETE", "/stickers/" + saved.id + ".json");
        // After the DELETE, the store holds no stickers.
        assertTrue(server.store.stickers.isEmpty());
    }
}
