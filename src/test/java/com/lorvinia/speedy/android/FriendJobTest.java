/*
 * Drives the three ways of adding a friend from my page against the stub server: registering my
 * own search ID and then searching another user's, scanning another user's QR code, and sharing an
 * invitation through another installed app. Where a second user is needed, that user is set up
 * first through direct server calls made with their own token; the test then walks the screens
 * with clicks and waits, and checks the UI text or toasts as well as the store's follow state.
 * chooseAddFriendsWay is the shared entry point, and the item index it picks selects the way. The
 * last two tests build the reader and search screens directly to check refused codes and server
 * error messages.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.lorvinia.speedy.android.friend.QrCodeActivity;
import com.lorvinia.speedy.android.friend.QrCodeReaderActivity;
import com.lorvinia.speedy.android.maintab.SearchIdFormActivity;
import com.lorvinia.speedy.android.maintab.SearchIdTopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Add friends: by search ID (after choosing my own), by QR code, and by introducing the app. */
public class FriendJobTest extends SignedInJobTest {

    /** My page's "add friends" button and the choice it offers. */
    private TopActivity chooseAddFriendsWay(int which) {
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_user_button));
        waitForRequest("GET", "/my_profile_top.json");
        click(top.findViewById(R.id.add_friend_button));
        // The dialog is the latest one shown. As the tests below use it, item 0 opens
        // QrCodeActivity, item 1 opens SearchIdTopActivity and item 2 shows the share popup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(which);
        // The condition holds at once, so this call matters only for what waitUntil does around
        // its check.
        waitUntil(() -> true);
        return top;
    }

    @Test
    public void iChooseMySearchIdThenAddAFriendByTheirs() throws Exception {
        Store.User bob = otherUser("Bob");
        // Bob's search ID is registered on the server before the app starts, so the later search
        // can find him.
        call(tokenOf(bob), "POST", "relationships/id", "search_id", "bob_2024");

        TopActivity top = chooseAddFriendsWay(1);
        SearchIdTopActivity searchTop = nextStartedActivity(SearchIdTopActivity.class);
        waitForRequest("GET", "/relationships/id.json");
        // My own ID is chosen first: the selector opens the form where it is entered.
        click(searchTop.findViewById(R.id.my_search_id_selector_wp));
        SearchIdFormActivity form = nextStartedActivity(SearchIdFormActivity.class);
        ((EditText) form.findViewById(R.id.search_id_form_input)).setText("me_study");
        // The register button is tapped only after the server has answered the availability check
        // and the form shows that the ID is free.
        click(form.findViewById(R.id.search_id_form_check_button));
        waitForRequest("GET", "/relationships/check_id.json");
        waitForText(form, "This ID is available.");
        click(form.findViewById(R.id.search_id_form_register_button));
        // Registering asks for confirmation first; only the positive button leads to the POST.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForRequest("POST", "/relationships/id.json");
        // The change reaches my user record in the store, not just the screen.
        assertEquals("me_study", me.searchId);
        // The form closes after registering, and the search screen behind it then shows the new
        // ID.
        waitUntil(form::isFinishing);
        waitForText(searchTop, "me_study");

        ((EditText) searchTop.findViewById(R.id.search_id_top_search_friend_edittext)).setText("bob_2024");
        click(searchTop.findViewById(R.id.search_id_top_search_friend_exec_button));
        waitForRequest("GET", "/relationships/search_id.json");
        // The add button becomes visible only once the search result has arrived, so waiting on
        // its visibility also waits for the response.
        waitUntil(() -> searchTop.findViewById(R.id.search_id_top_friend_add_button).getVisibility() == View.VISIBLE);
        assertEquals("Bob", ((TextView) searchTop.findViewById(R.id.search_id_top_friend_name)).getText().toString());
        click(searchTop.findViewById(R.id.search_id_top_friend_add_button));
        waitForRequest("POST", "/friends.json");
        // Adding a friend makes the follow mutual, so both directions are checked in the store.
        assertTrue(server.store.isFollowing(me, bob) && server.store.isFollowing(bob, me));
        waitUntil(() -> "You and Bob are now friends.".equals(ShadowToast.getTextOfLatestToast()));
        // The top screen opened at the start now shows a follows count of 1 for the new friend.
        assertEquals("1", ((TextView) top.findViewById(R.id.my_profile_follows_count)).getText().toString());
    }

    @Test
    public void scanningAFriendsQrCodeAddsThem() throws Exception {
        Store.User bob = otherUser("Bob");
        // Bob's QR payload comes from the server as a JSON object whose user_id and token fields
        // are used below.
        JsonObject bobsCode = call(tokenOf(bob), "GET", "relationships/qr");
        giveTheDeviceABackCamera();

        chooseAddFriendsWay(0);
        QrCodeActivity myCode = nextStartedActivity(QrCodeActivity.class);
        waitForRequest("GET", "/relationships/qr.json");
        // The code counts as shown once the ImageView holds a drawable, which needs the server's
        // response.
        waitUntil(() -> ((ImageView) myCode.findViewById(R.id.my_qr_code)).getDrawable() != null);
        // The change-state button switches from showing my code to reading someone else's.
        click(myCode.findViewById(R.id.qr_code_change_state));
        QrCodeReaderActivity reader = nextStartedActivity(QrCodeReaderActivity.class);

        // The scanned text is "speedy:", then Bob's user_id, a plus sign and his token. For
        // example, user_id 7 and token abc give "speedy:7+abc".
        scanQrCode(reader, "speedy:" + bobsCode.get("user_id").getAsString() + "+" + bobsCode.get("token").getAsString());
        waitForRequest("POST", "/friends.json");
        assertTrue(server.store.isFollowing(me, bob) && server.store.isFollowing(bob, me));
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // Here the success toast uses a custom view whose only text is Bob's name, unlike the
        // plain-text toast of the search-ID path.
        assertEquals(java.util.List.of("Bob"), viewTexts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void introducingTheAppSendsMyInvitationThroughAnotherApp() throws Exception {
        // another app on the device that takes shared text
        PackageManager pm = app.getPackageManager();
        // The PackageInfo installs the other app. The ResolveInfo makes its ShareActivity answer
        // an ACTION_SEND intent with type text/plain and the default category, so the share list
        // has that app to offer.
        PackageInfo chat = new PackageInfo();
        chat.packageName = "org.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(pm).installPackage(chat);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = chat.packageName;
        share.activityInfo.name = "org.example.chat.ShareActivity";
        share.activityInfo.exported = true;
        share.activityInfo.applicationInfo = chat.applicationInfo;
        share.nonLocalizedLabel = "Chat";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").addCategory(Intent.CATEGORY_DEFAULT), share);

        chooseAddFriendsWay(2);
        // Item 2 shows a popup window rather than starting an activity, so the popup is read from
        // the application's shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        GridView apps = popup.getContentView().findViewById(R.id.share_app_list);
        // The grid may fill after the popup shows; a count of 1 means the installed chat app is
        // the only entry.
        waitUntil(() -> apps.getAdapter().getCount() == 1);
        assertTrue(viewTexts(popup.getContentView()).contains("Chat"));
        shadowOf(apps).performItemClick(0);
        // Tapping the app first fetches the introduction data from the server, and only then
        // starts the send intent.
        waitForRequest("GET", "/info_for_introduce_clear.json");
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // flattenToShortString shortens a class name that starts with the package name, so
        // "org.example.chat.ShareActivity" becomes ".ShareActivity".
        assertEquals("org.example.chat/.ShareActivity", sent.getComponent().flattenToShortString());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/invite/" + me.id));
    }

    @Test
    public void aCodeThatIsNoFriendCodeOrHasAWrongTokenIsRefused() throws Exception {
        Store.User bob = otherUser("Bob");
        JsonObject bobsCode = call(tokenOf(bob), "GET", "relationships/qr");
        // Clearing the requests means the null check below sees only what the scans sent.
        server.clearRequests();
        QrCodeReaderActivity reader = Robolectric.buildActivity(QrCodeReaderActivity.class).setup().get();

        // Text that is not in the "speedy:" form is refused inside the app: the reader's error
        // toast appears and no POST is sent.
        scanQrCode(reader, "https://example.org/not-a-friend-code");
        assertEquals(app.getString(R.string.qr_code_reader_exception), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("POST", "/friends.json"));

        // A well-formed code with the wrong token does reach the server, which refuses it. The
        // toast shows the server's message and no follow is stored.
        scanQrCode(reader, "speedy:" + bobsCode.get("user_id").getAsString() + "+wrongtoken");
        waitForRequest("POST", "/friends.json");
        waitUntil(() -> "This QR code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.followees(me).isEmpty());
    }

    @Test
    public void searchIdMistakesShowWhatTheServerSays() throws Exception {
        Store.User bob = otherUser("Bob");
        call(tokenOf(bob), "POST", "relationships/id", "search_id", "bob_2024");

        server.clearRequests();
        SearchIdTopActivity searchTop = Robolectric.buildActivity(SearchIdTopActivity.class).setup().get();
        ((EditText) searchTop.findViewById(R.id.search_id_top_search_friend_edittext)).setText("nobody_here");
        click(searchTop.findViewById(R.id.search_id_top_search_friend_exec_button));
        waitForRequest("GET", "/relationships/search_id.json");
        // For an unknown ID the screen shows the server's message and the add button stays gone.
        waitForText(searchTop, "No user has this ID.");
        assertEquals(View.GONE, searchTop.findViewById(R.id.search_id_top_friend_add_button).getVisibility());

        SearchIdFormActivity form = Robolectric.buildActivity(SearchIdFormActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.search_id_form_input)).setText("bob_2024");
        click(form.findViewById(R.id.search_id_form_check_button));
        waitForRequest("GET", "/relationships/check_id.json");
        // A taken ID leaves the check button visible and the register button gone, and my searchId
        // stays null.
        waitForText(form, "This ID is already taken.");
        assertEquals(View.VISIBLE, form.findViewById(R.id.search_id_form_check_button).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.search_id_form_register_button).getVisibility());
        assertNull(me.searchId);
    }
}
