/*
 * Checks that a school can be joined by scanning a code of the form "caiz:" + code + "+" + token
 * through the friend QR screens, then left and entered again from my page, and that a code with a
 * wrong token is refused. Each step acts through the app's views, waits for the matching
 * stub-server request, checks the membership in server.store and then checks the toast and the
 * button text that follow. The first test relies on the camera set up by giveTheDeviceABackCamera
 * before the reader is reached.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.lorvinia.speedy.android.friend.QrCodeActivity;
import com.lorvinia.speedy.android.friend.QrCodeReaderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Join a school by its QR code, then leave and enter it again from my page. */
public class SchoolJobTest extends SignedInJobTest {

    @Test
    public void scanningMySchoolsCodeJoinsItAndMyPageLeavesAndEntersIt() throws Exception {
        // The store's first school supplies the code and token, so the scan below carries a pair
        // the server accepts.
        Store.School school = server.store.schools.get(0);
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_user_button));
        waitForRequest("GET", "/my_profile_top.json");
        Button schoolButton = top.findViewById(R.id.connect_caiz);
        // Before any join, my page hides the school button, so this wait also shows the profile
        // answer has been applied.
        waitUntil(() -> schoolButton.getVisibility() == View.GONE);

        // the school's code is read where friends' codes are: add friends, QR code, read a code
        giveTheDeviceABackCamera();
        click(top.findViewById(R.id.add_friend_button));
        // Item 0 of the add-friend dialog is the entry that starts QrCodeActivity, as the next
        // line asserts.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        QrCodeActivity myCode = nextStartedActivity(QrCodeActivity.class);
        click(myCode.findViewById(R.id.qr_code_change_state));
        QrCodeReaderActivity reader = nextStartedActivity(QrCodeReaderActivity.class);
        scanQrCode(reader, "caiz:" + school.code() + "+" + school.token());
        waitForRequest("POST", "/clear_for_school/activate.json");
        // The membership is checked on the server side first; the reader finishes and the toast
        // shows only after the app has handled the answer.
        assertTrue(server.store.schoolMembers.get(me.id).entered);
        waitUntil(reader::isFinishing);
        assertEquals(app.getString(R.string.entered_caiz, school.name()), ShadowToast.getTextOfLatestToast());
        waitForText(top, school.name());
        // Once joined, the same button offers leaving, so clicking it next sends leave rather than
        // enter.
        assertEquals(app.getString(R.string.leave_from_caiz, school.name()), schoolButton.getText().toString());

        click(schoolButton);
        waitForRequest("POST", "/clear_for_school/leave.json");
        assertFalse(server.store.schoolMembers.get(me.id).entered);
        waitUntil(() -> app.getString(R.string.leaved_from_caiz, school.name()).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> app.getString(R.string.enter_at_caiz, school.name()).equals(schoolButton.getText().toString()));
        // After leaving, the school's name is gone from my page while the button now offers
        // entering.
        assertFalse(texts(top).contains(school.name()));

        click(schoolButton);
        waitForRequest("POST", "/clear_for_school/enter.json");
        assertTrue(server.store.schoolMembers.get(me.id).entered);
        waitUntil(() -> app.getString(R.string.leave_from_caiz, school.name()).equals(schoolButton.getText().toString()));
    }

    @Test
    public void aSchoolCodeThatIsNotValidIsRefusedWithTheServersWords() throws Exception {
        server.clearRequests();
        // The reader is built on its own, so the refusal is tested without the friend screens.
        QrCodeReaderActivity reader = Robolectric.buildActivity(QrCodeReaderActivity.class).setup().get();
        // The token does not match what the server holds, so activation is refused.
        scanQrCode(reader, "caiz:1001+not-the-token");
        waitForRequest("POST", "/clear_for_school/activate.json");
        waitUntil(() -> "This school QR code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the reader stays open with its target visible so another code can be scanned,
        // and no membership is stored.
        assertFalse(reader.isFinishing());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.qr_code_reader_target_wp).getVisibility());
        assertTrue(server.store.schoolMembers.isEmpty());
    }
}
