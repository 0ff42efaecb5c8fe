/*
 * Shows the notebooks of one unit as an endlessly scrolling list fetched from the server in pages
 * of 20, with pull-to-refresh, a sort menu and a full reload whenever a NotebookEditEvent is
 * posted. Every fetch goes through requestFetchNotebooks, which sends the unit id, the stored
 * country key, the current sort key and an offset. A generation counter is captured per request
 * and bumped on each full reload, so responses from an earlier generation are dropped. The sort
 * key lives in notebookSort, is restored before the first fetch and is saved when the user changes
 * it.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidquery.util.AQUtility;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.decoration.DividerItemDecoration;
import com.lorvinia.speedy.android.event.NotebookEditEvent;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.ui.EndlessScrollListener;
import com.lorvinia.speedy.android.ui.WrapContentLinearLayoutManager;
import com.lorvinia.speedy.android.usecase.RequestFetchNotebooksUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchNotebooksUseCaseImpl;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;

public class NotebookListActivity extends BaseFragmentActivity implements RequestFetchNotebooksUseCase.RequestFetchNotebooksUseCaseListener, OnChangedNavigationBarListener {
    /**
     * Extras read in onCreate; launchActivity sets both.
     */
    public static final String UNIT_ID_EXTRA = "unit_id_extra";
    public static final String UNIT_NAME_EXTRA = "unit_name_extra";

    EventBus eventbus;
    @Bind(R.id.notebook_list_header) FlatNavigationBar  flatNavigationBar;
    @Bind(R.id.notebooks_recycler_view) RecyclerView notebooksRecyclerView;
    NotebooksAdapter notebooksAdapter;

    @Bind(R.id.refresh) SwipeRefreshLayout refreshLayout;
    @Bind(R.id.center_progress) ProgressBar centerProgress;
    @Bind(R.id.empty_title) TextView emptyTitle;
    EndlessScrollListener endlessScrollListener;
    private int unitId;

    /**
     * Page size sent as per on every fetch.
     */
    public static final int FETCH_PER = 20;

    private String[] sortNames;

    /**
     * Bumped on each full reload; a response is handled only if it still matches the value
     * captured when its request started.
     */
    private int fetchGeneration;


    public static void launchActivity(Activity parentActivity, int unitId, String unitName) {
        Intent intentObject = new Intent(parentActivity, NotebookListActivity.class);
        intentObject.putExtra(UNIT_ID_EXTRA, unitId);
        intentObject.putExtra(UNIT_NAME_EXTRA, unitName);
        parentActivity.startActivity(intentObject);
    }

    /**
     * The bus is obtained at construction so register and unregister work on the same instance.
     */
    public NotebookListActivity() {
        eventbus = EventBus.getDefault();
    }


    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_notebook_list);
        // Binding must follow setContentView, since it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        eventbus.register(this);

        // A missing extra gives unit id 0, which is still sent with each request.
        this.unitId = getIntent().getIntExtra(UNIT_ID_EXTRA, 0);
        String unitName = getIntent().getStringExtra(UNIT_NAME_EXTRA);

        if(!TextUtils.isEmpty(unitName)) {
            flatNavigationBar.setTitle(unitName);
        }
        flatNavigationBar.setLeftButtonTitle("title:close");
        flatNavigationBar.showLeftButton();
        flatNavigationBar.setOnChangedNavigationBarListener(this);
        flatNavigationBar.setRightButtonImageDrawable(R.drawable.ic_public_settings_tab_white);
        flatNavigationBar.showRightButton();


        refreshLayout.setOnRefreshListener(this.onRefreshListener);

        notebooksAdapter = new NotebooksAdapter();
        notebooksRecyclerView.setAdapter(notebooksAdapter);
        // Each row carries its ContentJson as the view tag; a row without one ignores the tap.
        notebooksAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentJson contentJson = (ContentJson)v.getTag();
                if(contentJson != null) {
                    launchNotebookViewer(contentJson);
                }
            }
        });
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        notebooksRecyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(this);
        notebooksRecyclerView.addItemDecoration(decoration);

        endlessScrollListener = new EndlessScrollListener(1,
               (LinearLayoutManager) notebooksRecyclerView.getLayoutManager()
        ) {
            @Override
            public void onLoadMore(int page) {
                // The footer doubles as an in-flight flag: while it shows, further load-more calls
                // start no request, and the success and fail handlers hide it again.
                if(!notebooksAdapter.isShowFooter()) {
                    notebooksAdapter.showFooter();
                    // The offset is the number of real items already loaded, for example 40 after
                    // two full pages, so the next request asks for items 40 to 59.
                    requestFetchNotebooks(notebooksAdapter.getRealItemCount());
                }
            }
        };
        notebooksRecyclerView.addOnScrollListener(endlessScrollListener);

        //ソートオーダー用文字定義
        sortNames = new String[] {
                getString(R.string.public_search_settings_popup_sort_item_published_desc),
                getString(R.string.public_search_settings_popup_sort_item_pv_desc),
                getString(R.string.public_search_settings_popup_sort_item_like_desc)
        };
        //並び順の取得(復元)
        showLoadingIndicator();
        // The restored key must be set before the first fetch, since requestFetchNotebooks reads
        // the sort key from notebookSort.
        notebookSort.setSelectedSortKey(getSortOrderKey());
        //読み込み
        requestFetchNotebooks(0);
    }

    @Override
    public void onDestroy() {
        eventbus.unregister(this);
        super.onDestroy();
    }


    private void launchNotebookViewer(ContentJson contentJson) {
        // Opens the viewer for the tapped notebook with fixed label and mode arguments.
        NotebookViewerActivity.launchActivity(this,
                contentJson.getId(), "教科書", "pages");

    }

    /**
     * Request Fetch 制御
     */

    private void requestFetchNotebooks(int offset) {
        RequestFetchNotebooksUseCase requestFetchNotebooksUseCase = new RequestFetchNotebooksUseCaseImpl();
        RequestFetchNotebooksUseCase.RequestFetchNotebooksParams params = new RequestFetchNotebooksUseCase.RequestFetchNotebooksParams();

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        // The country key comes from the per-user store and defaults to an empty string.
        params.countryKey = AppKeyValue.getUser(getApplicationContext(),
                apiParam.userId, "search_content_country_key", "");

        params.offset = offset;
        params.per = FETCH_PER;
        params.unitId = unitId;
        params.sortKey = notebookSort.getSelectedSortKey();
        // Example: a request started at generation 2 is ignored if a refresh has bumped the
        // counter to 3 before it returns, so an old page never lands in the cleared list.
        final int generation = fetchGeneration;
        requestFetchNotebooksUseCase.fetchNotebooks(this,
                params, new RequestFetchNotebooksUseCase.RequestFetchNotebooksUseCaseListener() {
                    @Override
                    public void fetchNotebooksSuccess(ContentsJson notebooks) {
                        if(generation == fetchGeneration) {
                            NotebookListActivity.this.fetchNotebooksSuccess(notebooks);
                        }
                    }

                    @Override
                    public void fetchNotebooksFail(RetrofitError error) {
                        if(generation == fetchGeneration) {
                            NotebookListActivity.this.fetchNotebooksFail(error);
                        }
                    }
                });
    }

    /**
     * スクロールAdapterチェックUI表示
     */

    private void showLoadingIndicator() {
        centerProgress.setIndeterminate(true);
        centerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Adapterへの反映
     */
    private void attachContents(ContentsJson contentsJson) {
        // A null response or resource list leaves the adapter and the empty label as they were.
        if(notebooksAdapter == null ||
                contentsJson == null || contentsJson.getResources() == null) {
            return;
        }
        notebooksAdapter.addContentsJson(contentsJson.getResources());

        // The empty label shows only when the adapter reports zero items after the new page is
        // added.
        int count = notebooksAdapter.getItemCount();

        //contentが０件の場合
        emptyTitle.setVisibility( (count > 0)? View.GONE : View.VISIBLE);
    }


    /**
     * Clears both the swipe spinner and the centre progress bar, whichever of them started the
     * load.
     */
    private void stopRefresh() {
        if(refreshLayout != null &&
                refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        centerProgress.setVisibility(View.GONE);
        centerProgress.setIndeterminate(false);
    }

    /**
     * 他画面からのリクエスト
     */
    public void onEvent(NotebookEditEvent event) {
        // EventBus delivers NotebookEditEvent here while the activity is registered, between
        // onCreate and onDestroy.
        prepareRequestFetch();
    }

    private void prepareRequestFetch() {
        // The order matters: the generation bump discards late responses, the listener reset and
        // adapter clear restart paging, and then the first page is requested from offset 0.
        fetchGeneration++;
        endlessScrollListener.reset();
        notebooksAdapter.clear();
        showLoadingIndicator();
        requestFetchNotebooks(0);
    }

    /**
     * リフレッシュロード再読み込み制御
     */

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Runs the same reset as prepareRequestFetch but without the centre progress bar,
            // since the swipe spinner is already showing.
            if(refreshLayout.isRefreshing() && notebooksAdapter != null
                    && endlessScrollListener != null) {
                fetchGeneration++;
                endlessScrollListener.reset();
                notebooksAdapter.clear();
                requestFetchNotebooks(0);
            }
        }
    };


    /**
     * 通信からの例コールバック
     */

    @Override
    public void fetchNotebooksSuccess(ContentsJson notebooks) {
        stopRefresh();
        // Hiding the footer lets load-more request the next page again.
        notebooksAdapter.hideFooter();
        attachContents(notebooks);
    }

    @Override
    public void fetchNotebooksFail(RetrofitError error) {
        stopRefresh();
        notebooksAdapter.hideFooter();
        handleError(error);
    }


    /**
    * ソート
    */
    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // The menu labels in sortNames follow the same order as the keys in NotebookSort, which
        // maps a tapped row to a key by index.
        notebookSort.showSortMenu(this, sortNames);
    }

    /**
     * Looks up the textbook sort key first, then the general search sort key, and falls back to
     * the default when both are empty.
     */
    private String getSortOrderKey() {
        ApiParam apiParam = ApiParam.getInstance(AQUtility.getContext());
        //まずはnotebook
        String sortKey =  AppKeyValue.getUser(AQUtility.getContext(), apiParam.userId,"search_content_texbook_sort_key", "");
        //次に一般
        if(TextUtils.isEmpty(sortKey)) {
            sortKey = AppKeyValue.getUser(AQUtility.getContext(), apiParam.userId, "search_content_sort_key", "");
        }
        //デフォルト
        if(TextUtils.isEmpty(sortKey))  {
            sortKey = PublicSearchSettingsActivity.getDefaultSortKey();
        }

        return sortKey;
    }

    /**
     * Initialised at construction so onCreate can restore the sort key into it; a changed choice
     * triggers a full reload through prepareRequestFetch.
     */
    NotebookSort notebookSort = new NotebookSort() {
        @Override
        public void requestRefreshItems(String newSortKey) {
            prepareRequestFetch();
        }

        @Override
        public void saveCurrentSortKey(String newSortKey) {
            // Saves under the textbook key, the first one getSortOrderKey checks on the next
            // launch.
            AppKeyValue.setUser(NotebookListActivity.this, ApiParam.getInstance(NotebookListActivity.this).userId,
                    "search_content_texbook_sort_key", "", newSortKey);
        }
    };
}
