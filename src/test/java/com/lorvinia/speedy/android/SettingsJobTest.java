/*
 * Checks the signed-in settings screens against the stub server: the profile form, including an
 * avatar taken with the camera and cropped, the notification settings, the support mail form, and
 * the about and credits links. Each test reaches its screen from TopActivity, either through my
 * page or through AccountJobTest.openMainMenu. It acts on the views, waits for the request the
 * screen sends, and then checks the stub store, the stored key values and what the screen shows.
 * openProfileForm and checkBoxOf are the shared steps: the first opens my page and then the loaded
 * form, and the second finds a notification row by its title.
 */
package com.lorvinia.speedy.android;

import static com.lorvinia.speedy.android.AccountUi.layout;
import static com.lorvinia.speedy.android.AccountUi.pick;
import static com.lorvinia.speedy.android.AccountUi.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.album.PhotoCropperActivity;
import com.lorvinia.speedy.android.maintab.ClearMenuActivity;
import com.lorvinia.speedy.android.maintab.MainMenuActivity;
import com.lorvinia.speedy.android.maintab.ProfileFormActivity;
import com.lorvinia.speedy.android.maintab.SettingNotificationActivity;
import com.lorvinia.speedy.android.maintab.SupportMailFormActivity;
import com.lorvinia.speedy.android.maintab.ThanksMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URI;

/** My page and profile, notification settings, support mail, about and credits. */
public class SettingsJobTest extends SignedInJobTest {

    /**
     * Runs after every test; quiet(500) is given time before the next test starts.
     */
    @After
    public void letCallsFinish() {
        quiet(500);
    }

    /** My page shows the server's profile; the form edits name, introduction, grade and avatar, and my page follows. */
    @Test
    public void myPageEditsProfileWithAvatar() throws Exception {
        // The search id and introduction are set through the server before the app starts, so the
        // form must show values it loaded, not values typed in the UI.
        call(myToken, "POST", "relationships/id", "search_id", "me_2024");
        call(myToken, "PUT", "my_profile", "user[profile][introduction]", "Hello");
        server.clearRequests();
        // The permissions are granted up front so that picking the camera goes straight to the
        // capture intent asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TopActivity top = startTop();
        ProfileFormActivity form = openProfileForm(top);
        TextView myName = top.findViewById(R.id.my_profile_name);
        EditText name = form.findViewById(R.id.profile_form_name);
        EditText intro = form.findViewById(R.id.profile_form_introduction);
        // "Me", country US and grade 8 come from signIn; "Hello" and "me_2024" come from the calls
        // at the top of this test.
        assertEquals("Me", name.getText().toString());
        assertEquals("Hello", intro.getText().toString());
        layout(form);
        assertTrue(texts(form).contains("United States"));
        assertTrue(texts(form).contains("Grade 8"));
        assertTrue(texts(form).contains("me_2024"));
        Switch searchable = form.findViewById(R.id.my_search_id_search_enabled);
        assertTrue(searchable.isChecked());

        name.setText("Mia");
        intro.setText("I like math");
        // Switching country to Japan, picking Adult there and switching back to United States
        // checks how a grade chosen in one country's list is carried into another's; the result is
        // asserted as 13 after saving.
        form.findViewById(R.id.profile_attributes_counrty_row).performClick();
        pick("Japan");
        form.findViewById(R.id.profile_attributes_grade_row).performClick();
        pick("Adult");
        form.findViewById(R.id.profile_attributes_counrty_row).performClick();
        pick("United States"); // the grade moves to the closest one there: College (13)
        form.findViewById(R.id.profile_form_avatar_wp).performClick();
        pick(form.getString(R.string.select_avatar_from_camera));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 120×90 red bitmap is handed back as the "data" extra, the small picture a capture
        // result carries, standing in for the camera.
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The form does not take the photo directly; it first opens PhotoCropperActivity for a
        // result.
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PhotoCropperActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is built from the form's own intent, and its use button must end it with
        // RESULT_OK; its result intent is then handed back to the form.
        PhotoCropperActivity cropper = Robolectric.buildActivity(PhotoCropperActivity.class, crop.intent).setup().get();
        layout(cropper);
        cropper.findViewById(R.id.photo_cropper_use_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The right text button of the navigation bar saves the form; the form closes only after
        // the PUT has been answered.
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/my_profile.json");
        waitUntil(form::isFinishing);
        assertEquals("Mia", me.name);
        assertEquals("I like math", me.introduction);
        assertEquals(Integer.valueOf(13), me.gradeNumber);
        // The avatar has been uploaded and stored at the path now set on the user.
        assertNotNull(server.store.uploads.get(me.avatarPath));
        // Besides the server, the grade is kept per user on the device as the string "13" under
        // search_content_grade_number.
        assertEquals("13", AppKeyValue.getUser(app, String.valueOf(me.id), "search_content_grade_number", ""));
        waitUntil(() -> "Mia".equals(myName.getText().toString()));

        // Turning the switch sends its own PUT at once, without saving the form.
        searchable.setChecked(false);
        waitForRequest("PUT", "/relationships/id_enabled.json");
        assertFalse(me.searchIdEnabled);
    }

    /** A user without a grade changes only the name; the form saves, closes and my page follows. */
    @Test
    public void profileWithoutGradeSavesANewName() {
        // Clearing the grade directly in the store makes the form load a user with no grade, which
        // it shows as not_set.
        me.gradeNumber = null;
        TopActivity top = startTop();
        ProfileFormActivity form = openProfileForm(top);
        TextView myName = top.findViewById(R.id.my_profile_name);
        layout(form);
        assertTrue(texts(form).contains(form.getString(R.string.not_set)));
        ((EditText) form.findViewById(R.id.profile_form_name)).setText("Mia");
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/my_profile.json");
        waitUntil(form::isFinishing);
        assertEquals("Mia", me.name);
        waitUntil(() -> "Mia".equals(myName.getText().toString()));
    }

    /** The settings list shows the server's flags; switching one off and saving stores it. */
    @Test
    public void notificationSettingsSaveASwitchedOffFlag() throws Exception {
        // Five flags are turned off through the server before the screen opens; account_followed
        // and note_sharing keep the server's values and are checked as on below.
        call(myToken, "PUT", "notification_setting", "id", String.valueOf(me.id), "qa_question", "false", "note_publication", "false",
                "note_comment_as_author", "false", "note_comment_as_reader", "false", "note_message", "false");
        server.clearRequests();
        MainMenuActivity menu = AccountJobTest.openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_edit_notification));
        SettingNotificationActivity settings = nextStartedActivity(SettingNotificationActivity.class);
        waitForRequest("GET", "/notification_setting");
        // The rows are read only after the loading indicator has gone, that is, after the GET
        // answer has filled the list.
        waitUntil(() -> settings.findViewById(R.id.loading_indicator_layout).getVisibility() == android.view.View.GONE);
        layout(settings);
        CheckBox question = checkBoxOf(settings, settings.getString(R.string.setting_notification_qa_question));
        assertFalse(question.isChecked());
        CheckBox followed = checkBoxOf(settings, settings.getString(R.string.setting_notification_account_followed));
        assertTrue(followed.isChecked());
        // the notebooks section is on while only sharing is
        assertTrue(checkBoxOf(settings, settings.getString(R.string.setting_notification_note_share_note)).isEnabled());

        // The click turns account_followed off; the save below must send it together with the
        // unchanged flags.
        followed.performClick();
        waitUntil(() -> true);
        settings.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/notification_setting");
        waitUntil(settings::isFinishing);
        // account_followed is off from the click, qa_question stays off from the server call, and
        // note_sharing stays on.
        assertEquals(Boolean.FALSE, server.store.notificationSettings.get(me.id).get("account_followed"));
        assertEquals(Boolean.FALSE, server.store.notificationSettings.get(me.id).get("qa_question"));
        assertEquals(Boolean.TRUE, server.store.notificationSettings.get(me.id).get("note_sharing"));
    }

    /** The support form sends the message with the device's OS and model. */
    @Test
    public void supportMailIsSent() {
        MainMenuActivity menu = AccountJobTest.openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_support_mail));
        SupportMailFormActivity form = nextStartedActivity(SupportMailFormActivity.class);
        ((EditText) form.findViewById(R.id.support_mail_form_body)).setText("The camera does not start.");
        ((EditText) form.findViewById(R.id.support_mail_form_email)).setText("me@example.com");
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("POST", "/support_mails.json");
        waitUntil(form::isFinishing);
        // Exactly one mail is stored with the typed body and address; the model name is filled in
        // by the app itself.
        assertEquals(1, server.store.supportMails.size());
        assertEquals("The camera does not start.", server.store.supportMails.get(0).body());
        assertEquals("me@example.com", server.store.supportMails.get(0).email());
        assertNotNull(server.store.supportMails.get(0).modelName());
        // The thank-you toast repeats the address that was typed.
        assertEquals("Thank you. We will reply to me@example.com.", ShadowToast.getTextOfLatestToast());
    }

    /** About shows the version and opens the terms and privacy pages of the server; credits open the designers' sites. */
    @Test
    public void aboutAndCreditsOpenTheirPages() throws Exception {
        MainMenuActivity menu = AccountJobTest.openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_clear));
        ClearMenuActivity about = nextStartedActivity(ClearMenuActivity.class);
        // The about screen shows the version 1.0.0, the same app_version that call sends.
        assertTrue(texts(about).contains(about.getString(R.string.clear_menu_app_version, "1.0.0")));
        tapMenu(about, about.getString(R.string.clear_menu_term_of_service));
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms link is built on the server's base URL with the locale en_US.
        assertEquals(server.baseUrl() + "/information/term_of_service?locale=en_US", terms.getDataString());
        // The page is then fetched for real, to check that the server serves it.
        assertEquals(200, ((HttpURLConnection) URI.create(terms.getDataString()).toURL().openConnection()).getResponseCode());
        tapMenu(about, about.getString(R.string.clear_menu_privacy_policy));
        assertEquals(server.baseUrl() + "/information/privacy_policy?locale=en_US",
                shadowOf(about).getNextStartedActivity().getDataString());

        // Credits are opened from the main menu again; the about screen is not closed first.
        tapMenu(menu, menu.getString(R.string.main_menu_thanks));
        ThanksMenuActivity thanks = nextStartedActivity(ThanksMenuActivity.class);
        tapMenu(thanks, thanks.getString(R.string.thanks_menu_bookstyle_neri));
        Intent site = shadowOf(thanks).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // A credit entry opens its designer's site as a fixed URL, not a server page.
        assertEquals("http://designer-one.example", site.getDataString());
    }

    /** The switch of the setting with this title, scrolled into view. */
    /** My page from the footer, showing the server's name, then the profile form opened from it and loaded. */
    private ProfileFormActivity openProfileForm(TopActivity top) {
        // The footer's user button opens my page; its name view may not exist yet, so the wait
        // checks for the view before reading its text.
        top.findViewById(R.id.main_footer_user_button).performClick();
        waitUntil(() -> top.findViewById(R.id.my_profile_name) != null);
        TextView myName = top.findViewById(R.id.my_profile_name);
        // "Me" is the name set by signIn, so this wait shows my page has loaded the server's
        // profile.
        waitUntil(() -> "Me".equals(myName.getText().toString()));

        top.findViewById(R.id.my_profile_area).performClick();
        ProfileFormActivity form = nextStartedActivity(ProfileFormActivity.class);
        // Opening the form makes it fetch /users/setup.json, and the form is returned only once
        // AccountUi.loaded has passed.
        waitForRequest("GET", "/users/setup.json");
        AccountUi.loaded(form);
        return form;
    }

    /**
     * The list binds only rows near the visible area, so positions are scrolled to one at a time
     * and laid out, and the bound children are searched for a title equal to the given one. The
     * first match's checkbox is returned; if no row matches, an AssertionError naming the title is
     * thrown.
     */
    private static CheckBox checkBoxOf(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.setting_notification_list);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(activity);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.title);
                if (t != null && title.equals(t.getText().toString())) return list.getChildAt(i).findViewById(R.id.checkbox);
            }
        }
        throw new AssertionError("no setting " + title);
    }
}
