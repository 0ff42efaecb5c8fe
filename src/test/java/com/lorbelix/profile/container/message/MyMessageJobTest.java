/*
 * Tests MyMessageFragment end to end against the stub server. user creates named users in the
 * shared store. send opens a session for the sender and posts a message form to the
 * school_messages endpoint, as the sender's app would. The test then signs in as the recipient by
 * writing the user id and token into the key-value store. It adds the fragment to a CoreActivity
 * and waits for the conversation rows. Finally it checks each row's name, latest message, unread
 * count and typeface, and where a click on a row leads.
 */
package com.lorbelix.profile.container.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.base.ui.CoreActivity;
import com.lorbelix.profile.R;
import com.lorvinia.speedy.android.AppTest;
import com.lorvinia.speedy.android.ErrorActivity;
import com.lorvinia.speedy.android.KVS.AppKeyValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.Store;

/**
 * School messages. The program has no screen that holds the list, so a plain CoreActivity hosts
 * MyMessageFragment.
 */
public class MyMessageJobTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creating and naming the user happen under the store's lock, so no other access sees the user
     * without its name.
     */
    private Store.User user(String name) {
        synchronized (server.store) {
            Store.User u = server.store.newUser();
            u.name = name;
            return u;
        }
    }

    /** A message as the sender's app would post it. */
    private void send(Store.User from, Store.User to, String text) throws IOException {
        // Each send opens a new session for the sender, so the server records the message as
        // coming from that user.
        String token;
        synchronized (server.store) {
            token = server.store.openSession(from);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v3/school_messages.json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The form names the recipient by user_id and URL-encodes the text in UTF-8, so spaces and
        // other reserved characters reach the server unchanged.
        String form = "auth_token=" + token + "&user_id=" + to.id + "&message=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A send that is not answered 200 fails here, rather than later as a wrong list.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void latestMessagesShowUnreadCountsAndOpenThroughTheRouter() throws IOException {
        Store.User me = user("Me");
        Store.User school = user("North High");
        Store.User club = user("Chess Club");
        // These sends leave two conversations. The one with the school holds two messages to me,
        // and its latest is "Open day on Friday". The one with the club holds only my own message,
        // so it has nothing unread.
        send(school, me, "Welcome");
        send(me, club, "Hello");
        send(school, me, "Open day on Friday");
        String token;
        synchronized (server.store) {
            token = server.store.openSession(me);
        }
        // The recipient's id and token are stored under the keys the app reads, making the
        // fragment load the recipient's list.
        AppKeyValue.setCommon(app, "user_id", String.valueOf(me.id));
        AppKeyValue.setCommon(app, "auth_token", token);

        CoreActivity host = Robolectric.buildActivity(CoreActivity.class).setup().get();
        // commitNow adds the fragment at once, so its list can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyMessageFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        // Rows are bound after the server answers, so the test waits until both conversations are
        // shown.
        waitUntil(() -> list.getChildCount() == 2);

        // The first row is the conversation with the newest message.
        View latest = list.getChildAt(0);
        assertEquals("North High", ((TextView) latest.findViewById(R.id.name)).getText().toString());
        assertEquals("Open day on Friday", ((TextView) latest.findViewById(R.id.message)).getText().toString());
        assertEquals("2", ((TextView) latest.findViewById(R.id.unread_count)).getText().toString());
        // A row with unread messages shows its message in bold; the read row uses the default
        // typeface and hides its count.
        assertEquals(Typeface.DEFAULT_BOLD, ((TextView) latest.findViewById(R.id.message)).getTypeface());
        View read = list.getChildAt(1);
        assertEquals("Chess Club", ((TextView) read.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, read.findViewById(R.id.unread_count).getVisibility());
        assertEquals(Typeface.DEFAULT, ((TextView) read.findViewById(R.id.message)).getTypeface());

        // the program has no direct-message screen: the router's error screen says so
        latest.performClick();
        // Opening a conversation starts ErrorActivity with status 410.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(410, opened.getIntExtra("status", 0));
    }
}
