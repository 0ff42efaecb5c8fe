/*
 * Shows a paged list of articles for one subcategory, fetched 20 at a time and appended to an
 * ArticleAdapter. onCreate binds the views, then initialize sets up the navigation bar, adapter
 * and listeners and starts the first fetch at offset 0. Each fetch goes through the fetch-articles
 * use case, which reports back to fetchArticlesSuccess or fetchArticlesFailed on this activity.
 * The subcategory comes from a serialized extra set by launchActivity or, when that is absent,
 * from the deep link id. Reaching the last item asks for the next page, starting at the current
 * item count, and updated articles from the default EventBus replace their copies in place.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.event.ArticleEvent;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticlesUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticlesUseCaseImpl;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ArticleSubcategory;
import com.lorvinia.speedy.android.model.Articles;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.RetrofitError;

/**
 * 記事リストを表示させるための Activity.
 */
@DeepLink("lorbelix://article_list/{id}")
public class ArticleListActivity extends BaseFragmentActivity implements OnChangedNavigationBarListener,
        RequestFetchArticlesUseCase.RequestFetchArticlesUseCaseListener,
        View.OnClickListener,
        LastItemNotifiedListView.OnRetryButtonListener,
        LastItemNotifiedListView.OnLastItemVisibleListener{
    /**
     * Intent extra key under which launchActivity stores the subcategory and getArticleSubCategory
     * reads it back.
     */
    public static String ARTICLE_SUBCATEGORY = "article_subcategory";

    @Bind(R.id.article_list_navigation_bar)
    FlatNavigationBar flatNavigationBar;

    @Bind(R.id.article_list)
    LastItemNotifiedListView articleList;

    @Bind(R.id.loading_progress_layout)
    FrameLayout loadingProgressLayout;

    @Bind(R.id.reload_layout)
    RelativeLayout reloadLayout;

    @Bind(R.id.reload_button)
    Button reloadButton;

    @Bind(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initialize and used by every fetch callback; its item count doubles as the offset
     * of the next page in onLastItemVisible.
     */
    private ArticleAdapter articleAdapter;

    /**
     * Process-wide default bus; it is registered in onCreate and unregistered in onDestroy, so
     * onEvent stops firing once the activity is destroyed.
     */
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * The subcategory goes in as a Serializable extra, because getArticleSubCategory reads it back
     * with getSerializableExtra and casts it.
     */
    public static void launchActivity(Activity targetActivity, ArticleSubcategory articleSubcategory) {
        Intent intent = new Intent(targetActivity, ArticleListActivity.class);
        intent.putExtra(ARTICLE_SUBCATEGORY, articleSubcategory);
        targetActivity.startActivity(intent);
    }

    /**
     * Swipe refresh empties the list and reloads from offset 0; it is ignored until initialize has
     * created the adapter.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (refreshLayout.isRefreshing() && articleAdapter != null) {
                articleAdapter.clear();
                // The list's own progress is disabled, and requestFetchArticles(true) skips the
                // full-screen progress, so only the swipe spinner shows during a refresh.
                articleList.setDisableShowProgress(true);
                requestFetchArticles(true);
            }
        }
    };

    /**
     * Appends a page to the end of the list; it does nothing before the adapter exists.
     */
    public void addArticles(List<Article> articles) {
        if (articleAdapter != null) {
            articleAdapter.addAll(articles);
        }
    }

    /**
     * DeepLink から呼び出された場合の SubCategoryId
     */
    public int getSubCategoryIdFromDeeplink() {
        // Stays 0 when the intent is not a deep link or the id cannot be read; createParams treats
        // 0 as having no subcategory.
        int extractVal = 0;

        boolean isDeeplink = getIntent().getBooleanExtra("is_deep_link_flag", false);
        if(isDeeplink) {
            Bundle bundle = getIntent().getExtras();
            try{
                // A missing bundle, a missing id or non-numeric text all throw here; the exception
                // is reported to Bugsnag and 0 is returned instead of crashing.
                extractVal  = Integer.parseInt(bundle.getString("id"));
            }catch(Exception e) {
                Bugsnag.notify(e);
            }
        }

        return extractVal;
    }

    @Override
    public void onCreate(Bundle savedStateInstnace) {
        super.onCreate(savedStateInstnace);
        setContentView(R.layout.activity_article_list);
        // Binding must come before initialize, which uses the bound views straight away.
        ButterKnife.bind(this);
        initialize();

        eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);

        super.onDestroy();
    }

    /**
     * The title falls back to a string resource when there is no subcategory extra, as when the
     * screen is opened from a deep link.
     */
    private void initialize() {
        ArticleSubcategory articleSubcategory = getArticleSubCategory();
        if (articleSubcategory != null) {
            flatNavigationBar.setTitle(articleSubcategory.getName());
        } else {
            flatNavigationBar.setTitle(getResources().getString(R.string.asahi_article_list_default_title));
        }
        flatNavigationBar.setOnChangedNavigationBarListener(this);
        flatNavigationBar.setLeftButtonTitle("title:close");
        flatNavigationBar.showLeftButton();

        articleAdapter = new ArticleAdapter(getApplicationContext(), R.layout.asahi_article_cell);
        refreshLayout.setOnRefreshListener(onRefreshListener);

        articleList.setAdapter(articleAdapter);
        articleList.setOnRetryButtonListener(this);
        articleList.setOnLastItemVisibleListener(this);
        setUpListViewEventListener();

        reloadButton.setOnClickListener(this);
        // The first page load shows the full-screen progress layout.
        requestFetchArticles(false);
    }

    private ArticleSubcategory getArticleSubCategory() {
        return (ArticleSubcategory)getIntent().getSerializableExtra(ARTICLE_SUBCATEGORY);
    }

    private void setUpListViewEventListener() {
        articleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on an empty list are ignored. Otherwise the click is dropped when
                // position equals the count or position - 1 is at or past it, and the item is then
                // read at position itself. With 20 items, position 20 returns early and position
                // 19 opens item 19.
                if (articleAdapter.getCount() == 0) {
                    return;
                } else {
                    int itemPosition = position - 1;
                    if (itemPosition >= articleAdapter.getCount() || position == articleAdapter.getCount()) return;
                    Article article = articleAdapter.getItem(position);
                    if (CommonUtil.isUnderJBM2()) {
                        launchArticleDetailUnderJBM2(article);
                    } else {
                        launchArticleDetailActivity(article);
                    }
                }
            }
        });
    }

    /**
     * Called from both fetch callbacks, whatever started the fetch, so it only turns off a spinner
     * that is actually showing.
     */
    private void stopRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void showProgress() {
        loadingProgressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        loadingProgressLayout.setVisibility(View.GONE);
    }

    private void showReload() {
        if (reloadLayout != null) reloadLayout.setVisibility(View.VISIBLE);
    }

    private void hideReload() {
        if (reloadLayout != null && reloadLayout.getVisibility() == View.VISIBLE) {
            reloadLayout.setVisibility(View.GONE);
        }
    }

    private void launchArticleDetailUnderJBM2(Article article) {
        if (article != null) {
            ArticleDetailJBM2Activity.launchActivity(this, article);
        }
    }

    private void launchArticleDetailActivity(Article article) {
        if (article != null) {
            ArticleDetailActivity.launchActivity(this, article);
        }
    }

    /**
     * A refresh skips the full-screen progress because the swipe spinner is already visible. This
     * always asks for the first page. A new use case is made for each request, and this activity
     * serves as both the context and the result listener.
     */
    private void requestFetchArticles(boolean isRefesh) {
        if (!isRefesh) {
            showProgress();
        }
        RequestFetchArticlesUseCase requestFetchArticlesUsecase = new RequestFetchArticlesUseCaseImpl();
        requestFetchArticlesUsecase.fetchArticles(this, createParams(0), this);
    }

    /**
     * Fetches the page that starts at the given offset without showing any progress layout.
     */
    private void requestFetchArticlesWithPosition(int position) {
        RequestFetchArticlesUseCase requestFetchArticlesUsecase = new RequestFetchArticlesUseCaseImpl();
        requestFetchArticlesUsecase.fetchArticles(this, createParams(position), this);
    }

    /**
     * Builds the request for one page: category 1, 20 items from the given offset. The subcategory
     * id comes from the extra when present, otherwise from the deep link. A deep-link result of 0,
     * which includes a failed parse, leaves subCategoryId unset.
     */
    private RequestFetchArticlesUseCase.FetchArticleParams createParams(int position) {
        RequestFetchArticlesUseCase.FetchArticleParams params = new RequestFetchArticlesUseCase.FetchArticleParams();
        ArticleSubcategory articleSubcategory = getArticleSubCategory();
        params.categoryId = 1;
        params.offSet = position;
        params.per = 20;
        if (articleSubcategory != null) {
            params.subCategoryId = articleSubcategory.getId();
        }else {
            int subCategoryId = getSubCategoryIdFromDeeplink();
            if(subCategoryId > 0) {
                params.subCategoryId = subCategoryId;
            }
        }

        return params;
    }

    /**
     * Backs the list's retry button. It refetches from offset 0 with the full-screen progress but,
     * unlike refresh and reload, does not clear the adapter first.
     */
    private void retryFetch() {
        if (articleList != null && articleAdapter != null) {
            requestFetchArticles(false);
        }
    }

    /**
     * A 404 means the article is unavailable: a toast shows, the activity finishes and no reload
     * is offered. Any other HTTP status is passed to CommonUtil.errorAjaxClallback as the message
     * code, followed by the reload layout. When there is no error or no response, such as a
     * network failure, the fixed default code is passed instead.
     */
    @Override
    public void handleError(RetrofitError error) {
        boolean showError = true;
        int errorMessage = -101;

        if(error != null && error.getResponse() != null ) {
            int status = error.getResponse().getStatus();
            switch (status) {
                case 404:
                    Toast.makeText(getApplicationContext(), getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
                    finish();
                    showError = false;
                    break;
                default:
                    errorMessage = error.getResponse().getStatus();
                    break;
            }
        }

        if (showError) {
            CommonUtil.errorAjaxClallback(errorMessage, "",getApplicationContext());
            showReload();
        }
    }

    /**
     * 更新された記事のイベントを一覧に反映させる。
     */
    public void onEvent(ArticleEvent event) {
        Article retreivedArticle = event.getArticle();
        if(articleAdapter != null && retreivedArticle != null) {

            // Finds the first article with the same id and swaps the new copy in at the same
            // index, so its row keeps its place. An id that is not in the list changes nothing
            // except the redraw below.
            for( int i = 0; i < articleAdapter.getCount(); i++) {
                Article targe = articleAdapter.getItem(i);
                if(retreivedArticle.getId() == targe.getId()) {
                  articleAdapter.remove(targe);
                  articleAdapter.insert(retreivedArticle, i);
                  break;
                }
            }

            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * initialize sets the left button up as a close button, so it just finishes the activity.
     */
    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {

    }

    /**
     * Ends whichever progress indicator the fetch used, then appends the page; a null response or
     * null article list leaves the list unchanged.
     */
    @Override
    public void fetchArticlesSuccess(Articles articles) {
        stopRefresh();
        hideProgress();
        if (articles != null && articles.getArticles() != null) {
            addArticles(articles.getArticles());
        }
    }

    /**
     * Progress is cleared first so that no spinner stays visible, whether handleError shows the
     * reload layout or finishes the activity.
     */
    @Override
    public void fetchArticlesFailed(RetrofitError error) {
        stopRefresh();
        hideProgress();
        handleError(error);
    }

    /**
     * The reload button is the only view registered with this listener. It hides the reload
     * layout, empties the list and loads the first page again with full-screen progress.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reload_button:
                hideReload();
                if (articleAdapter != null) articleAdapter.clear();
                requestFetchArticles(false);
                break;
        }
    }

    @Override
    public void executeRetryAction() {
        retryFetch();
    }

    /**
     * The next page starts at the current count: with 20 articles shown, the request asks for 20
     * more from offset 20.
     */
    @Override
    public void onLastItemVisible() {
        if (articleAdapter != null) {
            int position = articleAdapter.getCount();
            requestFetchArticlesWithPosition(position);
        }
    }
}
