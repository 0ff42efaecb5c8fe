/*
 * Robolectric tests of the account flows, each driven from the settings menu on my page against
 * the stub server. openMainMenu taps the footer's user button and then the my page header's right
 * button, and returns the MainMenuActivity that this starts. registeredUser and signedInWithEmail
 * build server and device state through direct API calls. They then clear the server's request
 * log, so later checks see only the flow's own requests. Each test ends by checking the stub
 * store's user, the key-value entries user_login, user_id, auth_token and is_uiid_sign_in, and the
 * next started activity. After each test, letCallsFinish waits for a 500 quiet period.
 */
package com.lorvinia.speedy.android;

import static com.lorvinia.speedy.android.AccountUi.confirm;
import static com.lorvinia.speedy.android.AccountUi.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.maintab.MailAddressFormActivity;
import com.lorvinia.speedy.android.maintab.MainMenuActivity;
import com.lorvinia.speedy.android.sign.SignInActivity;
import com.lorvinia.speedy.android.sign.SignUpActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Sign up, sign in, sign out and change email, each from my page's menu. */
public class AccountJobTest extends SignedInJobTest {

    @After
    public void letCallsFinish() {
        quiet(500);
    }

    /** My page, its header's menu button: the settings menu. */
    static MainMenuActivity openMainMenu(TopActivity top) {
        // The footer's user button switches the top screen to my page, whose header holds the menu
        // button.
        top.findViewById(R.id.main_footer_user_button).performClick();
        waitUntil(() -> true);
        top.findViewById(R.id.user_tab_header).findViewById(R.id.navigation_bar_right_text_button).performClick();
        return nextStartedActivity(MainMenuActivity.class);
    }

    /** An account registered with an email on another device, as sign_up and email_and_password leave it. */
    Store.User registeredUser(String email, String password) throws Exception {
        // sign_up returns a session with auth_token and id; email_and_password then gives that
        // account an email and a password, with a matching confirmation.
        JsonObject session = call(null, "POST", "sign_up", "require_uiid", "true");
        String token = session.get("auth_token").getAsString();
        call(token, "POST", "email_and_password", "user[email]", email, "user[password]", password,
                "user[password_confirmation]", password);
        // Clearing the log means that checks such as lastRequest on sign_in find only requests the
        // test itself causes.
        server.clearRequests();
        return server.store.user(session.get("id").getAsLong());
    }

    /** This device signed in with that account, kept as ApiParam.execSignInWhenSignIn keeps it. */
    void signedInWithEmail(Store.User u, String password) throws Exception {
        // After the API sign-in, the device keeps the four entries the app uses; "false" for
        // is_uiid_sign_in marks an email sign-in, and signOutReturnsToTheDeviceAccount expects it
        // to turn back to "true".
        JsonObject session = call(null, "POST", "sign_in", "user[login]", u.email, "user[password]", password);
        AppKeyValue.setCommon(app, "user_login", u.email);
        AppKeyValue.setCommon(app, "user_id", String.valueOf(u.id));
        AppKeyValue.setCommon(app, "auth_token", session.get("auth_token").getAsString());
        AppKeyValue.setCommon(app, "is_uiid_sign_in", "false");
        server.clearRequests();
    }

    /** The anonymous account registers an email and password and stays the same account. */
    @Test
    public void signUpRegistersTheAnonymousAccount() {
        MainMenuActivity menu = openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_sign_up));
        SignUpActivity signUp = nextStartedActivity(SignUpActivity.class);
        ((EditText) signUp.findViewById(R.id.sign_up_form_email)).setText("me@example.com");
        ((EditText) signUp.findViewById(R.id.sign_up_form_password)).setText("secret1");
        ((EditText) signUp.findViewById(R.id.sign_up_form_password_confirmation)).setText("secret1");
        // Submitting shows a confirmation dialog that names the email; confirm accepts it, and
        // only then is email_and_password posted.
        signUp.findViewById(R.id.sign_up_form_submit_button).performClick();
        assertTrue(AccountUi.dialogMessage().contains("me@example.com"));
        confirm();
        waitForRequest("POST", "/email_and_password.json");
        waitUntil(signUp::isFinishing);

        // me, the device's account from the base class, now has the email and password and keeps
        // its id, so sign-up did not create a new account.
        assertEquals("me@example.com", me.email);
        assertEquals("secret1", me.password);
        assertEquals("Your email address has been registered.", ShadowToast.getTextOfLatestToast());
        assertEquals("me@example.com", AppKeyValue.getCommon(app, "user_login"));
        assertEquals(String.valueOf(me.id), AppKeyValue.getCommon(app, "user_id"));
        assertEquals("false", AppKeyValue.getCommon(app, "is_uiid_sign_in"));
        // After sign-up the app starts TopActivity.
        assertEquals(TopActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signing in with another device's account switches this device to it and restarts at MainActivity. */
    @Test
    public void signInSwitchesToTheRegisteredAccount() throws Exception {
        // The other account exists on the server before the device opens the menu.
        Store.User other = registeredUser("friend@example.com", "pass123");
        MainMenuActivity menu = openMainMenu(startTop());
        tapMenu(menu, menu.getString(R.string.main_menu_sign_in));
        SignInActivity signIn = nextStartedActivity(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.sign_in_form_email)).setText("friend@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_form_password)).setText("pass123");
        signIn.findViewById(R.id.sign_in_form_submit_button).performClick();
        waitForRequest("POST", "/sign_in.json");
        waitUntil(signIn::isFinishing);

        // The sign_in request sends the device account's id as old_user_id.
        assertEquals(String.valueOf(me.id), server.lastRequest("POST", "sign_in").param("old_user_id"));
        assertEquals(String.valueOf(other.id), AppKeyValue.getCommon(app, "user_id"));
        // The stored token resolves on the server to the other account, so the device now acts as
        // that user.
        assertEquals(other.id, server.store.userByToken(AppKeyValue.getCommon(app, "auth_token")).id);
        assertEquals("friend@example.com", AppKeyValue.getCommon(app, "user_login"));
        assertEquals("false", AppKeyValue.getCommon(app, "is_uiid_sign_in"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signing out ends the session on the server; the device gets its anonymous account back. */
    @Test
    public void signOutReturnsToTheDeviceAccount() throws Exception {
        Store.User other = registeredUser("friend@example.com", "pass123");
        signedInWithEmail(other, "pass123");
        String oldToken = AppKeyValue.getCommon(app, "auth_token");
        MainMenuActivity menu = openMainMenu(startTop());
        // Sign-out asks for confirmation. The device then sends DELETE sign_out and, after it,
        // signs in again with POST sign_in as its own account.
        tapMenu(menu, menu.getString(R.string.main_menu_sign_out));
        confirm();
        waitForRequest("DELETE", "/sign_out.json");
        waitForRequest("POST", "/sign_in.json");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The old token no longer resolves. The new token belongs to the device account, and
        // is_uiid_sign_in is back to "true".
        assertNull(server.store.userByToken(oldToken));
        assertEquals(String.valueOf(me.id), AppKeyValue.getCommon(app, "user_id"));
        assertNotEquals(oldToken, AppKeyValue.getCommon(app, "auth_token"));
        assertEquals(me.id, server.store.userByToken(AppKeyValue.getCommon(app, "auth_token")).id);
        assertEquals("true", AppKeyValue.getCommon(app, "is_uiid_sign_in"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the restarted entry screen goes on with the new session: no second sign-in
        server.clearRequests();
        // A freshly built MainActivity must send no sign_in, showing that it uses the session that
        // sign-out stored.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertNull(server.lastRequest("POST", "/sign_in.json"));
    }

    /** The form shows the account's email from the server and saves the new one. */
    @Test
    public void changeEmailShowsAndSavesTheAddress() throws Exception {
        Store.User other = registeredUser("friend@example.com", "pass123");
        signedInWithEmail(other, "pass123");
        MainMenuActivity menu = openMainMenu(startTop());
        // The menu of an account with an email has no sign-up entry.
        assertFalse(texts(menu).contains(menu.getString(R.string.main_menu_sign_up)));
        tapMenu(menu, menu.getString(R.string.main_menu_edit_email));
        MailAddressFormActivity form = nextStartedActivity(MailAddressFormActivity.class);
        // The form loads the account from the users endpoint before it shows the address.
        waitForRequest("GET", "/users/" + other.id + ".json");
        AccountUi.loaded(form);
        EditText email = form.findViewById(R.id.mail_address_form_email);
        assertEquals("friend@example.com", email.getText().toString());
        email.setText("new@example.com");
        // The navigation bar's right button saves the address with PUT update_email, which updates
        // both the server's user and the stored login.
        form.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/update_email.json");
        waitUntil(form::isFinishing);

        assertEquals("new@example.com", other.email);
        assertEquals("new@example.com", AppKeyValue.getCommon(app, "user_login"));
        assertEquals("Your email address has been updated.", ShadowToast.getTextOfLatestToast());
    }
}
