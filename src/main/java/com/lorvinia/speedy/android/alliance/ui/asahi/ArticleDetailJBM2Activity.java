/*
 * Shows one article in a web-view header. The article is either passed in the intent by
 * launchActivity, or fetched by id when the screen is opened from a deep link. onCreate binds the
 * views and picks a path. After a fetch succeeds, the article is written back into the intent and
 * the same initialize runs as on the direct path. The intent's "article" extra is the shared state
 * that getArticle reads on every call. A progress overlay and a reload panel are toggled by the
 * fetch callbacks, by ClearWebViewClient's page events and by the reload button.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.lorvinia.speedy.android.alliance.service.ReadService;
import com.lorvinia.speedy.android.alliance.ui.AllianceWebViewHeader;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleUseCaseImpl;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.Images;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The {id} segment reaches the activity as the string extra "id", which getArticleIdFromDeeplink
 * parses.
 */
@DeepLink("lorbelix://articlejbm2/{id}")
public class ArticleDetailJBM2Activity extends BaseFragmentActivity implements OnChangedNavigationBarListener, RequestFetchArticleUseCase.RequestFetchArticleUseCaseListener, View.OnClickListener {


    /**
     * The article is stored under "article", the key that getArticle reads back with
     * getSerializableExtra.
     */
    public static void launchActivity(Activity parentActivity, Article article) {
        Intent newIntent = new Intent(parentActivity, ArticleDetailJBM2Activity.class);
        newIntent.putExtra("article", article);

        parentActivity.startActivity(newIntent);

    }

    @Bind(R.id.article_detail_navigation_bar)
    FlatNavigationBar flatNavigationBar;
    @Bind(R.id.article_web_view)
    AllianceWebViewHeader articleWebViewHeader;
    @Bind(R.id.loading_progress_layout)
    FrameLayout loadingProgressLayout;
    @Bind(R.id.reload_layout)
    RelativeLayout reloadLayout;
    @Bind(R.id.reload_button)
    Button reloadButton;


    /**
     * The default, process-wide bus; saveAsReadThisArticleIfNeeded posts each article's event to
     * it.
     */
    EventBus mEventBus = EventBus.getDefault();

    /**
     * Substrings that shouldOverrideUrlLoading looks for in a lowercased link to decide whether to
     * open it as an image.
     */
    private static final String PNG = ".png";
    private static final String JPG = ".jpg";
    private static final String JPEG = ".jpeg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail_jbm2);
        ButterKnife.bind(this);
        // The listener is set here as well as in initialize, because on the deep-link path
        // initialize has not run when a failed fetch shows the reload panel.
        reloadButton.setOnClickListener(this);
        initializeIfNeeded();
    }

    /**
     * A deep-link intent carries only an id, so the article is fetched first and initialize runs
     * later, from fetchArticleSuccess.
     */
    private void initializeIfNeeded() {
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            requestFetchArticle();
        } else {
            initialize();
        }
    }

    private void initialize() {
        Article article = getArticle();
        // Without an article nothing is set up, not even the navigation bar.
        if (article == null) {
            return;
        }

        // This runs on every initialize, including the one after a successful fetch, so each
        // opening marks the article read and counts a view.
        saveAsReadThisArticleIfNeeded();

        reloadButton.setOnClickListener(this);

        flatNavigationBar.setLeftButtonTitle("title:close");
        flatNavigationBar.setRightButtonImageDrawable(R.drawable.add_q);
        flatNavigationBar.showLeftButton();
        flatNavigationBar.showRightButton();
        flatNavigationBar.setOnChangedNavigationBarListener(this);
        // The client is installed before loadWebPage, so the first page's start, finish and error
        // events already drive the progress overlay and the reload panel.
        articleWebViewHeader.articleDetailWebView.setWebViewClient(new ClearWebViewClient());
        articleWebViewHeader.loadWebPage(article.getLoadContentURL(getApplicationContext()));
        articleWebViewHeader.changeArticleSourceColor(getResources().getColor(R.color.asahi_key_001));
        articleWebViewHeader.changeSubTitleColor(getResources().getColor(R.color.asahi_article_cell_001));
        // The source background colour comes from the subcategory id, so this assumes the article
        // has a subcategory.
        articleWebViewHeader.changeSourceBgColor(getResources().getColor(Article.getColorWithSubcategory(article.getSubCategory().getId())));
        articleWebViewHeader.assignData(getArticle(), getApplicationContext());
        // The comment section inside the header is hidden here; comments are reached through the
        // right navigation button instead.
        articleWebViewHeader.moreCommentsContainer.setVisibility(View.GONE);
        articleWebViewHeader.divideCommentTitle.setVisibility(View.GONE);

        setNavigationBarTitle();

    }

    /**
     * There are two cases. If this is a deep link whose fetch failed, there is still no article,
     * so the fetch is repeated. Otherwise, if both the article and the header exist, the article's
     * content URL is loaded again.
     */
    private void reload() {
        Article article = getArticle();
        if (article == null && getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            requestFetchArticle();
            return;
        }
        if (article == null || articleWebViewHeader == null) {
            return;
        }

        articleWebViewHeader.loadWebPage(article.getLoadContentURL(getApplicationContext()));
    }

    private void setNavigationBarTitle() {
        Article article = getArticle();
        // A fixed placeholder title is used when there is no article or the article has tags;
        // otherwise the article's own title is shown.
        if (article == null || article.hasTags()) {
            flatNavigationBar.setTitle("\u30FB\u30FB\u30FB\u30FB\u30FB\u30FB");
        } else {
            flatNavigationBar.setTitle(getArticle().getTitle());
        }

    }


    /**
     * 既読処理とカウントをインクリメント
     */
    public void saveAsReadThisArticleIfNeeded() {
        Article article = getArticle();
        if (article == null) {
            return;
        }
        // The read service is called only the first time; setRead(true) is applied to the article
        // object obtained here from the intent.
        if (!article.read) {
            ReadService.readAsync(article);
            article.setRead(true);
        }

        // The page-view count rises on every call, unlike the read flag, and the article's event
        // is posted to the bus for any subscribers.
        article.getCountData().incrementPv();
        mEventBus.post(article.getArticleEvnet());


    }

    /**
     * Passing this as the listener makes the result come back through fetchArticleSuccess or
     * fetchArticleFailed; the overlay shown here stays up until one of them, or the web client,
     * hides it.
     */
    private void requestFetchArticle() {
        showProgressWithWhite();

        int articleIdFromDeeplink = getArticleIdFromDeeplink();
        RequestFetchArticleUseCase requestFetchArticleUseCase = new RequestFetchArticleUseCaseImpl();
        requestFetchArticleUseCase.fetchArticle(getApplicationContext(), articleIdFromDeeplink, this);
    }

    /**
     * A missing or non-numeric "id" extra makes the parse throw (for example "abc" gives a
     * NumberFormatException). The exception is reported to Bugsnag, and 0 is returned and fetched.
     */
    private int getArticleIdFromDeeplink() {
        int articleId = 0;
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {

            Bundle bundle = getIntent().getExtras();
            try {
                articleId = Integer.parseInt(bundle.getString("id"));
            } catch (Exception e) {
                Bugsnag.notify(e);
            }
        }
        return articleId;
    }

    private void showProgressWithWhite() {
        // The overlay is recoloured and shown only when it is not already visible, so repeated
        // page starts do nothing extra.
        if (loadingProgressLayout.getVisibility() != View.VISIBLE) {
            loadingProgressLayout.setBackgroundColor(getResources().getColor(R.color.white_bg));
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        loadingProgressLayout.setVisibility(View.GONE);
    }

    private void setArticle(Article article) {
        // Writing the fetched article into the intent lets getArticle, reload and the web client
        // read it exactly as if it had been launched with one.
        getIntent().putExtra("article", article);
    }

    private Article getArticle() {
        // This returns null until an article was either passed in at launch or stored by
        // setArticle.
        return (Article) getIntent().getSerializableExtra("article");
    }

    private void showReload() {
        if (reloadLayout != null) {
            reloadLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideReload() {
        if (reloadLayout != null && reloadLayout.getVisibility() == View.VISIBLE) {
            reloadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The outcome depends on the error. With a null error or no HTTP response, code -101 goes to
     * CommonUtil and the reload panel appears. A 404 shows a toast and closes the screen without
     * the reload panel. Any other status, such as 500, is passed on as that status code.
     */
    @Override
    public void handleError(RetrofitError error) {
        int errCode = -101;
        boolean errFlg = true;
        if (error != null && error.getResponse() != null) {

            Response r = error.getResponse();
            switch (r.getStatus()) {

                case 404:
                    Toast.makeText(getApplicationContext(), getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
                    finish();
                    errFlg = false;
                    break;

                default:
                    errCode = error.getResponse().getStatus();
                    break;
            }


        }
        if (errFlg) {
            CommonUtil.errorAjaxClallback(errCode, "", getApplicationContext());
            this.showReload();
        }
    }

    private void showImageFromWeb(String url) {
        // The single URL is wrapped in a one-element Images list, which CommonUtil.showImage shows
        // inside article_detail_container.
        List<Images> webIamges = new ArrayList<Images>();
        Images img = new Images();
        img.setUrl(url);
        webIamges.add(img);
        CommonUtil.showImage(this, webIamges, R.id.article_detail_container);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // The comments screen is opened only once an article exists; before a deep-link fetch
        // succeeds, this does nothing.
        Article article = getArticle();
        if (article != null) {
            ArticleCommentsActivity.launchActivity(this, article);
        }
    }

    @Override
    public void fetchArticleSuccess(Article article) {
        this.setArticle(article);
        this.initialize();
    }

    @Override
    public void fetchArticleFailed(RetrofitError error) {
        // The overlay is hidden first, because handleError may either close the screen or show the
        // reload panel in its place.
        this.hideProgress();
        this.handleError(error);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.reload_button:
                // The reload panel is hidden and the overlay shown before reload, so the overlay
                // covers the new attempt, whether that is a refetch or a page load.
                this.hideReload();
                this.showProgressWithWhite();
                this.reload();
                break;
        }
    }

    /**
     * As an inner class it calls the activity's own progress, reload and image methods directly.
     */
    public class ClearWebViewClient extends WebViewClient {

        /**
         * This holds the last URL reported by onReceivedError. Starting that same URL skips both
         * the superclass call and the overlay, so the reload panel stays uncovered. The field is
         * never cleared, so the skip continues for later starts of that URL.
         */
        private String mFailingUrl;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            if (!TextUtils.equals(url, mFailingUrl)) {
                super.onPageStarted(view, url, favicon);
                showProgressWithWhite();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mFailingUrl = failingUrl;
            super.onReceivedError(view, errorCode, description, failingUrl);

            hideProgress();
            showReload();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.equals(getArticle().getLoadContentURL(getApplicationContext()))) {
                return false;
            } else {
                String cusUrl = url.toLowerCase();
                if ((cusUrl.indexOf(JPG) > 0) || (cusUrl.indexOf(PNG) > 0) || (cusUrl.indexOf(JPEG) > 0)) {
                    showImageFromWeb(url);
                }
                return true;
            }
        }

    }


}
