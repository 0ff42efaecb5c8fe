/*
 * Shows the comments of one article passed in the launching intent, lets the user load older pages
 * or pull to refresh, and posts a new comment with optional attached images. initialize builds the
 * list, appends a reply area as the list footer and starts the first fetch. The fetch and post use
 * cases report back through the listener methods at the end, which stop the overlay and spinner,
 * then append to the shared adapter or show the reload panel. Typing into the reply box arms a
 * close confirmation that finish checks; a successful post disarms it, appends the returned
 * comment and broadcasts the updated article on the event bus.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleCommentsUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchArticleCommentsUseCaseImpl;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ArticleComment;
import com.lorvinia.speedy.android.model.ArticleComments;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.usecase.RequestPostCommentToArticleUseCase;
import com.lorvinia.speedy.android.usecase.RequestPostCommentToArticleUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageFetcher;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is its own listener for the navigation bar, clicks, text edits, the image fetcher
 * and both use cases, so every callback reads and writes the same fields.
 */
public class ArticleCommentsActivity extends BaseFragmentActivity implements
        OnChangedNavigationBarListener,
        ImageFetcher.ImageFetcherListener, View.OnClickListener,
        RequestPostCommentToArticleUseCase.RequestPostCommentToArticleUseCaseListener,
        TextWatcher, RequestFetchArticleCommentsUseCase.RequestFetchArticleCommentsUseCaseListener {

    /**
     * Every fetch request passes MAX_PAGE + 1, which is 6.
     */
    public static final int MAX_PAGE = 5;
    /**
     * These request codes are compared in onActivityResult to route a returned intent to the image
     * fetcher. They must stay distinct from each other and from
     * ImageFetcher.REQUEST_CRROPED_IMAGE, or the switch there will not compile.
     */
    private static final int REQUEST_PICK_FROM_ALBUM = 1;
    private static final int REQUEST_CAMERA_FOR_QUESTION = 0;

    /**
     * ButterKnife.bind fills these fields in onCreate; they are null before that, which is why
     * several helpers null-check them.
     */
    @Bind(R.id.article_comments_navigation_bar)
    FlatNavigationBar flatNavigationBar;
    @Bind(R.id.article_comment_list_wrapper)
    LinearLayout articleCommentListWrapper;
    @Bind(R.id.article_comment_list)
    LastItemNotifiedListView articleCommentListView;
    @Bind(R.id.loading_progress_layout)
    FrameLayout loadingProgressLayout;
    @Bind(R.id.reload_layout)
    RelativeLayout reloadLayout;
    @Bind(R.id.reload_button)
    Button reloadButton;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Reply-area views are found by hand in initialize from the inflated footer, because they are
     * not part of the activity layout. They stay null when the intent has no article.
     */
    View replyAreaDiviedr;
    ImageButton pickupPictButtonForReply;
    EditText editText;
    Button buttonForComment;
    LinearLayout commentFooterLayout;
    /**
     * Holds the comments shown in the list. It also gates fetching: requestFetchArticleComments
     * does nothing while it is null.
     */
    private CommentAdapetr commentAdapetr;
    private ImageFetcher imageFetcher;
    /**
     * Set when the reply text becomes non-empty and cleared after a successful post; finish reads
     * it to decide whether to ask before closing.
     */
    private boolean isNeedCloseConfirmDialog;
    /**
     * The default event bus, used only to broadcast the article after a comment is posted.
     */
    EventBus mEventBus = EventBus.getDefault();
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Acts only while the swipe spinner is showing. The list is emptied first so the
            // refetched newest page replaces the old entries instead of joining them.
            if (refreshLayout.isRefreshing()) {
                if (commentAdapetr != null) {
                    commentAdapetr.clear();
                    commentAdapetr.notifyDataSetChanged();
                }
                requestFetchArticleCommentsWhenRefresh();
            }
        }
    };

    /**
     * The article travels as a serializable extra under the same key that getArticle reads, so the
     * two keys must match.
     */
    public static void launchActivity(Activity activity, Article article) {
        Intent intent = new Intent(activity,ArticleCommentsActivity.class);
        intent.putExtra("article", article);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle saveStateInstance) {
        super.onCreate(saveStateInstance);
        setContentView(R.layout.activity_article_comments);
        // Views must be bound before initialize runs, because it uses the bound fields right away.
        ButterKnife.bind(this);
        initialize();
    }

    private void initialize() {
        Article article = getArticle();
        // With no article in the intent nothing is wired up: no adapter, listeners or reply area.
        // Later fetches then return early and the screen stays empty.
        if (article != null) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

            flatNavigationBar.setLeftButtonTitle("title:close");
            flatNavigationBar.setTitle(getString(R.string.article_comments));
            flatNavigationBar.showLeftButton();
            flatNavigationBar.setOnChangedNavigationBarListener(this);

            commentAdapetr = new CommentAdapetr(getApplicationContext(), R.layout.asahi_article_comment_cell);

            // The reply area is inflated without a parent and added as the list footer, so it
            // scrolls below the last comment.
            LinearLayout commentArea = (LinearLayout) inflater.inflate(R.layout.qa_reply_area, null);
            editText = (EditText) commentArea.findViewById(R.id.reply_input);
            editText.addTextChangedListener(this);

            replyAreaDiviedr = commentArea.findViewById(R.id.reply_area_divider);

            pickupPictButtonForReply = (ImageButton) commentArea.findViewById(R.id.pickup_pict_button_for_reply);
            pickupPictButtonForReply.setOnClickListener(this);

            buttonForComment = (Button) commentArea.findViewById(R.id.button_for_reply);
            buttonForComment.setOnClickListener(this);

            commentFooterLayout = (LinearLayout) commentArea.findViewById(R.id.reply_footer);

            articleCommentListView.addFooterView(commentArea);
            articleCommentListView.setAdapter(commentAdapetr);
            reloadButton.setOnClickListener(this);
            // The image fetcher is tied to the pick button and to the name article_images. The
            // post request and the success handler pass that name again, so all three must agree.
            imageFetcher = new ImageFetcher(this, pickupPictButtonForReply,
                    "article_images");
            imageFetcher.imageFetcherListener = this;

            refreshLayout.setOnRefreshListener(onRefreshListener);

            setUpListViewEventListener();
            // Starts from the newest comments, then puts the submit button in its disabled gray
            // state because the reply box is still empty.
            requestFetchArticleComments(true);
            enableSubmitButtonIfNeed();
        }
    }


    private void setUpListViewEventListener(){
        articleCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped, and later positions are shifted down by one to get the
                // adapter index. For example, position 3 reads item 2, and only when the adapter
                // holds at least 3 items.
                if(position != 0
                        && commentAdapetr.getCount() != 0
                        && (position - 1) < commentAdapetr.getCount()
                        ){
                    ArticleComment articleComment  = commentAdapetr.getItem(position - 1);

                    // The switch is on the id of the clicked view: the author thumbnail or name
                    // opens the owner's profile, the comment thumbnail opens its images, and any
                    // other view does nothing.
                    switch (view.getId()){
                        case R.id.comment_author_thumbnail:
                        case R.id.comment_author_name:
                            launchProfileWithArticleComment(articleComment);
                            break;
                        case R.id.comment_tumbnail:
                            showImageFromComment(articleComment);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    private Article getArticle() {
        return (Article) getIntent().getSerializableExtra("article");
    }

    /**
     * The pull-to-refresh variant asks for the newest comments with both ids 0 and shows no
     * progress overlay. The swipe spinner is the only indicator until a fetch callback stops it.
     */
    public void requestFetchArticleCommentsWhenRefresh() {
        Article article = getArticle();

        if (article == null) {
            hideProgressingAndKeyboard();
            return;
        }
        RequestFetchArticleCommentsUseCase requestFetchArticleCommentsUseCase = new RequestFetchArticleCommentsUseCaseImpl();
        requestFetchArticleCommentsUseCase.fetchArticleComments(getApplicationContext(), article.getId(), 0, 0, MAX_PAGE + 1,
                this);

    }

    public void requestFetchArticleComments(boolean isNewest) {
        if (commentAdapetr != null) {
            int newestId = 0;
            int oldestId = 0;

            // newestId always stays 0. For an older page (isNewest false), oldestId becomes the id
            // of the adapter's first comment, so the request is anchored at that comment; it stays
            // 0 when the list is empty.
            if (!isNewest) {
                if (commentAdapetr.hasComments()) {
                    oldestId = commentAdapetr.firstComment().getId();
                }
            }

            Article article = getArticle();

            if (article == null) {
                hideProgressingAndKeyboard();
                return;
            }
            // Either fetch callback hides the overlay shown here.
            showProgressWithoutBackground();
            RequestFetchArticleCommentsUseCase requestFetchArticleCommentsUseCase = new RequestFetchArticleCommentsUseCaseImpl();
            requestFetchArticleCommentsUseCase.fetchArticleComments(this, article.getId(), newestId, oldestId, MAX_PAGE + 1,
                    this);
        }
    }

    public void requestPostArticleComment() {
        try {

            // Progress is shown before the article check, so the early return below must hide it
            // again.
            showProgressWithoutBackground();

            Article article = getArticle();

            if (article == null) {
                hideProgressingAndKeyboard();
                return;
            }

            // Parameters are built from fixed values, the current reply text and the fetcher's
            // images. Any exception while building or sending is reported to Bugsnag and only the
            // overlay is hidden, so the typed text stays for another try.
            CommentRequestBuilder.CommentRequestComposer commentRequestComposer = CommentRequestBuilder.with(getApplicationContext());
            commentRequestComposer.setFixedRequestParameter();
            commentRequestComposer.setMessageParameter(editText.getText().toString());
            commentRequestComposer.setImageFetcher(imageFetcher, "article_images");
            RequestPostCommentToArticleUseCase requestPostCommentToArticleUseCase = new RequestPostCommentToArticleUseCaseImpl();
            requestPostCommentToArticleUseCase.postCommentToArticle(getApplicationContext(), article.getId(), commentRequestComposer.params(), this);

        } catch (Exception e) {
            Bugsnag.notify(e);
            hideProgress();
        }

    }


    public void hideProgressingAndKeyboard() {
        hideProgress();
        hideKeyboard();
    }

    protected void needCloseConfirmDialog(boolean need) {
        isNeedCloseConfirmDialog = need;
    }

    /**
     * Always switches to a transparent background, even when the overlay is already showing with
     * white.
     */
    private void showProgressWithoutBackground() {
        if (loadingProgressLayout != null) {
            loadingProgressLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes effect only while the overlay is hidden, so it never changes the background of an
     * overlay already on screen.
     */
    private void showProgressWithWhite() {
        if (loadingProgressLayout != null && loadingProgressLayout.getVisibility() != View.VISIBLE) {
            loadingProgressLayout.setBackgroundColor(getResources().getColor(R.color.white_bg));
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
        }
    }

    private void showReload() {
        if (reloadLayout != null)
            reloadLayout.setVisibility(View.VISIBLE);
    }

    private void hideReload() {
        if (reloadLayout != null && reloadLayout.getVisibility() == View.VISIBLE) {
            reloadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once with the initial empty text and again on edits. Blank text disables the button and
     * greys it; any character enables it and turns it blue.
     */
    private void enableSubmitButtonIfNeed() {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            buttonForComment.setEnabled(true);
            buttonForComment.setBackgroundResource(R.drawable.selector_button_on_blue);
        } else {
            buttonForComment.setEnabled(false);
            buttonForComment.setBackgroundResource(R.drawable.selector_button_on_gray);
        }
    }

    private void hideKeyboard() {
        // editText is null when initialize found no article, hence the check.
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Calls the base finish directly, bypassing the confirmation in this class's finish, so the
     * dialog's yes action does not prompt again.
     */
    private void forceFinish() {
        super.finish();
    }

    private void launchProfileWithArticleComment(ArticleComment articleComment){
        CommonUtil.showProfile(articleComment.getIdOfCommentOwner(), this, null,null);
    }

    private void showImageFromComment(ArticleComment articleComment) {
        // A comment without images ignores the thumbnail tap.
        if(articleComment.hasImages()) {
            CommonUtil.showImage(this, articleComment.getImages(), R.id.article_comments_container);
        }
    }

    /**
     * Reached only after a successful post, which requires a non-null article. It marks the
     * intent's article as commented, bumps its comment count when count data exists, and posts the
     * article's event on the default bus for other subscribers.
     */
    private void updateCommentDataOfArticle() {
        Article article = getArticle();
        if (!article.isCommentPosted()) {
            article.setCommentPosted(true);
        }
        if (article.getCountData() != null) {
            article.getCountData().incrementComment();
        }

        mEventBus.post(article.getArticleEvnet());
    }


    private void addArticleComments(List<ArticleComment> articleComments) {
        // Appends to whatever the adapter already holds; a null or empty list leaves it unchanged.
        if (commentAdapetr != null && articleComments != null && articleComments.size() > 0) {
            commentAdapetr.addAll(articleComments);
        }
    }

    //////////////////////////
    // Stop Fetch
    ////////////////////////////
    private void stopRefresh() {
        // Does nothing unless a swipe refresh is in progress.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }


    ///////////////////////////////////
    // ImageFetchCallback
    //////////////////////////////////

    @Override
    public void deleteFooterImages(View v) {

    }

    /////////////////////////////////
    // onActivityResult
    /////////////////////////////////


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled results are ignored. Each known request code hands the returned intent to the
        // matching image fetcher method, and unknown codes fall through.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case REQUEST_CAMERA_FOR_QUESTION:
                    imageFetcher.addNewAttachedFilesFromCamera(intent);
                    break;
                case REQUEST_PICK_FROM_ALBUM:
                    imageFetcher.addNewAttachedFilesFromAlbum(intent);
                    break;
                case ImageFetcher.REQUEST_CRROPED_IMAGE:
                    imageFetcher.setCroppedImage(intent);
                    break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to the shared PermissionManager, which lets the callback registered in
        // onClick run after the user answers.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }


    /////////////////////////////////
    //handleError
    /////////////////////////////////

    @Override
    public void handleError(RetrofitError error) {
        // -101 is passed on unchanged when the error carries no HTTP response.
        int statusCode = -101;
        boolean unKnownError = true;
        if (error != null && error.getResponse() != null) {
            // A 404 shows a toast and finishes the screen, with no reload panel. Any other status,
            // for example 500, goes to CommonUtil.errorAjaxClallback with that code and shows the
            // reload panel.
            switch (error.getResponse().getStatus()) {
                case 404:
                    Toast.makeText(getApplicationContext(),getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
                    finish();
                    unKnownError = false;
                    break;
                default:
                    statusCode = error.getResponse().getStatus();
            }
        }

        if (unKnownError) {
            CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
            showReload();
        }
    }


    @Override
    public void clickedNavigationBarLeftButton() {
        // Goes through the overridden finish, so unsent text triggers the confirmation.
        this.finish();
    }


    @Override
    public void clickedNavigationBarRightButton() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reload starts over: the list is cleared and the newest page fetched.
            case R.id.reload_button:
                hideReload();
                showProgressWithWhite();
                if (commentAdapetr != null) {
                    commentAdapetr.clear();
                    commentAdapetr.notifyDataSetChanged();
                }
                requestFetchArticleComments(true);
                break;
            // Older comments are appended to the current list, anchored at its first comment.
            case R.id.more_comments:
                hideReload();
                showProgressWithoutBackground();
                requestFetchArticleComments(false);
                break;

            case R.id.pickup_pict_button_for_reply:
                // The picture is fetched only after camera and storage permission is granted;
                // nothing here handles a denial.
                PermissionManager.getInstance().requestCameraAndExernalStoragePermission(this, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        imageFetcher.fetchPicture(ArticleCommentsActivity.this, v);
                    }
                });
                break;
            // The progress overlay for posting is shown inside requestPostArticleComment.
            case R.id.button_for_reply:
                hideReload();
                requestPostArticleComment();
                break;
            default:
                break;
        }
    }


    @Override
    public void fetchArticleCommentsSuccess(ArticleComments articleComments) {
        // Both the spinner and the overlay are stopped, because either kind of fetch may have
        // started them.
        stopRefresh();
        hideProgress();
        addArticleComments(articleComments.getArticleComments());
    }

    @Override
    public void fetchArticleCommentsFailed(RetrofitError error) {
        stopRefresh();
        hideProgress();
        // A failed fetch with no response goes straight to the reload panel, without the
        // CommonUtil error call that handleError makes.
        if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
            Toast.makeText(getApplicationContext(), getString(R.string.article_unavailable), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            showReload();
        }
    }

    @Override
    public void postCommentToArticleSuccess(ArticleComments articleComments, Response response) {
        hideKeyboard();
        hideProgress();
        needCloseConfirmDialog(false);
        // Attached image paths are read before the thumbnails are cleared. Clearing the text fires
        // the text callbacks, which grey out the submit button; empty text does not re-arm the
        // close confirmation.
        List<String> uploadedFileAbsolutePaths = imageFetcher.getImageAbsolutePaths(getApplicationContext(), "article_images");
        imageFetcher.clearThumbnails();
        editText.getText().clear();
        if (articleComments.getArticleComments() != null && articleComments.getArticleComments().size() > 0) {
            // The returned list is reversed in place and its new first item taken, which is the
            // last comment the server sent. For [a, b, c] the list becomes [c, b, a] and c is
            // added with the local image paths attached.
            Collections.reverse(articleComments.getArticleComments());
            ArticleComment articleComment = articleComments.getArticleComments().get(0);
            articleComment.addImageUploadedFilePath(uploadedFileAbsolutePaths);
            commentAdapetr.add(articleComment);
            updateCommentDataOfArticle();
        }
    }

    @Override
    public void postCommentToArticleFailed(RetrofitError error) {
        // Falls back to handleError, so a 404 closes the screen and other errors show the reload
        // panel.
        hideKeyboard();
        hideProgress();
        handleError(error);
    }

    @Override
    public void finish() {
        // With unsent text, the dialog decides: yes runs forceFinish, and no passes a null action.
        if (isNeedCloseConfirmDialog) {
            CommonUtil.confirmDialog(this, R.string.confirm, getString(R.string.message_warning_editing), R.string.yes, R.string.no, new Runnable() {
                @Override
                public void run() {
                    forceFinish();
                }
            }, null);

        } else {
            super.finish();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refreshes the submit button on each edit, including deletions.
        if (count >= 0) {
            enableSubmitButtonIfNeed();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only arms the confirmation. Deleting all text leaves it armed until a successful
        // post resets it.
        if (!TextUtils.isEmpty(s.toString())) {
            needCloseConfirmDialog(true);
        }
    }
}
