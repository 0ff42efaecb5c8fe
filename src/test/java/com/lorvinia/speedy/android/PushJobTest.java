package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;
import com.lorvinia.speedy.android.qatab.ReplyAnswerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/** The device registers for pushes on start; pushes become notifications that open their screens and refresh the badges. */
public class PushJobTest extends SignedInJobTest {

    @After
    public void letCallsFinish() {
        quiet(500);
    }

    /** Runs the intent service the way Android would for this intent, until it stops itself. */
    private void runService(Intent intent) {
        GCMIntentService service = Robolectric.buildIntentService(GCMIntentService.class, intent).create().startCommand(0, 1).get();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    /** Google's push service sends the intent as a broadcast to this app; Android runs the service its receiver starts. */
    private void deliver(Intent intent) {
        app.sendBroadcast(intent.addCategory(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), started.getComponent().getClassName());
        runService(started);
    }

    private static Intent gcmMessage(String ptype, String oid) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("ptype", ptype).putExtra("oid", oid);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Hands the server's latest push for me to the app, as GCM delivers it. */
    private Notification deliverLatestPush(String ptype) {
        Store.Push push;
        synchronized (server.store) {
            List<Store.Push> mine = server.store.pushes.stream().filter(p -> p.userId() == me.id && p.ptype().equals(ptype)).toList();
            push = mine.get(mine.size() - 1);
        }
        assertEquals(me.deviceKey, push.deviceKey());
        deliver(gcmMessage(push.ptype(), push.oid()).putExtra("name", push.name()));
        Notification n = shadowOf(notifications()).getNotification(Integer.parseInt(push.oid()));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(push.oid(), open.getStringExtra("oid"));
        assertEquals(ptype, open.getStringExtra("ptype"));
        return n;
    }

    private static String target(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void startRegistersDeviceAndPushesOpenTheirScreens() throws Exception {
        TopActivity top = startTop();
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), registration.getComponent().getClassName());
        runService(registration);
        waitForRequest("POST", "/devices.json");
        String key = registration.getStringExtra("registration_id");
        waitUntil(() -> key.equals(AppKeyValue.getCommon(app, "push_key")));
        assertEquals(key, me.deviceKey);
        assertEquals("android", me.osType);

        // On my page, a friend follows me: an SSR push and a timeline row; the notification opens the tabs,
        // and the timeline tab's badge counts the row.
        top.findViewById(R.id.main_footer_user_button).performClick();
        waitForRequest("GET", "/my_profile_top.json");
        Store.User friend = otherUser("Ken");
        call(tokenOf(friend), "POST", "users/" + me.id + "/follow");
        Notification followed = deliverLatestPush("SSR");
        assertEquals(TopActivity.class.getName(), target(followed));
        assertEquals(top.getString(R.string.gcm_SSR), shadowOf(followed).getContentTitle().toString());
        waitForRequest("GET", "/count/all.json");
        TextView badge = top.findViewById(R.id.main_footer_timeline_badge);
        waitUntil(() -> "1".equals(badge.getText().toString()));

        // My question is answered (AAN, opens the question) and the answer gets a reply (ARE, opens the replies).
        String question = call(myToken, "POST", "qa_questions", "content", "How do I factor x^2-1?", "country_key", "US",
                "language_key", "en", "grade_number", "8", "subject_number", "2").getAsJsonObject("question").get("id").getAsString();
        String answer = call(tokenOf(friend), "POST", "qa_answers", "question_id", question, "content", "(x+1)(x-1)")
                .getAsJsonObject("answer").get("id").getAsString();
        assertEquals(QuestionDetailActivity.class.getName(), target(deliverLatestPush("AAN")));
        call(tokenOf(otherUser("Ann")), "POST", "qa_responses", "answer_id", answer, "content", "Thanks!");
        assertEquals(ReplyAnswerActivity.class.getName(), target(deliverLatestPush("ARE")));

        // Ken, whom I follow, publishes a notebook (SFC, opens the tabs); with that setting off, his next one is silent.
        call(myToken, "POST", "users/" + friend.id + "/follow");
        Notebooks.Content ratios = publicNotebook(friend, "Ratios");
        republish(friend, ratios);
        Notification published = deliverLatestPush("SFC");
        assertEquals(TopActivity.class.getName(), target(published));
        assertEquals(String.valueOf(ratios.id), shadowOf(published.contentIntent).getSavedIntent().getStringExtra("oid"));
        assertEquals(top.getString(R.string.gcm_SFC), shadowOf(published).getContentTitle().toString());
        call(myToken, "PUT", "notification_setting", "id", String.valueOf(me.id), "note_publication", "false");
        republish(friend, publicNotebook(friend, "Fractions"));
        synchronized (server.store) {
            assertEquals(1, server.store.pushes.stream().filter(p -> p.userId() == me.id && p.ptype().equals("SFC")).count());
        }
    }

    /** The author takes the notebook down and publishes it again, as the notebook form sends it. */
    private void republish(Store.User author, Notebooks.Content c) throws Exception {
        call(tokenOf(author), "PUT", "contents/" + c.id, "content[public_flg]", "0");
        call(tokenOf(author), "PUT", "contents/" + c.id, "content[public_flg]", "1", "content[country_key]", "US",
                "content[grade_number]", "8", "content[subject_number]", "1");
    }

    /**
     * A shared notebook's push names the sender and, tapped, brings the tabs back, which open the notebook
     * (its messages for NMS); ZZZ is silent; an untyped push shows its own text.
     */
    @Test
    public void otherPushTypes() {
        ActivityController<TopActivity> top = Robolectric.buildActivity(TopActivity.class).setup();
        waitForRequest("GET", "/timelines.json");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first start's walk-through
        }
        shadowOf(app).clearStartedServices(); // the start's GCM registration
        deliver(gcmMessage("ZZZ", "7"));
        assertEquals(0, shadowOf(notifications()).size());

        deliver(gcmMessage("NMS", "42").putExtra("name", "Ken"));
        Notification shared = shadowOf(notifications()).getNotification(42);
        assertEquals(app.getString(R.string.app_name) + "  Ken", shadowOf(shared).getContentText().toString());
        assertEquals(app.getString(R.string.gcm_NMS), shadowOf(shared).getContentTitle().toString());
        top.newIntent(shadowOf(shared.contentIntent).getSavedIntent());
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(NotebookViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(42, viewer.getIntExtra("content_id", 0));
        assertEquals("messages", viewer.getStringExtra("selectTab"));

        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Maintenance")
                .putExtra("message", "The service stops at 2 am."));
        Notification plain = shadowOf(notifications()).getNotification(GCMIntentService.NOTIFICATION_NUMBER_DEFAULT);
        assertEquals("Maintenance", shadowOf(plain).getContentText().toString());
        assertEquals("The service stops at 2 am.", shadowOf(plain).getContentTitle().toString());
        assertEquals(TopActivity.class.getName(), target(plain));
        assertEquals("42", shadowOf(shared.contentIntent).getSavedIntent().getStringExtra("oid"));
    }
}
