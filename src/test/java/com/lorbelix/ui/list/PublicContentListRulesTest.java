/*
 * Tests two other paths of PublicContentListActivity, opened the same way through createIntent.
 * One opens the related pro notebooks list and checks its title, its hidden sort spinner, its
 * single cell and that cell's "Pro" label. The other opens a profile id the store has no user for,
 * and checks that the reload view appears with the empty view hidden, and that the reload button
 * sends the same request again.
 */
package com.lorbelix.ui.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvinia.speedy.android.SignedInJobTest;
import com.velvevo.common.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Notebooks;
import stubserver.Store;

/** The newer public notebook list's other list and its error path. */
@Config(qualifiers = "w360dp-h1200dp")
public class PublicContentListRulesTest extends SignedInJobTest {

    private PublicContentListActivity open(PublicContentListActivity.Screen screen) {
        Intent intent = PublicContentListActivity.Companion.createIntent(app, screen);
        return Robolectric.buildActivity(PublicContentListActivity.class, intent).setup().get();
    }

    @Test
    public void relatedProNotebooksComeUnsortedWithTheirLabel() throws Exception {
        // Of the three notebooks, only Bob's "Algebra by Bob" is listed for the base notebook; the
        // base itself and Ann's other notebook are not.
        Store.User ann = otherUser("Ann"), bob = otherUser("Bob");
        Notebooks.Content base = publicNotebook(ann, "Algebra");
        publicNotebook(bob, "Algebra by Bob");
        publicNotebook(ann, "Ann's other");

        PublicContentListActivity screen = open(new PublicContentListActivity.Screen.RelatedProNotebooks((int) base.id));
        RecyclerView list = screen.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Pro notebooks", screen.getSupportActionBar().getTitle().toString());
        // This list hides the sort spinner.
        assertEquals(View.GONE, screen.findViewById(R.id.sort_spinner).getVisibility());
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Algebra by Bob", ((TextView) cell.findViewById(R.id.note_title)).getText().toString());
        // The cell's label is visible here and reads "Pro".
        assertEquals("Pro", ((TextView) cell.findViewById(R.id.label)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.label).getVisibility());
    }

    @Test
    public void aListThatCannotBeReadOffersToReadItAgain() {
        // No user has id 999999 in the store, so loading the list fails.
        PublicContentListActivity screen = open(new PublicContentListActivity.Screen.Profile(999999));
        View reload = screen.findViewById(R.id.reload_layout);
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        // A failed load shows the reload view, not the empty-list view.
        assertEquals(View.GONE, screen.findViewById(R.id.empty).getVisibility());

        screen.findViewById(R.id.reload_btn).performClick();
        // Two requests to the same path show that the reload button sent the request again.
        waitUntil(() -> server.requests().stream().filter(r -> r.path().endsWith("/users/999999/public_contents.json")).count() == 2);
    }
}
