/*
 * Drives the notebook sharing flows against the stub server. It covers sending a share link to
 * another app, sharing with friends from the notebook's friend screen, and sharing one of the
 * user's notebooks with a friend from that friend's profile. The other app is a fake activity
 * registered in Robolectric's package manager, so the app's share popup has an entry to offer.
 * `shareFromCover` and `pickApp` reach that popup's app grid. `waitForStarted` then picks the
 * matching `ACTION_SEND` intent out of the started-activity queue.
 */
package com.lorvinia.speedy.android.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;

import org.junit.Test;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.maintab.ProfileActivity;
import com.lorvinia.speedy.android.notebook.view.NotebookFirstView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;
import com.lorvinia.speedy.android.notebookfriend.NotebookFriendsActivity;

import stubserver.Notebooks;
import stubserver.Store;

/** Share a notebook: with friends (group), through another app, its public address, with one friend from a profile. */
public class NotebookSharingJobsTest extends NotebookAppTest {

    private static final String CHAT_APP = "org.example.chat";

    /** Another app on the phone that takes shared text (ACTION_SEND text/plain). */
    private void installChatApp() {
        ComponentName share = new ComponentName(CHAT_APP, CHAT_APP + ".ShareActivity");
        // The activity is exported and labelled "Chat" so it shows as a named choice. The filter
        // below makes it answer `ACTION_SEND` with `text/plain`, which the share popup looks for.
        ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        activity.exported = true;
        activity.applicationInfo.nonLocalizedLabel = "Chat";
        activity.applicationInfo.name = CHAT_APP + ".ChatApplication";
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // `addDataType` declares a checked exception. It is turned into a test failure rather
            // than declared on every caller.
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /** The share popup the cover's share button opens; waits for its list of apps. */
    private PopupWindow shareFromCover(NotebookViewerActivity viewer) {
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);
        pager.getPrimaryView().findViewById(R.id.share_content_button).performClick();
        PopupWindow popup = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        GridView apps = popup.getContentView().findViewById(R.id.share_app_list);
        // The app list fills in after the popup opens, so the wait lasts until at least one app is
        // offered.
        waitUntil(() -> apps.getAdapter().getCount() > 0);
        return popup;
    }

    private static void pickApp(PopupWindow popup, String name) {
        GridView apps = popup.getContentView().findViewById(R.id.share_app_list);
        // Lays out the grid so its cells exist as child views. Only cells that fit in 480×800 are
        // searched.
        apps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 480, 800);
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (viewTexts(apps.getChildAt(i)).contains(name)) {
                apps.performItemClick(apps.getChildAt(i), i, apps.getAdapter().getItemId(i));
                return;
            }
        }
        // Fails the test when no visible cell shows the name.
        throw new AssertionError(name + " is not offered");
    }

    @Test
    public void myNotebookIsSharedWithAFriendAndItsGroupLinkGoesToAnotherApp() {
        signIn("Mia");
        Store.User ken = user("Ken");
        // Ken follows the user, so he is listed in the notebook's friend screen.
        server.store.follow(ken, me);
        installChatApp();
        Notebooks.Content c = notebook(me, "Team notes", false, 1);
        NotebookViewerActivity viewer = openFromMyNotebooks(openMyNotebooks(), "Team notes");

        PopupWindow popup = shareFromCover(viewer);
        pickApp(popup, "Chat");
        waitForRequest("GET", "/contents/" + c.id + "/share_url.json");
        // Sending the link waits for the share URL from the server first. The text carries
        // `/share/` with the notebook's token, and the subject carries its name.
        Intent sent = waitForStarted(viewer, Intent.ACTION_SEND);
        assertEquals(new ComponentName(CHAT_APP, CHAT_APP + ".ShareActivity"), sent.getComponent());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "/share/" + c.shareToken));
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT).contains("Team notes"));

        popup = shareFromCover(viewer);
        // The popup is opened again, because choosing an app closed the first one.
        popup.getContentView().findViewById(R.id.myself_share_wp).performClick();
        NotebookFriendsActivity friends = nextStartedActivity(NotebookFriendsActivity.class);
        waitForRequest("GET", "/contents/" + c.id + "/friends.json");
        ListView list = friends.findViewById(R.id.notebook_friend_list);
        waitUntil(() -> friends.findViewById(R.id.notebook_friends_friend_switch) != null);
        ((Switch) friends.findViewById(R.id.notebook_friends_friend_switch)).setChecked(true);
        waitUntil(() -> rowShowing(list, "Ken") >= 0);
        int row = rowShowing(list, "Ken");
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
        friends.findViewById(R.id.navigation_bar_right_text_button).performClick();
        waitForRequest("PUT", "/contents/" + c.id + "/share_permissions.json");
        waitUntil(friends::isFinishing);
        assertTrue(c.friendShare);
        assertEquals(java.util.Set.of(ken.id), c.memberIds);
        assertTrue(server.store.activities.stream().anyMatch(a -> a.recipients.contains(ken.id) && a.contextId == c.id));
        // Saving records an activity addressed to Ken and a push of type "NSD" for him that names
        // the notebook.
        assertTrue(server.store.pushes.stream().anyMatch(p -> p.userId() == ken.id && p.ptype().equals("NSD") && p.oid().equals("" + c.id)));
    }

    @Test
    public void someoneElsesPublicNotebookIsSharedByItsPublicAddress() {
        signIn("Mia");
        installChatApp();
        Notebooks.Content c = notebook(user("Ken"), "Physics formulas", true, 1);
        NotebookViewerActivity viewer = openViewer(c.id, "pages");
        PopupWindow popup = shareFromCover(viewer);
        // For someone else's notebook the share-with-friends entry is hidden. Only sharing through
        // apps remains.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.myself_share_wp).getVisibility());
        pickApp(popup, "Chat");
        Intent sent = waitForStarted(viewer, Intent.ACTION_SEND);
        // A public notebook of another user is shared by its `/pn/` address with its id, not by a
        // share token.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "/pn/" + c.id));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Physics formulas"));
    }

    @Test
    public void oneOfMyNotebooksIsSharedWithAFriendFromTheirProfile() {
        signIn("Mia");
        Store.User ken = user("Ken");
        server.store.follow(me, ken);
        server.store.follow(ken, me);
        Notebooks.Content kens = notebook(ken, "Physics formulas", true, 1);
        Notebooks.Content mine = notebook(me, "My summary", false, 1);
        NotebookViewerActivity viewer = openViewer(kens.id, "pages");
        StickersImageViewPager pager = viewer.findViewById(R.id.notebook_viewer_pager);
        waitUntil(() -> pager.getPrimaryView() instanceof NotebookFirstView);
        pager.getPrimaryView().findViewById(R.id.content_author_area).performClick();
        ProfileActivity profile = nextStartedActivity(ProfileActivity.class);
        waitForRequest("GET", "/users/" + ken.id + ".json");
        View share = profile.findViewById(R.id.profile_popup_share_content_button);
        waitUntil(share::isShown);
        share.performClick();
        // The share button lists the user's own notebooks, requested with `content_type=mine`.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("/contents.json") && "mine".equals(r.param("content_type"))));
        PopupWindow popup = shadowOf(profile.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.content_select_popup_listview);
        waitUntil(() -> rowShowing(list, "My summary") >= 0);
        int row = rowShowing(list, "My summary");
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
        // a second tap while the share is still on its way shares nothing more
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
        waitForRequest("POST", "/contents/" + mine.id + "/share.json");
        // The second tap lands while the first share is still in flight; exactly one POST reaches
        // the server.
        assertEquals(1, server.requests().stream().filter(r -> r.method().equals("POST") && r.path().endsWith("/contents/" + mine.id + "/share.json")).count());
        assertTrue(mine.friendShare);
        assertTrue(mine.memberIds.contains(ken.id));
        // Once shared, the row is disabled in the list, and Ken's profile shows the notebook
        // exactly once.
        waitUntil(() -> !list.getAdapter().isEnabled(rowShowing(list, "My summary")));
        ListView shared = profile.findViewById(R.id.profile_activity_listview);
        waitUntil(() -> rowShowing(shared, "My summary") >= 0);
        assertEquals(1, viewTexts(shared).stream().filter("My summary"::equals).count());
    }

    /** The next activity the app started with this action (skipping others). */
    private static Intent waitForStarted(android.app.Activity from, String action) {
        // The waiting lambda cannot assign a local variable, so the found intent is kept in an
        // `AtomicReference`.
        java.util.concurrent.atomic.AtomicReference<Intent> found = new java.util.concurrent.atomic.AtomicReference<>();
        waitUntil(() -> {
            Intent i;
            // Drains the whole started-activity queue on each poll and keeps the last intent with
            // the given action. Other intents taken from the queue are discarded.
            while ((i = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }
}
