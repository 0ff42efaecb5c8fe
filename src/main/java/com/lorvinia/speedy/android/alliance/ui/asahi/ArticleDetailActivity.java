/*
 * Shows one article as a web page header above a list of its comments, with a reply form as the
 * list footer for posting text and picked images. The article travels in the launch Intent's
 * "article" extra. When the boolean "is_deep_link_flag" extra is set, the article is first fetched
 * by id and stored back into the Intent. Only then does initialize build the header, adapter and
 * footer and start the first comment fetch. Use case callbacks on this activity drive the
 * progress, reload and error views, and older comment pages are prepended on request. Changes to
 * the article's read state, view count and comment count are posted on the default EventBus.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleCommentsUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleCommentsUseCaseImpl;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleUseCaseImpl;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ArticleComment;
import com.lorvinia.speedy.android.model.ArticleComments;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.usecase.RequestPostCommentToArticleUseCase;
import com.lorvinia.speedy.android.usecase.RequestPostCommentToArticleUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageFetcher;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The {id} placeholder is read back as the string extra "id", next to the boolean
 * "is_deep_link_flag" that initializeIfNeeded checks.
 */
@DeepLink("lorbelix://article/{id}")
public class ArticleDetailActivity extends BaseFragmentActivity implements OnChangedNavigationBarListener ,
        ImageFetcher.ImageFetcherListener ,
        View.OnClickListener ,
        RequestPostCommentToArticleUseCase.RequestPostCommentToArticleUseCaseListener ,
        TextWatcher , RequestFetchArticleCommentsUseCase.RequestFetchArticleCommentsUseCaseListener ,
        RequestFetchArticleUseCase.RequestFetchArticleUseCaseListener {

    /**
     * Holds the images attached to the reply. It is created in initialize, so it stays null until
     * an article is present.
     */
    private ImageFetcher imageFetcher;

    /**
     * Request codes that onActivityResult matches to hand camera and album results to the image
     * fetcher.
     */
    private static final int REQUEST_CAMERA_FOR_QUESTION = 0 ;
    private static final int REQUEST_PICK_FROM_ALBUM = 1 ;

    /**
     * Suffixes searched for in a tapped link's lowercased URL to decide that it points at an
     * image.
     */
    private static final String PNG = ".png" ;
    private static final String JPEG = ".jpeg" ;
    private static final String JPG = ".jpg" ;

    /**
     * Number of comments shown per page. Fetches ask for one more than this so addArticleComments
     * can tell whether older comments exist.
     */
    public static final int MAX_PAGE = 5 ;

    public static void launchActivity(Activity context, String articleType)
    {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * getArticle reads this extra back with getSerializableExtra, and initialize sets up nothing
     * without it.
     */
    public static void launchActivity(Activity context, Article article)
    {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    /**
     * Set once the user asks for older comments. From then on addArticleComments restores the
     * scroll position after prepending; nothing sets it back to false.
     */
    private boolean moreCommentsFlag;

    @Bind(R.id.article_detail_navigation_bar) FlatNavigationBar flatNavigationBar;
    @Bind(R.id.article_comment_list_wrapper) LinearLayout articleCommentListWrapper;
    @Bind(R.id.article_comment_list) LastItemNotifiedListView articleCommentListView;

    @Bind(R.id.loading_progress_layout) FrameLayout loadingProgressLayout;
    @Bind(R.id.reload_layout) RelativeLayout reloadLayout;
    @Bind(R.id.reload_button) Button reloadButton;

    /**
     * When true, finish asks for confirmation first. It is set when the reply text becomes
     * non-empty and cleared after a successful post.
     */
    private boolean isNeedCloseConfirmDialog;


    LinearLayout commentFooterLayout ;
    EditText editText ;
    Button buttonForComment ;
    ImageButton pickupPictButtonForReply ;
    View replyAreaDiviedr ;
    /**
     * Null until initialize runs with an article; requestFetchArticleComments and reload check for
     * that.
     */
    private CommentAdapetr commentAdapetr;
    AllianceWebViewHeader allianceWebViewHeader ;

    /**
     * Process-wide bus that receives the updated article after read, view and comment changes.
     */
    EventBus mEventBus = EventBus.getDefault() ;

    ///
    /// View Life Cycle
    ///

    @Override
    public void onCreate(Bundle savedStateInstnace )
    {
        // ButterKnife.bind must follow setContentView so the bound ids exist. The reload listener
        // is attached here because reload must work even when no article could be set up.
        super.onCreate(savedStateInstnace);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        reloadButton.setOnClickListener(this);
        initializeIfNeeded();
    }

    private void initializeIfNeeded() {

        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            // deeplink で起動したときには、article information がないので一度フェッチしてくる
            requestFetchArticle();
        } else {
            // deeplink ではないので通常の流れ
            initialize();
        }
    }

    /**
     * Fetches the article whose id is given by the deep link.
     */
    private void requestFetchArticle() {

        // The white background covers the empty screen during the fetch. fetchArticleSuccess then
        // leads to initialize, and fetchArticleFailed to handleError.
        showProgressWithWhite();

        // An id of 0 is still sent when the extra is missing or not a number.
        int articleId = getArticleIdFromDeeplink() ;
        RequestFetchArticleUseCase requestFetchArticleUseCase = new RequestFetchArticleUseCaseImpl() ;
        requestFetchArticleUseCase.fetchArticle(getApplicationContext(), articleId, this);

    }

    /**
     * @return the article id of the deep link, or 0 if it is missing or invalid
     */
    private int getArticleIdFromDeeplink() {

        int articleId = 0 ;
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            Bundle bundle = getIntent().getExtras();
            try {
                // A missing bundle or id, or a non-numeric id, throws here. The error is reported
                // to Bugsnag and 0 is returned.
                articleId = Integer.parseInt(bundle.getString("id"));
            } catch (Exception e) {
                Bugsnag.notify(e);
            }
        }
        return articleId;

    }

    private void setArticle(Article article)
    {
        // Stores the fetched article in the Intent so that getArticle and later reloads find it as
        // if it had been passed at launch.
        getIntent().putExtra("article", article) ;
    }

    private Article getArticle()
    {
        // Returns null when the extra is absent.
        Serializable article = (Serializable)getIntent().getSerializableExtra("article") ;
        return (Article)article ;
    }

    private void initialize()
    {

        Article article = getArticle();
        // Without an article nothing is set up. The adapter, header and footer views stay null,
        // and comment fetches return early (reload refetches the article on a deep link).
        if (article != null) {

            // Runs before the views are built, so the read mark and view count change once for
            // each call of initialize.
            saveAsReadThisArticleIfNeeded();

            flatNavigationBar.setLeftButtonTitle("title:close");
            flatNavigationBar.showLeftButton();
            flatNavigationBar.setOnChangedNavigationBarListener(this);


            commentAdapetr = new CommentAdapetr(getApplicationContext(), R.layout.asahi_article_comment_cell) ;

            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext()) ;
            // Inflated without a parent and then added as the list header, so the article page
            // scrolls together with the comments.
            allianceWebViewHeader = (AllianceWebViewHeader) layoutInflater.inflate(R.layout.asahi_webview_header, null);
            // JavaScript stays off for the article page.
            allianceWebViewHeader.articleDetailWebView.getSettings().setJavaScriptEnabled(false);

            // You will handle each client with your custom client.
            // Otherwise client handle will be system handle
            allianceWebViewHeader.articleDetailWebView.setWebViewClient(new ClearWebViewClient());

            // The header is added before setAdapter, the order older ListView versions require for
            // header views.
            articleCommentListView.addHeaderView(allianceWebViewHeader) ;
            allianceWebViewHeader.loadWebPage(article.getLoadContentURL(getApplicationContext()));
            allianceWebViewHeader.moreComments.setOnClickListener(this);
            allianceWebViewHeader.changeArticleSourceColor(getSubcategoryColor());
            allianceWebViewHeader.changeSubTitleColor(getResources().getColor(R.color.asahi_article_cell_001));
            // The source background colour is chosen from the article's subcategory id.
            allianceWebViewHeader.changeSourceBgColor(getResources().getColor(Article.getColorWithSubcategory(article.getSubCategory().getId())));
            articleCommentListView.setAdapter(commentAdapetr);

            ////////////////
            // Setting up footer
            ////////////////

            LinearLayout commentArea = (LinearLayout) layoutInflater.inflate(R.layout.qa_reply_area, null);
            // The text watcher drives the submit button state and the close confirmation flag.
            editText = (EditText) commentArea.findViewById(R.id.reply_input);
            editText.addTextChangedListener(this);
            replyAreaDiviedr = commentArea.findViewById(R.id.reply_area_divider);
            pickupPictButtonForReply = (ImageButton) commentArea.findViewById(R.id.pickup_pict_button_for_reply);
            pickupPictButtonForReply.setOnClickListener(this);
            buttonForComment = (Button) commentArea.findViewById(R.id.button_for_reply);
            buttonForComment.setOnClickListener(this);
            commentFooterLayout = (LinearLayout) commentArea.findViewById(R.id.reply_footer);


            articleCommentListView.addFooterView(commentArea);


            // Tied to the pick button and the "article_images" key. requestPostArticleComment and
            // postCommentToArticleSuccess use that key to read the attached images back.
            imageFetcher = new ImageFetcher(this, pickupPictButtonForReply, "article_images");
            imageFetcher.imageFetcherListener = this;

            setUpListViewEventListener();

            ////////////////
            // Request API
            ////////////////

            requestFetchArticleComments(true);
            // Fills the header from the article. updateCommentDataOfArticle calls this again after
            // a post to refresh the counts.
            allianceWebViewHeader.assignData(getArticle(), getApplicationContext());

            setNavigationBarTitle();

            reloadButton.setOnClickListener(this);

            // The submit button starts disabled and grey unless the field already holds text.
            enableSubmitButtonIfNeed();
        }

    }

    private void reload() {

        Article article = getArticle();
        // A deep link launch whose article fetch failed has no article yet, so reload repeats that
        // fetch instead.
        if (article == null && getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            requestFetchArticle();
            return;
        }
        // Without the header, initialize has not run and there is nothing to reload.
        if(article == null || allianceWebViewHeader==null) return;
        allianceWebViewHeader.loadWebPage(article.getLoadContentURL(getApplicationContext()));
        // Comments are refetched only if none were loaded, so an existing list is not filled
        // twice.
        if (!commentAdapetr.hasComments()) requestFetchArticleComments(true);
    }

    private void setNavigationBarTitle()
    {
        Article article = getArticle();
        // Articles that have tags get a placeholder title instead of their own.
        if(article != null && !article.hasTags())
        {
            flatNavigationBar.setTitle(getArticle().getTitle()) ;
        }
        else
        {
            flatNavigationBar.setTitle("\u30fb\u30fb\u30fb\u30fb\u30fb\u30fb") ;
        }
    }

    private int getSubcategoryColor() {
        return getResources().getColor(R.color.asahi_key_001) ;
    }

    /**
     * With initialFetchFlag true, both ids stay 0. With false and a non-empty adapter, the id of
     * the adapter's first item is sent as oldestCommentId. The call does nothing before initialize
     * has created the adapter.
     */
    public void requestFetchArticleComments(boolean initialFetchFlag)
    {
        if(commentAdapetr!=null) {
            int latestCommentId = 0;
            int oldestCommentId = 0;
            if (initialFetchFlag == false) {
                if (commentAdapetr.hasComments()) {
                    oldestCommentId = commentAdapetr.firstComment().getId();
                }
            }
            Article article = getArticle();
            if (article == null) {
                hideProgressingAndKeyboard();
                return;
            }
            else {
                // Asks for MAX_PAGE + 1 = 6 comments. The results arrive in
                // fetchArticleCommentsSuccess or fetchArticleCommentsFailed.
                RequestFetchArticleCommentsUseCase requestFetchArticleCommentsUseCase = new RequestFetchArticleCommentsUseCaseImpl() ;
                // The extra item tells addArticleComments that older
                // comments remain.
                requestFetchArticleCommentsUseCase.fetchArticleComments(this, article.getId(), latestCommentId, oldestCommentId, MAX_PAGE + 1, this);
            }
        }
    }

    public void requestPostArticleComment() {

        // Any exception while building or sending the request is reported and the progress view
        // hidden. Otherwise the outcome arrives in postCommentToArticleSuccess or
        // postCommentToArticleFailed.
        try {
            showProgressWithoutBackground();
            Article article = getArticle();
            if (article == null) {
                hideProgressingAndKeyboard();
                return ;
            }
            else {
                // Initialize some parameter
                CommentRequestBuilder.CommentRequestComposer commentRequestComposer = CommentRequestBuilder.with(getApplicationContext());
                commentRequestComposer.setFixedRequestParameter();
                commentRequestComposer.setMessageParameter(editText.getText().toString());
                // Attaches the images kept under "article_images" to the request.
                commentRequestComposer.setImageFetcher(imageFetcher, "article_images");

                RequestPostCommentToArticleUseCase requestPostCommentToArticleUseCase = new RequestPostCommentToArticleUseCaseImpl() ;
                requestPostCommentToArticleUseCase.postCommentToArticle(getApplicationContext(), article.getId(), commentRequestComposer.params(), this);
            }
        } catch (Exception e)
        {
            Bugsnag.notify(e);
            hideProgress();
        }
    }

    public void hideProgressingAndKeyboard()
    {
        hideProgress();
        hideKeyboard();
    }

    /**
     * An unread article is marked read only once, but every call increments the page view count
     * and posts the article event.
     */
    public void saveAsReadThisArticleIfNeeded() {

        Article article = getArticle();
        if(article != null)
        {
            if(article.read == false)
            {
                // 既読フラグがない場合は既読フラグを立てる
                ReadService.readAsync(article);
                article.setRead(true) ;
            }

            article.getCountData().incrementPv();
            // 更新した記事を EventBus で通知する
            mEventBus.post(article.getArticleEvnet());
        }
    }

    private void setUpListViewEventListener()
    {
        articleCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // header を除外する
                if(position != 0 && commentAdapetr.getCount() != 0 && ((position - 1) < commentAdapetr.getCount()))
                {
                    // List position 0 is the header, so position 1 maps to adapter item 0.
                    // Positions past the adapter's count, such as the footer, were filtered out
                    // above.
                    ArticleComment articleComment = commentAdapetr.getItem(position-1);
                    // The id tested is that of the row view the list reports; other ids do
                    // nothing.
                    int buttonId = view.getId() ;
                    switch(buttonId)
                    {
                        case R.id.comment_author_thumbnail:
                        case R.id.comment_author_name:
                            launchProfileWithArticleComment(articleComment);
                            break;
                        case R.id.comment_tumbnail:
                            // 画像をタップした場合は画像を表示する
                            showImageFromComment(articleComment);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Takes up to MAX_PAGE + 1 comments, reverses them in place, drops the extra one when present
     * and prepends the rest through insertItems. It then updates the more-comments row and the
     * divider.
     */
    private void addArticleComments(List<ArticleComment> articleComments)
    {
        if(commentAdapetr!=null && articleComments!=null && articleComments.size() > 0)
        {
            int fetchedCommentsTotalNumber = articleComments.size();

            Collections.reverse(articleComments);

            // Computed before the insert: the first visible position plus the number of rows about
            // to be added. That number is size - 1 when the extra item will be dropped. For
            // example, first visible 2 with 6 fetched gives 2 + 5 = 7, and 4 fetched gives 6.
            int iteraterValue = articleCommentListView.getFirstVisiblePosition()
                    + (fetchedCommentsTotalNumber >= MAX_PAGE + 1 ? articleComments.size()-1 : articleComments.size() );
            // Takes the visible child just past the header children and keeps its top offset, or 0
            // when there is no such child. The restored row then lands at the same height.
            View v = articleCommentListView.getChildAt(articleCommentListView.getHeaderViewsCount());
            int top = (v == null) ? 0 : v.getTop();

            // After the reversal, index MAX_PAGE is the sixth element, which was first in the
            // server's list.
            if (fetchedCommentsTotalNumber >= MAX_PAGE + 1) {
                articleComments.remove(MAX_PAGE);
            }

            commentAdapetr.insertItems(articleComments);
            commentAdapetr.notifyDataSetChanged();

            // Only pages loaded through the more-comments button restore the scroll; the initial
            // load leaves the list where it is.
            if (moreCommentsFlag == true) {
                setSelectionFromTop(articleCommentListView, iteraterValue, top);
            }

            handleToShowWithMoreCommentsContainer(fetchedCommentsTotalNumber);

            replyAreaDiviedr.setVisibility(commentAdapetr.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
        else
        {
            // A null or empty page hides the more-comments row and the divider.
            allianceWebViewHeader.moreCommentsContainer.setVisibility(View.GONE) ;
            replyAreaDiviedr.setVisibility(View.GONE) ;
        }
    }



    /**
     * The row shows when the adapter holds at least 5 comments. A fetch of fewer than MAX_PAGE + 1
     * = 6 means no older page, and that hides the row regardless. For example, 12 shown after a
     * fetch of 6 leaves it visible, while 12 shown after a fetch of 3 hides it.
     */
    private void handleToShowWithMoreCommentsContainer(int fetchedCommentsTotalNumber) {

        if(commentAdapetr.getCount() >= 5)
        {
            allianceWebViewHeader.moreCommentsContainer.setVisibility(View.VISIBLE) ;
        }
        else
        {
            allianceWebViewHeader.moreCommentsContainer.setVisibility(View.GONE) ;
        }

        if(fetchedCommentsTotalNumber < MAX_PAGE + 1)
        {
            allianceWebViewHeader.moreCommentsContainer.setVisibility(View.GONE) ;
        }
    }

    protected void needCloseConfirmDialog(boolean need)
    {
        isNeedCloseConfirmDialog = need;
    }

    ///
    /// Flow State
    ///

    private void showProgressWithoutBackground()
    {
        // A transparent background keeps the screen visible under the spinner during actions on a
        // page that is already shown.
        if(loadingProgressLayout != null)
        {
            loadingProgressLayout.setBackgroundColor(getResources().getColor(R.color.transparent)) ;
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showProgressWithWhite()
    {
        // Leaves a progress view that is already visible alone, so its current background is not
        // switched to white.
        if(loadingProgressLayout != null && loadingProgressLayout.getVisibility()!= View.VISIBLE)
        {
            loadingProgressLayout.setBackgroundColor(getResources().getColor(R.color.white_bg));
            loadingProgressLayout.setVisibility(View.VISIBLE) ;
        }
    }

    private void hideProgress()
    {
        if(loadingProgressLayout != null) loadingProgressLayout.setVisibility(View.GONE);
    }
    private void showReload() {
        if(reloadLayout != null)
        reloadLayout.setVisibility(View.VISIBLE);
    }

    private void hideReload() {
        if(reloadLayout != null && reloadLayout.getVisibility() == View.VISIBLE)
        reloadLayout.setVisibility(View.GONE);
    }

    /**
     * Enabled state and background follow whether the field has text: any character gives the
     * enabled blue style, and empty text gives the disabled grey one.
     */
    private void enableSubmitButtonIfNeed() {

        if(!TextUtils.isEmpty(editText.getText().toString()))
        {
            buttonForComment.setEnabled(true) ;
            buttonForComment.setBackgroundResource(R.drawable.selector_button_on_blue);
        }
        else
        {
            buttonForComment.setEnabled(false) ;
            buttonForComment.setBackgroundResource(R.drawable.selector_button_on_gray);
        }
    }

    //
    //
    // Helper Methods
    //
    //

    private void hideKeyboard()
    {
        if(editText != null)
        {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Calls the superclass finish directly and skips this class's confirmation check. The dialog's
     * yes action uses it.
     */
    private void forceFinish()
    {
        super.finish();
    }

    private void launchProfileWithArticleComment(ArticleComment articleComment) {
        CommonUtil.showProfile(articleComment.getIdOfCommentOwner(), this, null, null);
    }

    /**
     * Tapping a comment without images does nothing.
     */
    private void showImageFromComment(ArticleComment articleComment) {
        if(articleComment.hasImages())
            CommonUtil.showImage(this, articleComment.getImages(), R.id.article_detail_container);
    }

    // Webview のなかで起きた画像タップイベントを受け取って画像のポップアップにつなげる
    private void showImageFromWeb(String imageSourceUrl) {
        // Wraps the single tapped URL in a one-element list for the same image viewer used for
        // comment images.
        List<Images> images = new ArrayList<Images>();
        Images image = new Images();
        image.setUrl(imageSourceUrl);
        images.add(image);
        CommonUtil.showImage(this, images, R.id.article_detail_container);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSelectionFromTop(LastItemNotifiedListView list, int iteraterValue, int top)
    {
        // Lollipop and later jump directly. Honeycomb up to KitKat use a zero-duration smooth
        // scroll to the same position and offset. Older versions do not move.
        if (Build.VERSION_CODES.LOLLIPOP <= android.os.Build.VERSION.SDK_INT) {
            // Do something for lollipop and above versions
            list.setSelectionFromTop(iteraterValue, top);
        } else if (Build.VERSION_CODES.HONEYCOMB <= android.os.Build.VERSION.SDK_INT){
            // do something for phones running an SDK before lollipop
            list.smoothScrollToPositionFromTop(iteraterValue, top, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request codes are matched against this class's constants and ImageFetcher's crop code;
        // other codes are ignored.
        super.onActivityResult(requestCode, resultCode, intent);


        // Success
        if(resultCode == Activity.RESULT_OK) {
            // Cancelled results are ignored.
            switch (requestCode) {
                case REQUEST_CAMERA_FOR_QUESTION: {
                    imageFetcher.addNewAttachedFilesFromCamera(intent);
                    break;
                }
                case REQUEST_PICK_FROM_ALBUM: {
                    imageFetcher.addNewAttachedFilesFromAlbum(intent);
                    break;
                }
                case ImageFetcher.REQUEST_CRROPED_IMAGE: {
                    imageFetcher.setCroppedImage(intent);
                    break;
                }
            }
        }
    }

    /////////////////////////////
    /////// Permission
    /////////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Forwards the results to the shared PermissionManager and does not call the superclass.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }



    ////////////////////////////
    ////////////////////////////
    //////
    ////// FlatNavigationBar Interface
    //////
    ////////////////////////////
    ////////////////////////////

    @Override
    public void clickedNavigationBarLeftButton() {
        // 編集中の場合はダイアログ表示し、ユーザーが閉じようとした場合を考慮する
        //
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }


    ////////////////////////////
    ////////////////////////////
    //////
    ////// Image Library Interface
    //////
    ////////////////////////////
    ////////////////////////////
    @Override
    public void deleteFooterImages(View view) {

    }

    @Override
    public void onClick(final View v) {


        int  id = v.getId() ;
        switch(id)
        {
            // Shows the white progress view; reload then either refetches the article or reloads
            // the page and, when there are no comments, the comments too.
            case R.id.reload_button :
                hideReload();
                showProgressWithWhite();
                reload();
                break;

            // Sets moreCommentsFlag before the fetch, so addArticleComments restores the scroll
            // position for the prepended page.
            case R.id.more_comments:
                hideReload() ;
                moreCommentsFlag = true;
                showProgressWithoutBackground();
                requestFetchArticleComments(false);
                break ;
            case R.id.pickup_pict_button_for_reply:

                // The picker opens only once camera and storage permission is granted; v is final
                // so the callback can pass it on.
                PermissionManager.getInstance().requestCameraAndExernalStoragePermission(this, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        imageFetcher.fetchPicture(ArticleDetailActivity.this, v);
                    }
                });
                break;
            case R.id.button_for_reply:
                hideReload();
                requestPostArticleComment();
                break;
        }
    }


    /**
     * Clears the draft and the attached images. It then adds the response's last comment, taken at
     * index 0 after reversal and given the local paths of the uploaded files, to the adapter.
     */
    @Override
    public void postCommentToArticleSuccess(ArticleComments articleComments, Response response) {
        hideKeyboard();
        hideProgress();
        // Clears the confirmation flag before clearing the text. Clearing fires afterTextChanged
        // with empty text, which does not set the flag again.
        needCloseConfirmDialog(false);

        // The paths are read before clearThumbnails so they can still be attached to the new
        // comment.
        List<String> uploadedFileAbsolutePaths = imageFetcher.getImageAbsolutePaths(getApplicationContext(), "article_images");
        imageFetcher.clearThumbnails();

        editText.getText().clear();

        if (articleComments.getArticleComments() != null && articleComments.getArticleComments().size() > 0) {
            Collections.reverse(articleComments.getArticleComments());
            ArticleComment articleComment = articleComments.getArticleComments().get(0);
            articleComment.addImageUploadedFilePath(uploadedFileAbsolutePaths);
            commentAdapetr.add(articleComment);
            replyAreaDiviedr.setVisibility(View.VISIBLE) ;

            updateCommentDataOfArticle();
        }
    }



    @Override
    public void postCommentToArticleFailed(RetrofitError error) {
        hideKeyboard() ;
        hideProgress();
        handleError(error);
    }


    /**
     * Marks the article as commented and increments its comment count when count data exists. It
     * then refreshes the header and posts the article event to subscribers.
     */
    private void updateCommentDataOfArticle()
    {
        Article article = getArticle() ;
        if(article.isCommentPosted() == false)
            article.setCommentPosted(true);

        if(article.getCountData() != null)
            article.getCountData().incrementComment();

        if(allianceWebViewHeader != null)
            allianceWebViewHeader.assignData(article, getApplicationContext()) ;

        mEventBus.post(article.getArticleEvnet()) ;
    }

    /**
     * While a draft is in progress, the close action shows a yes/no dialog. Only yes is given an
     * action, and it calls forceFinish because calling finish would show the dialog again.
     */
    @Override
    public void finish()
    {
        if(isNeedCloseConfirmDialog)
        {
            // 編集中の場合は閉じる前に確認する
            CommonUtil.confirmDialog(this, R.string.confirm, getString(R.string.message_warning_editing), R.string.yes, R.string.no, new Runnable() {
                @Override
                public void run() {
                    forceFinish();
                }
            }, null);
        }
        else
        {
            super.finish();
        }
    }

    //////////////////////////////////////////////
    // TextWatcher
    //////////////////////////////////////////////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates the submit button on every edit, including deletions.
        if(count >= 0)
            enableSubmitButtonIfNeed();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text sets the confirmation flag; deleting all the text does not clear it.
        if(!TextUtils.isEmpty(s.toString()))
            needCloseConfirmDialog(true);
    }

    //////////////////////////////////////////////
    // Use Case Call back
    //////////////////////////////////////////////

    @Override
    public void fetchArticleCommentsSuccess(ArticleComments articleComments) {
        hideProgress();
        addArticleComments(articleComments.getArticleComments());
    }

    @Override
    public void fetchArticleCommentsFailed(RetrofitError error) {
        hideProgress();
        // A 404 shows an unavailable toast and finishes the activity. Any other failure, including
        // one with no response, shows the reload view.
        if(error.getResponse() != null && error.getResponse().getStatus() == 404)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
            finish();
        }
        else
        {
            showReload();
        }
    }

    @Override
    public void fetchArticleSuccess(Article article) {
        // Stores the article first because initialize reads it back from the Intent.
        setArticle(article);
        initialize();
    }

    @Override
    public void fetchArticleFailed(RetrofitError error) {
        hideProgress();
        handleError(error);
    }

    @Override
    public void handleError(RetrofitError error) {

        // This value is handed to the error callback when there is no response to take a status
        // from.
        int errorStatusCode = -101 ;
        boolean requestError = true ;
        if(error != null && error.getResponse() != null)
        {
            // A 404 shows a toast and finishes without the generic error. Any other status is
            // passed on, and the reload view is shown.
            switch(error.getResponse().getStatus())
            {
                case 404 :
                    Toast.makeText(getApplicationContext(), getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
                    finish();
                    requestError = false ;
                    break ;

                default:
                    errorStatusCode = error.getResponse().getStatus() ;
                    break ;
            }
        }
        if(requestError)
        {
            CommonUtil.errorAjaxClallback(errorStatusCode, "", getApplicationContext());
            showReload();
        }
    }

    /**
     * Shows the progress while the article page loads and the reload view when loading fails.
     */
    public class ClearWebViewClient extends WebViewClient {

        /**
         * URL of the last failed load. A restart on that same URL does not show the progress view
         * again, so the reload view stays visible.
         */
        private String mFailingUrl;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            if (!TextUtils.equals(url, mFailingUrl))
            {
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
            showReload() ;
        }

        // 記事本体の URL 以外は webview 内で遷移させない
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Returning false lets the WebView load the article URL itself; the match is an exact
            // string comparison.
            if(url.equals(getArticle().getLoadContentURL(getApplicationContext()))) {
                return false ;
            }

            // 画像のリンクの場合にはポップアップで表示する
            String correctURL = url.toLowerCase();
            // indexOf > 0 means the suffix occurs anywhere after the first character, so a link
            // such as a.jpg?x=1 also counts. Returning true afterwards keeps the WebView on the
            // article.
            if(correctURL.indexOf(JPG) > 0 || correctURL.indexOf(PNG) > 0 || correctURL.indexOf(JPEG) > 0) {
                showImageFromWeb(url);
            }

            return true ;
        }
    }
}
