/*
 * Drives the notebook-making screens end to end against the stub server held in `server`, signing
 * in as one user and seeding notebooks with `notebook(owner, name, public, pages)`. Each test
 * walks the screens the way a user would. Where Robolectric does not route results between
 * activities, the test builds the started screen from its intent and hands the result back by
 * hand. After each step the test waits on the server's request log or on a view state, then checks
 * the records in `server.store`. The covered flows are create, edit, publish, camera and album
 * uploads, drag-to-sort and drag-to-delete, the keyword limit, and the same-name confirmation.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.cysavio.library.TagGroup;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.maintab.NotebookFormActivity;
import com.lorvinia.speedy.android.maintab.NotebookFormCoverSelectActivity;
import com.lorvinia.speedy.android.notebook.view.NotebookFirstView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;
import com.lorvinia.speedy.android.ui.KeywordActivity;

import stubserver.Notebooks;
import stubserver.Store;

/** Create, edit or publish a notebook; take photos of pages and upload them, sort and delete pages. */
public class NotebookMakingJobsTest extends NotebookAppTest {

    /**
     * Clicks the grid cell at `position`, counted from the first cell. A grid has no child views
     * until it is measured and laid out, so the fixed 480×2000 pass comes first; without it
     * `getChildAt` returns null.
     */
    private static void pickGrid(GridView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        // Child index and adapter position coincide here only because the layout starts at the top
        // with nothing scrolled.
        grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    }

    /** Taps a selector and, once its list has come (from the server when needed), picks one line. */
    private static void choose(Activity screen, int selector, int which) {
        // Remembers the dialog showing before the tap, so the wait below only ends on a newly
        // opened dialog and not on one left over from an earlier pick.
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        View select = screen.findViewById(selector);
        // A selector whose list depends on earlier picks can stay hidden or unclickable until that
        // list arrives, hence the wait before tapping.
        waitUntil(() -> select.isShown() && select.isClickable());
        select.performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // `which` is a zero-based row. The tests below show the stored number is one higher for
        // grade and subject: row 6 gives grade 7.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @Test
    public void aNewNotebookGetsANameACoverAndKeywordsAndShowsInMyNotebooks() {
        signIn("Mia");
        TopActivity top = openMyNotebooks();
        top.findViewById(R.id.content_private_personal_new_button).performClick();
        NotebookFormActivity form = nextStartedActivity(NotebookFormActivity.class);
        // A new, unsaved notebook cannot be published yet; the edit test below sees the same
        // switch enabled.
        assertFalse(((Switch) form.findViewById(R.id.notebook_form_publish_switch)).isEnabled());

        // Saving with an empty name still sends the POST. The expected outcome is the name error
        // with nothing stored.
        form.findViewById(R.id.notebook_form_edit_complete_button).performClick();
        waitForRequest("POST", "/contents.json");
        TextView nameError = form.findViewById(R.id.notebook_form_name_error);
        waitUntil(() -> nameError.getVisibility() == View.VISIBLE);
        assertEquals("Enter a name for the notebook.", nameError.getText().toString());
        assertTrue(server.store.contents.isEmpty());

        ((TextView) form.findViewById(R.id.notebook_form_name)).setText("World History");
        ((TextView) form.findViewById(R.id.notebook_form_description)).setText("Rome and Greece");
        // the header's refresh on a new notebook: nothing to reload, so no request and no error
        form.findViewById(R.id.navigation_bar_right_button).performClick();
        // Gives any stray reload time to reach the server before the log is checked.
        quiet(300);
        assertEquals(java.util.List.of(), server.requests().stream().filter(r -> r.path().contains("/contents/-1")).toList());
        assertNull(ShadowAlertDialog.getLatestDialog());
        form.findViewById(R.id.notebook_form_cover_wp).performClick();
        // The cover picker is started for a result. It is built from the same intent, and its
        // result is fed back into the form by hand.
        ShadowActivity.IntentForResult coverPick = shadowOf(form).getNextStartedActivityForResult();
        NotebookFormCoverSelectActivity covers = Robolectric.buildActivity(NotebookFormCoverSelectActivity.class, coverPick.intent).setup().get();
        // The third cell (position 2) is expected to be saved as cover type "type3".
        pickGrid(covers.findViewById(R.id.notebook_form_cover_select_list), 2);
        shadowOf(form).receiveResult(coverPick.intent, shadowOf(covers).getResultCode(), shadowOf(covers).getResultIntent());

        form.findViewById(R.id.tags_container).performClick();
        KeywordActivity keywords = nextStartedActivity(KeywordActivity.class);
        TagGroup group = keywords.findViewById(R.id.tag_group);
        // The last child of the tag group is the text field new keywords are typed into.
        AutoCompleteTextView input = (AutoCompleteTextView) group.getChildAt(group.getChildCount() - 1);
        input.setText("rome");
        keywords.findViewById(R.id.submit_keyword_button).performClick();
        assertTrue(keywords.isFinishing());
        // The keyword screen finishing hands its single tag back to the form's tag row.
        assertEquals(java.util.List.of("rome"), viewTexts(form.findViewById(R.id.tags)));

        form.findViewById(R.id.notebook_form_edit_complete_button).performClick();
        waitUntil(form::isFinishing);
        // The store held no notebooks before, so the only entry is the one just created.
        Notebooks.Content made = server.store.contents.values().iterator().next();
        assertEquals("World History", made.name);
        assertEquals("Rome and Greece", made.description);
        assertEquals("type3", made.coverType);
        assertEquals(java.util.List.of("rome"), made.tags);
        assertEquals(me.id, made.authorId);
        assertEquals("Your notebook has been created.", ShadowToast.getTextOfLatestToast());
        // The list sits inside a pull-to-refresh wrapper; rows are read from the inner `ListView`.
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                top.findViewById(R.id.content_private_personal_list)).getRefreshableView();
        waitUntil(() -> rowShowing(list, "World History") >= 0);
    }

    @Test
    public void editingFromTheViewerPublishesWithCountryGradeSubjectTextbookUnitAndAPhotoCover() {
        signIn("Mia");
        // An existing private notebook with one page, opened from My notebooks and edited from the
        // cover's edit button.
        Notebooks.Content c = notebook(me, "Math drills", false, 1);
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Math drills");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);
        pager.getPrimaryView().findViewById(R.id.edit_content_button).performClick();
        NotebookFormActivity form = nextStartedActivity(NotebookFormActivity.class);
        // The form loads the notebook again from the server. The name field is only filled once
        // that response arrives.
        waitForRequest("GET", "/contents/" + c.id + ".json");
        TextView name = form.findViewById(R.id.notebook_form_name);
        waitUntil(() -> "Math drills".contentEquals(name.getText()));

        // Media permissions are granted up front so the album pick below starts without a
        // permission prompt.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        form.findViewById(R.id.notebook_form_cover_wp).performClick();
        ShadowActivity.IntentForResult coverPick = shadowOf(form).getNextStartedActivityForResult();
        NotebookFormCoverSelectActivity covers = Robolectric.buildActivity(NotebookFormCoverSelectActivity.class, coverPick.intent).setup().get();
        // The cover screen's right header button opens the photo album instead of the preset grid.
        covers.findViewById(R.id.navigation_bar_right_button).performClick();
        ShadowActivity.IntentForResult albumPick = shadowOf(covers).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, albumPick.intent.getAction());
        // The album returns a 400×600 image. The crop step and both result hand-backs then run in
        // reverse order: cropper to cover screen, then cover screen to form.
        shadowOf(covers).receiveResult(albumPick.intent, Activity.RESULT_OK, new Intent().setData(photo("cover.png", 400, 600, 0x884422)));
        ShadowActivity.IntentForResult crop = shadowOf(covers).getNextStartedActivityForResult();
        com.lorvinia.speedy.android.album.PhotoCropperActivity cropper =
                Robolectric.buildActivity(com.lorvinia.speedy.android.album.PhotoCropperActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.photo_cropper_use_button).performClick();
        shadowOf(covers).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(form).receiveResult(coverPick.intent, shadowOf(covers).getResultCode(), shadowOf(covers).getResultIntent());

        Switch publish = form.findViewById(R.id.notebook_form_publish_switch);
        // Unlike a new notebook, a saved one can be published at once.
        assertTrue(publish.isEnabled());
        publish.setChecked(true);
        // Picks run in order because each list can depend on the earlier picks. Expected results:
        // country row 0 gives "JP", grade row 6 gives 7, subject row 1 gives 2, and the school
        // year, textbook and unit come from the store's first school year.
        choose(form, R.id.notebook_public_settings_country_select, 0);
        choose(form, R.id.notebook_public_settings_grade_select, 6);
        choose(form, R.id.notebook_public_settings_subject_select, 1);
        choose(form, R.id.notebook_public_settings_school_year_select, 0);
        choose(form, R.id.notebook_public_settings_textbook_select, 0);
        choose(form, R.id.notebook_public_settings_unit_select, 1);

        form.findViewById(R.id.notebook_form_edit_complete_button).performClick();
        waitForRequest("PUT", "/contents/" + c.id + ".json");
        waitUntil(form::isFinishing);
        Store.SchoolYear year = server.store.schoolYears.get(0);
        assertTrue(c.isPublic);
        assertEquals("JP", c.countryKey);
        assertEquals(Integer.valueOf(7), c.gradeNumber);
        assertEquals(Integer.valueOf(2), c.subjectNumber);
        assertEquals(year.id, c.schoolYearId);
        assertEquals(year.textbooks.get(0).id(), c.textbookId);
        assertEquals(year.textbooks.get(0).units().get(1).id(), c.unitId);
        // A cropped album photo turns the cover into type "file", and the uploaded image is kept
        // under `coverPath`.
        assertEquals("file", c.coverType);
        assertNotNull(server.store.uploads.get(c.coverPath));
        // Once published, the viewer shows its comments tab.
        waitUntil(() -> viewer.findViewById(R.id.notebook_tab_comments).getVisibility() == View.VISIBLE);

        // edited again to grade 9 math: the grade 7 textbook and unit go with the old grade
        pager.getPrimaryView().findViewById(R.id.edit_content_button).performClick();
        NotebookFormActivity again = nextStartedActivity(NotebookFormActivity.class);
        waitUntil(() -> "Math drills".contentEquals(((TextView) again.findViewById(R.id.notebook_form_name)).getText()));
        // Grade row 8 gives grade 9. The earlier textbook and unit belong to grade 7, so both ids
        // are expected back at 0.
        choose(again, R.id.notebook_public_settings_grade_select, 8);
        choose(again, R.id.notebook_public_settings_subject_select, 1);
        again.findViewById(R.id.notebook_form_edit_complete_button).performClick();
        waitUntil(again::isFinishing);
        assertEquals(java.util.List.of(9, 0L, 0L), java.util.List.of(c.gradeNumber, c.textbookId, c.unitId));

        // the header's refresh reloads the form without marking it changed, so close needs no confirm
        pager.getPrimaryView().findViewById(R.id.edit_content_button).performClick();
        NotebookFormActivity third = nextStartedActivity(NotebookFormActivity.class);
        waitUntil(() -> "Math drills".contentEquals(((TextView) third.findViewById(R.id.notebook_form_name)).getText()));
        // Clears the log so the wait below matches the refresh's own GET and not the one made when
        // the form opened.
        server.clearRequests();
        third.findViewById(R.id.navigation_bar_right_button).performClick();
        waitForRequest("GET", "/contents/" + c.id + ".json");
        // Back is only pressed once the reload's progress view is gone. If the reload had marked
        // the form changed, a confirm dialog would block the close and `isFinishing` would stay
        // false.
        waitUntil(() -> third.findViewById(R.id.qa_form_progress).getVisibility() == View.GONE);
        third.findViewById(R.id.navigation_bar_left_button).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void publishingFromThePublicTabPicksOneOfMyNotebooksWithPages() {
        signIn("Mia");
        // A notebook with no pages is listed but cannot be picked for publishing. The two-page one
        // can.
        notebook(me, "Empty one", false, 0);
        Notebooks.Content c = notebook(me, "Algebra", false, 2);
        // Starts on the timeline and switches to the public tab through the footer, the way the
        // app opens.
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitForRequest("GET", "/timelines.json");
        top.findViewById(R.id.main_footer_public_button).performClick();
        waitUntil(() -> top.findViewById(R.id.content_public_publish_button) != null
                && top.findViewById(R.id.content_public_publish_button).isShown());
        top.findViewById(R.id.content_public_publish_button).performClick();
        waitForRequest("GET", "/contents.json");
        android.widget.PopupWindow popup = shadowOf(top.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = popup.getContentView().findViewById(R.id.content_select_popup_listview);
        waitUntil(() -> rowShowing(list, "Algebra") >= 0);
        int empty = rowShowing(list, "Empty one");
        assertFalse(list.getAdapter().isEnabled(empty));
        int row = rowShowing(list, "Algebra");
        // Turns the adapter position into a child index by subtracting the first visible position,
        // since only visible rows exist as child views.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));

        NotebookFormActivity form = nextStartedActivity(NotebookFormActivity.class);
        waitForRequest("GET", "/contents/" + c.id + ".json");
        Switch publish = form.findViewById(R.id.notebook_form_publish_switch);
        // A form opened from the publish button comes up with the publish switch already on.
        waitUntil(publish::isChecked);
        choose(form, R.id.notebook_public_settings_grade_select, 2);
        choose(form, R.id.notebook_public_settings_subject_select, 3);
        // Picking grade and subject fetches the school year list. The done button stays disabled
        // until that fetch has been handled.
        waitForRequest("GET", "/content_school_years");
        View done = form.findViewById(R.id.notebook_form_edit_complete_button);
        waitUntil(done::isEnabled);
        done.performClick();
        waitForRequest("PUT", "/contents/" + c.id + ".json");
        waitUntil(form::isFinishing);
        assertTrue(c.isPublic);
        // The country is expected to be "US" even though no country was picked here. Grade row 2
        // gives 3 and subject row 3 gives 4.
        assertEquals("US", c.countryKey);
        assertEquals(Integer.valueOf(3), c.gradeNumber);
        assertEquals(Integer.valueOf(4), c.subjectNumber);
        assertEquals(form.getString(R.string.content_start_publish_done_message), ShadowToast.getTextOfLatestToast());
    }

    /** The camera screen as the app starts it, its preview surface ready (Robolectric's camera). */
    private com.lorvinia.speedy.android.camera.CameraActivity openCamera() {
        // Robolectric's fake surface holder never calls its callbacks itself. The preview, the
        // first child of the preview container, is told here that its surface exists at 320×470,
        // so the camera screen can go on as on a device.
        com.lorvinia.speedy.android.camera.CameraActivity camera = nextStartedActivity(com.lorvinia.speedy.android.camera.CameraActivity.class);
        android.view.SurfaceView preview = (android.view.SurfaceView) ((ViewGroup) camera.findViewById(R.id.preview)).getChildAt(0);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that registers or removes callbacks during the call
        // does not break the loop.
        for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, 320, 470);
        }
        return camera;
    }

    @Test
    public void aPhotoTakenInTheViewerIsUploadedAndShowsAsANewPage() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Lab book", false, 1);
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Lab book");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        View cameraButton = viewer.findViewById(R.id.notebook_header_camera_button);
        // One page gives three pager entries, so the notebook is ready to use once the count
        // reaches 3.
        waitUntil(() -> cameraButton.getVisibility() == View.VISIBLE && pager.getAdapter().getCount() == 3);
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraButton.performClick();
        com.lorvinia.speedy.android.camera.CameraActivity camera = openCamera();
        // Opening the camera reloads the notebook from the server.
        waitForRequest("GET", "/contents/" + c.id + ".json");

        camera.findViewById(R.id.camera_shot_button).performClick();
        ShadowActivity.IntentForResult correction = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(com.lorvinia.speedy.android.camera.ImageCorrectionActivity.class.getName(), correction.intent.getComponent().getClassName());
        // The shot is saved to a file first. Its path travels to the correction screen as an
        // intent extra.
        String shot = correction.intent.getStringExtra(com.lorvinia.speedy.android.camera.ImageCorrectionActivity.BITMAP_PATH);
        assertTrue(new java.io.File(shot).exists());
        com.lorvinia.speedy.android.camera.ImageCorrectionActivity corrector =
                Robolectric.buildActivity(com.lorvinia.speedy.android.camera.ImageCorrectionActivity.class, correction.intent).setup().get();
        View accept = corrector.findViewById(R.id.accept_button);
        // The accept button stays disabled until the correction screen has loaded the image.
        waitUntil(accept::isEnabled);
        accept.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(corrector).getResultCode());
        shadowOf(camera).receiveResult(correction.intent, Activity.RESULT_OK, shadowOf(corrector).getResultIntent());

        // Robolectric only records started services, so the upload service is built and its intent
        // handled on the test thread.
        Intent upload = nextStartedService(com.lorvinia.speedy.android.camera.PageUploadService.class);
        Robolectric.buildIntentService(com.lorvinia.speedy.android.camera.PageUploadService.class, upload).create().handleIntent();
        waitForRequest("POST", "/contents/" + c.id + "/pages.json");
        // The notebook had one file; the new page adds a second, named after the shot's file.
        assertEquals(2, c.files.size());
        assertEquals(new java.io.File(shot).getName(), c.files.get(1).name);

        waitForRequest("POST", "/get_content_file_pages.json");
        // After the upload the viewer fetches the page list again. Two pages give four pager
        // entries, and the indicator reads "…/2".
        waitUntil(() -> c.pages.size() == 2 && pager.getAdapter().getCount() == 4);
        assertTrue(((TextView) viewer.findViewById(R.id.notebook_page_indicator_label)).getText().toString().endsWith("/2"));
    }

    @Test
    public void pagesPickedFromTheAlbumInMyNotebooksAreUploadedButATooSmallOneIsRefused() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Album notes", false, 0);
        TopActivity top = openMyNotebooks();
        shadowOf(top.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                top.findViewById(R.id.content_private_personal_list)).getRefreshableView();
        waitUntil(() -> rowShowing(list, "Album notes") >= 0);
        // The camera button sits in the notebook's own row. The row's adapter position is turned
        // into a child index first.
        list.getChildAt(rowShowing(list, "Album notes") - list.getFirstVisiblePosition()).findViewById(R.id.camera_button_from_list).performClick();
        com.lorvinia.speedy.android.camera.CameraActivity camera = openCamera();

        camera.findViewById(R.id.camera_to_album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        // The album pick allows several images at once, so both images arrive in one `ClipData`.
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        android.content.ClipData picked = android.content.ClipData.newRawUri("pages", photo("page.png", 600, 800, 0x446688));
        // A 120×120 image alongside a 600×800 one. The small one triggers the size-limit toast.
        picked.addItem(new android.content.ClipData.Item(photo("stamp.png", 120, 120, 0x884466)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(app.getString(R.string.validate_message_page_image_size_limiter), ShadowToast.getTextOfLatestToast());

        // The album service runs by hand and in turn starts the upload service. The null check
        // proves only one upload was queued for the two picks, so the small image was dropped.
        Intent album = nextStartedService(com.lorvinia.speedy.android.camera.StartPageUploadingFromAlbumService.class);
        Robolectric.buildIntentService(com.lorvinia.speedy.android.camera.StartPageUploadingFromAlbumService.class, album).create().handleIntent();
        Intent upload = nextStartedService(com.lorvinia.speedy.android.camera.PageUploadService.class);
        assertNull(shadowOf(top.getApplication()).getNextStartedService());
        Robolectric.buildIntentService(com.lorvinia.speedy.android.camera.PageUploadService.class, upload).create().handleIntent();
        waitForRequest("POST", "/contents/" + c.id + "/pages.json");
        assertEquals(1, c.files.size());
        // The stored file takes its name from the upload intent's "file_name" extra.
        assertEquals(upload.getStringExtra("file_name"), c.files.get(0).name);
    }

    /** Drags a page thumbnail (index among cover, pages, last page) to a point of the screen, in edit mode. */
    private static void dragThumb(View moveArea, ViewGroup thumbs, int index, int toX, int toY) {
        // Starts from the centre of the thumbnail's on-screen rectangle. All events go to the move
        // area laid over the thumbnails, not to the thumbnail itself.
        android.graphics.Rect from = new android.graphics.Rect();
        thumbs.getChildAt(index).getGlobalVisibleRect(from);
        int x = from.centerX();
        int y = from.centerY();
        long t = android.os.SystemClock.uptimeMillis();
        moveArea.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // first straight up or down to the target's height, then across
        int steps = 8;
        // Integer steps reach the target exactly at i = 8. With y = 100 and toY = 20, step 4 gives
        // 100 + (−80·4)/8 = 60.
        for (int i = 1; i <= steps; i++) {
            moveArea.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE,
                    x, y + (toY - y) * i / steps, 0));
        }
        for (int i = 1; i <= steps; i++) {
            // Event times continue 100 ms later and step 10 ms apart, so each event is later than
            // the one before it.
            moveArea.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100 + i * 10, android.view.MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / steps, toY, 0));
        }
        moveArea.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void inEditModeAPageIsDraggedToANewPlaceAndAnotherIntoTheBin() {
        signIn("Mia");
        Notebooks.Content c = notebook(me, "Sorted", false, 3);
        long first = c.pages.get(0).id, second = c.pages.get(1).id, third = c.pages.get(2).id;
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Sorted");
        View edit = viewer.findViewById(R.id.notebook_edit_pages_button);
        ViewGroup thumbs = viewer.findViewById(R.id.notebook_thumb_list);
        // Three pages give five thumbnails: cover, three pages and the last page.
        waitUntil(() -> edit.getVisibility() == View.VISIBLE && thumbs.getChildCount() == 5);
        edit.performClick();
        // Runs the main looper so the edit-mode layout and its move area are in place before any
        // touch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View moveArea = viewer.findViewById(R.id.notebook_thumb_list_move_area);

        android.graphics.Rect slot1 = new android.graphics.Rect();
        thumbs.getChildAt(1).getGlobalVisibleRect(slot1);
        // Drops the second page (index 2) at the left edge of the first page's slot. The order is
        // expected to become second, first, third.
        dragThumb(moveArea, thumbs, 2, slot1.left, slot1.centerY());
        waitForRequest("PUT", "/contents/" + c.id + "/sort.json");
        waitUntil(() -> c.pages.get(0).id == second);
        assertEquals(java.util.List.of(second, first, third), c.pages.stream().map(p -> p.id).toList());

        android.graphics.Rect bin = new android.graphics.Rect();
        viewer.findViewById(R.id.notebook_tab_pages_garbage).getGlobalVisibleRect(bin);
        // After the sort, index 3 holds the third page. Dropping it on the bin deletes it on the
        // server and leaves four thumbnails.
        dragThumb(moveArea, thumbs, 3, bin.centerX(), bin.centerY());
        waitForRequest("DELETE", "/contents/" + c.id + "/pages/" + third + ".json");
        waitUntil(() -> thumbs.getChildCount() == 4);
        assertEquals(java.util.List.of(second, first), c.pages.stream().map(p -> p.id).toList());
    }

    @Test
    public void keywordsStopAtFifteenAndASecondNotebookOfTheSameNameIsMadeOnlyWhenConfirmed() {
        signIn("Mia");
        notebook(me, "Vocabulary", false, 0);
        TopActivity top = openMyNotebooks();
        top.findViewById(R.id.content_private_personal_new_button).performClick();
        NotebookFormActivity form = nextStartedActivity(NotebookFormActivity.class);
        ((TextView) form.findViewById(R.id.notebook_form_name)).setText("Vocabulary");

        form.findViewById(R.id.tags_container).performClick();
        KeywordActivity keywords = nextStartedActivity(KeywordActivity.class);
        TagGroup group = keywords.findViewById(R.id.tag_group);
        AutoCompleteTextView input = (AutoCompleteTextView) group.getChildAt(group.getChildCount() - 1);
        TextView error = keywords.findViewById(R.id.tag_error);
        // The error stays hidden while tags 1 to 15 go in, and shows once the fifteenth is added.
        for (int i = 1; i <= 15; i++) {
            assertEquals(View.GONE, error.getVisibility());
            input.setText("word" + i);
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(keywords.getString(R.string.content_tags_size_limit_placeholder, 15), error.getText().toString());
        // A sixteenth tag is refused, leaving fifteen.
        input.setText("word16");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(15, group.getTagList().size());
        keywords.findViewById(R.id.navigation_bar_right_text_button).performClick();
        assertEquals(15, viewTexts(form.findViewById(R.id.tags)).size());

        form.findViewById(R.id.notebook_form_edit_complete_button).performClick();
        waitForRequest("POST", "/contents.json");
        // A second notebook with an existing name is not made straight away. The server's answer
        // brings up a confirm dialog, and the store still holds only the first notebook.
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(form.getString(R.string.content_same_title_confirm), shadowOf(confirm).getMessage().toString());
        assertEquals(1, server.store.contents.size());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming resends the create with `force_same_name=true`.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/contents.json") && "true".equals(r.param("force_same_name"))));
        assertEquals(2, server.store.contents.size());
        // The second entry in the store's iteration is the new notebook. It keeps all fifteen
        // keywords.
        Notebooks.Content second = server.store.contents.values().stream().skip(1).findFirst().orElseThrow();
        assertEquals(15, second.tags.size());
        waitUntil(form::isFinishing);
    }
}
