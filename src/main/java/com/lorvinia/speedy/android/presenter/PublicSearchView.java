/*
 * Drives the public notebook search screen, showing results in a RecyclerView backed by a
 * NotebooksAdapter and paging with an endless scroll listener. A first search clears the list,
 * shows the spinner and requests from the given offset; later pages load as scrolling nears the
 * end, using the count of loaded items as offset. Requests go through RequestSearchNotebooksImpl
 * with sort, country and language read from per-user key-value storage, and this object receives
 * the success or failure. The screen switches between the tab pager and the result list, and the
 * app bar can collapse only while the pager shows.
 */
package com.lorvinia.speedy.android.presenter;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.decoration.DividerItemDecoration;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.maintab.NotebooksAdapter;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.ui.EndlessScrollListener;
import com.lorvinia.speedy.android.usecase.RequestSearchNotebooks;
import com.lorvinia.speedy.android.usecase.RequestSearchNotebooksImpl;

import retrofit.RetrofitError;

public class PublicSearchView implements RequestSearchNotebooks.RequestSearchNotebooksUseCaseListener {

    /**
     * Page size sent as per; after one full page the next request starts at offset 20.
     */
    public final static int FETCH_PER = 20;

    @Bind(R.id.public_content_search_result) public RecyclerView publicContentReslutsView;
    @Bind(R.id.public_subject_tabs_container) public FrameLayout pagerSlidingTabStripContainer;
    @Bind(R.id.appbar_layout) public AppBarLayout appBarLayout;
    @Bind(R.id.public_pager) public ViewPager pager;
    @Bind(R.id.public_content_empty_title) public TextView publicContentEmptyTitle;
    @Bind(R.id.public_content_center_progress) public ProgressBar progressBar;

    private Context context;
    private NotebooksAdapter notebooksAdapter;
    private EndlessScrollListener endlessScrollListener;

    private String query;

    public PublicSearchView(Context context, View rootView) {
        this.context = context;
        // Must run before any bound field is used; it fills the @Bind fields through
        // PublicSearchView$$ViewBinder.
        ButterKnife.bind(this, rootView);
        // adapter
        notebooksAdapter = new NotebooksAdapter();
        publicContentReslutsView.setAdapter(notebooksAdapter);
        notebooksAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows carry their ContentJson as the view tag; taps on rows without one do
                // nothing.
                ContentJson contentJson = (ContentJson) v.getTag();
                if (contentJson != null) {
                    launchNotebookViewer(contentJson);
                }
            }
        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        publicContentReslutsView.setLayoutManager(linearLayoutManager);
        publicContentReslutsView.addItemDecoration(new DividerItemDecoration(this.context));

        // For endless scroll. The first page number is "1".
        endlessScrollListener = new EndlessScrollListener(1, (LinearLayoutManager) publicContentReslutsView.getLayoutManager()) {

            @Override
            public void onLoadMore(int page) {
                // The footer doubles as an in-flight flag: while it shows, further load-more
                // events are ignored until success or failure hides it.
                if(notebooksAdapter != null && !notebooksAdapter.isShowFooter()) {
                    notebooksAdapter.showFooter();
                    // The page argument is unused; the offset is the count of loaded items, so
                    // after 40 items the request asks for offset 40, per 20.
                    requestSearchNotebooks(getQuery(), notebooksAdapter.getRealItemCount());
                }
            }
        };
        publicContentReslutsView.addOnScrollListener(endlessScrollListener);
    }

    // Methods

    public void reuqestFirstSearcNotebooks(String query, int page) {
        // Order matters: hideSearchResultsArea shows the tab pager and showLoadingLayout then
        // hides it, leaving only the spinner; resetting the scroll listener restarts paging for
        // the new query.
        if (notebooksAdapter != null) {
            if (endlessScrollListener != null) {
                endlessScrollListener.reset();
            }
            notebooksAdapter.clear();
            hideSearchResultsArea();
            showLoadingLayout();
            requestSearchNotebooks(query, page);
        }
    }

    public void requestSearchNotebooks(String query, int page) {
        // Stored so load-more requests reuse the same query.
        setQuery(query);
        RequestSearchNotebooks requestSearchNotebooks = new RequestSearchNotebooksImpl();
        RequestSearchNotebooks.RequestSearchNotebooksParams params = new RequestSearchNotebooks.RequestSearchNotebooksParams();
        // The argument is sent as an item offset, not multiplied by FETCH_PER.
        params.offset = page;
        params.per = FETCH_PER;
        params.sortKey = getSortKey();
        setPublicSettingsToParams(params);
        // A null or empty query leaves params.query unset, so only the settings filters apply.
        if (!TextUtils.isEmpty(query)) {
            params.query = query;
        }
        requestSearchNotebooks.searchNotebooks(context, params, this);
    }

    public void showLoadingLayout() {
        pagerSlidingTabStripContainer.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoadingLayout() {
        progressBar.setVisibility(View.GONE);
    }

    public void showSearchResults() {
        publicContentReslutsView.setVisibility(View.VISIBLE);
        pagerSlidingTabStripContainer.setVisibility(View.GONE);
        // With the behavior removed the app bar stops reacting to list scrolls.
        setCollapseing(false);
    }

    public void hideSearchResultsArea() {
        hideLoadingLayout();
        publicContentEmptyTitle.setVisibility(View.GONE);
        publicContentReslutsView.setVisibility(View.GONE);
        pagerSlidingTabStripContainer.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        setCollapseing(true);
    }

    private String getSortKey() {
        ApiParam apiParam = ApiParam.getInstance(context);
        String sortKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_sort_key", "");
        // An empty stored value falls back to the settings screen's default sort key.
        if (sortKey == null || sortKey.length() <= 0) {
            sortKey = PublicSearchSettingsActivity.getDefaultSortKey();
        }
        return sortKey;
    }

    private void setPublicSettingsToParams(RequestSearchNotebooks.RequestSearchNotebooksParams params) {
        ApiParam apiParam = ApiParam.getInstance(context);

        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        // Without a saved country no country or language filter is sent, even if a language was
        // saved.
        if (countryKey == null || countryKey.length() <= 0) return;

        String languagesKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_languages_key", "");
        String gradeNumber = AppKeyValue.getUser(context, apiParam.userId, "search_content_grade_number", "");

        params.countryKey = countryKey;
        if (languagesKey != null && languagesKey.length() > 0) {
            params.languageKey = languagesKey;
        }
    }

    public boolean hasSearchResults() {
        // Based on the list's visibility, not on whether the adapter holds items.
        return publicContentReslutsView.getVisibility() == View.VISIBLE;
    }

    // Getter / Setter
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    private void launchNotebookViewer(ContentJson contentJson) {
        NotebookViewerActivity.launchActivity(context, contentJson.getId(), "公開ノート検索結果", "pages");
    }

    private void attachContents(ContentsJson contentsJson) {

        // A null response or resource list leaves the screen unchanged, spinner included.
        if (notebooksAdapter != null && contentsJson != null && contentsJson.getResources() != null) {

            notebooksAdapter.addContentsJson(contentsJson.getResources());

            // hasItems counts every loaded page, so an empty later page still keeps the list
            // shown.
            if (notebooksAdapter.hasItems()) {
                hideLoadingLayout();
                showSearchResults();
                publicContentEmptyTitle.setVisibility(View.GONE);
            } else {
                hideLoadingLayout();
                publicContentEmptyTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setCollapseing(boolean enableCollapseing) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (!enableCollapseing) {
            // null detaches the scroll behavior; otherwise a fresh AppBarLayout.Behavior lets the
            // bar collapse with scrolling again.
            params.setBehavior(null);
        } else {
            params.setBehavior(new AppBarLayout.Behavior());
        }
    }


    // RequestSearchNotebooksUseCaseListener
    @Override
    public void searchNotebooksSuccess(ContentsJson notebooks) {
        // Hiding the footer first lets onLoadMore request again.
        notebooksAdapter.hideFooter();
        attachContents(notebooks);
    }

    @Override
    public void searchNotebooksFail(RetrofitError error) {
        notebooksAdapter.hideFooter();
        // A failed first request falls back to the tab pager instead of keeping the spinner.
        if (progressBar.getVisibility() == View.VISIBLE) {
            hideSearchResultsArea();
        }
        handleError(error);
    }

    public void handleError(RetrofitError error) {
        if (context == null) return;
        // Value passed when there is no HTTP response; 404 is dropped silently and any other
        // status is passed on, so a 500 reaches errorAjaxClallback as 500.
        int statusCode = -101;
        boolean unKnownError = true;
        if (error != null && error.getResponse() != null) {
            switch (error.getResponse().getStatus()) {
                case 404:
                    unKnownError = false;
                    break;
                default:
                    statusCode = error.getResponse().getStatus();
                    break;
            }
        }

        if (unKnownError) {
            CommonUtil.errorAjaxClallback(statusCode, "", context);
        }
    }
}
