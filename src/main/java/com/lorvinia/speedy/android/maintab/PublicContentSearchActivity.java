/*
 * Full-screen search for public notes that hosts a PublicTopSearchView and finishes when that view
 * closes. The launchActivity overloads pass an optional query as q, plus hot keywords and tags
 * from a Subject. onCreate binds the views, registers with the default EventBus and seeds the
 * search view from those extras. Later FetchHotkeyWordEvent and FetchTagsEvent posts replace the
 * keywords and tags, and onDestroy undoes the registration.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.FetchHotkeyWordEvent;
import com.lorvinia.speedy.android.event.FetchTagsEvent;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicTabPagerAdapter;
import com.lorvinia.speedy.android.search.PublicTopSearchView;
import com.lorvinia.speedy.android.search.SearchWay;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PublicContentSearchActivity extends AppCompatActivity
        implements PublicTopSearchView.SearchViewListener {

    public static final int FETCH_PER = 20;

    private String query;
    public EventBus eventBus = EventBus.getDefault();

    @Bind(R.id.search_view) public PublicTopSearchView searchView;

    public static void launchActivity(Context context) {
        Intent newIntent = new Intent(context, PublicContentSearchActivity.class);
        context.startActivity(newIntent);
    }

    public static void launchActivity(Context context, PublicTabPagerAdapter.Subject subject) {
        Intent newIntent = new Intent(context, PublicContentSearchActivity.class);
        // With a null subject no lists are added, and setUpSearchView then passes null keyword and
        // tag lists to the view.
        if(subject != null) {
            newIntent.putStringArrayListExtra("hot_keywords", subject.hotkeywords);
            newIntent.putStringArrayListExtra("tags", subject.tags);
        }
        context.startActivity(newIntent);
    }

    public static void launchActivity(Context context, String query, PublicTabPagerAdapter.Subject subject) {
        Intent newIntent = new Intent(context, PublicContentSearchActivity.class);
        newIntent.putExtra("q", query);
        if(subject != null) {
            newIntent.putStringArrayListExtra("hot_keywords", subject.hotkeywords);
            newIntent.putStringArrayListExtra("tags", subject.tags);
        }
        context.startActivity(newIntent);
    }

    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_public_content_search);
        // Binding must come before registering and setup, because the event handlers and
        // setUpSearchView both use searchView.
        ButterKnife.bind(this);
        eventBus.register(this);
        setUpSearchView();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void setUpSearchView() {
        List<String> hotkeywords = getIntent().getStringArrayListExtra("hot_keywords");
        List<String> tags = getIntent().getStringArrayListExtra("tags");

        searchView.updateHistory();
        searchView.openSearch();
        searchView.setHotkeyWords(hotkeywords);
        searchView.setTags(tags);
        query = getIntent().getStringExtra("q");
        // Only a non-empty q pre-fills the search view; otherwise it opens blank.
        if (!TextUtils.isEmpty(query)) {
            SearchWay searchWay = new SearchWay(2, query);
            searchView.setQuery(searchWay);
        }
        searchView.setSearchViewListener(this);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expects the clicked view's tag to be a SearchWay and feeds it to the search view
                // as the new query.
                SearchWay searchWay = (SearchWay) view.getTag();
                searchView.setQuery(searchWay);
            }
        });
    }

    public void onEvent(FetchHotkeyWordEvent event) {
        // A null list is ignored, so the keywords already shown stay in place.
        if(event.getHotkeyWords() != null) {
            searchView.setHotkeyWords(event.getHotkeyWords());
        }
    }

    public void onEvent(FetchTagsEvent event) {
        if(event.getTags() != null) {
            searchView.setTags(event.getTags());
        }
    }

    private void launchNotebookViewer(ContentJson contentJson) {
        NotebookViewerActivity.launchActivity(this, contentJson.getId(), "公開ノート検索結果", "pages");
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after finish so the closing screen has no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSearchViewOpened() {
    }

    @Override
    public void onSearchViewClosed() {
        // Closing the search view ends the whole screen.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs every time the window regains focus, showing the keyboard 10 ms later on the
            // calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchView.showEditKeyboard();
                }
            }, 10);
        }
    }
}
