/*
 * Checks follow relationships and profile screens against the stub server: following back a
 * follower from the followers list and unfollowing from their profile, following back from the
 * timeline's new-followers summary, a profile's links to the user's public notebooks, tags and
 * shared notebooks, and my own profile offering editing. Other users, their follows and their
 * notebooks are set up in the store or through server calls with their tokens before the top
 * screen starts. Each test then taps through the screens and checks both the UI and the store.
 * listOf reaches the inner ListView of the list screens, and tapMoreRowOfSection finds a section's
 * "more" row by the content type of a named row.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.data.SimpleContent;
import com.lorvinia.speedy.android.maintab.FriendsActivity;
import com.lorvinia.speedy.android.maintab.ProfileActivity;
import com.lorvinia.speedy.android.maintab.ProfileFormActivity;
import com.lorvinia.speedy.android.maintab.PublicContentListActivity;
import com.lorvinia.speedy.android.maintab.SearchPublicActivity;
import com.lorvinia.speedy.android.maintab.ShareContentListActivity;
import com.lorvinia.speedy.android.maintab.SummaryRelationshipsActivity;
import com.lorvinia.speedy.android.maintab.TagListActivity;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Notebooks;
import stubserver.Store;

/** A user's profile and their notebooks; follow and unfollow, follows and followers. */
public class ProfileJobTest extends SignedInJobTest {

    private static ListView listOf(Activity a) {
        // The list screens share one layout id, whose PullToRefreshListView wraps the real list.
        // getRefreshableView returns that inner ListView, which receives the item clicks and holds
        // the row views.
        return ((PullToRefreshListView) a.findViewById(R.id.simple_list_activity_list)).getRefreshableView();
    }

    /** Taps the "more" row that ends the profile section holding the first row whose name starts with {@code rowName}. */
    private static void tapMoreRowOfSection(ListView list, String rowName) {
        // The adapter is walked in order. The first SimpleContent whose name starts with rowName
        // fixes the section type, and the first item from there on with that type and moreLinkCell
        // set is clicked. For example, "Algebra 1" with type 3 followed by a more row of type 3
        // clicks that more row. Items that are not SimpleContent are skipped, and a missing more
        // row throws AssertionError.
        ListAdapter a = list.getAdapter();
        Integer type = null;
        for (int i = 0; i < a.getCount(); i++) {
            if (a.getItem(i) instanceof SimpleContent c) {
                if (type == null && c.name != null && c.name.startsWith(rowName)) type = c.type;
                if (type != null && c.type == type && c.moreLinkCell) {
                    shadowOf(list).performItemClick(i);
                    return;
                }
            }
        }
        throw new AssertionError("no more row in the section of " + rowName);
    }

    @Test
    public void aFollowerFollowedBackFromTheFollowersListThenUnfollowedOnTheProfile() throws Exception {
        Store.User alice = otherUser("Alice");
        // Alice follows me before the app starts, so she appears among my followers on my page.
        call(tokenOf(alice), "POST", "users/" + me.id + "/follow");

        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_user_button));
        waitForRequest("GET", "/my_profile_top.json");
        waitForText(top, "Alice");
        click(top.findViewById(R.id.my_profile_followers_more_link));
        FriendsActivity followers = nextStartedActivity(FriendsActivity.class);
        waitForRequest("GET", "/users/" + me.id + "/followers.json");
        ListView list = listOf(followers);
        waitForText(followers, "Alice");

        // Row index 1 is Alice's row, both for this child view and for the item click below.
        click(list.getChildAt(1).findViewById(R.id.follow_button_follow));
        waitForRequest("POST", "/users/" + alice.id + "/follow.json");
        assertTrue(server.store.isFollowing(me, alice));
        // After the follow back, her row shows the followee status text.
        waitForText(followers, app.getString(R.string.profile_followee_status_label_text));

        shadowOf(list).performItemClick(1);
        ProfileActivity profile = nextStartedActivity(ProfileActivity.class);
        waitForRequest("GET", "/users/" + alice.id + ".json");
        // As we now follow each other, the profile shows the mutual-unfollow label.
        waitForText(profile, app.getString(R.string.profile_popup_unfollow_f4f_button_label));
        View unfollow = profile.findViewById(R.id.profile_popup_follow_button).findViewById(R.id.follow_button_unfollow);
        // unfollowing asks first: cancelled, nothing changes
        click(unfollow);
        // Cancelling sends no DELETE, and the follow stays in the store.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(server.lastRequest("DELETE", "/users/" + alice.id + "/follow.json"));
        assertTrue(server.store.isFollowing(me, alice));
        click(unfollow);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation text is the unfollow format string filled in with "Alice".
        assertTrue(viewTexts(confirm.getWindow().getDecorView()).contains(
                app.getString(R.string.friends_confirm_unfollow_f4f, "Alice")));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForRequest("DELETE", "/users/" + alice.id + "/follow.json");
        assertFalse(server.store.isFollowing(me, alice));
        // After the DELETE, Alice still follows me, and the profile shows the text for that state.
        waitForText(profile, app.getString(R.string.profile_popup_following_from));
    }

    @Test
    public void newFollowersSummedUpOnTheTimelineAreListedAndFollowedBack() throws Exception {
        Store.User bob = otherUser("Bob");
        Store.User carol = otherUser("Carol");
        call(tokenOf(bob), "POST", "users/" + me.id + "/follow");
        call(tokenOf(carol), "POST", "users/" + me.id + "/follow");

        TopActivity top = startTop();
        // The read-more link exists only once the timeline's relationship summary has loaded, so
        // the wait is on the view itself.
        waitUntil(() -> top.findViewById(R.id.timeline_summary_relationships_read_more) != null);
        click(top.findViewById(R.id.timeline_summary_relationships_read_more));
        SummaryRelationshipsActivity summary = nextStartedActivity(SummaryRelationshipsActivity.class);
        waitForRequest("GET", "/summary_relationships.json");
        waitForText(summary, "Bob followed you.");
        waitForText(summary, "Carol followed you.");

        ListView list = listOf(summary);
        // Row 2 is followed back. Which of Bob and Carol it holds is not fixed here, so the single
        // followee is read from the store and used to check the profile opened from the same row.
        click(list.getChildAt(2).findViewById(R.id.follow_button_follow));
        waitForRequest("POST", "/follow.json");
        assertEquals(1, server.store.followees(me).size());
        Store.User followedBack = server.store.followees(me).get(0);
        shadowOf(list).performItemClick(2);
        Intent profile = shadowOf(app).getNextStartedActivity();
        // The default of -1 makes a missing user_id extra fail the comparison.
        assertEquals(followedBack.id, profile.getIntExtra("user_id", -1));
    }

    @Test
    public void aProfileOpensTheUsersPublicSharedAndTaggedNotebooks() throws Exception {
        Store.User alice = otherUser("Alice");
        // Each pass adds a public notebook with its own tag, and a second notebook that is shared
        // with friends, has me as a member and is not public, giving six of each.
        for (int i = 1; i <= 6; i++) {
            publicNotebook(alice, "Algebra " + i, "tag" + i);
            Notebooks.Content group = publicNotebook(alice, "Group notes " + i);
            group.isPublic = false;
            group.friendShare = true;
            group.memberIds.add(me.id);
        }
        call(tokenOf(alice), "POST", "users/" + me.id + "/follow");

        // my page lists my followers; hers opens her profile
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_user_button));
        waitForRequest("GET", "/my_profile_top.json");
        ViewGroup followers = top.findViewById(R.id.my_profile_followers_container);
        // My only follower is Alice, so the container holds exactly one child, which opens her
        // profile.
        waitUntil(() -> followers.getChildCount() == 1);
        click(followers.getChildAt(0));
        ProfileActivity profile = nextStartedActivity(ProfileActivity.class);
        waitForRequest("GET", "/users/" + alice.id + ".json");
        waitForText(profile, "Alice");
        ListView list = profile.findViewById(R.id.profile_activity_listview);

        tapMoreRowOfSection(list, "Algebra");
        PublicContentListActivity published = nextStartedActivity(PublicContentListActivity.class);
        waitForRequest("GET", "/users/" + alice.id + "/public_contents.json");
        // The adapter count is checked as the six public notebooks plus two other items.
        waitUntil(() -> listOf(published).getAdapter().getCount() - 2 == 6);

        // "tag" matches the first row of the tag section, for example "tag1", so the section's
        // more row is tapped.
        tapMoreRowOfSection(list, "tag");
        TagListActivity tags = nextStartedActivity(TagListActivity.class);
        waitForRequest("GET", "/users/" + alice.id + "/tags.json");
        waitForText(tags, "tag1");
        shadowOf(listOf(tags)).performItemClick(1);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchPublicActivity.class.getName(), search.getComponent().getClassName());
        // Item 1 opens a public search seeded with a tag; which tag it is is not fixed, so only
        // the prefix is checked.
        assertTrue(search.getStringExtra("first_query").startsWith("tag"));

        // The same profile list is used again, because tapping its rows never replaced it.
        tapMoreRowOfSection(list, "Group notes");
        ShareContentListActivity shared = nextStartedActivity(ShareContentListActivity.class);
        waitForRequest("GET", "/users/" + alice.id + "/share_contents.json");
        waitUntil(() -> listOf(shared).getAdapter().getCount() - 2 == 6);
        assertTrue(texts(shared).stream().anyMatch(t -> t.startsWith("Group notes")));
    }

    @Test
    public void myOwnProfileOffersEditingInsteadOfFollowing() throws Exception {
        // My own question is posted with my token, so the Q&A list holds a row whose author is me.
        call(myToken, "POST", "qa_questions", "content", "What is a prime number?", "country_key", "US", "language_key", "en",
                "grade_number", "8", "subject_number", "2");
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_qa_button));
        waitForRequest("GET", "/qa_questions.json");
        ListView questions = top.findViewById(R.id.question_list);
        // This waits for at least one real row beyond the header and footer views; the first real
        // row sits at the position equal to the header count.
        waitUntil(() -> questions.getAdapter().getCount() > questions.getHeaderViewsCount() + questions.getFooterViewsCount());
        shadowOf(questions).performItemClick(questions.getHeaderViewsCount());
        QuestionDetailActivity question = nextStartedActivity(QuestionDetailActivity.class);
        click(question.findViewById(R.id.question_author_name));

        ProfileActivity mine = nextStartedActivity(ProfileActivity.class);
        waitForRequest("GET", "/users/" + me.id + ".json");
        waitForText(mine, "Me");
        // On my own profile the edit button is visible, while the follow and share buttons are
        // gone.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.profile_edit_button).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.profile_popup_follow_button).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.profile_popup_share_content_button).getVisibility());
        click(mine.findViewById(R.id.profile_edit_button));
        assertEquals(ProfileFormActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
