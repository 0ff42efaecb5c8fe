/*
 * Checks the account and settings rules against the local test server. Each test builds a screen
 * with Robolectric, types into its fields, taps its buttons, waits for the matching request and
 * for the screen to take the answer, then asserts on toasts, field errors, stored session values
 * and the server's store. Field errors are read through shown, which gives null for a hidden view,
 * so assertNull means that field shows no error. The no-network tests point the service URL at a
 * local address the calls cannot reach and wait on a toast instead, since no request ever reaches
 * the server.
 */
package com.lorvinia.speedy.android;

import static com.lorvinia.speedy.android.AccountUi.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.maintab.MailAddressFormActivity;
import com.lorvinia.speedy.android.maintab.MainMenuActivity;
import com.lorvinia.speedy.android.maintab.ProfileFormActivity;
import com.lorvinia.speedy.android.maintab.SupportMailFormActivity;
import com.lorvinia.speedy.android.sign.SignInActivity;
import com.lorvinia.speedy.android.sign.SignUpActivity;
import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCaseImpl;
import com.lorvinia.speedy.android.util.Washi;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The checks the account and settings jobs rest on: what the user gets wrong, and what the screens decide from the stored session. */
public class AccountRulesTest extends SignedInJobTest {

    @After
    public void letCallsFinish() {
        // JUnit runs a subclass's @After before the base class's settle, so this first waits for
        // 500 ms with no new request, longer than the base class's 300.
        quiet(500);
    }

    /**
     * Fails with ClassCastException if the id names a view that is not an EditText.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String shown(android.app.Activity a, int id) {
        TextView v = a.findViewById(id);
        // A view that is GONE or INVISIBLE yields null even if it still holds text, so an error
        // left over from an earlier answer does not count as shown.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    /** A wrong password shows the server's message and leaves the session as it was. */
    @Test
    public void signInWithWrongPasswordShowsServerMessage() throws Exception {
        // setup() takes the activity through create, start and resume, as when it first appears.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.sign_in_form_email, "nobody@example.com");
        type(signIn, R.id.sign_in_form_password, "wrong");
        signIn.findViewById(R.id.sign_in_form_submit_button).performClick();
        waitForRequest("POST", "/sign_in.json");
        // The wait ends only when the submit button is visible again; the toast is asserted after
        // that.
        waitUntil(() -> signIn.findViewById(R.id.sign_in_form_submit_button).getVisibility() == View.VISIBLE);
        assertEquals("Invalid email address or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        // The stored token is still the one the session began with, so a failed sign-in does not
        // replace it.
        assertEquals(myToken, AppKeyValue.getCommon(app, "auth_token"));
    }

    /** No network: the sign-in form says so and stays open. */
    @Test
    public void signInWithoutNetworkSaysSo() {
        // ApiParam is fresh for each test, so this address applies to this test only; it must be
        // set before the screen is built.
        ApiParam.getInstance(app).serviceURL = "http://127.0.0.1:1";
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.sign_in_form_email, "me@example.com");
        type(signIn, R.id.sign_in_form_password, "secret1");
        signIn.findViewById(R.id.sign_in_form_submit_button).performClick();
        // No request reaches the server, so waitForRequest cannot be used; any toast ends the
        // wait.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.message_error_101), ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
    }

    /** A bad email and a confirmation that differs are shown at their fields; the account stays anonymous. */
    @Test
    public void signUpShowsFieldErrors() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.sign_up_form_email, "not-an-email");
        type(signUp, R.id.sign_up_form_password, "secret1");
        type(signUp, R.id.sign_up_form_password_confirmation, "secret2");
        signUp.findViewById(R.id.sign_up_form_submit_button).performClick();
        // Submitting shows a confirmation dialog; the request is awaited only after its positive
        // button is tapped.
        confirm();
        waitForRequest("POST", "/email_and_password.json");
        waitUntil(() -> shown(signUp, R.id.sign_up_form_email_error) != null);
        assertEquals("Email is invalid.", shown(signUp, R.id.sign_up_form_email_error));
        assertEquals("Password confirmation doesn't match Password.", shown(signUp, R.id.sign_up_form_password_confirmation_error));
        // "secret1" draws no error of its own, so the password error field stays hidden.
        assertNull(shown(signUp, R.id.sign_up_form_password_error));
        assertNull(me.email);
        assertFalse(signUp.isFinishing());
    }

    /** An address taken by another account is refused at the field and nothing changes. */
    @Test
    public void changeEmailToATakenAddressIsRefused() throws Exception {
        // Registers this account's email first, so the last assert can see that address kept.
        call(myToken, "POST", "email_and_password", "user[email]", "me@example.com", "user[password]", "secret1",
                "user[password_confirmation]", "secret1");
        // A second, anonymous account is made through sign_up, and its auth_token is read from the
        // JSON answer.
        String other = call(null, "POST", "sign_up", "require_uiid", "true").get("auth_token").getAsString();
        call(other, "POST", "email_and_password", "user[email]", "taken@example.com", "user[password]", "secret1",
                "user[password_confirmation]", "secret1");
        MailAddressFormActivity form = Robolectric.buildActivity(MailAddressFormActivity.class).setup().get();
        // The form fetches the user before it is filled in; typing earlier could be overwritten by
        // the loaded values.
        waitForRequest("GET", "/users/" + me.id + ".json");
        AccountUi.loaded(form);
        type(form, R.id.mail_address_form_email, "taken@example.com");
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/update_email.json");
        waitUntil(() -> shown(form, R.id.mail_address_form_email_error) != null);
        assertEquals("Email has already been taken.", shown(form, R.id.mail_address_form_email_error));
        assertEquals("me@example.com", me.email);
    }

    /** An empty message is refused at its field and nothing is sent. */
    @Test
    public void supportMailWithoutMessageIsRefused() {
        SupportMailFormActivity form = Robolectric.buildActivity(SupportMailFormActivity.class).setup().get();
        type(form, R.id.support_mail_form_email, "me@example.com");
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("POST", "/support_mails.json");
        waitUntil(() -> shown(form, R.id.support_mail_form_body_error) != null);
        assertEquals("Message can't be blank.", shown(form, R.id.support_mail_form_body_error));
        assertTrue(server.store.supportMails.isEmpty());
        assertFalse(form.isFinishing());
    }

    /** A name that is too long comes back as the field's error; the profile keeps its name. */
    @Test
    public void profileWithTooLongNameShowsFieldError() {
        ProfileFormActivity form = Robolectric.buildActivity(ProfileFormActivity.class,
                new Intent().putExtra("user_id", (int) me.id)).setup().get();
        waitForRequest("GET", "/users/setup.json");
        AccountUi.loaded(form);
        // 41 characters, one over the 40 the expected message allows.
        type(form, R.id.profile_form_name, "x".repeat(41));
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/my_profile.json");
        waitUntil(() -> shown(form, R.id.profile_form_name_error) != null);
        assertEquals("Name is too long (maximum is 40 characters).", shown(form, R.id.profile_form_name_error));
        assertEquals("Me", me.name);
        assertFalse(form.isFinishing());
    }

    /** The menu offers sign-up only to the anonymous account, and email and sign-out only to a registered one. */
    @Test
    public void mainMenuFollowsTheKindOfAccount() {
        // With the default session (no user_login stored) the menu offers only sign-up of the
        // three.
        MainMenuActivity anonymous = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertTrue(texts(anonymous).contains(anonymous.getString(R.string.main_menu_sign_up)));
        assertFalse(texts(anonymous).contains(anonymous.getString(R.string.main_menu_edit_email)));
        assertFalse(texts(anonymous).contains(anonymous.getString(R.string.main_menu_sign_out)));

        AppKeyValue.setCommon(app, "user_login", "me@example.com");
        AppKeyValue.setCommon(app, "is_uiid_sign_in", "false");
        // A new menu is built after the stored values change, so its rows are chosen from them
        // again.
        MainMenuActivity registered = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertFalse(texts(registered).contains(registered.getString(R.string.main_menu_sign_up)));
        assertTrue(texts(registered).contains(registered.getString(R.string.main_menu_edit_email)));
        assertTrue(texts(registered).contains(registered.getString(R.string.main_menu_sign_out)));
    }

    /** Without network the setup screen says so and cannot be submitted. */
    @Test
    public void setupWithoutNetworkSaysSo() {
        ApiParam.getInstance(app).serviceURL = "http://127.0.0.1:1";
        SetUserAttributesActivity setup = Robolectric.buildActivity(SetUserAttributesActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.message_error_101), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, setup.findViewById(R.id.user_attributes_progress).getVisibility());
        assertFalse(setup.submitUserAttributesButton.isEnabled());
    }

    /** Setup is needed until the flag and both stored attributes of this user are there. */
    @Test
    public void setupIsNeededUntilCountryAndGradeAreStored() {
        // Traced: true at first; still true once country "US" and grade "8" are stored under this
        // user, since the setup_user_attributes flag is missing; false once the flag is set; true
        // again when ApiParam's user id becomes "999", whose attributes were never stored.
        SetupUserAttributesUseCaseImpl rule = new SetupUserAttributesUseCaseImpl();
        String userId = String.valueOf(me.id);
        assertTrue(rule.isNeededLaunchUserAttributesActivity(app));
        AppKeyValue.setUser(app, userId, "search_content_country_key", "", "US");
        AppKeyValue.setUser(app, userId, "search_content_grade_number", "", "8");
        assertTrue(rule.isNeededLaunchUserAttributesActivity(app));
        Washi.putBooleanValue(app, "setup_user_attributes", true);
        assertFalse(rule.isNeededLaunchUserAttributesActivity(app));
        ApiParam.getInstance(app).userId = "999";
        assertTrue(rule.isNeededLaunchUserAttributesActivity(app));
    }

    /** A session ended elsewhere: the next call says so and the app starts over with a new session. */
    @Test
    public void revokedSessionStartsOver() throws Exception {
        // Ends the session on the server only; the app keeps the old token until its next call is
        // refused.
        call(myToken, "DELETE", "sign_out");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        AccountUi.tapMenu(menu, menu.getString(R.string.main_menu_support_mail));
        SupportMailFormActivity form = nextStartedActivity(SupportMailFormActivity.class);
        type(form, R.id.support_mail_form_body, "Hello");
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("POST", "/support_mails.json");
        // The next started activity, not a toast, marks the end of the refused call's handling.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(app.getString(R.string.message_error_401), ShadowToast.getTextOfLatestToast());
        assertEquals(TopActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The refused session's token is removed from the common store.
        assertNull(AppKeyValue.getCommon(app, "auth_token"));
    }
}
