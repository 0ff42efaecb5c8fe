package com.lorvinia.speedy.android.notebook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.AppTest;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.TopActivity;

import stubserver.Notebooks;
import stubserver.Store;

/**
 * The notebook jobs' common ground: a device signed in as {@link #me} (the session as ApiParam.execSignIn keeps
 * it), notebooks and users put into the server's store the way its endpoints would, and the way into My notebooks.
 */
public abstract class NotebookAppTest extends AppTest {
    protected Store.User me;
    protected Context app;

    /**
     * Like AppTest.waitUntil, but the device's clock moves on as real time does, so delayed work (image loaders'
     * batches, a tap that waits for a double tap, a list's delayed scroll listener) comes due meanwhile.
     */
    protected static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    protected void waitForRequest(String method, String pathEnd) {
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(pathEnd)));
        quiet(150);
    }

    /** Signs this device in as a new user who finished the first-run setup. */
    protected Store.User signIn(String name) {
        app = RuntimeEnvironment.getApplication();
        me = user(name);
        String token = server.store.openSession(me);
        AppKeyValue.setCommon(app, "user_id", String.valueOf(me.id));
        AppKeyValue.setCommon(app, "auth_token", token);
        AppKeyValue.setCommon(app, "user_login", "");
        AppKeyValue.setUser(app, String.valueOf(me.id), "search_content_country_key", "", "US");
        AppKeyValue.setUser(app, String.valueOf(me.id), "search_content_grade_number", "", "1");
        // the walk-through and what's new were seen on an earlier start
        CommonUtil.getSharedPreferences(app).edit().putBoolean("hint_first_introduction_shown", true)
                .putString("whats_new_version", "").commit();
        return me;
    }

    protected Store.User user(String name) {
        synchronized (server.store) {
            Store.User u = server.store.newUser();
            u.name = name;
            u.uiid = server.store.newUiid();
            u.countryKey = "US";
            return u;
        }
    }

    /** A notebook of {@code author} with {@code pages} processed pages, as POST contents and page uploads leave it. */
    protected Notebooks.Content notebook(Store.User author, String name, boolean isPublic, int pages) {
        synchronized (server.store) {
            Store s = server.store;
            Notebooks.Content c = new Notebooks.Content();
            c.id = s.nextId();
            c.authorId = author.id;
            c.name = name;
            c.isPublic = isPublic;
            c.createdAt = Store.now();
            c.updatedAt = c.createdAt;
            if (isPublic) {
                c.publishedAt = c.createdAt;
                c.countryKey = "US";
                c.languageKey = "en";
                c.gradeNumber = 1;
                c.subjectNumber = 1;
            }
            s.contents.put(c.id, c);
            for (int i = 0; i < pages; i++) {
                addPage(c, 0xFF000000 | (0x203040 * (i + 1)));
            }
            return c;
        }
    }

    protected Notebooks.Comment comment(Notebooks.Content c, Store.User u, String message) {
        synchronized (server.store) {
            Notebooks.Comment m = new Notebooks.Comment();
            m.id = server.store.nextId();
            m.contentId = c.id;
            m.userId = u.id;
            m.message = message;
            m.createdAt = Store.now();
            server.store.comments.put(m.id, m);
            return m;
        }
    }

    protected Notebooks.Page addPage(Notebooks.Content c, int rgb) {
        synchronized (server.store) {
            Store s = server.store;
            Notebooks.ContentFile f = new Notebooks.ContentFile();
            f.id = s.nextId();
            f.name = "page-" + f.id + ".jpg";
            f.width = 600;
            f.height = 800;
            f.path = s.putUpload("/uploads/content_page/" + c.id + "/" + f.id + ".png", png(f.width, f.height, rgb), "image/png", f.name);
            s.putUpload("/uploads/content_page/" + c.id + "/thumb_" + f.id + ".png", png(f.width, f.height, rgb), "image/png", "thumb_" + f.name);
            f.uploaderId = c.authorId;
            c.files.add(f);
            Notebooks.Page p = new Notebooks.Page();
            p.id = s.nextId();
            p.contentId = c.id;
            p.fileId = f.id;
            p.fileName = f.name;
            p.path = f.path;
            p.width = f.width;
            p.height = f.height;
            f.pageId = p.id;
            c.pages.add(p);
            return p;
        }
    }

    /** A picture in the phone's storage, as the system picker hands it over. */
    protected android.net.Uri photo(String name, int width, int height, int rgb) {
        java.io.File file = new java.io.File(app.getCacheDir(), name);
        try {
            java.nio.file.Files.write(file.toPath(), png(width, height, rgb));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return android.net.Uri.fromFile(file);
    }

    protected static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The program's main screen with the "My notebooks" tab open and its list loaded. */
    protected TopActivity openMyNotebooks() {
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitForRequest("GET", "/timelines.json");
        top.findViewById(R.id.main_footer_content_button).performClick();
        waitForRequest("GET", "/contents.json");
        return top;
    }

    /** Taps the row of My notebooks that shows {@code name} and opens the viewer the app starts. */
    protected NotebookViewerActivity openFromMyNotebooks(TopActivity top, String name) {
        PullToRefreshListView list = top.findViewById(R.id.content_private_personal_list);
        ListView lv = list.getRefreshableView();
        waitUntil(() -> rowShowing(lv, name) >= 0);
        int position = rowShowing(lv, name);
        lv.performItemClick(lv.getChildAt(position - lv.getFirstVisiblePosition()), position, lv.getItemIdAtPosition(position));
        NotebookViewerActivity viewer = nextStartedActivity(NotebookViewerActivity.class);
        waitUntilShown(viewer);
        return viewer;
    }

    /** The viewer as the app's lists (timeline, public tab, profiles) start it from the main screen. */
    protected NotebookViewerActivity openViewer(long contentId, String tab) {
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitForRequest("GET", "/timelines.json");
        dropStartedActivities();
        NotebookViewerActivity.launchActivity(top, (int) contentId, "test", tab);
        NotebookViewerActivity viewer = nextStartedActivity(NotebookViewerActivity.class);
        waitUntilShown(viewer);
        return viewer;
    }

    /** Until the viewer shows the notebook it loaded (its cover is the pager's first page). */
    protected static void waitUntilShown(NotebookViewerActivity viewer) {
        androidx.viewpager.widget.ViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
    }

    /** The list position of the first row that shows the text, or -1. */
    protected static int rowShowing(ListView lv, String text) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 4000);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (viewTexts(lv.getChildAt(i)).contains(text)) {
                return lv.getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    /** The next service of this class the app started (others, such as push registration, are passed over). */
    protected static Intent nextStartedService(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    /** Activities the app started meanwhile, dropped (e.g. the walk-through of a first start). */
    protected static void dropStartedActivities() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
