/*
 * Shows the notebooks related to the one whose ID arrives as an intent extra, one page at a time.
 * The loader fetches pages and reports start and finish through its callback, and the activity
 * turns those into footer state on the adapter. The adapter reports row taps, which open the
 * notebook viewer, and requests for more, which go back to the loader. The notebooks received so
 * far are saved in the instance state and handed back to both on recreation.
 */
package com.lorvinia.speedy.android.related_notebook;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.databinding.ActivityRelatedNotebookListBinding;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;

import java.util.ArrayList;
import java.util.List;

public class RelatedNotebookListActivity extends AppCompatActivity
        implements RelatedNotebookListLoader.Callback, RelatedNotebookListAdapter.EventListener {
    public static final String ARG_NOTEBOOK_ID = "notebook_id";
    private static final String NOTEBOOKS_KEY = "notebooks";
    private RelatedNotebookListAdapter mListAdapter;
    private RelatedNotebookListLoader mListLoader;
    private ActivityRelatedNotebookListBinding mBinding;
    /**
     * onStart runs each time the activity becomes visible, so this flag keeps the first request to
     * once per instance; after recreation it fetches the page after the restored rows.
     */
    private boolean mInitialLoadRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_related_notebook_list);
        setupListAdapter();
        setupListLoader();
        setupActionBar();
        // Restored before onStart asks for a page: the adapter and the loader both get the restored
        // list, so the next page's offset matches the rows already shown.
        ArrayList<RelatedNotebook> notebooks = savedInstanceState == null ? null
                : savedInstanceState.getParcelableArrayList(NOTEBOOKS_KEY);
        if (notebooks != null) {
            mListAdapter.setNotebooks(notebooks);
            mListLoader.setNotebooks(notebooks);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The loader's list holds every page received so far; it is copied into an ArrayList
        // because putParcelableArrayList takes that type.
        ArrayList notebooks = new ArrayList(mListLoader.getNotebooks());
        outState.putParcelableArrayList(NOTEBOOKS_KEY, notebooks);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mInitialLoadRequested) {
            mInitialLoadRequested = true;
            mListLoader.loadInBackground();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        // The up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            isHandled = true;
        }

        if (!isHandled) isHandled = super.onOptionsItemSelected(item);

        return isHandled;
    }

    private void setupActionBar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void setupListLoader() {
        // Without the extra the ID is 0.
        long notebookID = getIntent().getLongExtra(ARG_NOTEBOOK_ID, 0);
        mListLoader = new RelatedNotebookListLoader(this, notebookID, this);
    }

    private void setupListAdapter() {
        mListAdapter = new RelatedNotebookListAdapter(this, this);
        mBinding.recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void onStartLoading() {
        // The button is hidden while a page is in flight and the progress bar takes its place.
        mListAdapter.showReadMoreButton(false);
        mListAdapter.showProgressIndicator(true);
    }

    @Override
    public void onLoadFinished(List<RelatedNotebook> notebooks) {
        mListAdapter.showProgressIndicator(false);

        if (notebooks != null) {
            mListAdapter.addNotebooks(notebooks);
            // A full page means more notebooks may follow
            mListAdapter.showReadMoreButton(
                    notebooks.size() == RelatedNotebookListLoader.COUNT_PER_LOAD);
            // For example, a page of 20 keeps both the button and scrolling on, while a page of 7
            // turns both off and ends the list.
            mListAdapter.enableInfiniteScrolling(
                    notebooks.size() == RelatedNotebookListLoader.COUNT_PER_LOAD);
        } else {
            // A null list means the request failed: the button stays as a manual retry, and
            // infinite scrolling is turned off so binding the footer does not retry on its own.
            mListAdapter.showReadMoreButton(true);
            mListAdapter.enableInfiniteScrolling(false);
        }
    }

    @Override
    public void onSelectNotebook(long notebookID) {
        // Opens the viewer with the ID cast to int plus two fixed strings.
        NotebookViewerActivity.launchActivity(this, (int) notebookID, "おすすめノート", "pages");
    }

    @Override
    public void onReadMoreRequested() {
        // Drops requests while a page is in flight, such as the one posted when the footer is
        // bound during the first load.
        if (!mListLoader.isLoading()) {
            mListLoader.loadInBackground();
        }
    }
}
