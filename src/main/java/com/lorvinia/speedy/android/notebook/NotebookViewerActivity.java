/*
 * Full-screen notebook viewer that shows a content's cover and pages in a swipeable pager, with
 * tabs for pages, comments, tags and messages, and a sticker mode for placing and editing stickers
 * on pages. On creation it wires every child view to this activity as their listener, then loads
 * the pages list from the server. The response sets the author, group, public, like and edit
 * flags, which decide which tabs and header buttons appear. Pager position 0 is the cover, so page
 * list index i sits at position i + 1, and mCurrentIndex holds that pager position. System
 * broadcasts, local broadcasts and EventBus events keep the upload state, unread badge, content
 * info and comments in step while the screen is open.
 */
package com.lorvinia.speedy.android.notebook;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.laevatein.Laevatein;
import com.laevatein.MimeType;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraActivity;
import com.lorvinia.speedy.android.camera.FileUploadManager;
import com.lorvinia.speedy.android.data.ShareAppInfo;
import com.lorvinia.speedy.android.event.TagEvent;
import com.lorvinia.speedy.android.json.ChangedContentJson;
import com.lorvinia.speedy.android.json.ChangedContentJsonGen;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.json.PageJson;
import com.lorvinia.speedy.android.json.PagesJson;
import com.lorvinia.speedy.android.json.PagesJsonGen;
import com.lorvinia.speedy.android.json.StickerJson;
import com.lorvinia.speedy.android.maintab.NotebookFormActivity;
import com.lorvinia.speedy.android.maintab.SearchPublicActivity;
import com.lorvinia.speedy.android.notebook.listener.OnChangedMessageControllerViewListener;
import com.lorvinia.speedy.android.notebook.listener.OnChangedNotebookFirstViewListener;
import com.lorvinia.speedy.android.notebook.listener.OnChangedStickersImageViewListener;
import com.lorvinia.speedy.android.notebook.listener.PageRemoveCallback;
import com.lorvinia.speedy.android.notebook.listener.PageSortCallback;
import com.lorvinia.speedy.android.notebook.view.NotebookActionView;
import com.lorvinia.speedy.android.notebook.view.NotebookCommentControllerView;
import com.lorvinia.speedy.android.notebook.view.NotebookMessageControllerView;
import com.lorvinia.speedy.android.notebook.view.NotebookPageControllerView;
import com.lorvinia.speedy.android.notebook.view.NotebookStickerControllerView;
import com.lorvinia.speedy.android.notebook.view.NotebookStickerLayerFooter;
import com.lorvinia.speedy.android.notebook.view.NotebookTagControllerView;
import com.lorvinia.speedy.android.notebook.view.StickersImageView;
import com.lorvinia.speedy.android.notebook.view.StickersImageViewPager;
import com.lorvinia.speedy.android.notebookfriend.NotebookFriendsActivity;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONException;
import org.json.JSONObject;

public class NotebookViewerActivity extends BaseActivity implements View.OnClickListener, NotebookPageControllerView.OnChangedPageControllerViewListener, OnChangedMessageControllerViewListener, NotebookCommentControllerView.OnChangedCommentControllerViewListener, NotebookTagControllerView.OnTagControllerViewListener, NotebookStickerControllerView.OnChangedStickerControllerViewListener, ViewPager.OnPageChangeListener, OnChangedStickersImageViewListener, NotebookStickerLayerFooter.OnChangedStickerLayerFooterListener, OnChangedNotebookFirstViewListener, NotebookActionView.OnChangedNotebookActionViewListener {
    private static final String TAG = "NotebookViewerActivity";
    /**
     * Flags filled by the pages response and by the header and tab controls. Only mIsVisibleBar
     * starts true, because the header and workspace begin on screen. The others stay false until
     * requestPagesCallback sets them, and mIsStickerMode changes only through changeMode.
     */
    private boolean mIsVisibleBar = true, mIsLike, mIsAuthor, mIsPublic, mIsGroupAccess, mIsStickerMode, mEditPermission;
    /**
     * mFirstUnreadMessageCount keeps the unread count from the first pages response. finish
     * compares it with the badge to decide whether the unread count was cleared while viewing.
     */
    private int mContentId, mFirstUnreadMessageCount;
    /**
     * Name of the selected tab, one of "pages", "comments", "tags", "messages" or "stickers".
     * visibleTabBar reads it to restore the right workspace when the bars come back.
     */
    private String mSelectionTabType;
    private AQuery mAq;

    private StartPageUploadingReceiver mStartPageUploadingReceiver;
    private UploadedPageReceiver mUploadedPageReceiver;
    private PushNotificationReceiver mPushNotificationReceiver;

    /**
     * Set by the global layout listener so a keyboard-closed change is sent only once after the
     * keyboard was seen open.
     */
    private boolean mIsKeyboardOpened;

    /**
     * Holds the page list and stickers for this content. It is shared with the page controller
     * view and the pager, so all three read the same data.
     */
    private NotebookManager mNotebookManager = new NotebookManager();
    /**
     * Pager position, not page list index: 0 is the cover and page i is at i + 1. It is -1 until
     * the first changePage, and changedPagesData resets it to -1 before moving to the cover.
     */
    private int mCurrentIndex = -1;
    /**
     * Sticker type picked in the sticker list and not yet placed. onPageSelected uses it to
     * restart placement on a newly swiped page, and clearNewStickerType resets it to null.
     */
    private Integer mCurrentNewStickerTypeId = null;

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Request codes for startActivityForResult; onActivityResult tells the four child screens
     * apart by these values.
     */
    private static final int RESPONSE_CODE_CAMERA_FOR_COMMENT = 1;
    private static final int RESPONSE_CODE_ALBUM_FOR_COMMENT  = 2;
    private static final int RESPONSE_CODE_STICKY_POPUP       = 3;
    private static final int RESPONSE_CODE_LINK_POPUP         = 4;

    /**
     * Starts the viewer from an Activity. The selectTab extra picks the tab shown after the pages
     * load, and mixpanel_context is forwarded with the view-tracking event.
     */
    public static void launchActivity(Activity activity, int contentId, String contextName, String selectTab) {
        Intent intent = new Intent(activity, NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("selectTab", selectTab);
        intent.putExtra("mixpanel_context", contextName);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the Activity overload, started from any Context.
     */
    public static void launchActivity(Context context, int contentId, String contextName, String selectTab) {
        Intent intent = new Intent(context, NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("selectTab", selectTab);
        intent.putExtra("mixpanel_context", contextName);
        context.startActivity(intent);
    }

    /**
     * Builds the screen in a fixed order: read the content id, prepare the manager and sticker
     * hash, set up toolbar and tabs, initialise each child view, request pages, and register
     * receivers. Flags are still false here, so the tab containers stay hidden until
     * requestPagesCallback applies the server's flags.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notebook_viewer);

        Log.d(TAG, "onCreate:");

        // Registered before anything else so onEvent handlers can receive posts; onDestroy
        // unregisters it.
        eventBus.register(this);

        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();
            finish();
        } else {
            // The integer extra gives the id for launchActivity. When the intent carries a data
            // URI, a string extra with the same key overrides it if present.
            mContentId = intent.getIntExtra("content_id", -1);
            if (intent.getData() != null) {
                String idStr = intent.getStringExtra("content_id");
                if (idStr != null) {
                    mContentId = Integer.parseInt(idStr);
                }
            }

            mNotebookManager.init(this, mContentId);
            // Sticker types are fetched from page 0. When they arrive the pager is refreshed so
            // pages already on screen can draw their stickers.
            mNotebookManager.requestStickerHash(this, 0, new NotebookManager.RequestStickersCallback() {
                @Override
                public void callback() {
                    pagerNotifyDataSetChanged();
                }
            });
            mAq = new AQuery(this);
            mSelectionTabType = "pages";
            // mIsVisibleBar is already true, so this does not swap workspaces. It only sets the
            // header and the recommendation bar for the current position.
            visibleTabBar(mIsVisibleBar);
            setTab(mSelectionTabType);


            // The requested tab is stored but not applied yet. setTab(mSelectionTabType) in
            // requestPagesCallback shows it once the visible tabs are known.
            if (intent.getStringExtra("selectTab") != null) {
                mSelectionTabType = intent.getStringExtra("selectTab");
            }

            // toolbar
            mAq.id(R.id.notebook_header_left_button).clicked(this, "onClick");

            // Camera, sticker and like buttons start hidden. setEditPermission and setIsPublic
            // reveal them once the pages response gives the permissions.
            mAq.id(R.id.notebook_header_camera_button).gone().clicked(this, "onClick");
            mAq.id(R.id.notebook_header_sticker_button).gone().clicked(this, "onClick");
            mAq.id(R.id.notebook_header_like_button).gone().clicked(this, "onClick");

            // AQuery binds the click handler by method name, so onClick must stay public with this
            // signature.
            mAq.id(R.id.notebook_sticker_mode_header_right_button).clicked(this, "onClick");
            mAq.id(R.id.recommendation_button).clicked(this, "onClick");

            // permission
            setIsAuthor(mIsAuthor);
            // Both calls run with the default false flags, which hide the camera and sticker
            // buttons and pass false to the message and page views until the server answers.
            setEditPermission(mEditPermission);

            // tab
            mAq.id(R.id.notebook_tab_pages).invisible().id(R.id.notebook_tab_pages_button).clicked(this, "onClick");
            mAq.id(R.id.notebook_tab_comments).invisible().id(R.id.notebook_tab_comments_button).clicked(this, "onClick");
            mAq.id(R.id.notebook_tab_tags).invisible().id(R.id.notebook_tab_tags_button).clicked(this, "onClick");
            mAq.id(R.id.notebook_tab_messages).invisible().id(R.id.notebook_tab_messages_button).clicked(this, "onClick");

            // pages
            NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);
            pagesView.setOnChangedPageControllerViewListener(this);
            // The page controller gets the same manager as the pager. Its callbacks
            // (changedPagesData, requirePageRemove and the others below) keep both views in step.
            pagesView.init(mNotebookManager, mEditPermission);
            // Asynchronous: results arrive in requestPagesCallback, which sets flags, tabs and the
            // page list.
            requestPages();

            // messages
            NotebookMessageControllerView messagesView = (NotebookMessageControllerView)findViewById(R.id.notebook_workspace_messages);
            messagesView.setOnChangedMessageControllerViewListener(this);
            messagesView.init(mContentId, mIsAuthor);

            // Stickers
            NotebookStickerControllerView stickersView = (NotebookStickerControllerView)findViewById(R.id.notebook_workspace_stickers);
            stickersView.setOnChangedStickerControllerViewListener(this);
            stickersView.setStickers();

            // Viewer
            StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
            // The activity is passed as several listeners, including the stickers image view and
            // first-view callbacks implemented below.
            viewPager.init(this, mNotebookManager, this, this, this);
            viewPager.setOnPageChangeListener(this);

            // Footer
            NotebookStickerLayerFooter stickerLayerFooter = (NotebookStickerLayerFooter)mAq.id(R.id.notebook_sticker_layer_footer).getView();
            stickerLayerFooter.setOnChangedStickerLayerFooterListener(this);
            // Status 0 puts the footer in its idle state; requestStickerLayerFooterStatus changes
            // it later.
            stickerLayerFooter.setButtonVisibility(0);

            setReceiver();

            // キーボードによる、クリック機能の無効化
            try {
                final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
                // Keyboard detection: the root view keeps the window height while the content view
                // shrinks for the soft keyboard. A gap above 120 pixels counts as open, for
                // example 1920 minus 1100 gives 820.
                activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                                if (heightDiff > 120) { // if more than 120 pixels, its probably a keyboard...
                                    changeKeyboardState(true);
                                    mIsKeyboardOpened = true;
                                } else if (mIsKeyboardOpened) {
                                    changeKeyboardState(false);
                                    mIsKeyboardOpened = false;
                                }
                            }
                        });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Lets the message view refresh its state each time the screen returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();

        NotebookMessageControllerView messagesView = (NotebookMessageControllerView)findViewById(R.id.notebook_workspace_messages);
        messagesView.execOnResume();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Receivers are registered again only when one of the three system receivers is missing
        // after state restore.
        if (mStartPageUploadingReceiver == null || mUploadedPageReceiver == null || mPushNotificationReceiver == null) {
            setReceiver();
        }
    }

    /**
     * Unregisters every receiver set up in setReceiver, clears the pager and leaves EventBus
     * before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (mStartPageUploadingReceiver != null) {
            unregisterReceiver(mStartPageUploadingReceiver);
        }
        if (mUploadedPageReceiver != null) {
            unregisterReceiver(mUploadedPageReceiver);
        }
        if (mPushNotificationReceiver != null) {
            unregisterReceiver(mPushNotificationReceiver);
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mChangedContentReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mDeletedContentReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mResentCommentImageReceiver);

        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        viewPager.clear();

        eventBus.unregister(this);

        super.onDestroy();


    }

    /**
     * Before closing, broadcasts the unread state for this content so other screens can update.
     * The badge text must hold an integer because it is parsed here. For example, with a first
     * count of 3 and a badge of 0, clear_unread_count is added.
     */
    public void finish() {
        Intent intent = new Intent("ARCNotificationChangeContentUnreadCount");
        intent.putExtra("content_id", mContentId);

        TextView badgeView = mAq.id(R.id.notebook_tab_messages_badge).getTextView();
        int currentUnreadMessageCount = Integer.valueOf(badgeView.getText().toString());

        if (mFirstUnreadMessageCount > 0 && currentUnreadMessageCount == 0) {
            intent.putExtra("clear_unread_count", true);
        }

        NotebookMessageControllerView messagesView = (NotebookMessageControllerView)findViewById(R.id.notebook_workspace_messages);
        // The newest message, if any, travels with the broadcast so a list screen can show it
        // without reloading.
        NotebookMessageJson message = messagesView.getLatestMessage();

        if (message != null) {
            intent.putExtra("latest_message", message);
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        super.finish();
    }

    /**
     * Single handler for every button bound in onCreate, selected by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notebook_header_left_button:
                finish();
                break;
            case R.id.notebook_header_camera_button:
                showNotebookCamera();
                break;
            case R.id.notebook_header_sticker_button:
                // Sticker mode needs at least one page, since stickers sit on pages and changeMode
                // moves to position 1.
                if (mNotebookManager.size() > 0) {
                    changeMode();
                } else {
                    // Notifyするのみ
                    Toast.makeText(this, getString(R.string.notebook_sticker_mode_message_no_page), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.notebook_header_like_button:
                // Toggles the like state locally. requestPostLike decides whether a request is
                // sent and only then updates mIsLike, so the animation runs even when the request
                // is skipped.
                boolean newLikeValue = false;
                if (mIsLike == false) {
                    newLikeValue = true;
                }

                Button likeButton = mAq.id(R.id.notebook_header_like_button).getButton();
                CommonUtil.startLikeButtonAnimation(likeButton, newLikeValue);

                requestPostLike(newLikeValue);

                // Tracked only when the new state is liked, not on unlike.
                if (newLikeValue) {
                    MixpanelUtil.track(this, "いいね");
                }
                break;
            case R.id.notebook_tab_pages_button:
                setTab("pages");
                break;
            case R.id.notebook_tab_comments_button:
                setTab("comments");
                break;
            case R.id.notebook_tab_tags_button:
                setTab("tags");
                break;
            case R.id.notebook_tab_messages_button:
                setTab("messages");
                break;
            case R.id.notebook_sticker_mode_header_right_button:
                changeMode();
                break;
            case R.id.recommendation_button:
                StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
                // Jumps the pager to its last page, where the recommendation content is shown.
                viewPager.showLastPage();
                break;
        }
    }

    /**
     * Routes results by request code. Camera and album results go to the comments view, while
     * sticky and link results edit a sticker on the current page. The page list index is
     * mCurrentIndex - 1 because position 0 is the cover.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == RESPONSE_CODE_CAMERA_FOR_COMMENT && resultCode == Activity.RESULT_OK) {
            NotebookCommentControllerView commentsView = (NotebookCommentControllerView)findViewById(R.id.notebook_workspace_comments);
            commentsView.addNewAttachedFilesFromCamera(intent);
        } else if (requestCode == RESPONSE_CODE_ALBUM_FOR_COMMENT && resultCode == Activity.RESULT_OK) {
            NotebookCommentControllerView commentsView = (NotebookCommentControllerView)findViewById(R.id.notebook_workspace_comments);
            commentsView.addNewAttachedFilesFromAlbum(intent);
        } else if (requestCode == RESPONSE_CODE_STICKY_POPUP && resultCode == Activity.RESULT_OK) {
            int stickerId = intent.getIntExtra("sticker_id", 0);
            // The popup may return a temporary id given to a sticker before it was saved. If the
            // manager has mapped it to a saved id, the saved one is used for the match.
            Integer savedStickerId = mNotebookManager.getStickerIdFromTmpId(stickerId);
            if (savedStickerId != null) {
                stickerId = savedStickerId;
            }
            String newStickyText = intent.getStringExtra("sticky_text");

            ArrayList<StickerJson> stickers = mNotebookManager.getStickers(mCurrentIndex - 1);
            // A zero id, missing text or no sticker list for the current page leaves everything
            // unchanged.
            if (stickerId != 0 && newStickyText != null && stickers != null) {
                for (StickerJson s : stickers) {
                    if (s.id == stickerId) {
                        s.otherText = newStickyText;

                        mNotebookManager.updateSticker(s);
                        break;
                    }
                }
            }
        } else if (requestCode == RESPONSE_CODE_LINK_POPUP) {
            int mode = intent.getIntExtra("mode", LinkStickerPopupActivity.MODE_ERROR);
            if (mode == LinkStickerPopupActivity.MODE_ERROR) {
                // 不正な状態
                return;
            }

            int stickerId = intent.getIntExtra("sticker_id", 0);
            if (resultCode == Activity.RESULT_OK) {
                String newUrl = intent.getStringExtra("sticker_link");
                String newLinkText = intent.getStringExtra("sticker_text");

                if (newUrl != null && newLinkText != null) {
                    Integer savedStickerId = mNotebookManager.getStickerIdFromTmpId(stickerId);
                    if (savedStickerId != null) {
                        stickerId = savedStickerId;
                    }

                    ArrayList<StickerJson> stickers = mNotebookManager.getStickers(mCurrentIndex - 1);
                    if (stickers != null) {
                        for (StickerJson s : stickers) {
                            if (s.id == stickerId) {
                                // The link is stored as a new hash with a single "url" key,
                                // replacing any earlier link data on the sticker.
                                s.otherData = new JsonHash();
                                s.otherData.put("url", newUrl);

                                s.otherText = newLinkText;

                                // An edited sticker is updated through the manager, while a new
                                // one is created through the shared worker instance.
                                if (mode == LinkStickerPopupActivity.MODE_EDIT) { // 更新の場合
                                    mNotebookManager.updateSticker(s);
                                } else { // 新規作成の場合
                                    ChangeStickerWorker worker = ChangeStickerWorker.getInstance();
                                    worker.createSticker(s);
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                // A cancelled new link sticker is removed from the current page, so no empty link
                // sticker is left behind.
                if (mode == LinkStickerPopupActivity.MODE_NEW) {
                    // 新規作成画面からの遷移の場合、キャンセルされたら、このスタンプは削除する。
                    removeSelectedSticker();
                }
            }
        }
    }

    /**
     * Hands the grant results to PermissionManager, which runs the PermissionCallback given to
     * requestCameraAccessPermission or requestReadExternalStoragePermission.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    //////////////////////////////////////////////////////////
    // Notebook Page Controller View
    //////////////////////////////////////////////////////////
    @Override
    public void onSelectPage(int index) {
        changePage(index, false);
        visibleTabBar(mIsVisibleBar);
    }

    @Override
    public void changedPagesData(PagesJson pagesJson) {
        ArrayList<PageJson> pages;
        if (pagesJson != null) {
            pages = new ArrayList<PageJson>(pagesJson.getResources());
        } else {
            pages = new ArrayList<PageJson>();
        }

        List<String> waitingContentFileNames = null;
        if (pagesJson != null) {
            waitingContentFileNames = pagesJson.getWaitingContentFileNames();
        }
        // The manager list is set first so the page view and pager both read the new data.
        mNotebookManager.setPageList(pages);
        mCurrentIndex = -1; // インデックスも初期化

        // どちらもキャッシュに反映させる
        NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);
        pagesView.setPagesData(mNotebookManager.getPageList(), waitingContentFileNames);

        pagerNotifyDataSetChanged();

        changePage(0, true);
        visibleTabBar(true);
    }

    @Override
    public void addedNewPages(List<PageJson> newPages) {
        // When the notebook had no pages before, the pager moves to position 1 so the first new
        // page is shown instead of the cover.
        int oldSize = mNotebookManager.size();
        for (PageJson pageJson : newPages) {
            mNotebookManager.addPageData(pageJson);
        }

        // どちらもキャッシュに反映させる
        pagerNotifyDataSetChanged();

        // 0新規作成時のみ
        if (oldSize == 0) {
            changePage(1, true);
        }

        // Syncs the page view's selection with mCurrentIndex after positions have shifted.
        requireResetPageCounter();
    }

    @Override
    public void requireNotifyPageDataSetChanged() {
        pagerNotifyDataSetChanged();
    }

    @Override
    public void requirePageRemove(int fullIndex, PageRemoveCallback callbackObj) {
        // The manager removes the page and reports whether it acted; the callback object is passed
        // on for the page view.
        boolean isExecuted = mNotebookManager.remove(fullIndex, callbackObj, this);

        // Pager count including the cover. For example, 3 pages left give 4, and removing the
        // current page at position 2 moves to position 1.
        int pageSize = mNotebookManager.size() + 1;
        int afterIndex = -1;

        // If removal did not run, or the removed page was not the current one, afterIndex stays
        // -1. changePage(-1, true) then moves to position 0, the cover.
        if (isExecuted) {
            if (pageSize != 0 && (fullIndex == mCurrentIndex)) {
                // 削除後に見るページは、削除ページの１つ前。もし存在しなければ１つ後ろのページを表示
                if (fullIndex - 1 >= 0 && fullIndex - 1 < pageSize) {
                    afterIndex = fullIndex - 1;
                } else if (fullIndex + 1 >= 0 && fullIndex +1 < pageSize) {
                    afterIndex = fullIndex + 1;
                }
            }
        }

        pagerNotifyDataSetChanged();
        changePage(afterIndex, true);
    }

    @Override
    public void afterRemovedPage() {
        pagerNotifyDataSetChanged();
        requireResetPageCounter();
    }

    @Override
    public void requirePageSort(int beforeFullIndex, int afterFullIndex, PageSortCallback callbackObj) {
        mNotebookManager.sort(beforeFullIndex, afterFullIndex, callbackObj, this);
    }

    @Override
    public void afterSortPage(int afterFullIndex) {
        pagerNotifyDataSetChanged();
        changePage(afterFullIndex, true);
    }

    @Override
    public Integer getCurrentPageId() {
        Integer pageId = null;
        if (mCurrentIndex != 0) {
            PageJson page = mNotebookManager.getPageObj(mCurrentIndex - 1);
            if (page != null) {
                pageId = page.id;
            }
        }
        return pageId;
    }

    @Override
    public Integer getPageIndexAtPageId(int pageId) {
        Integer indexObj = mNotebookManager.getPageIndex(pageId);
        return (indexObj != null) ? indexObj.intValue() : null;
    }

    @Override
    public void didSelectMessageAtPageId(int pageId) {
        Integer indexObj = mNotebookManager.getPageIndex(pageId);
        if (indexObj != null) {
            changePage(indexObj.intValue() + 1, false);
        }
    }

    //////////////////////////////////////////////////////////
    // Notebook Message Controller View
    //////////////////////////////////////////////////////////
    @Override
    public void setNewMessageCount(int count) {
        TextView badgeView = mAq.id(R.id.notebook_tab_messages_badge).getTextView();
        badgeView.setText(String.valueOf(count));
        if (count > 0) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    //////////////////////////////////////////////////////////
    // Notebook Comment Controller View
    //////////////////////////////////////////////////////////
    @Override
    public void requestAddCommentCount(int plusCount) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        JsonHash contentInfo = viewPager.getContentInfo();
        if (contentInfo != null) {
            if (contentInfo.containsKey("count_data")) {
                JsonHash countJson = contentInfo.getJsonHashOrNull("count_data");
                Long countLong = countJson.getLongOrNull("comment");
                int newCount = countLong.intValue() + plusCount;
                countJson.put("comment", Long.valueOf(newCount));

                setCommentCount(newCount);
            }
        }
    }

    @Override
    public void requestShowProfileFromComment(int userId) {
        CommonUtil.showProfile(userId, this, "content_comment", mContentId);
    }

    @Override
    public void requestShowCameraForComment() {
        // The camera opens only after permission is granted; the picture returns to
        // onActivityResult under the comment camera code.
        PermissionManager.getInstance().requestCameraAccessPermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(NotebookViewerActivity.this, CameraActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("thumbType", 2);
                intent.putExtra("thumbSize", 120);
                startActivityForResult(intent, RESPONSE_CODE_CAMERA_FOR_COMMENT);
            }
        });
    }

    @Override
    public void requestShowAlbumForComment(final int requestFileCount) {
        // Opens the image picker for JPEG, PNG and GIF, allowing between 0 and requestFileCount
        // files. Results come back under the album code.
        PermissionManager.getInstance().requestReadExternalStoragePermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Laevatein.from(NotebookViewerActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .count(0, requestFileCount)
                        .forResult(RESPONSE_CODE_ALBUM_FOR_COMMENT);
            }
        });
    }

    @Override
    public void requestSendImageForComment(int contentCommentId, String fileName, String filePath) {
        FileUploadManager.sendContentCommentImage(this, contentCommentId, fileName, filePath);
    }

    @Override
    public void requireAttachedImagesViewerFromComment(ArrayList<String> uris, int firstPosition) {
        Intent intent = new Intent(this, CommentImagesViewerActivity.class);
        intent.putExtra("uris", uris);
        intent.putExtra("first_position", firstPosition);
        startActivity(intent);
    }

    //////////////////////////////////////////////////////////
    // Notebook Tag Controller View
    //////////////////////////////////////////////////////////
    @Override
    public void tagItemTapped(String tagStr) {
        // 検索画面へ
        Intent intent = new Intent(this, SearchPublicActivity.class);
        intent.putExtra("first_query", tagStr);
        startActivity(intent);
    }

    //////////////////////////////////////////////////////////
    // Notebook Sticker Controller View
    //////////////////////////////////////////////////////////
    @Override
    public void OnSelectedNewSticker(Integer stickerTypeId) {
        if (mEditPermission && mNotebookManager.size() > 0) {
            StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
            View currentView = viewPager.getPrimaryView();
            if (currentView != null && currentView.getClass() == StickersImageView.class) {
                StickersImageView stickersView = (StickersImageView)currentView;
                stickersView.setNewSticker(stickerTypeId);
            } else {
                requestStickerLayerFooterStatus(1);
            }
            mCurrentNewStickerTypeId = stickerTypeId;

            visibleTabBar(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        if (mCurrentIndex != viewPager.getCurrentItem()) {
            // キーボードがある場合、閉じる
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusView = getCurrentFocus();
            if (focusView != null) {
                inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (mIsVisibleBar) {
                visibleTabBar(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        viewPager.unselectStickerWithAllView();
        mCurrentIndex = position;

        // 直前に作成されていた新しい吹き出しがある場合、移動してくれば新しい吹き出しとして扱う
        NotebookStickerLayerFooter stickerLayerFooter = (NotebookStickerLayerFooter)mAq.id(R.id.notebook_sticker_layer_footer).getView();
        // With the footer in status 1 and a pending type, placement restarts on the newly selected
        // page. Each stickers view keeps its position as an Integer tag. The early return skips
        // the bar and counter updates below.
        if (stickerLayerFooter.getCurrentStatus() == 1 && mCurrentNewStickerTypeId != null) {
            List<StickersImageView> stickersViews = viewPager.getAllStickersImageViews();

            for (StickersImageView s : stickersViews) {
                int pos = (Integer)s.getTag();
                if (pos == position) {
                    s.setNewSticker(mCurrentNewStickerTypeId);
                    return;
                }
            }
        }

        // アクションビューのページでタブバーが見えている場合は、消す
        if (mIsVisibleBar && viewPager.isActionViewPage(position)) {
            visibleTabBar(false);
        }

        requireResetPageCounter();
    }

    //////////////////////////////////////////////////////////
    // Stickers Image View
    //////////////////////////////////////////////////////////
    @Override
    public void onNoActionTap() {
        // A tap with no sticker hit toggles the header and workspace.
        visibleTabBar(!mIsVisibleBar);
    }

    @Override
    public void selectedSticker(StickerJson stickerJson) {
        // ラベルがタップされた場合、サポートバーは閉じる
        if (mIsVisibleBar) {
            visibleTabBar(false);
        }

        NotebookStickerLayerFooter stickerLayerFooter = (NotebookStickerLayerFooter)findViewById(R.id.notebook_sticker_layer_footer);
        stickerLayerFooter.selectedSticker(stickerJson);
    }

    @Override
    public void requireShowStickyPopup(StickerJson sticker) {
        Intent intent = new Intent(this, StickyPopupActivity.class);
        intent.putExtra("sticker_id" , sticker.id);
        intent.putExtra("sticky_text", sticker.getOtherText());
        intent.putExtra("is_sticker_mode", mIsStickerMode);
        startActivityForResult(intent, RESPONSE_CODE_STICKY_POPUP);
    }

    @Override
    public void requireShowLinkPopup(StickerJson sticker, int mode) {
        Intent intent = new Intent(this, LinkStickerPopupActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sticker_id" , sticker.id); // 新規作成の場合は、このID はtemp_id
        intent.putExtra("sticker_link", sticker.getUrl());
        intent.putExtra("sticker_text", sticker.getOtherText());
        startActivityForResult(intent, RESPONSE_CODE_LINK_POPUP);
    }

    @Override
    public void changedStickerActionState(int state) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);

        // 新規吹き出し作成または、大きさの変更時にはスワイプも無効化する
        if (state == 1 || state == 4) {
            viewPager.setSwipeHold(true);
        } else {
            viewPager.setSwipeHold(false);
        }

    }

    @Override
    public void requestStickerLayerFooterStatus(int status) {
        // キャンセルするだけ
        if (status != 1) {
            clearNewStickerType();
        }

        NotebookStickerLayerFooter stickerLayerFooter = (NotebookStickerLayerFooter)mAq.id(R.id.notebook_sticker_layer_footer).getView();
        stickerLayerFooter.setButtonVisibility(status);
    }

    @Override
    public void changeSwipeHold(boolean isSwipeHold) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        viewPager.setSwipeHold(isSwipeHold);
    }

    @Override
    public void openStickerLink(StickerJson sticker) {
        String url = sticker.getUrl();
        if (url != null) {
            CommonUtil.openBrowser(this, url);
        }
    }

    //////////////////////////////////////////////////////////
    // Notebook Sticker Layer Footer
    //////////////////////////////////////////////////////////
    @Override
    public void onClickStickerCancel() {
        clearNewStickerType();
        // 新規作成、または移動時のキャンセルメッセージを表示
        String cancelMessage = getResources().getString(R.string.sticker_canceled);
        Toast.makeText(this, cancelMessage, Toast.LENGTH_SHORT).show();
        requestStickerLayerFooterStatus(0);
    }

    @Override
    public void onClickStickerMainAction(StickerJson sticker) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);

        View currentView = viewPager.getPrimaryView();
        if (currentView != null && currentView.getClass() == StickersImageView.class) {
            StickersImageView stickersView = (StickersImageView)currentView;
            stickersView.execDoubleTappedSticker(sticker);
        }
    }

    @Override
    public void onClickStickerShowStickerList() {
        View stickerListView = findViewById(R.id.notebook_workspace_stickers);
        if (stickerListView.getVisibility() == View.VISIBLE) {
            stickerListView.setVisibility(View.GONE);
        } else {
            stickerListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickStickerGarbage() {
        removeSelectedSticker();
    }

    //////////////////////////////////////////////////////////
    // Notebook First View
    //////////////////////////////////////////////////////////
    @Override
    public void firstViewSpaceTapped() {
        visibleTabBar(!mIsVisibleBar);
    }

    @Override
    public void requireHideHeaderAndWorkSpace() {
        visibleTabBar(false);
    }

    @Override
    public void authorTapped() {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        Integer authorIdObj = viewPager.getAuthorId();
        if (authorIdObj != null) {
            CommonUtil.showProfile(authorIdObj.intValue(), this, "content",
                    Integer.valueOf(mContentId));
        }
    }

    @Override
    public void userTappedFromNotebookFirstView(int userId) {
        CommonUtil.showProfile(userId, NotebookViewerActivity.this, null, null);
    }

    @Override
    public void editContentTapped() {
        Intent intent = new Intent(this, NotebookFormActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("content_id", mContentId);
        startActivity(intent);
    }

    @Override
    public void deleteContentTapped() {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        JsonHash contentInfo = viewPager.getContentInfo();
        String contentName = "";
        if (contentInfo != null) {
            if (contentInfo.containsKey("name")) {
                contentName = contentInfo.getStringOrNull("name");
            }
        }

        CommonUtil.showAlertDeleteContent(mContentId, contentName, NotebookViewerActivity.this);
    }

    //////////////////////////////////////////////////////////
    // Notebook Action View
    //////////////////////////////////////////////////////////
    @Override
    public void shareContentTappedFromNotebookFirstView() {
        if (mIsAuthor) {
            CommonUtil.showGroupShareList(this, mContentId);
        } else if (mIsPublic) {
            StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
            JsonHash contentInfo = viewPager.getContentInfo();
            String contentName = "";
            if (contentInfo != null) {
                if (contentInfo.containsKey("name")) {
                    contentName = contentInfo.getStringOrNull("name");
                }
            }

            CommonUtil.showPublicShareList(this, mContentId, contentName);
        }
    }

    @Override
    public void violationReportTapped() {
        // The trailing 0 is passed unchanged to the report form.
        ViolationReportFormActivity.launchActivity(this, mContentId, 0);
    }

    @Override
    public void actionViewSpaceTapped() {
        visibleTabBar(!mIsVisibleBar);
    }

    @Override
    public void actionViewCloseTapped() {
        finish();
    }

    @Override
    public void requireShowNotebookFriends() {
        Intent intent = new Intent(this, NotebookFriendsActivity.class);
        intent.putExtra("content_id", mContentId);
        startActivity(intent);
    }

    @Override
    public void requireExecGroupShare(ShareAppInfo appInfo) {
        CommonUtil.execGroupShare(this, mContentId, appInfo);
    }

    @Override
    public void requireExecPublicShare(ShareAppInfo appInfo) {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        JsonHash contentInfo = viewPager.getContentInfo();
        String contentName = "";
        if (contentInfo != null) {
            if (contentInfo.containsKey("name")) {
                contentName = contentInfo.getStringOrNull("name");
            }
        }

        CommonUtil.execPublicShare(this, mContentId, contentName, appInfo);
    }

    //////////////////////////////////////////////////////////
    // Private Methods
    //////////////////////////////////////////////////////////
    private void showNotebookCamera() {
        PermissionManager.getInstance().requestCameraAccessPermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                CommonUtil.showNotebookCamera(NotebookViewerActivity.this, mContentId);
            }
        });
    }

    /**
     * Hides the tab bar while the keyboard is up and restores it afterwards. Nothing changes when
     * the bars are already hidden, so a closing keyboard cannot bring back a hidden bar.
     */
    public void changeKeyboardState(boolean keyboardShow) {
        View tabView = mAq.id(R.id.notebook_tab).getView();

        if (mIsVisibleBar && keyboardShow) {
            tabView.setVisibility(View.GONE);
        } else if(mIsVisibleBar && !keyboardShow) {
            tabView.setVisibility(View.VISIBLE);
        }
    }

    // 編集権限はあるがタブの表示で使用するフラグ
    private void setIsAuthor(Boolean isAuther) {
        mAq.id(R.id.notebook_tab_pages).visible(); // ページタブの表示
        mAq.id(R.id.notebook_tab_tags).visible(); // タグタブの表示

        mIsAuthor = isAuther;

        NotebookMessageControllerView messagesView = (NotebookMessageControllerView)mAq.id(R.id.notebook_workspace_messages).getView();
        messagesView.setIsAuthor(isAuther);
    }

    /**
     * The messages tab is shown only for group access.
     */
    private void setIsGroupAccess(Boolean isGroupAccess) {
        if (isGroupAccess) {
            mAq.id(R.id.notebook_tab_messages).visible();
        } else {
            mAq.id(R.id.notebook_tab_messages).gone();
        }
        mIsGroupAccess = isGroupAccess;
    }

    /**
     * The comments tab follows the public flag. The like button shows only for public content when
     * the user is neither author nor group member, so this relies on setIsAuthor and
     * setIsGroupAccess having run first.
     */
    private void setIsPublic(Boolean isPublic, Boolean contentLike) {
        if (isPublic) {
            mAq.id(R.id.notebook_tab_comments).visible();
        } else {
            mAq.id(R.id.notebook_tab_comments).gone();
        }

        // 公開かつ作者（グループ参加者含む）の場合は、ボタンは表示なし
        if (isPublic && mIsAuthor == false && mIsGroupAccess == false) {
            View likeButtonView = mAq.id(R.id.notebook_header_like_button).visible().getView();
            likeButtonView.setSelected(contentLike);
        } else {
            mAq.id(R.id.notebook_header_like_button).gone();
        }
        mIsPublic = isPublic;
        mIsLike = contentLike;
    }

    /**
     * Edit permission shows camera and sticker buttons and hides the like button. Because
     * requestPagesCallback calls this after setIsPublic, an editor never sees the like button.
     */
    private void setEditPermission(Boolean editPermission) {
        if (editPermission) {
            mAq.id(R.id.notebook_header_camera_button).visible();
            mAq.id(R.id.notebook_header_sticker_button).visible();
            mAq.id(R.id.notebook_header_like_button).gone();
        } else {
            mAq.id(R.id.notebook_header_camera_button).gone();
            mAq.id(R.id.notebook_header_sticker_button).gone();
        }
        mEditPermission = editPermission;

        NotebookPageControllerView pagesView = (NotebookPageControllerView)mAq.id(R.id.notebook_workspace_pages).getView();
        pagesView.setEditPermission(editPermission);
    }

    /**
     * Each system receiver is created and registered only when its field is null. The three local
     * receivers are registered on every call.
     */
    private void setReceiver() {
        if (mStartPageUploadingReceiver == null) {
            mStartPageUploadingReceiver = new StartPageUploadingReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.lorvinia.speedy.android.START_PAGE_UPLOADING");
            registerReceiver(mStartPageUploadingReceiver, intentFilter);
        }

        if (mUploadedPageReceiver == null) {
            mUploadedPageReceiver = new UploadedPageReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.lorvinia.speedy.android.UPLOADED_PAGE");
            registerReceiver(mUploadedPageReceiver, intentFilter);
        }

        if (mPushNotificationReceiver == null) {
            mPushNotificationReceiver = new PushNotificationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.lorvinia.speedy.android.PUSH_NOTIFICATION");
            registerReceiver(mPushNotificationReceiver, intentFilter);
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mChangedContentReceiver,
                new IntentFilter("ARCNotificationChangedContent"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mDeletedContentReceiver,
                new IntentFilter("ARCNotificationDeletedContent"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mResentCommentImageReceiver,
                new IntentFilter("ARCNotificationResentCommentImage"));
    }

    /**
     * Switches between viewing and sticker mode. Entering needs edit permission, fades in the
     * sticker controls and moves from the cover to position 1 when pages exist. Leaving also hides
     * the sticker list.
     */
    private void changeMode() {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        if (mIsStickerMode) {
            mIsStickerMode = false;
            viewPager.setIsStickerMode(mIsStickerMode);

            fadeIn(findViewById(R.id.notebook_main_controller));

            findViewById(R.id.notebook_workspace_stickers).setVisibility(View.GONE);

            fadeOut(findViewById(R.id.notebook_sticker_controller));
            fadeOut(findViewById(R.id.notebook_sticker_layer_footer));
        } else if (mEditPermission) {
            mIsStickerMode = true;
            viewPager.setIsStickerMode(mIsStickerMode);

            fadeOut(findViewById(R.id.notebook_main_controller));

            fadeIn(findViewById(R.id.notebook_sticker_controller));
            fadeIn(findViewById(R.id.notebook_sticker_layer_footer));

            if (mCurrentIndex <= 0 && mNotebookManager.size() > 0) {
                changePage(1, false);
            }
        }
    }

    /**
     * The view becomes visible while a 200 ms alpha animation plays.
     */
    private void fadeIn(View view) {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        view.startAnimation(alpha);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Visibility is set to GONE at once; the 200 ms fade only plays over it.
     */
    private void fadeOut(View view) {
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(200);
        view.startAnimation(alpha);
        view.setVisibility(View.GONE);
    }

    /**
     * In sticker mode only the sticker controls react. Otherwise the header shows only when
     * requested and the current position is not an action view page. Workspaces change only on a
     * hidden-to-visible or visible-to-hidden switch, since mIsVisibleBar is updated after the
     * comparison.
     */
    private void visibleTabBar(boolean isVisible) {
        if (mIsStickerMode) {
            if (isVisible) {
                findViewById(R.id.notebook_sticker_controller).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.notebook_sticker_controller).setVisibility(View.GONE);
                findViewById(R.id.notebook_workspace_stickers).setVisibility(View.GONE);
            }
        } else {
            StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
            if (isVisible && viewPager.isActionViewPage(mCurrentIndex) == false) {
                mAq.id(R.id.notebook_header).visible();
            } else {
                mAq.id(R.id.notebook_header).invisible();
            }

            // Coming back from hidden, the saved tab decides which workspace returns. The sticker
            // list returns only with edit permission.
            if (mIsVisibleBar == false && isVisible) {
                if (mSelectionTabType.equals("pages")) {
                    mAq.id(R.id.notebook_workspace_pages).visible();
                    mAq.id(R.id.notebook_workspace_comments).gone();
                    mAq.id(R.id.notebook_workspace_tags).gone();
                    mAq.id(R.id.notebook_workspace_messages).gone();
                    mAq.id(R.id.notebook_workspace_stickers).gone();
                } else if (mSelectionTabType.equals("comments")) {
                    mAq.id(R.id.notebook_workspace_pages).gone();
                    mAq.id(R.id.notebook_workspace_comments).visible();
                    mAq.id(R.id.notebook_workspace_tags).gone();
                    mAq.id(R.id.notebook_workspace_messages).gone();
                    mAq.id(R.id.notebook_workspace_stickers).gone();
                } else if (mSelectionTabType.equals("tags")) {
                    mAq.id(R.id.notebook_workspace_pages).gone();
                    mAq.id(R.id.notebook_workspace_comments).gone();
                    mAq.id(R.id.notebook_workspace_tags).visible();
                    mAq.id(R.id.notebook_workspace_messages).gone();
                    mAq.id(R.id.notebook_workspace_stickers).gone();
                } else if (mSelectionTabType.equals("messages")) {
                    mAq.id(R.id.notebook_workspace_pages).gone();
                    mAq.id(R.id.notebook_workspace_comments).gone();
                    mAq.id(R.id.notebook_workspace_tags).gone();
                    mAq.id(R.id.notebook_workspace_messages).visible();
                    mAq.id(R.id.notebook_workspace_stickers).gone();
                } else if (mSelectionTabType.equals("stickers")) {
                    mAq.id(R.id.notebook_workspace_pages).gone();
                    mAq.id(R.id.notebook_workspace_comments).gone();
                    mAq.id(R.id.notebook_workspace_tags).gone();
                    mAq.id(R.id.notebook_workspace_messages).gone();
                    if (mEditPermission) {
                        mAq.id(R.id.notebook_workspace_stickers).visible();
                    }
                }


                mAq.id(R.id.notebook_tab).visible();
            } else if (mIsVisibleBar && isVisible == false) {
                mAq.id(R.id.notebook_header).invisible();
                mAq.id(R.id.notebook_workspace_pages).gone();
                mAq.id(R.id.notebook_workspace_comments).gone();
                mAq.id(R.id.notebook_workspace_tags).gone();
                mAq.id(R.id.notebook_workspace_messages).gone();
                mAq.id(R.id.notebook_workspace_stickers).gone();
                mAq.id(R.id.notebook_tab).gone();

                NotebookCommentControllerView commentsView = (NotebookCommentControllerView)findViewById(R.id.notebook_workspace_comments);
                commentsView.hideKeyboard();

                NotebookTagControllerView tagsView = (NotebookTagControllerView)findViewById(R.id.notebook_workspace_tags);
                tagsView.hideKeyboard();

                NotebookMessageControllerView messagesView = (NotebookMessageControllerView)findViewById(R.id.notebook_workspace_messages);
                messagesView.hideKeyboard();
            }
        }
        mIsVisibleBar = isVisible;

        // Run last so it sees the new mIsVisibleBar.
        updateRecommendationBarVisibility();
    }

    /**
     * The bar shows only when all four hold: bars visible, pages tab selected, a position past the
     * cover, and a public notebook the user did not write. For example, at position 2 on another
     * user's public notebook with the pages tab open, it appears.
     */
    private void updateRecommendationBarVisibility() {
        // レコメンドバーを表示させるか
        View recommendationBar = findViewById(R.id.notebook_recommendation_bar);
        findViewById(R.id.notebook_header);
        boolean isOnPagesTab = mAq.id(R.id.notebook_tab_pages).getView().isSelected();
        boolean isNotOnFirstPage = (mCurrentIndex > 0) ? true : false;   // notebook の表紙ページ以外の場合
        boolean isPublicNotebook = ((mIsPublic && mIsAuthor == false) ? true : false);

        if (mIsVisibleBar && isOnPagesTab && isNotOnFirstPage && isPublicNotebook) {
            recommendationBar.setVisibility(View.VISIBLE);
            // Animates in only when hidden or moved up, so repeated calls do not restart the
            // slide.
            if (recommendationBar.getAlpha() == 0 || recommendationBar.getTranslationY() < 0) {
                recommendationBar.animate().translationY(0).alpha(1).start();
            }
        } else {
            recommendationBar.setVisibility(View.INVISIBLE);
            recommendationBar.setAlpha(0.0f);
            // Parks the bar one height above its place so the next show slides it down.
            recommendationBar.setTranslationY(recommendationBar.getHeight() * -1);
        }
    }

    /**
     * Marks one tab selected and shows its workspace. "stickers" deselects every tab and hides the
     * four workspaces. An unknown name changes no views but is still stored, and the
     * recommendation bar is updated either way.
     */
    private void setTab(String type) {
        if (type.equals("pages")) {
            mAq.id(R.id.notebook_tab_pages).getView().setSelected(true);
            mAq.id(R.id.notebook_tab_comments).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_tags).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_messages).getView().setSelected(false);

            mAq.id(R.id.notebook_workspace_pages).visible();
            mAq.id(R.id.notebook_workspace_comments).gone();
            mAq.id(R.id.notebook_workspace_tags).gone();
            mAq.id(R.id.notebook_workspace_messages).gone();
        } else if (type.equals("tags")) {
            mAq.id(R.id.notebook_tab_pages).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_comments).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_tags).getView().setSelected(true);
            mAq.id(R.id.notebook_tab_messages).getView().setSelected(false);

            mAq.id(R.id.notebook_workspace_pages).gone();
            mAq.id(R.id.notebook_workspace_comments).gone();
            mAq.id(R.id.notebook_workspace_tags).visible();
            mAq.id(R.id.notebook_workspace_messages).gone();
        } else  if (type.equals("comments")) {
            mAq.id(R.id.notebook_tab_pages).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_comments).getView().setSelected(true);
            mAq.id(R.id.notebook_tab_tags).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_messages).getView().setSelected(false);

            mAq.id(R.id.notebook_workspace_pages).gone();
            mAq.id(R.id.notebook_workspace_comments).visible();
            mAq.id(R.id.notebook_workspace_tags).gone();
            mAq.id(R.id.notebook_workspace_messages).gone();
        } else if (type.equals("messages")) {
            mAq.id(R.id.notebook_tab_pages).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_comments).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_tags).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_messages).getView().setSelected(true);

            mAq.id(R.id.notebook_workspace_pages).gone();
            mAq.id(R.id.notebook_workspace_comments).gone();
            mAq.id(R.id.notebook_workspace_tags).gone();
            mAq.id(R.id.notebook_workspace_messages).visible();
        } else if (type.equals("stickers")) {
            mAq.id(R.id.notebook_tab_pages).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_comments).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_tags).getView().setSelected(false);
            mAq.id(R.id.notebook_tab_messages).getView().setSelected(false);

            mAq.id(R.id.notebook_workspace_pages).gone();
            mAq.id(R.id.notebook_workspace_comments).gone();
            mAq.id(R.id.notebook_workspace_tags).gone();
            mAq.id(R.id.notebook_workspace_messages).gone();
        }

        mSelectionTabType = type;

        updateRecommendationBarVisibility();
    }

    private void setCommentCount(int count) {
        // Writes the tab label followed by the count formatted by the additional string resource.
        mAq.id(R.id.notebook_tab_comments_button).getButton().setText(getString(R.string.notebook_tab_comments) + getString(R.string.additional, String.valueOf(count)));
    }

    private void requireResetPageCounter() {
        ((NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages)).setSelectedPage(mCurrentIndex);
    }

    private void pagerNotifyDataSetChanged() {
        StickersImageViewPager viewPager = (StickersImageViewPager) findViewById(R.id.notebook_viewer_pager);
        viewPager.notifyDataSetChanged();
    }

    private void clearNewStickerType() {
        // Page上にキャンセルしたことを通達する
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);
        List<StickersImageView> stickerViews = viewPager.getAllStickersImageViews();
        for (StickersImageView s : stickerViews) {
            s.clickStickerCancel();
        }
        mCurrentNewStickerTypeId = null;
    }

    /**
     * Moves the pager when the index is non-negative. With enableNull, a null or negative index is
     * treated as 0, the cover. Otherwise a null or negative index does nothing. Swiping is
     * released and the counter synced.
     */
    private void changePage(Integer indexObj, boolean enableNull) {
        if (indexObj != null && indexObj >= 0 || enableNull) {
            int newIndex = 0;

            if (indexObj != null && indexObj >= 0) {
                newIndex = indexObj.intValue();
            }

            StickersImageViewPager viewPager = (StickersImageViewPager) findViewById(R.id.notebook_viewer_pager);

            viewPager.changePage(newIndex);
            viewPager.setSwipeHold(false);

            mCurrentIndex = newIndex;

            requireResetPageCounter();
        }
    }

    /**
     * Deletes the selected sticker on the primary view if that view is a page view.
     */
    private void removeSelectedSticker() {
        StickersImageViewPager viewPager = (StickersImageViewPager)findViewById(R.id.notebook_viewer_pager);

        View currentView = viewPager.getPrimaryView();
        if (currentView != null && currentView.getClass() == StickersImageView.class) {
            StickersImageView viewer = (StickersImageView)currentView;
            viewer.clickStickerGarbage();
        }
    }

    //////////////////////////////////////////////////////////
    // Private Requests Methods
    //////////////////////////////////////////////////////////
    private void requestPages() {
        NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);
        pagesView.showProgressBar();

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("columns", "waiting_content_file_names:is_author:have_edit_permission:new_message_count:like:content_info");
        new AQuery(this).ajax(apiParam.getGetUrl("contents/" + String.valueOf(mContentId) + "/pages", params), InputStream.class, this, "requestPagesCallback");
    }

    private void requestPostLike(boolean newLikeValue) {
        // No request for authors, group members or private content, and mIsLike keeps its old
        // value.
        if (mIsAuthor || mIsGroupAccess || mIsPublic == false) {
            return;
        }
        mIsLike = newLikeValue;

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String url = apiParam.getPostUrl("contents/" + String.valueOf(mContentId) + "/likes");
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("like_value", (newLikeValue) ? "true" : "false");

        // The server's answer goes to requestPostLikeCallback, which adjusts the count.
        mAq.ajax(url, params, JSONObject.class, this, "requestPostLikeCallback");
    }

    //////////////////////////////////////////////////////////
    // Request Methods Callback
    //////////////////////////////////////////////////////////
    public void requestPagesCallback(String url, InputStream is, AjaxStatus status) {
        boolean isSuccess = false;
        NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);

        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                PagesJson json = PagesJsonGen.get(parser);

                sendTrackingEventToMixpanel("ノートを見る", json);

                if (json.authorFlg != null) {
                    setIsAuthor(json.authorFlg);
                }
                if (json.groupAccessFlg != null) {
                    setIsGroupAccess(json.groupAccessFlg);
                }
                // Public and like are applied together, and only when both are present.
                if (json.publicFlg != null && json.contentLike != null) {
                    setIsPublic(json.publicFlg, json.contentLike);
                }
                if (json.editPermission != null) {
                    setEditPermission(json.editPermission);
                }
                if (json.newMessageCount != null) {
                    // The first unread count is kept for the comparison in finish.
                    mFirstUnreadMessageCount = json.newMessageCount;

                    TextView badgeView = mAq.id(R.id.notebook_tab_messages_badge).getTextView();
                    badgeView.setText(String.valueOf(json.newMessageCount));
                    if (json.newMessageCount.intValue() > 0) {
                        badgeView.setVisibility(View.VISIBLE);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                }
                if (json.contentInfo != null) {
                    NotebookTagControllerView tagsView = (NotebookTagControllerView)findViewById(R.id.notebook_workspace_tags);
                    // The tag view is set up only once content info exists, with editing limited
                    // to the author.
                    tagsView.init(mContentId, this);
                    tagsView.setTagEditPermission(mIsAuthor);
                    tagsView.setOnTagControllerViewListener(this);

                    StickersImageViewPager viewPager = (StickersImageViewPager) findViewById(R.id.notebook_viewer_pager);
                    viewPager.setAccessTypes(mIsAuthor, mIsGroupAccess, mIsPublic);
                    viewPager.setContentInfo(json.contentInfo);

                    if (json.contentInfo.containsKey("cover")) {
                        pagesView.setCoverThumbUrl(json.contentInfo.getJsonHashOrNull("cover").getStringOrNull("thumb_s_url"));
                    }

                    if (json.contentInfo.containsKey("count_data")) {
                        JsonHash countJson = json.contentInfo.getJsonHashOrNull("count_data");
                        // Assumes count_data holds a comment number whenever it is present.
                        Integer commentCount = countJson.getLongOrNull("comment").intValue();
                        setCommentCount(commentCount);
                    }
                }
                // The comments view is set up only for public content, the only case where its tab
                // is shown.
                if (mIsPublic) {
                    NotebookCommentControllerView commentsView = (NotebookCommentControllerView)findViewById(R.id.notebook_workspace_comments);
                    commentsView.init(mContentId);
                    commentsView.setOnChangedCommentControllerViewListener(this);
                }
                setTab(mSelectionTabType);
                isSuccess = true;

                changedPagesData(json);
            } catch (Exception e) {
                // 何もしない
            }
        }

        // 公開ノートでない場合は、コメントタブは表示されないので、強制的にページタブに切り替える
        if (mIsPublic == false && mSelectionTabType.equals("comments")) {
            setTab("pages");
        }

        pagesView.hideProgressBar();
        if (isSuccess == false) {
            CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
        }
    }

    /**
     * Adjusts the like count locally by one according to the server's like value, stores it back
     * and broadcasts the change. For example, 7 with like true becomes 8. Without count_data it
     * returns without broadcasting.
     */
    public void requestPostLikeCallback(String url, JSONObject json, AjaxStatus status) {
        if (status.getCode() == 200 && json != null && json.has("like")) {
            StickersImageViewPager viewpager = (StickersImageViewPager) findViewById(R.id.notebook_viewer_pager);

            try {
                JsonHash contentInfo = viewpager.getContentInfo();
                JsonHash countInfo = contentInfo.getJsonHashOrNull("count_data");

                if (countInfo == null) {
                    return;
                }

                Integer newLikeCount = countInfo.getLongOrNull("like").intValue();
                if (json.getBoolean("like") == Boolean.TRUE) {
                    newLikeCount++;
                } else {
                    newLikeCount--;
                }
                countInfo.put("like", Long.valueOf(newLikeCount));

                viewpager.updateLikeCount(newLikeCount);

                Intent intent = new Intent("ARCNotificationChangedLike");
                intent.putExtra("content_id", mContentId);
                intent.putExtra("new_like_count", (int) newLikeCount);
                intent.putExtra("like", Boolean.TRUE == json.getBoolean("like"));
                // The whole updated content info goes as a string so receivers can refresh their
                // copy.
                intent.putExtra("content_info", contentInfo.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        } else {
            CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
        }
    }

    //////////////////////////////////////////////////////////
    // Event
    //////////////////////////////////////////////////////////

    static class CommentEvent {
        private int commentId;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public CommentEvent(int commentId) {
            this.commentId = commentId;
        }
    }

    /**
     * EventBus calls onEvent methods by name while the activity is registered; this opens the misc
     * menu for the comment.
     */
    public void onEvent(CommentEvent event) {
        if (event != null) {
            CommonUtil.showMiscMenuForNoteBookComment(this, event.getCommentId());
        }
    }

    /**
     * Reloads tags only when the event reports a change.
     */
    public void onEvent(TagEvent event) {
        if (event != null) {
            if (event.hasEvent()) {
                NotebookTagControllerView tagsView = (NotebookTagControllerView)findViewById(R.id.notebook_workspace_tags);
                tagsView.refreshTags();
            }
        }
    }

    //////////////////////////////////////////////////////////
    // Broadcast Receiver
    //////////////////////////////////////////////////////////
    public class StartPageUploadingReceiver extends BroadcastReceiver {
        public StartPageUploadingReceiver() { super(); }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int contentId = bundle.getInt("content_id");
            if (contentId == mContentId) {
                String contentFileName = bundle.getString("content_file_name");
                String thumbFilePath   = bundle.getString("thumb_file_path");

                NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);
                pagesView.startPageUploading(contentFileName, thumbFilePath);

                pagerNotifyDataSetChanged();

                requireResetPageCounter();
            }
        }
    }

    /**
     * Marks the uploaded file as done in the page view for this content and refreshes the pager.
     */
    public class UploadedPageReceiver extends BroadcastReceiver {
        public UploadedPageReceiver() { super(); }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int contentId = bundle.getInt("content_id");
            if (contentId == mContentId) {
                String contentFileName = bundle.getString("content_file_name");
                NotebookPageControllerView pagesView = (NotebookPageControllerView)findViewById(R.id.notebook_workspace_pages);
                pagesView.uploadedContentFile(contentFileName);

                pagerNotifyDataSetChanged();
            }
        }
    }

    /**
     * Handles message push notifications of type "NMS" whose oid equals this content id. It bumps
     * the badge by one and reloads messages, passing whether the screen is in front.
     */
    public class PushNotificationReceiver extends BroadcastReceiver {
        public PushNotificationReceiver() { super(); }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("ptype") && "NMS".equals(bundle.getString("ptype"))) {
                if (bundle.containsKey("oid") && bundle.getString("oid").equals(String.valueOf(mContentId))) {
                    TextView badgeView = mAq.id(R.id.notebook_tab_messages_badge).getTextView();
                    int count = Integer.valueOf(badgeView.getText().toString());
                    count++;
                    badgeView.setText(String.valueOf(count));
                    badgeView.setVisibility(View.VISIBLE);

                    NotebookMessageControllerView messagesView = (NotebookMessageControllerView)mAq.id(R.id.notebook_workspace_messages).getView();
                    messagesView.refreshMessages(isInFront());
                }
            }
        }
    }

    /**
     * Applies content changes for this notebook only, matched by the id inside
     * content_info_for_pages. A new public flag updates tabs and the like button with the current
     * like state, and moves off a selected comments tab. The pager and cover thumbnail also get
     * the new info.
     */
    private BroadcastReceiver mChangedContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String dataStr = intent.getStringExtra("data");
            if (dataStr != null) {
                try {
                    ChangedContentJson json = ChangedContentJsonGen.get(dataStr);
                    if (json.contentInfo != null && json.contentInfo.containsKey("content_info_for_pages")) {
                        JsonHash contentInfo4Pages = json.contentInfo.getJsonHashOrNull("content_info_for_pages");
                        if (contentInfo4Pages != null) {
                            Long changedContentIdLong = contentInfo4Pages.getLongOrNull("id");
                            if (changedContentIdLong != null && changedContentIdLong.intValue() == mContentId) {
                                StickersImageViewPager viewPager = (StickersImageViewPager) findViewById(R.id.notebook_viewer_pager);
                                Boolean isPublicObj = json.contentInfo.getBooleanOrNull("is_public");
                                if (isPublicObj != null) {
                                    // The like state is kept as it was; only visibility changes
                                    // here.
                                    setIsPublic(isPublicObj, mIsLike);

                                    View commentTab = mAq.id(R.id.notebook_tab_comments).getView();
                                    if (commentTab.isSelected()) {
                                        // コメントタブ表示中ならページタブに切り替える
                                        setTab("pages");
                                    }

                                    viewPager.setPublic(isPublicObj);
                                }

                                viewPager.setContentInfo(contentInfo4Pages);

                                if (contentInfo4Pages.containsKey("cover")) {
                                    NotebookPageControllerView pagesView = (NotebookPageControllerView) findViewById(R.id.notebook_workspace_pages);
                                    pagesView.setCoverThumbUrl(contentInfo4Pages.getJsonHashOrNull("cover").getStringOrNull("thumb_s_url"));
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    Bugsnag.notify(e);
                } catch (JsonFormatException e) {
                    Bugsnag.notify(e);
                }
            }
        }
    };

    /**
     * Closes the viewer when this content is deleted elsewhere, which also sends the unread
     * broadcast from finish.
     */
    private BroadcastReceiver mDeletedContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int deletedContentId = intent.getIntExtra("content_id", -1);
            if (deletedContentId == mContentId) {
                finish();
            }
        }
    };

    // コメントイメージが再送された場合
    private BroadcastReceiver mResentCommentImageReceiver = new BroadcastReceiver() {
        // Passes a resent comment image's result to the comments view, only for this content.
        @Override
        public void onReceive(Context context, Intent intent) {
            String commentJsonStr = intent.getStringExtra("comment_json");
            int contentId = intent.getIntExtra("content_id", -1);
            if (commentJsonStr != null && contentId == mContentId) {
                NotebookCommentControllerView commentsView = (NotebookCommentControllerView)findViewById(R.id.notebook_workspace_comments);
                commentsView.resentFeedback(commentJsonStr);
            }
        }
    };

    /**
     * Sends the event with the launch context from the intent extra and the parsed pages data.
     */
    private void sendTrackingEventToMixpanel(String eventName, PagesJson pagesJson) throws Exception {
        String contextName = getIntent().getStringExtra("mixpanel_context");
        MixpanelUtil.sendCPages(getApplicationContext(), eventName, contextName, pagesJson);
    }
}
