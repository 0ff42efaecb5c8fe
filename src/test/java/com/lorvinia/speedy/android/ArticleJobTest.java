/*
 * Follows partner articles end to end against the local test server: from the public tab's article
 * menu to a list, an article page with its comments and a posted comment, and the read mark seen
 * back in the list. A second test opens the same screens from the question tab's banner and from
 * deep links, which followLink sends through DeepLinkActivity after checking the package manager
 * resolves the link to it. Seeded articles are found by exact title, and new comments are checked
 * both in the server's store and on screen.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.alliance.DeepLinkActivity;
import com.lorvinia.speedy.android.alliance.service.ReadService;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleCommentsActivity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailActivity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailJBM2Activity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleListActivity;
import com.lorvinia.speedy.android.model.Article;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import stubserver.Store;

/** Partner articles: the public tab's article tab, a list, an article with its comments, read marks, and links. */
@org.robolectric.annotation.Config(qualifiers = "h1600dp") // a tall screen: an article's comments show under its page
public class ArticleJobTest extends SignedInJobTest {

    /**
     * get() throws NoSuchElementException when no seeded article has exactly this title.
     */
    private Store.Article seeded(String title) {
        return server.store.articles.values().stream().filter(a -> a.title.equals(title)).findFirst().get();
    }

    /** Writes a comment in an article screen's comment field and sends it. */
    private void comment(android.app.Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.reply_input)).setText(text);
        click(screen.findViewById(R.id.button_for_reply));
    }

    /**
     * One signed-in run: seeded country and grade let the public tab load, then the list, the
     * article, its read mark and a new comment are checked in turn.
     */
    @Test
    public void theArticleTabLeadsToAnArticleThatIsMarkedReadAndTakesComments() throws Exception {
        // what first-run setup keeps for the public tab
        String user = String.valueOf(me.id);
        // Without these four values the public tab has no country and grade to ask with.
        AppKeyValue.setUser(app, user, "search_content_country_key", "", "US");
        AppKeyValue.setUser(app, user, "search_content_country_name", "", "United States");
        AppKeyValue.setUser(app, user, "search_content_grade_number", "", "8");
        AppKeyValue.setUser(app, user, "search_content_grade_name", "", "Grade 8");
        Store.Article notebooks = seeded("How to keep a notebook you will read again");
        Store.User ken = otherUser("Ken");
        // Six comments by another user are posted before any screen opens, so the page has more
        // than it shows.
        for (int i = 1; i <= 6; i++) call(tokenOf(ken), "POST", "articles/" + notebooks.id + "/comments", "message", "Tip " + i);

        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_public_button));
        waitForRequest("GET", "/public_subjects.json");
        waitUntil(() -> viewWithText(top.getWindow().getDecorView(), "Study Partner") != null);
        // Runs the main looper's clock on 200 ms, so rows and delayed posts due by then run before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The tap goes to the row that holds the label, not to the label's own text view.
        click((View) viewWithText(top.getWindow().getDecorView(), "Study Partner").getParent());
        waitForRequest("GET", "/article_subcategories.json");
        waitForText(top, "Study Tips");
        // The top menu's unread label is shown with a count of 2.
        assertTrue(texts(top).contains(app.getString(R.string.asahi_topmenu_noread, 2)));

        ListView subcategories = top.findViewById(R.id.article_subcategory_list);
        shadowOf(subcategories).performItemClick(0);
        ArticleListActivity list = nextStartedActivity(ArticleListActivity.class);
        waitForRequest("GET", "/articles.json");
        waitForText(list, "How to keep a notebook you will read again");
        assertTrue(texts(list).contains("vocabulary")); // the other is a quiz: its keyword stands for its title
        ListView articles = list.findViewById(R.id.article_list);
        // Position 1 is the notebook article; the assertions below depend on the list's seeded
        // order.
        shadowOf(articles).performItemClick(1);
        ArticleDetailActivity detail = nextStartedActivity(ArticleDetailActivity.class);
        waitForRequest("GET", "/articles/" + notebooks.id + "/comments");
        waitForText(detail, "How to keep a notebook you will read again");
        // Only the newest five of the six are shown, so "Tip 6" is on the page and "Tip 1" is not.
        waitForText(detail, "Tip 6"); // the newest five of six comments
        assertTrue(ReadService.isRead((int) notebooks.id));
        // The list screen is still alive under the article, so its adapter item turns read without
        // reloading.
        waitUntil(() -> ((Article) articles.getAdapter().getItem(1)).isRead());
        assertTrue(viewTexts(articles.getChildAt(1)).contains(app.getString(R.string.asahi_read_article)));

        comment(detail, "Very useful, thanks.");
        waitForRequest("POST", "/articles/" + notebooks.id + "/comments");
        // The six earlier comments hold indexes 0 to 5 of the store's list, so the new one is at
        // 6.
        assertEquals("Very useful, thanks.", server.store.articleComments.get(6).message);
        assertEquals(me.id, server.store.articleComments.get(6).userId);
        waitForText(detail, "Very useful, thanks.");
    }

    /**
     * Checks the banner intent's link, then follows it and two deep links through the dispatcher
     * to the matching article screens.
     */
    @Test
    public void theQuestionTabsArticleBannerAndDeepLinksOpenTheArticleScreens() throws Exception {
        Store.Article cells = seeded("Cells under the microscope: a first look");

        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_qa_button));
        waitForRequest("GET", "/qa_questions.json");
        ListView questions = top.findViewById(R.id.question_list);
        // The banner is a list header, so position 0 below is the banner, not a question.
        waitUntil(() -> questions.getHeaderViewsCount() > 0);
        shadowOf(questions).performItemClick(0);
        // getNextStartedActivity takes the intent off the queue; followLink then builds the
        // dispatcher with it directly.
        Intent banner = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("appservice://article/" + cells.id, banner.getDataString());

        ArticleDetailActivity detail = followLink(banner, ArticleDetailActivity.class);
        waitForRequest("GET", "/articles/" + cells.id);
        waitForText(detail, "Cells under the microscope: a first look");
        assertTrue(ReadService.isRead((int) cells.id));

        // the page for older systems, whose comments have their own screen
        server.clearRequests();
        // The request log was just cleared, so the GET awaited below must be this screen's own and
        // not the earlier one for the same path.
        ArticleDetailJBM2Activity old = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbelix://articlejbm2/" + cells.id)),
                ArticleDetailJBM2Activity.class);
        waitForRequest("GET", "/articles/" + cells.id);
        waitForText(old, "Cells under the microscope: a first look");
        click(old.findViewById(R.id.navigation_bar_right_button));
        ArticleCommentsActivity comments = nextStartedActivity(ArticleCommentsActivity.class);
        waitForRequest("GET", "/articles/" + cells.id + "/comments");
        comment(comments, "I drew an onion cell.");
        waitForRequest("POST", "/articles/" + cells.id + "/comments");
        // This article had no comments before, so the new one is the store's first.
        assertEquals("I drew an onion cell.", server.store.articleComments.get(0).message);
        waitForText(comments, "I drew an onion cell.");

        Store.ArticleSubcategory exams = server.store.articleSubcategories.stream()
                .filter(s -> s.name().equals("Exam News")).findFirst().get();
        ArticleListActivity list = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbelix://article_list/" + exams.id())),
                ArticleListActivity.class);
        waitForRequest("GET", "/articles.json");
        // The article list asks with the subcategory id taken from the link's last path segment.
        assertEquals(String.valueOf(exams.id()), server.lastRequest("GET", "/articles.json").param("subcategory_id"));
        waitForText(list, "What changes in next year's entrance exams");
    }

    /** What Android does with a VIEW intent for a deep link: the dispatcher that declares it passes it on. */
    private <T extends android.app.Activity> T followLink(Intent view, Class<T> target) {
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        // A null handler yields null instead of an exception, so a link the manifest does not
        // declare fails as an unequal assert.
        assertEquals(DeepLinkActivity.class.getName(), handler == null ? null : handler.activityInfo.name);
        DeepLinkActivity dispatcher = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        // The dispatcher finishes itself once it has started the target screen.
        assertTrue(dispatcher.isFinishing());
        return nextStartedActivity(target);
    }
}
