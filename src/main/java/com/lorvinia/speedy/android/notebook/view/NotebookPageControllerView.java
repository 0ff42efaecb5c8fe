/*
 * Shows a notebook's pages as a horizontally scrolling strip of thumbnails and lets the user
 * select, reorder and delete them, handing every data change to an
 * OnChangedPageControllerViewListener. The strip's children keep a fixed order: the cover at index
 * 0, the pages, placeholder thumbnails for content files still being processed, and an action
 * thumbnail last, and most index arithmetic here relies on that order. setPagesData rebuilds the
 * strip, while startPageUploading and uploadedContentFile add placeholders whose names go into
 * NotebookManager.waitingContentFiles and start a Timer that polls the server with growing delays
 * until the files become pages or the wait limit passes. In edit mode a touch overlay drives
 * drag-to-sort and drop-on-trash removal, and the listener answers each request through a callback
 * that settles or reverts the on-screen change. init must run before setPagesData or the upload
 * methods, since they use the NotebookManager it stores.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.json.PageJson;
import com.lorvinia.speedy.android.json.PagesJson;
import com.lorvinia.speedy.android.json.PagesJsonGen;
import com.lorvinia.speedy.android.notebook.NotebookManager;
import com.lorvinia.speedy.android.notebook.listener.PageRemoveCallback;
import com.lorvinia.speedy.android.notebook.listener.PageSortCallback;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

public class NotebookPageControllerView extends LinearLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "NotebookPage...View";
    private static final int CONTENT_FILE_TIMER_INITIAL_DELAY = 8000;
    /**
     * Delays are in milliseconds as passed to Timer.schedule and grow by 1.5 after each poll that
     * leaves files waiting, so polls run after 8000, 12000, 18000, 27000, 40500, 60750 and 91125
     * ms before the next value, 136687, passes this 120000 limit.
     */
    private static final int CONTENT_FILE_TIMER_LIMIT_DELAY = CONTENT_FILE_TIMER_INITIAL_DELAY*15;
    /**
     * Placeholder thumbnails are tagged with this prefix plus the content file name, which lets
     * findViewWithTag find the placeholder once its file is completed or given up on.
     */
    private static final String PAGE_THUMB_PREFIX_CONENT_FILE = "content_file:";
    // カスタムイベントリスナーのインスタンス
    private OnChangedPageControllerViewListener mCustomListener = null;
    /**
     * Row holding all thumbnails in order: cover, pages, placeholders, then the action thumbnail;
     * its child indexes are what onSelectPage, requirePageSort and requirePageRemove receive.
     */
    private LinearLayout mThumbContainer;
    private ViewGroup mCoverThumbView;
    /**
     * Last child once setPagesData has finished; it is null between clearing the strip and adding
     * it again, which startPageUploading checks to decide whether to insert before it or append.
     */
    private ViewGroup mActionThumbView;

    private AQuery mAq;
    private NotebookManager mNotebookManager;

    /**
     * True while edit mode is on; new thumbnails take their sort icon visibility from it.
     */
    private Boolean mIsEditingPages = false;
    private String mCoverThumbUrl;
    /**
     * Thumbnail image size and vertical margin in pixels, fixed in the constructor from the screen
     * width.
     */
    private int mThumbWidth, mThumbHeight, mThumbMarginY;
    /**
     * False while a drag is running, so onTouch consumes the scroll view's events and the strip
     * does not scroll under the finger.
     */
    private Boolean mIsScrollThumbList = true;

    /**
     * Set while a poll Timer is pending or its request is outstanding; scheduleWaitContentFile
     * returns early while it is set, so only one poll chain runs at a time.
     */
    private boolean mIsRunningContentFileTimer;
    /**
     * Delay for the next poll; uploadedContentFile resets it to the initial value.
     */
    private int mCurrentContentFileTimerDelay = CONTENT_FILE_TIMER_INITIAL_DELAY;

    /**
     * Callbacks through which the view hands selection, new page data and sort or remove requests
     * to its owner; the require methods take a callback that the owner calls to finish or roll
     * back the on-screen change.
     */
    public interface OnChangedPageControllerViewListener extends EventListener {
        public void onSelectPage(int index);
        public void addedNewPages(List<PageJson> newPages);
        public void changedPagesData(PagesJson new_pages_data);
        public void requirePageSort(int before_index, int after_index, PageSortCallback callbackFunc);
        public void afterSortPage(int after_index);
        public void requirePageRemove(int index, PageRemoveCallback callbackFunc);
        public void afterRemovedPage();
        public void requireNotifyPageDataSetChanged();
    }

    /**
     * Child index of the highlighted thumbnail, so 0 is the cover; it is also the first number of
     * the page indicator label.
     */
    private int mSelectedPage;

    public NotebookPageControllerView(Context context, AttributeSet attr) {
        super(context, attr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.notebook_tab_page_controller_view, this);
        Log.d(TAG, "NotebookPageControllerView:");

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int list_width = metrics.widthPixels;

        // Four thumbnails per screen width on phones and six on tablets, with the height scaled by
        // 548/400: on a 1080-pixel-wide phone the width is 270, the height 369, the horizontal
        // margin 13 and the vertical margin 52.
        mThumbWidth = (int)(list_width / (CommonUtil.isTablet(context) ? 6.0f : 4.0f));
        mThumbHeight = (int)((float)mThumbWidth * 548.0f / 400.0f);
        int margin_x = (int)((float)mThumbWidth * 0.05f);
        mThumbMarginY = margin_x * 4;
        // One params object is shared by every thumbnail added to the strip and by the floating
        // drag copy.
        mPageLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPageLayoutParams.setMargins(margin_x, mThumbMarginY, margin_x, mThumbMarginY);

        mAq = new AQuery(this);
        // The edit button starts hidden and only setEditPermission shows it; clicked routes its
        // taps to onClick by method name.
        mAq.id(R.id.notebook_edit_pages_button).clicked(this, "onClick").gone();//編集権限があるページだけ有効化する
        // The move area is the drag overlay; it stays gone outside edit mode, so
        // touchThumbMoveArea only gets events while editing.
        mAq.id(R.id.notebook_thumb_list_move_area).gone().getView().setOnTouchListener(this);
        // The scroll view's touches go through onTouch so that scrolling can be blocked during a
        // drag.
        mAq.id(R.id.notebook_thumb_list_scroll).getView().setOnTouchListener(this);

        mThumbContainer = (LinearLayout)mAq.id(R.id.notebook_thumb_list).getView();
        // Keeps the strip from collapsing when empty; with a 270-pixel thumbnail the minimum
        // height is 381.
        mThumbContainer.setMinimumHeight((int)(mThumbWidth * 1.414f));

        final View garbageView = mAq.id(R.id.notebook_tab_pages_garbage).clicked(this, "onClick").getView();
        //初めは見えない状態にしておく
        garbageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final ViewTreeObserver.OnGlobalLayoutListener listener = this;
                CommonUtil.removeGlobalOnLayoutListener(garbageView.getViewTreeObserver(), listener);
                garbageView.setVisibility(View.GONE);
            }
        });
    }

    public void setOnChangedPageControllerViewListener(OnChangedPageControllerViewListener l) {
        mCustomListener = l;
    }

    public void setEditPermission(boolean permission) {
        if (permission) {
            mAq.id(R.id.notebook_edit_pages_button).visible();
        } else {
            mAq.id(R.id.notebook_edit_pages_button).gone();
        }
    }

    /**
     * Must be called before setPagesData, the upload methods or setSelectedPage, which all read
     * the NotebookManager stored here.
     */
    public void init(NotebookManager notebookManager, boolean permission) {
        mNotebookManager = notebookManager;
        setEditPermission(permission);
    }

    /**
     * Counts every child, including the cover, placeholders and the action thumbnail, not only
     * pages.
     */
    public int size() {
        return mThumbContainer.getChildCount();
    }

    public void showProgressBar() {
        // Covers the trash and the strip together; before the first layout both heights are 0, so
        // the strip's minimum height is used instead.
        int height = mAq.id(R.id.notebook_tab_pages_garbage).getView().getHeight() + mThumbContainer.getHeight();
        if (height == 0) height = (int)(mThumbWidth * 1.414f);

        View view = mAq.id(R.id.notebook_tab_pages_progress_bar_wp).getView();
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mAq.id(R.id.notebook_tab_pages_progress_bar_wp).gone();
    }

    /**
     * The URL is kept even when null so that a later addCoverPage uses it; only an already built
     * cover view is updated right away.
     */
    public void setCoverThumbUrl(String url) {
        mCoverThumbUrl = url;
        if (mCoverThumbUrl == null) return;

        if (mCoverThumbView != null) {
            ImageView thumbView = (ImageView) (mCoverThumbView.findViewById(R.id.notebook_page_thumb));
            ImageUtil.setImage(mCoverThumbUrl, thumbView, getContext());
        }
    }

    /**
     * Rebuilds the whole strip: cover, one thumbnail per page, placeholders for content files
     * whose local thumbnail file exists, then the action thumbnail. A null page list counts as
     * empty, and the waiting list is cleared first so only files passed here wait afterwards.
     */
    public void setPagesData(ArrayList<PageJson> pages_data, List<String> content_files_data) {
        if (pages_data == null) {
            pages_data = new ArrayList<PageJson>();
        }

        mNotebookManager.waitingContentFiles.clear();
        // サムネイル初期化
        mThumbContainer.removeAllViews();
        mActionThumbView = null;
        // 表紙を追加する
        addCoverPage();

        if (pages_data.size() > 0) {
            Context context = getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            for(PageJson page: pages_data) {
                // サムネイルを追加し、イベントを登録する
                int pos = mThumbContainer.getChildCount() - mNotebookManager.waitingContentFiles.size();
                showthumb(page, pos, context, inflater);
            }
            // showthumb already sets each new handle from mIsEditingPages; this pass applies it
            // again across every child.
            if (mIsEditingPages) {
                setPageSortHandleVisibility(true);
            }
        }
        if (content_files_data != null) {
            for(String content_name: content_files_data) {
                // ローカルにサムネイルがあれば、処理待ちのページとして表示する
                File page_dir = CameraUtil.getNoteShotDir(getContext());
                if (page_dir != null) {
                    File page_file = new File(page_dir, content_name + ".thumb.jpg");
                    if (page_file != null && page_file.exists()) {
                        // Each file found is shown as a placeholder and at once counted as
                        // uploaded, which starts polling; files with no local thumbnail are
                        // skipped and do not wait.
                        startPageUploading(content_name, page_file.getAbsolutePath());
                        uploadedContentFile(content_name);
                    }
                }
            }
        }

        // アクションページ追加
        addActionPage();

        // With no pages the action thumbnail is hidden; showthumb shows it again when a page is
        // added.
        if (pages_data.size() == 0) {
            mActionThumbView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a placeholder thumbnail for a content file and records its name as waiting, without
     * starting polling, which uploadedContentFile does; a name already in the list is not added
     * twice.
     */
    public void startPageUploading(String content_file_name, String thumb_path) {
        // アップロード待ちに登録
        if (!mNotebookManager.waitingContentFiles.contains(content_file_name)) {
            mNotebookManager.waitingContentFiles.add(content_file_name);
        }
        // プレースホルダーのサムネイルを追加する
        ViewGroup now_printing_view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.notebook_page, mThumbContainer, false);
        now_printing_view.setTag(PAGE_THUMB_PREFIX_CONENT_FILE + content_file_name);

        RelativeLayout.LayoutParams iv_layout_params = new RelativeLayout.LayoutParams(mThumbWidth, mThumbHeight);

        ImageView iv_thumb = (ImageView) now_printing_view.findViewById(R.id.notebook_page_thumb);
        iv_thumb.setLayoutParams(iv_layout_params);

        String url = null;
        if (thumb_path != null) {
            // URLでなければローカルのサムネイルファイルとして扱う
            if (Pattern.compile("^https?:").matcher(thumb_path).find()) {
                url = thumb_path;    // fullpath
            } else {
                url = "file://" + thumb_path;
            }
        }
        ImageUtil.setImage(url, iv_thumb, getContext());

        // Placeholders, the cover and the action thumbnail drop the sort icon, so
        // setPageSortHandleVisibility finds no handle on them and skips them.
        now_printing_view.removeView(now_printing_view.findViewById(R.id.notebook_page_sort_icon));
        now_printing_view.setBackgroundColor(getResources().getColor(R.color.notebook_page_unselected));
        now_printing_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedThumb(v);
            }
        });

        // Inserts before the action thumbnail when it exists: with cover, two pages and action
        // (four children) the placeholder goes to index 3 and is numbered 3.
        int pos = mActionThumbView!=null ? mThumbContainer.getChildCount()-1 : mThumbContainer.getChildCount();
        setPageNumber(now_printing_view,pos);
        mThumbContainer.addView(now_printing_view, pos, mPageLayoutParams);
    }

    /**
     * Marks a content file as waiting and restarts the poll delay at its initial value; if a poll
     * is already pending no new timer starts, and the running chain grows the reset delay after
     * its next response.
     */
    public void uploadedContentFile(String content_file_name) {
        // waitingContentFiles準備
        if (!mNotebookManager.waitingContentFiles.contains(content_file_name)) {
            mNotebookManager.waitingContentFiles.add(content_file_name);
        }
        mCurrentContentFileTimerDelay = CONTENT_FILE_TIMER_INITIAL_DELAY;
        scheduleWaitContentFile();
    }

    /**
     * The old thumbnail is unhighlighted before the index changes, so only one thumbnail carries
     * the selected colour; an index with no child is skipped by the highlight step but still shown
     * in the label.
     */
    public void setSelectedPage(int page) {
        setCurrentPageThumbnailHighlighted(false);
        mSelectedPage = page;
        setCurrentPageThumbnailHighlighted(true);

        updatePageIndicatorLabel();
    }

    @Override
    public void onClick(View v) {
        // The garbage case only logs; dropping a page on the trash is handled in
        // touchThumbMoveArea.
        switch(v.getId()) {
            case R.id.notebook_edit_pages_button:
                setEditState(!mIsEditingPages);
                break;

            case R.id.notebook_tab_pages_garbage:
                Log.i(TAG, "OnClick:notebook_tab_pages_garbage");
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event: the scroll view keeps its events only while no drag
        // runs, and touches on any other view are consumed.
        switch (v.getId()) {
            case R.id.notebook_thumb_list_move_area:
                return touchThumbMoveArea(v, event);
            case R.id.notebook_thumb_list_scroll:
                // ドラッグ中はスクロールさせない
                return !mIsScrollThumbList;
            default:
                return true;
        }
    }

    /**
     * Always appended, so it becomes child 0 when called right after the strip is cleared.
     */
    private void addCoverPage() {
        mCoverThumbView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.notebook_page, mThumbContainer, false);
        RelativeLayout.LayoutParams iv_layout_params = new RelativeLayout.LayoutParams(mThumbWidth, mThumbHeight);

        ImageView iv_thumb = (ImageView) (mCoverThumbView.findViewById(R.id.notebook_page_thumb));
        iv_thumb.setLayoutParams(iv_layout_params);

        ImageUtil.setImage(mCoverThumbUrl, iv_thumb, getContext());

        mCoverThumbView.removeView(mCoverThumbView.findViewById(R.id.notebook_page_sort_icon));
        mCoverThumbView.setBackgroundColor(getResources().getColor(R.color.notebook_page_unselected));
        mCoverThumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedThumb(v);
            }
        });

        mThumbContainer.addView(mCoverThumbView, mPageLayoutParams);
    }

    private void addActionPage() {
        // Shows a fixed drawable instead of a URL; otherwise it gets the same inflate, size and
        // click setup as the cover and placeholders.
        mActionThumbView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.notebook_page, mThumbContainer, false);
        RelativeLayout.LayoutParams iv_layout_params = new RelativeLayout.LayoutParams(mThumbWidth, mThumbHeight);

        ImageView iv_thumb = (ImageView) (mActionThumbView.findViewById(R.id.notebook_page_thumb));
        iv_thumb.setLayoutParams(iv_layout_params);

        {
            iv_thumb.setImageResource(R.drawable.ic_action_page_thumb);
        }

        mActionThumbView.removeView(mActionThumbView.findViewById(R.id.notebook_page_sort_icon));
        mActionThumbView.setBackgroundColor(getResources().getColor(R.color.notebook_page_unselected));
        mActionThumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedThumb(v);
            }
        });

        mThumbContainer.addView(mActionThumbView, mPageLayoutParams);
    }

    /**
     * Edit mode shows the sort handles and the trash and stretches the move overlay over the trash
     * plus the strip so it catches every drag touch; leaving edit mode hides all three.
     */
    private void setEditState(boolean edit_flg) {
        mIsEditingPages = edit_flg;
        if (edit_flg) {
            mAq.id(R.id.notebook_edit_pages_button).text(R.string.notebook_complete_pages).getView().setSelected(true);
            setPageSortHandleVisibility(true);

            View garbage = mAq.id(R.id.notebook_tab_pages_garbage).getView();
            // ゴミ箱表示
            garbage.setVisibility(View.VISIBLE);
            // ページドラッグ中全エリアタッチ可能領域を追加
            View move_area = mAq.id(R.id.notebook_thumb_list_move_area).getView();
            // The heights come from the current layout, so the overlay matches what was last laid
            // out.
            move_area.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, garbage.getHeight() + mThumbContainer.getHeight()));
            move_area.setVisibility(View.VISIBLE);

        } else {
            mAq.id(R.id.notebook_edit_pages_button).text(R.string.edit).getView().setSelected(false);
            setPageSortHandleVisibility(false);

            mAq.id(R.id.notebook_tab_pages_garbage).gone();

            mAq.id(R.id.notebook_thumb_list_move_area).gone();
        }
    }

    /**
     * Runs one step of polling. It does nothing if no files wait or a timer is pending; once the
     * delay has passed the limit it removes every placeholder, clears the list and asks the
     * listener to reload all data; otherwise it starts a one-shot Timer that posts the waiting
     * names and, after the response, grows the delay and calls itself again while names remain.
     */
    private void scheduleWaitContentFile() {
        if (mNotebookManager.waitingContentFiles.size() == 0) return;
        if (mIsRunningContentFileTimer) return;
        if (mCurrentContentFileTimerDelay > CONTENT_FILE_TIMER_LIMIT_DELAY) {
            // すべてのコンテントをエラーとしてサムネイル削除
            for (String content_file_name: mNotebookManager.waitingContentFiles) {
                View now_printing_view = mThumbContainer.findViewWithTag(PAGE_THUMB_PREFIX_CONENT_FILE + content_file_name);
                mThumbContainer.removeView(now_printing_view);
            }
            // renew
            mNotebookManager.waitingContentFiles.clear();
            if (mCustomListener != null) {
                // refresh whole data
                mCustomListener.requireNotifyPageDataSetChanged();
            }
        } else {
            mIsRunningContentFileTimer = true;
            // A daemon Timer runs its task on a background thread; the task cancels the timer
            // first, so each Timer fires once and a new one is made for the next poll.
            final Timer timer = new Timer(true);
            timer.schedule(new TimerTask(){
                @Override
                public void run(){
                    timer.cancel();
                    // Files may have been completed or cleared while the timer waited, in which
                    // case the chain ends here and the flag is released.
                    if (mNotebookManager.waitingContentFiles.size() == 0) {
                        mIsRunningContentFileTimer = false;
                        return;
                    }
                    // ポーリング
                    ApiParam api_param = ApiParam.getInstance(getContext().getApplicationContext());
                    HashMap<String, Object> params = api_param.getPostParams("POST");
                    // All waiting names go in one request joined with colons, for example a:b for
                    // two files.
                    params.put("content_file_names", CommonUtil.stringJoin(mNotebookManager.waitingContentFiles,":"));
                    String url = api_param.getPostUrl("get_content_file_pages");
                    mAq.ajax(url, params, InputStream.class, new AjaxCallback<InputStream>()
                    {
                        // レスポンスを受け取る
                        @Override
                        public void callback(final String url, InputStream is, AjaxStatus status) {
                            // A non-200 status, a null stream or a parse error skips the update
                            // but still reaches the rescheduling below, so a failed poll counts
                            // the same as one that found nothing.
                            if (status.getCode() == 200 && is != null) {
                                // APIが200で返ってきたらJSONを処理する
                                JsonPullParser jpp    = JsonPullParser.newParser(is);
                                try {
                                    PagesJson json = PagesJsonGen.get(jpp);
                                    if (json != null) {
                                        // ノートページ取得
                                        List<PageJson> pages = json.getResources();
                                        // コンテントファイル取得
                                        List<String> content_files = json.getCompletedContentFileNames();
                                        // 完了したページをサムネイルに反映する
                                        setNewPagesFromContentFiles(pages, content_files);
                                    }
                                } catch (IOException e) {
                                } catch (JsonFormatException e) {
                                }
                            }
                            // Released before the recursive call, since scheduleWaitContentFile
                            // returns early while the flag is set.
                            mIsRunningContentFileTimer = false;
                            // タイマー再設定
                            if (mNotebookManager.waitingContentFiles.size() > 0) {
                                // 待ちが残っていれば間隔を延ばしてタイマーを再設定する
                                mCurrentContentFileTimerDelay *= 1.5f;
                                if (mCurrentContentFileTimerDelay < CONTENT_FILE_TIMER_INITIAL_DELAY) {
                                    mCurrentContentFileTimerDelay = CONTENT_FILE_TIMER_INITIAL_DELAY;
                                }

                                scheduleWaitContentFile();
                            }
                        }
                    });
                }
            }, mCurrentContentFileTimerDelay);
        }
    }

    /**
     * Applies a poll result: removes the placeholders of completed files, inserts the new page
     * thumbnails before the remaining placeholders and passes the pages to the listener. A
     * completed name that is not in the waiting list is ignored.
     */
    private void setNewPagesFromContentFiles(List<PageJson> pages, List<String> content_files) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (content_files != null) {
            // 完了したコンテントのプレースホルダーを削除
            for (String content_name: content_files) {
                if (mNotebookManager.waitingContentFiles.remove(content_name)) {
                    View now_printing_view = mThumbContainer.findViewWithTag(PAGE_THUMB_PREFIX_CONENT_FILE + content_name);
                    if (now_printing_view != null) {
                        mThumbContainer.removeView(now_printing_view);
                    }
                }
            }
        }
        if (pages != null && pages.size() > 0) {
            // 新しいページのサムネイルを追加
            for(PageJson page: pages) {
                // Inserts before the placeholders and the action thumbnail: with cover, three
                // pages, two placeholders left and the action (seven children) the page goes to
                // index 4.
                int pos = mThumbContainer.getChildCount() - mNotebookManager.waitingContentFiles.size() - 1;
                showthumb(page, pos, context, inflater);
            }
            // 保持データ追加
            if (mCustomListener != null) {
                mCustomListener.addedNewPages(pages);
            }
        }
        // More completed files than returned pages makes the listener reload everything; a null
        // page list skips this check.
        if (content_files != null) {
            if (pages != null && content_files.size() > pages.size()) {
                if (mCustomListener != null) {
                    // 完了数とページ数が合わないので、ぜんぶをリフレッシュ
                    mCustomListener.requireNotifyPageDataSetChanged();
                }
            }
        }
    }

    /**
     * Indexes the strip directly, so the cover is 0; an index with no child is ignored.
     */
    private void setCurrentPageThumbnailHighlighted(boolean selected) {
        View currentThumbnail = mThumbContainer.getChildAt(mSelectedPage);
        if (currentThumbnail == null) {
            return;
        }

        int colorId = selected ? R.color.notebook_page_selected : R.color.notebook_page_unselected;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            currentThumbnail.setBackgroundColor(getResources().getColor(colorId, getContext().getTheme()));
        } else {
            currentThumbnail.setBackgroundColor(getResources().getColor(colorId));
        }
    }

    private void updatePageIndicatorLabel() {
        // Shows the selected child index over the manager's size, formatted with Locale.US, for
        // example 2/5.
        mAq.id(R.id.notebook_page_indicator_label).getTextView().setText(String.format(Locale.US, "%d/%d", mSelectedPage, mNotebookManager.size()));
    }


    private LinearLayout.LayoutParams mPageLayoutParams;

    /**
     * Builds one page thumbnail, inserts it at pos, numbers it pos and renumbers every later
     * child, then shows the action thumbnail again if it was hidden for an empty notebook. The
     * image loads at low Picasso priority.
     */
    private void showthumb(PageJson page, int pos, Context context, LayoutInflater inflater) {
        ViewGroup page_view = (ViewGroup) inflater.inflate(R.layout.notebook_page, mThumbContainer,
                false);
        RelativeLayout.LayoutParams iv_layout_params = new RelativeLayout.LayoutParams(mThumbWidth,
                mThumbHeight);
        ImageView iv_thumb = (ImageView) (page_view.findViewById(R.id.notebook_page_thumb));
        iv_thumb.setLayoutParams(iv_layout_params);
        ImageUtil.setImage(page.thumbUrl, iv_thumb, getContext(), Picasso.Priority.LOW);
        if (mIsEditingPages) {
            page_view.findViewById(R.id.notebook_page_sort_icon)
                    .setVisibility(View.VISIBLE);
        } else {
            page_view.findViewById(R.id.notebook_page_sort_icon)
                    .setVisibility(View.INVISIBLE);
        }

        page_view.setBackgroundColor(getResources().getColor(R.color.notebook_page_unselected));
        page_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedThumb(v);
            }
        });

        setPageNumber(page_view,pos);
        mThumbContainer.addView(page_view, pos, mPageLayoutParams);
        resetPageNumbers(pos + 1);

        if (mActionThumbView != null && mActionThumbView.getVisibility() == View.GONE) {
            mActionThumbView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * moveIndex is the current child index of the dragged page and moveView its floating copy in
     * the move overlay; both set means a drag is running, and cleanMoveData resets them.
     */
    private int moveIndex = -1;
    private View moveView = null;
    /**
     * Last raw touch point and the copy's current screen position, updated on every move.
     */
    private int mOffsetX, mOffsetY;
    private int mCurrentX, mCurrentY;

    //タップしたサムネイルの位置をアクティブに変更する
    private void clickedThumb(View v){
        // indexOfChild returns -1 once the view is no longer in the strip, so clicks on such views
        // are dropped.
        int i = mThumbContainer.indexOfChild(v);
        if (i > -1) {
            if(mCustomListener != null) {
                mCustomListener.onSelectPage(i);
            }
        }
    }

    //サムネイルの並び替え処理
    private Boolean touchThumbMoveArea(View v, MotionEvent event) {
        if(mCustomListener == null) {
            return false;
        }

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        Rect thumb_rect = new Rect();
        mThumbContainer.getGlobalVisibleRect(thumb_rect);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{

                // ドラッグ中でなく、サムネイル領域内のときだけ処理する
                if (checkDragThumb() || !thumb_rect.contains(x, y + mThumbMarginY)) {
                    return false;
                }

                View thumb = mThumbContainer.getChildAt(0);
                if (thumb == null) return false;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)thumb.getLayoutParams();
                // A slot is the first child's measured width plus twice its left margin; with a
                // 270-pixel thumbnail and 13-pixel margin a slot is 296, so a touch at x 300 with
                // the list scrolled by 500 gives (500 + 300) / 296 = 2.
                int thumb_width_full = thumb.getMeasuredWidth() + (params.leftMargin * 2);
                // 0〜
                int index = (mAq.id(R.id.notebook_thumb_list_scroll).getView().getScrollX() + x) / thumb_width_full;
                if (index < 0) index = 0;
                // Placeholders and the action thumbnail cannot be dragged: with seven children and
                // two waiting, indexes 4 and above are refused.
                if (index >= mThumbContainer.getChildCount() - mNotebookManager.waitingContentFiles.size() - 1) {
                    // まだアップロードされてないエッジに到達
                    return false;
                }

                // 画像判定用のViewGroup
                ViewGroup active_view = (ViewGroup)mThumbContainer.getChildAt(index);
                if (active_view == null) return false;

                // サムネイル位置判定用
                Rect active_view_rect = new Rect();
                active_view.getGlobalVisibleRect(active_view_rect);
                // view内の場所判定 上部と下部6等分は除外
                active_view_rect = new Rect(active_view_rect.left,
                        active_view_rect.top + active_view.getHeight() / 6,
                        active_view_rect.right,
                        active_view_rect.bottom - active_view.getHeight() / 6);
                if (active_view_rect.contains(x, y)) {
                    // 0ページのドラッグは禁止
                    if (index == 0) return false;
                    moveIndex = index;
                    // ページアクティブ
                    mCustomListener.onSelectPage(index);
                } else {
                    return false;
                }

                // オフセット値を記憶
                mOffsetX = x;
                mOffsetY = y;
                Rect rect = new Rect();
                active_view.getGlobalVisibleRect(rect);
                mCurrentX = rect.left;
                mCurrentY = rect.top;

                // コピーコンテントを置く
                moveView = createMovePageView(active_view);
                moveView.setBackgroundColor(getResources().getColor(R.color.notebook_page_selected));
                // The tag keeps the index the drag started from while moveIndex follows the
                // thumbnail; UP compares the two.
                moveView.setTag(Integer.valueOf(moveIndex));
                // 表示は移動開始まで遅らせる
                moveView.setVisibility(View.INVISIBLE);

                ((ViewGroup)mAq.id(R.id.notebook_thumb_list_move_area).getView()).addView(moveView);

                // From here onTouch consumes the scroll view's events until UP or CANCEL.
                mIsScrollThumbList = false;

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{

                // ゴミ箱にいるか判定
                Rect rect = new Rect();
                View garbage_btn = mAq.id(R.id.notebook_tab_pages_garbage).getView();
                garbage_btn.getGlobalVisibleRect(rect);
                if (checkDragThumb()) {

                    // サムネイル表示を戻す
                    final View activeView = mThumbContainer.getChildAt(moveIndex);
                    if (rect.contains(x, y)) {
                        // 削除
                        mCustomListener.requirePageRemove(moveIndex, new PageRemoveCallback() {
                            @Override
                            public void callback(int index, boolean is_successed) {
                                clearUpRemoveProcess(is_successed);
                                cleanMoveData();
                                if (is_successed) {
                                    resetPageNumbers(index);
                                }
                            }
                        });

                        Animation anime = AnimationUtils.loadAnimation(getContext(), R.anim.remove_notebook_page);
                        anime.setAnimationListener(new Animation.AnimationListener(){
                            public void onAnimationStart(Animation animation){}
                            public void onAnimationRepeat(Animation animation){}
                            public void onAnimationEnd(Animation animation){
                                if (moveView != null) moveView.setVisibility(View.GONE);
                            }
                        });
                        // moveView may already be null if the listener answered before this point,
                        // hence the checks.
                        if (moveView != null) moveView.startAnimation(anime);


                    } else {

                        // A change of slot asks the listener to confirm a sort from the starting
                        // index to the current one; no change just ends the drag.
                        int is_self_index = ((Integer)moveView.getTag()).intValue();
                        if (moveIndex != is_self_index) {
                            mCustomListener.requirePageSort(is_self_index, moveIndex, new PageSortCallback() {
                                @Override
                                public void callback(int old_index, int new_index, boolean is_successed, PagesJson latest_pages_data) {
                                    // A failed sort with fresh data hands that data to the
                                    // listener; a failed sort without data moves the thumbnail
                                    // back; a success renumbers from the smaller index, the first
                                    // slot whose number changed.
                                    if (!is_successed && latest_pages_data != null) {
                                        cleanMoveData();
                                        mCustomListener.changedPagesData(latest_pages_data);
                                    } else if (!is_successed) {
                                        cancelSort(old_index, new_index);
                                        cleanMoveData();
                                    } else {
                                        mCustomListener.afterSortPage(new_index);
                                        cleanMoveData();
                                        resetPageNumbers(old_index < new_index ? old_index : new_index);
                                    }
                                }
                            });
                            if (moveView != null) moveView.setVisibility(View.GONE);
                        } else {
                            cleanMoveData();
                        }

                        // The real thumbnail was hidden under the copy during MOVE and is shown
                        // again whatever the listener answers.
                        if (activeView != null) activeView.setVisibility(View.VISIBLE);
                    }

                } else {

                    // A release on the trash without a drag becomes its click.
                    if (rect.contains(x, y)) {
                        garbage_btn.performClick();
                    }

                    cleanMoveData();
                }

                // Scrolling is allowed again after every UP or CANCEL, dragging or not.
                mIsScrollThumbList = true;

                break;
            }
            case MotionEvent.ACTION_MOVE:{

                //移動先indexを指定
                if (checkDragThumb()) {
                    // 実体をカバーする
                    View activeView = mThumbContainer.getChildAt(moveIndex);
                    activeView.setVisibility(View.INVISIBLE);
                    // コピーを表示する(0,0, width, height)
                    moveView.setVisibility(View.VISIBLE);

                    int dx = x - mOffsetX;
                    int dy = y - mOffsetY;
                    mCurrentX += dx;
                    mCurrentY += dy;
                    mOffsetX = x;
                    mOffsetY = y;

                    // ここでviewをmoveViewのコンテナサイズに変換する必要がある
                    View garbage_btn = mAq.id(R.id.notebook_tab_pages_garbage).getView();
                    // The copy lives in the move overlay, which starts above the trash, so its top
                    // is converted from screen space by subtracting the strip's top and adding the
                    // trash height.
                    moveView.layout(mCurrentX, mCurrentY - thumb_rect.top + garbage_btn.getHeight(),
                            mCurrentX + moveView.getWidth(), mCurrentY - thumb_rect.top + garbage_btn.getHeight() + moveView.getHeight());

                    if (thumb_rect.contains(x, y)) {

                        View thumb = mThumbContainer.getChildAt(0);
                        if (thumb == null) return true;
                        int width = thumb.getMeasuredWidth();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)thumb.getLayoutParams();
                        int margin = params.leftMargin;
                        int thumb_width_full = width + (margin * 2);
                        // Despite the name, this is a pixel position along the scrolled strip, not
                        // an index.
                        int index = (mAq.id(R.id.notebook_thumb_list_scroll).getView().getScrollX() + x);
                        int start = moveIndex * thumb_width_full - margin;
                        // The current slot spans from one margin before its start to half a
                        // thumbnail past the next slot: with slot 296, width 270, margin 13 and
                        // moveIndex 2, positions 579 to 1036 keep the index, below 579 gives 1 and
                        // above 1036 gives 3, so each event moves at most one slot.
                        int end = (moveIndex + 1) * thumb_width_full + width/2 + margin;
                        int new_index = moveIndex;
                        if (index < start) {
                            // 上流判定
                            new_index -= 1;
                        } else if (index > end) {
                            // 下流
                            new_index += 1;
                        }
                        // Slot 0 belongs to the cover, so nothing can move in front of it.
                        if (new_index < 1) {
                            return true;
                        }

                        if (moveIndex != new_index) {
                            // A target among the placeholders or the action thumbnail is refused.
                            if (new_index >= mThumbContainer.getChildCount() - mNotebookManager.waitingContentFiles.size() - 1) return true;
                            View active_view = mThumbContainer.getChildAt(moveIndex);
                            // The hidden real thumbnail moves with the drag, so the other
                            // thumbnails shift around the gap where it will land.
                            mThumbContainer.removeViewAt(moveIndex);
                            mThumbContainer.addView(active_view, new_index);

                            moveIndex = new_index;
                        }

                    }
                }

                break;
            }
        }
        return true;
    }

    /** サムネイルドラッグ中の判定 */
    private boolean checkDragThumb() {
        // A drag is running only when both an index and a floating copy exist.
        return moveIndex >= 0 && moveView != null;
    }

    /** サムネイルドラッグの後処理*/
    private void cleanMoveData() {
        // Removes the floating copy from the overlay and resets the drag state; it does not show
        // the hidden real thumbnail again.
        if (moveView != null) ((ViewGroup)mAq.id(R.id.notebook_thumb_list_move_area).getView()).removeView(moveView);
        moveView = null;
        moveIndex = -1;
    }

    /** サムネイル移動時の画像表示 */
    private View createMovePageView(View orgView) {
        // 画像判定用のViewGroup
        ViewGroup orgViewGroup = (ViewGroup)orgView;
        // The image is taken as the first child of the page layout, and its current bitmap is set
        // on the copy, so both views show the same Bitmap object.
        ImageView orgImg = (ImageView)orgViewGroup.getChildAt(0);

        ViewGroup page_view = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.notebook_page, (ViewGroup) mAq.id(R.id.notebook_thumb_list_move_area).getView(), false);

        // The copy uses the original image's laid-out size, not the default thumbnail size.
        RelativeLayout.LayoutParams iv_layout_params = new RelativeLayout.LayoutParams(orgImg.getWidth(), orgImg.getHeight());
        ImageView iv_thumb = (ImageView) (page_view.findViewById(R.id.notebook_page_thumb));
        iv_thumb.setLayoutParams(iv_layout_params);

        // 元サムネイルの画像をコピーする
        if (orgImg.getDrawable() != null) {

            Bitmap copy = ((BitmapDrawable) orgImg.getDrawable()).getBitmap();
            if (copy != null) iv_thumb.setImageBitmap(copy);
        }
        page_view.findViewById(R.id.notebook_page_sort_icon).setVisibility(View.VISIBLE);
        page_view.setBackgroundColor(getResources().getColor(R.color.notebook_page_unselected));

        page_view.setLayoutParams(mPageLayoutParams);

        return page_view;
    }

    /** サムネイルの並び替えキャンセル処理 */
    private void cancelSort(int old_index, int new_index) {
        // The thumbnail sits at new_index after the drag and goes back to old_index; numbers need
        // no reset because the drag never changed them.
        View page_thumb = mThumbContainer.getChildAt(new_index);
        if (page_thumb != null) {
            mThumbContainer.removeView(page_thumb);
            mThumbContainer.addView(page_thumb, old_index);
        }
    }

    /** サムネイル削除の後処理 */
    private void clearUpRemoveProcess(boolean is_delete_completed) {
        // Reads moveIndex, so it must run while the drag state is still set.
        View page_thumb = mThumbContainer.getChildAt(moveIndex);
        if (page_thumb != null) {
            if (is_delete_completed) {
                mThumbContainer.removeView(page_thumb);

                // Hides the action thumbnail when the manager's size minus its waiting content
                // file count is zero.
                if (mNotebookManager.size() - mNotebookManager.waitingContentFileSize() == 0 && mActionThumbView != null) {
                    mActionThumbView.setVisibility(View.GONE);
                }

                if (mCustomListener != null) {
                    mCustomListener.afterRemovedPage();
                }
            } else {
                page_thumb.setVisibility(View.VISIBLE);
            }
        }
    }

    /** サムネイル編集ハンドル制御 */
    private void setPageSortHandleVisibility(Boolean is_visible) {
        // Children without a sort icon, such as the cover, placeholders and the action thumbnail,
        // are skipped.
        int len = mThumbContainer.getChildCount();
        for(int i=0; i<len; i++) {
            View handle = mThumbContainer.getChildAt(i).findViewById(R.id.notebook_page_sort_icon);
            if (handle != null) {
                if (is_visible) {
                    handle.setVisibility(View.VISIBLE);
                } else {
                    handle.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /** サムネイルにページ数表記追加 */
    private void setPageNumber(View page_view, int pos) {
        // The label shows the child index, so the first page after the cover is numbered 1.
        TextView page_text = (TextView) page_view.findViewById(R.id.notebook_page_number);
        page_text.setText(String.valueOf(pos));
    }

    /** サムネイルのページ数リセット */
    private void resetPageNumbers(int pos) {
        // Numbers each child from pos to the end with its index, skipping the last child only when
        // it is the action thumbnail; with cover, three pages and action, removing child 2 and
        // calling this with 2 gives the former page 3 the number 2.
        int len = mThumbContainer.getChildCount();
        for (int i=pos; i<len; i++) {
            if (i == len - 1) {
                // Action page
                if (mThumbContainer.getChildAt(i) != mActionThumbView) {
                    setPageNumber(mThumbContainer.getChildAt(i), i);
                }
            } else {
                setPageNumber(mThumbContainer.getChildAt(i), i);
            }
        }

    }
}
