/*
 * Shows one notebook as swipeable pages: an info page first, then one sticker page per notebook
 * page from NotebookManager, then pages for files still waiting, and finally an action page when
 * at least one normal page exists. The inner adapter maps each position to a page type and builds
 * the view for it. It also stores the first view, the action view, the primary view and the live
 * sticker views in outer fields, so outer methods can update or query them. init must run before
 * any method that uses mPagerAdapter. For viewers who are not the author, the action page loads
 * the author's user data and, for public notebooks, the related notebooks, then merges both into
 * mActionInfo.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.notebook.NotebookManager;
import com.lorvinia.speedy.android.notebook.listener.OnChangedNotebookFirstViewListener;
import com.lorvinia.speedy.android.notebook.listener.OnChangedStickersImageViewListener;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickersImageViewPager extends ViewPager {

    private static final String TAG = "StickersImageViewPager";
    /**
     * Sent as the "per" size of the related-notebooks request; a reply of exactly this many
     * notebooks marks that more exist.
     */
    private static final int MAX_RELATED_NOTEBOOKS_COUNT = 10;

    private OnChangedStickersImageViewListener mStickersImageViewListener;
    private OnChangedNotebookFirstViewListener mNotebookFirstViewListener;
    private NotebookActionView.OnChangedNotebookActionViewListener mNotebookActionViewListener;
    /**
     * Holds only the currently instantiated normal-page views: instantiatePageView adds them and
     * destroyItem removes them. Waiting-page views are never added.
     */
    private ArrayList<StickersImageView> mStickersViewArray = new ArrayList<StickersImageView>();
    private ImagePagerAdapter mPagerAdapter;
    private NotebookManager mNotebookManager;
    private NotebookFirstView mFirstView;
    private NotebookActionView mActionView;
    /**
     * Set in setPrimaryItem each time the pager settles on a page; null until the first one.
     */
    private View mCurrentView;
    /**
     * Null until setContentInfo, and while it is null getCount reports zero pages.
     */
    private JsonHash mContentInfo;
    /**
     * Author user JSON from the first request; the related-notebooks callback later adds
     * related_contents and has_more_related_contents to the same object.
     */
    private JSONObject mActionInfo;
    private Activity mParentActivity;
    private boolean mIsAuthor;
    private boolean mIsGroupAccess;
    private boolean mIsPublic;
    private boolean mIsStickerMode;
    private boolean mIsSwipeHold;
    /**
     * Set when the author request is sent and cleared when either request fails. It stops a
     * rebuilt action page from sending the request again while one is pending or already done.
     */
    private boolean mIsActionInfoLoaded;
    private long mContentId;

    public StickersImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "StickersImageViewPager:");
    }

    /**
     * While swipe is held, events are not passed to ViewPager, so the page cannot be dragged. An
     * IllegalArgumentException from the superclass is reported to Bugsnag and the event counts as
     * unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        if (mIsSwipeHold == false) {

            try {
                result = super.onTouchEvent(motionEvent);
            } catch (IllegalArgumentException e) {
                Bugsnag.notify(e);
            }

        }

        return result;
    }

    /**
     * Returning false while held, or after a caught exception, leaves the touch stream to the
     * child views instead of the pager.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        if (mIsSwipeHold == false) {

            try {
                result = super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                Bugsnag.notify(e);
            }

        }

        return result;
    }

    /**
     * Any HorizontalScrollView under the touch counts as scrollable, whatever its position.
     * ViewPager then leaves horizontal drags over it to the child instead of changing page.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof HorizontalScrollView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    /**
     * The listeners stored here are handed to each page view the adapter creates later, so they
     * apply only to views built after this call.
     */
    public void init(Activity parentActivity, NotebookManager notebookManager,
                     OnChangedStickersImageViewListener listener,
                     OnChangedNotebookFirstViewListener firstlistener,
                     NotebookActionView.OnChangedNotebookActionViewListener actionViewListener) {
        mParentActivity = parentActivity;
        mNotebookManager = notebookManager;
        mStickersImageViewListener = listener;
        mNotebookFirstViewListener = firstlistener;
        mNotebookActionViewListener = actionViewListener;

        mPagerAdapter = new ImagePagerAdapter(parentActivity);
        setAdapter(mPagerAdapter);
    }

    /**
     * Because getItemPosition returns POSITION_NONE, the notify call rebuilds every live page, so
     * each sticker page is recreated in the new mode.
     */
    public void setIsStickerMode(boolean isSticker) {
        mIsStickerMode = isSticker;

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        mPagerAdapter.notifyDataSetChanged();
    }

    public void changePage(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The last index is getCount() - 1. With 3 notebook pages, 1 of them waiting, the count is 5
     * and index 4 is the action page.
     */
    public void showLastPage() {
        setCurrentItem(mPagerAdapter.getCount() - 1, true);
    }

    /**
     * These flags are read only when the first and action views are constructed, so pages already
     * built keep the old values until they are recreated.
     */
    public void setAccessTypes(boolean isAuthor, boolean isGroupAccess, boolean isPublic) {
        mIsAuthor = isAuthor;
        mIsGroupAccess = isGroupAccess;
        mIsPublic = isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.mIsPublic = isPublic;
    }

    public JsonHash getContentInfo() {
        return mContentInfo;
    }

    /**
     * Stores the content and its id, then rebuilds all pages; before the first call the pager has
     * no pages.
     */
    public void setContentInfo(JsonHash json) {
        mContentInfo = json;

        Long idLongObj = json.getLongOrNull("id");
        mContentId = idLongObj;

        mPagerAdapter.notifyDataSetChanged();
    }

    public void setSwipeHold(boolean isSwipeHold) {
        mIsSwipeHold = isSwipeHold;
    }

    /**
     * Only updates a first page that is currently instantiated. A first page built later takes its
     * count from mContentInfo instead.
     */
    public void updateLikeCount(int count) {
        if (mFirstView != null) {
            View likeCountView = mFirstView.findViewById(R.id.content_like_count);
            if (likeCountView != null) {
                ((TextView) likeCountView).setText(String.valueOf(count));
            }
        }
    }

    /**
     * Returns null when there is no content, no "author" key or no author id; the long id is
     * narrowed to int.
     */
    public Integer getAuthorId() {
        Integer authorId = null;

        if (mContentInfo != null && mContentInfo.containsKey("author")) {
            JsonHash author = mContentInfo.getJsonHashOrNull("author");
            Long temp = author.getLongOrNull("id");
            if (temp != null) {
                authorId = temp.intValue();
            }
        }

        return authorId;
    }

    public View getPrimaryView() {
        return mCurrentView;
    }

    /**
     * Returns the live list, not a copy, so it changes as pages are created and destroyed.
     */
    public ArrayList<StickersImageView> getAllStickersImageViews() {
        return mStickersViewArray;
    }

    public void unselectStickerWithAllView() {
        for (StickersImageView imageView : mStickersViewArray) {
            imageView.unselectSticker();
        }
    }

    /**
     * Positions outside the page layout map to PAGE_TYPE_NONE, so they give false, as does a call
     * made before init.
     */
    public boolean isActionViewPage(int position) {
        boolean isActionViewPage = false;

        if (mPagerAdapter != null) {
            int type = mPagerAdapter.getPageType(position);
            if (type == ImagePagerAdapter.PAGE_TYPE_ACTION) {
                isActionViewPage = true;
            }
        }

        return isActionViewPage;
    }

    /**
     * Detaching the adapter makes ViewPager destroy its items through destroyItem, which clears
     * mFirstView, mActionView and the sticker list. mPagerAdapter keeps its reference but is no
     * longer attached.
     */
    public void clear() {
        // 保持していた内容を削除する
        this.setAdapter(null);
    }

    /**
     * Fetches the author's user record for the action page. AQuery calls the named callback method
     * on this object by reflection, so that method must stay public with the (String, JSONObject,
     * AjaxStatus) signature.
     */
    private void requestAuthorDataForActionView() {
        if (mContentInfo != null) {

            // The author id from mContentInfo is read as a long and narrowed to int for the
            // users/<id> path.
            int authorId = mContentInfo.getJsonHashOrNull("author").getLongOrNull("id").intValue();
            Context applicationContext = getContext().getApplicationContext();

            ApiParam apiParam = ApiParam.getInstance(applicationContext);
            AQuery aq = new AQuery(this);

            final String requestPath = "users/" + String.valueOf(authorId);
            final String url = apiParam.getGetUrl(requestPath);

            //NotebookActionViewで著者情報が必要な為
            //著者情報のリクエストを送りコールバックで内容を更新する
            mIsActionInfoLoaded = true;
            if (mActionView != null) {
                mActionView.showProgress();
            }

            // The reply arrives asynchronously in requestAuthorDataForActionViewCallback.
            aq.ajax(url, JSONObject.class, this, "requestAuthorDataForActionViewCallback");
        }
    }

    /**
     * Second step of the chain, and it needs the author data already in mActionInfo. It asks for
     * the first page of related notebooks: offset 0, up to MAX_RELATED_NOTEBOOKS_COUNT entries.
     */
    private void requestRelatedNotebooksDataForActionView() {
        if (mContentInfo != null && mActionInfo != null) {

            //シェアしたユーザ情報の取得、関連Notebook情報の取得
            //の順でリクエストを送るので最初に著者情報がないかのチェックをする
            if (mActionView != null) {
                mActionView.showProgress();
            }

            final String requestPath = "related_notebooks";
            Context applicationContext = getContext().getApplicationContext();

            ApiParam apiParam = ApiParam.getInstance(applicationContext);

            AQuery aq = new AQuery(this);

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("notebook_id", Long.toString(mContentId));
            params.put("per", Integer.toString(MAX_RELATED_NOTEBOOKS_COUNT));
            params.put("offset", Integer.toString(0));

            String url = apiParam.getGetUrl(requestPath, params);
            aq.ajax(url, JSONObject.class, this, "requestRelatedNotebooksDataForActionViewCallback");
        }
    }

    /**
     * On HTTP 200 with a body, the author JSON becomes mActionInfo. Public notebooks go on to the
     * related-notebooks request, while others hand the author data straight to the action view. On
     * failure the flag is cleared so the next action page built retries, and the error is passed
     * to CommonUtil.
     */
    public void requestAuthorDataForActionViewCallback(String url, JSONObject json, AjaxStatus status) {
        if (mActionView != null) {
            mActionView.hideProgress();
        }

        if (status.getCode() == HttpURLConnection.HTTP_OK && json != null) {
            mActionInfo = json;

            // FIXME: ちゃんとエラーハンドリングする
            if (mContentInfo.getBooleanOrNull("is_public")) {
                requestRelatedNotebooksDataForActionView();
            } else {
                if (mActionView != null) {
                    mActionView.setData(mContentId, json, mParentActivity);
                }
            }
        } else {
            mIsActionInfoLoaded = false;
            CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
        }
    }

    /**
     * Adds the related list and a has-more flag to mActionInfo and pushes it to the action view.
     * For example, 10 notebooks give true and 7 give false.
     */
    public void requestRelatedNotebooksDataForActionViewCallback(String url, JSONObject json, AjaxStatus status) {
        if (mActionView != null) {
            mActionView.hideProgress();
        }

        if (status.getCode() == HttpURLConnection.HTTP_OK && json != null) {
            try {
                JSONArray relatedNotebooks = json.getJSONArray("notebooks");
                mActionInfo.put("related_contents", json.getJSONArray("notebooks"));
                mActionInfo.put("has_more_related_contents", relatedNotebooks.length() == MAX_RELATED_NOTEBOOKS_COUNT);
                if (mActionView != null) {
                    mActionView.setData(mContentId, mActionInfo, mParentActivity);
                }
                // Returning here skips the shared failure path below, which a non-200 reply or a
                // JSONException falls through to.
                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }

        }

        // mActionInfo still holds the author data, so a later action page shows it without related
        // notebooks rather than requesting again.
        mIsActionInfoLoaded = false;
        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }

    /*-----------------------------------------------------------------------------*/
    // private class
    /*-----------------------------------------------------------------------------*/

    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * PAGE_TYPE_NONE marks positions outside the layout; instantiateItem returns null for it.
         */
        public static final int PAGE_TYPE_NONE = 5;
        public static final int PAGE_TYPE_FIRST = 1;
        public static final int PAGE_TYPE_PAGE = 2;
        public static final int PAGE_TYPE_WAITING = 3;
        public static final int PAGE_TYPE_ACTION = 4;

        private Context mContext;

        public ImagePagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all live pages, so
         * changes to content, counts or sticker mode always appear.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Each page's key object is its view, which isViewFromObject compares with equals. A
         * normal page whose id lookup fails also yields null.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int pageType = getPageType(position);

            View view = null;

            switch (pageType) {
                case PAGE_TYPE_FIRST:
                    view = (View) instantiateFirstView(container, position);
                    break;
                case PAGE_TYPE_PAGE:
                    view = (StickersImageView) instantiatePageView(container, position);
                    break;
                case PAGE_TYPE_WAITING:
                    view = (View) instantiateWaitingView(container, position);
                    break;
                case PAGE_TYPE_ACTION:
                    view = (View) instantiateActionView(container, position);
                    break;
            }
            return view;
        }

        /**
         * View を破棄する
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {


            // Clears the outer reference to the matching view so later updates do not touch a
            // detached view. Sticker pages get actionBeforeDestroy before removal.
            if (object instanceof NotebookFirstView) {
                mFirstView = null;
            } else if (object instanceof NotebookActionView) {
                mActionView = null;
            } else if (object instanceof StickersImageView){
                ((StickersImageView) object).actionBeforeDestroy();
            }

            mStickersViewArray.remove(object);
            container.removeView((View) object);
        }

        /**
         * ViewPager のページ数を返す
         *
         * @return ページ数
         */
        @Override
        public int getCount() {
            // Counts the first page, every notebook page and, when any normal page exists, the
            // action page. For example, 5 pages with 2 waiting give 5 + 2 = 7. If all 2 pages are
            // waiting, the count is 3 and there is no action page.
            int pages = 0;

            if (mContentInfo == null) {
                // 未だ何も取得していないなら、ページなし
                pages = 0;
            } else {

                if (mNotebookManager.size() - mNotebookManager.waitingContentFileSize() == 0) {
                    pages = mNotebookManager.size() + 1;//任意のページ数とファーストページのぶんだけ足す
                } else {
                    pages = mNotebookManager.size() + 2;//任意のページ数とファーストページ+アクションページのぶんだけ足す
                }
            }
            return pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view.equals(o);
        }

        /*-----------------------------------------------------------------------------*/
        // private method
        /*-----------------------------------------------------------------------------*/

        private int getPageType(int position) {
            // The layout is first page at 0, normal pages 1..n, waiting pages n+1..n+w, and action
            // page at n+w+1. With n=3 and w=2: 0 is first, 1-3 are pages, 4-5 are waiting and 6 is
            // action.
            int waitingPageSize = mNotebookManager.waitingContentFileSize();
            int normalPageSize = mNotebookManager.size() - waitingPageSize;
            int type = PAGE_TYPE_NONE;
            if (position == 0) {
                type = PAGE_TYPE_FIRST;
            } else if (position > 0 && position <= normalPageSize) {
                type = PAGE_TYPE_PAGE;
            } else if (position > normalPageSize && position <= normalPageSize + waitingPageSize) {
                type = PAGE_TYPE_WAITING;
            } else if (position == normalPageSize + waitingPageSize + 1) { // Add 1 for FirstView
                type = PAGE_TYPE_ACTION;
            }

            return type;
        }

        /**
         * Also stored in mFirstView so updateLikeCount can reach it while it is live.
         */
        private Object instantiateFirstView(ViewGroup container, int position) {
            NotebookFirstView view = new NotebookFirstView(mContext, null, mIsAuthor, mIsPublic);
            view.setData(mContentInfo);
            view.setOnChangedNotebookFirstViewListener(mNotebookFirstViewListener);
            mFirstView = view;

            container.addView(view);
            return view;
        }

        private Object instantiatePageView(ViewGroup container, int position) {
            // A page id of null leaves the view null, so nothing is added to the container or the
            // sticker list.
            Integer val = mNotebookManager.getPageId(position - 1);  // first pageはFirstViewなので1ページずれるからー

            StickersImageView view = null;

            if (val != null) {

                view = new StickersImageView(mContext, null);
                view.init(mNotebookManager, mIsStickerMode, val);
                view.setOnChangedStickersImageViewListener(mStickersImageViewListener);
                view.setTag(position);

                mStickersViewArray.add(view);

                container.addView(view);
            }
            return view;
        }

        /**
         * Shows a waiting file's local image with a progress indicator. It is not added to
         * mStickersViewArray, so unselectStickerWithAllView skips it.
         */
        private Object instantiateWaitingView(ViewGroup container, int position) {
            StickersImageView view = new StickersImageView(mContext, null);
            view.setOnChangedStickersImageViewListener(mStickersImageViewListener);
            view.setTag(position);
            int normalPageSize = mNotebookManager.size() - mNotebookManager.waitingContentFileSize();

            // Index into waitingContentFiles: with n=3 normal pages, position 4 gives 4 - 3 - 1 =
            // 0, the first waiting file.
            int waitingPageId = position - normalPageSize - 1;
            if ((waitingPageId >= 0) && (waitingPageId < mNotebookManager.waitingContentFileSize())) {
                File contentShotDir = CameraUtil.getNoteShotDir(getContext());
                // If the shot directory is unavailable, an empty view is still added so the
                // position keeps a page.
                if (contentShotDir != null) {
                    File imageFile = new File(contentShotDir,
                            mNotebookManager.waitingContentFiles.get(waitingPageId));
                    view.initPageImageFromFile(imageFile.getAbsolutePath(), mIsStickerMode);
                    view.showProgress();
                }
            }

            container.addView(view);
            return view;
        }

        /**
         * The author gets the view with null data and no request. Other viewers trigger the author
         * request only when no data exists and none is pending; otherwise the cached mActionInfo
         * is used.
         */
        private Object instantiateActionView(ViewGroup container, int position) {
            NotebookActionView view = new NotebookActionView(mContext, null, mIsAuthor, mIsGroupAccess, mIsPublic);

            if (mIsAuthor) {
                view.setData(mContentId, null, mParentActivity);
            } else {
                if (mActionInfo == null && mIsActionInfoLoaded == false) {
                    requestAuthorDataForActionView();
                } else {
                    view.setData(mContentId, mActionInfo, mParentActivity);
                }
            }

            view.setOnChangedNotebookActionViewListener(mNotebookActionViewListener);
            mActionView = view;

            container.addView(view);
            return view;
        }
    }

}
