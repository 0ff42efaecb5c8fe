/*
 * Robolectric job tests for the timeline tab against the stub server: which rows show, what each
 * kind of row opens, paging older and newer rows, and the no-network state. Tests seed follows,
 * comments and activities in the store, either through API calls with other users' tokens or
 * directly with happened, and then start the top activity. The helpers reach the ListView inside
 * the pull-to-refresh view, find shown rows by a substring of their text, and unwrap the
 * header-wrapping adapter to count only timeline items. Intents are checked through nextIntent,
 * which fails when nothing was started.
 */
package com.lorvinia.speedy.android.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.SignedInJobTest;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.json.TimelineJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;
import com.lorvinia.speedy.android.ui.WalkThroughActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.List;

import stubserver.Notebooks;
import stubserver.Store;

/** The timeline tab, its rows and the lists its summaries open. */
@Config(qualifiers = "w360dp-h4000dp") // a tall screen: every row shows at once
public class TimelineJobTest extends SignedInJobTest {

    private TimelineTabFragment timeline(TopActivity top) {
        return (TimelineTabFragment) top.getSupportFragmentManager().findFragmentByTag("timeline");
    }

    private ListView list(TopActivity top) {
        // The pull-to-refresh view wraps the ListView that holds the rows, and getRefreshableView
        // returns it.
        return ((PullToRefreshListView) timeline(top).getView().findViewById(R.id.timeline_list)).getRefreshableView();
    }

    /** The shown row that holds the text. */
    private View row(TopActivity top, String text) {
        // Only laid-out children are searched, so a row must be on screen; the class's tall screen
        // keeps every row visible.
        ListView list = list(top);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean contains(View v, String text) {
        // A TextView matches when its text contains the string, not only when it equals it; groups
        // are searched depth first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private Intent nextIntent() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails with a message when the last action started no activity, instead of a null pointer
        // later on.
        assertNotNull("nothing was started", intent);
        return intent;
    }

    @Test
    public void followsAndCommentsShowOnTheTimelineAndOpenTheirLists() throws Exception {
        Store.User ann = otherUser("Ann"), bob = otherUser("Bob");
        // Bob follows after Ann, so his follow is the newest and Ann's is counted in "See 1 more".
        call(tokenOf(ann), "POST", "users/" + me.id + "/follow");
        call(tokenOf(bob), "POST", "users/" + me.id + "/follow");
        Notebooks.Content algebra = publicNotebook(me, "Algebra");
        for (String name : new String[] {"Biology", "Chemistry", "Drawing"}) {
            // Bob comments on three notebooks and Ann on Algebra last, so the row lists Algebra,
            // Drawing and Chemistry and leaves Biology for the full list.
            call(tokenOf(bob), "POST", "contents/" + publicNotebook(me, name).id + "/comments", "message", "Good " + name);
        }
        call(tokenOf(ann), "POST", "contents/" + algebra.id + "/comments", "message", "Nice notes!");

        TopActivity top = startTop();
        waitUntil(() -> texts(top).contains("Bob followed you."));
        // a row per day: the newest follow and the three newest commented notebooks, each with "more"
        assertTrue(texts(top).containsAll(List.of("See 1 more", "Ann commented on Algebra", "Nice notes!",
                "Bob commented on Drawing", "Bob commented on Chemistry")));
        assertFalse(texts(top).contains("Bob commented on Biology"));

        // The "more" link of the follow row opens the full list of follows, which has Ann as well.
        click(row(top, "Bob followed you.").findViewById(R.id.timeline_summary_relationships_read_more));
        SummaryRelationshipsActivity follows = nextStartedActivity(SummaryRelationshipsActivity.class);
        waitForRequest("GET", "/summary_relationships.json");
        waitUntil(() -> texts(follows).contains("Ann followed you."));
        assertTrue(texts(follows).containsAll(List.of("New follows", "Bob followed you.")));

        click(row(top, "Nice notes!").findViewById(R.id.timeline_summary_comments_read_more));
        ContentCommentsActivity comments = nextStartedActivity(ContentCommentsActivity.class);
        waitForRequest("GET", "/summary_content_comments.json");
        waitUntil(() -> texts(comments).contains("Bob commented on Biology"));
        assertTrue(texts(comments).containsAll(List.of("Recent comments", "Ann commented on Algebra", "Good Biology")));

        // A single comment item opens the notebook viewer on its comments tab.
        click(row(top, "Nice notes!").findViewById(R.id.timeline_summary_comments_item));
        Intent viewer = nextIntent();
        assertEquals(NotebookViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(algebra.id, viewer.getIntExtra("content_id", 0));
        assertEquals("comments", viewer.getStringExtra("selectTab"));
    }

    private void clickRow(TopActivity top, String text) {
        View child = row(top, text);
        ListView list = list(top);
        int pos = list.getPositionForView(child);
        // Fails early when the adapter marks the row disabled, since performItemClick would then
        // not reflect a real tap.
        assertTrue("row is not tappable: " + text, list.getAdapter().isEnabled(pos));
        list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
        waitUntil(() -> true);
    }

    /** An activity the server records for me, as its endpoints and jobs do. */
    private Store.Activity happened(String type, Store.User actor, long contextId, String text) {
        // The store's lock is held across record and the field writes, so the activity is complete
        // before anything else that holds the lock reads it.
        synchronized (server.store) {
            Store.Activity a = server.store.record(type, actor, List.of(me.id));
            a.contextId = contextId;
            a.text = text;
            return a;
        }
    }

    @Test
    public void eachKindOfRowOpensItsTarget() throws Exception {
        Store.User ann = otherUser("Ann");
        server.store.follow(me, ann);
        Notebooks.Content shared = publicNotebook(ann, "Geometry");
        // The second PUT makes the notebook public again with a country, grade and subject, and
        // the "Ann published a notebook." row must then open this notebook.
        call(tokenOf(ann), "PUT", "contents/" + shared.id, "content[public_flg]", "0");
        call(tokenOf(ann), "PUT", "contents/" + shared.id, "content[public_flg]", "1", "content[country_key]", "US",
                "content[grade_number]", "8", "content[subject_number]", "1");
        happened("message", ann, shared.id, "See page 2").contextName = "Geometry";
        Store.Activity question = happened("question", ann, 501, null);
        question.data.put("subject_name", "Math");
        question.data.put("from_user_content", "How do I solve x + 2 = 5?");
        Store.Activity response = happened("response", ann, 777, null);
        response.data.put("from_user_content", "Thanks, that helped");
        long articleId = server.store.articles.keySet().iterator().next();
        happened("article", null, articleId, null);
        Store.Activity image = happened("image", null, 0, null);
        image.contextImage = "/uploads/promotion/banner_100.png";
        image.data.put("link_url", "http://127.0.0.1:18080/information/campaign");
        happened("recommend", null, 0, "Notebooks for you");
        happened("notice", null, 0, "Our terms have changed").data.put("link_url", "http://127.0.0.1:18080/information/term_of_service");
        Instant noonHour = inTheNoonHourUtc();
        // The version row gets a fixed time in the noon hour UTC, so its shown time can be
        // compared with what ago gives for the same instant.
        happened("verup", null, 0, "A new version is out").createdAt = noonHour;

        TopActivity top = startTop();
        // More than ten items means the seeded activities have all arrived.
        waitUntil(() -> list(top).getAdapter().getCount() > 10);
        assertEquals(ago(noonHour), ((TextView) row(top, "A new version is out").findViewById(R.id.timeline_time)).getText().toString());

        clickRow(top, "Ann published a notebook.");
        Intent intent = nextIntent();
        assertEquals(NotebookViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(shared.id, intent.getIntExtra("content_id", 0));
        assertEquals("pages", intent.getStringExtra("selectTab"));

        clickRow(top, "See page 2");
        // A message row opens the same notebook on its messages tab.
        assertEquals("messages", nextIntent().getStringExtra("selectTab"));

        click(row(top, "How do I solve x + 2 = 5?").findViewById(R.id.qa_timeline_layout));
        intent = nextIntent();
        assertEquals(QuestionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(501, intent.getIntExtra("qid", 0));
        click(row(top, "Thanks, that helped").findViewById(R.id.qa_timeline_layout));
        assertEquals(777, nextIntent().getIntExtra("aid", 0));

        click(row(top, server.store.articles.get(articleId).title).findViewById(R.id.timeline_article_layout));
        intent = nextIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // An article row opens a view intent for the article's in-app link rather than an activity
        // class.
        assertEquals("appservice://article/" + articleId, intent.getDataString());

        click(row(top, "Geometry").findViewById(R.id.timeline_recommended_contents_item));
        assertEquals(shared.id, nextIntent().getIntExtra("content_id", 0));

        click(row(top, "Our terms have changed").findViewById(R.id.timeline_text_link_button));
        assertEquals("http://127.0.0.1:18080/information/term_of_service", nextIntent().getDataString());

        clickRow(top, "A new version is out");
        assertEquals("https://www.app-service.example/store/", nextIntent().getDataString());

        clickRow(top, "Welcome! Here is how to use the app.");
        intent = nextIntent();
        assertEquals(WalkThroughActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("event_first", intent.getStringExtra("hint_type"));

        ListView list = list(top);
        // The first and last positions are skipped; each row whose display type equals this value
        // is clicked, and the assertion after the loop expects the link set on the image activity.
        for (int pos = 1; pos < list.getCount() - 1; pos++) {
            if (((TimelineJson) list.getItemAtPosition(pos)).displayType == 7) {
                // Child indexes count from the first visible row, so the position is shifted by
                // getFirstVisiblePosition.
                View imageRow = list.getChildAt(pos - list.getFirstVisiblePosition());
                list.performItemClick(imageRow, pos, list.getItemIdAtPosition(pos));
            }
        }
        assertEquals("http://127.0.0.1:18080/information/campaign", nextIntent().getDataString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingToTheEndLoadsOlderRowsAndPullingLoadsNewerOnes() {
        for (int i = 1; i <= 25; i++) happened("notice", null, 0, "Notice " + i);
        TopActivity top = startTop();
        ListView list = list(top);
        // The default screen height is overridden here, so only part of the list is on screen and
        // scrolling is needed.
        waitUntil(() -> list.getAdapter().getCount() > 20);
        // 25 notices and the welcome hint: one page of 20, the list footer, the pull header
        assertEquals(20, timelineAdapter(top).getCount());
        // The twentieth item's id is the oldest on the first page, and the next request must send
        // it as oldest_id.
        long twentieth = timelineAdapter(top).getItemId(19);

        scrollToEnd(list);
        waitForRequest("GET", "/timelines.json");
        // The second page brings the last five notices and the welcome hint, 20 + 6 = 26, with the
        // hint last at index 25.
        waitUntil(() -> timelineAdapter(top).getCount() == 26);
        assertEquals(String.valueOf(twentieth), server.lastRequest("GET", "/timelines.json").param("oldest_id"));
        assertEquals("Welcome! Here is how to use the app.", ((TimelineJson) timelineAdapter(top).getItem(25)).titleText);

        // the last page was short: no more requests on scrolling
        server.clearRequests();
        // Scrolling up and back down would trigger a load if more pages were expected; none must
        // be sent.
        list.scrollListBy(-list.getHeight() / 2);
        drawFrames();
        scrollToEnd(list);
        assertEquals(null, server.lastRequest("GET", "/timelines.json"));

        happened("notice", null, 0, "Fresh news");
        // Scrolls up in half-screen steps until the first position, the pull header, is on screen.
        while (list.getFirstVisiblePosition() > 0) {
            list.scrollListBy(-list.getHeight() / 2);
            drawFrames();
        }
        click(list.getChildAt(0));
        waitForRequest("GET", "/timelines.json");
        // The newer load adds "Fresh news" at the top, 26 + 1 = 27, and sends the id of the old
        // top item, now at index 1, as newest_id.
        waitUntil(() -> timelineAdapter(top).getCount() == 27);
        assertEquals("Fresh news", ((TimelineJson) timelineAdapter(top).getItem(0)).titleText);
        assertEquals(String.valueOf(timelineAdapter(top).getItemId(1)), server.lastRequest("GET", "/timelines.json").param("newest_id"));
    }

    private static void scrollToEnd(ListView list) {
        // At most 100 half-screen steps, so a list that never reaches its end fails at the
        // assertion instead of looping.
        for (int i = 0; i < 100 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
            drawFrames();
        }
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
    }

    private TimelinesAdapter timelineAdapter(TopActivity top) {
        // The list's adapter wraps the timeline adapter with the header and footer, so counts
        // taken here cover timeline items only.
        HeaderViewListAdapter wrapper = (HeaderViewListAdapter) list(top).getAdapter();
        return (TimelinesAdapter) wrapper.getWrappedAdapter();
    }

    @Test
    public void withoutNetworkTheTimelineSaysSoAndReloadsOnTap() {
        ApiParam param = ApiParam.getInstance(app);
        String serviceUrl = param.serviceURL;
        param.serviceURL = "http://127.0.0.1:9";
        // The activity is built directly here, after the URL is made unreachable, so the first
        // timeline load fails.
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.message_error_101), ShadowToast.getTextOfLatestToast().toString());
        View readMore = timeline(top).getView().findViewById(R.id.list_progress_cell_read_more_button);
        // After the failure, the list's progress cell shows a read-more button, which reloads the
        // timeline.
        assertEquals(View.VISIBLE, readMore.getVisibility());

        param.serviceURL = serviceUrl;
        // The URL is restored before the tap, so the reload reaches the stub server and the
        // welcome hint shows.
        click(readMore);
        waitForRequest("GET", "/timelines.json");
        waitUntil(() -> texts(top).contains("Welcome! Here is how to use the app."));
    }
}
