/*
 * Keeps a notebook's pages and their stickers in memory and keeps them in step with a server.
 * Pages live in a full list and a visible list, which is either the same object or a filtered copy
 * built from chosen sticker types. Sort and remove send requests through AQuery and change the
 * local lists only in the async callback, once the server accepts. Stickers are loaded in batches
 * into a map keyed by page id. New stickers get negative temporary ids and go to the shared
 * ChangeStickerWorker, whose callbacks swap in the saved id or drop the sticker. init must run
 * first, because it creates every collection.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.PageJson;
import com.lorvinia.speedy.android.json.PagesJson;
import com.lorvinia.speedy.android.json.PagesJsonGen;
import com.lorvinia.speedy.android.json.StickerJson;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.json.StickersJson;
import com.lorvinia.speedy.android.json.StickersJsonGen;
import com.lorvinia.speedy.android.notebook.listener.PageRemoveCallback;
import com.lorvinia.speedy.android.notebook.listener.PageSortCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in init as the listener of the shared ChangeStickerWorker, so the results of sticker
 * create and remove requests come back here.
 */
public class NotebookManager implements ChangeStickerWorker.OnChangedStickerWorkerListener {

    private static final String TAG = "NotebookManager";

    /**
     * Sent as preload_size with every sticker request, next to the caller's base_index.
     */
    private static final int STICKER_PRELOAD_SIZE = 200;

    /**
     * Every known page, in server order; addPageData keeps page ids unique here.
     */
    private ArrayList<PageJson> mFullPageList;
    /**
     * Either the same object as mFullPageList or a filtered list built by
     * setStickerTypesForNarrowDown; every index-based method works on this list.
     */
    private ArrayList<PageJson> mPageList;
    private int mContentId;
    /**
     * Stickers grouped by page id, filled by requestStickerHash and saveNewSticker; a page with no
     * loaded stickers has no entry.
     */
    private SparseArray<ArrayList<StickerJson>> mStickerHash;
    /**
     * Maps a temporary negative sticker id to the id the server saved it under, filled in
     * afterCreatedSticker.
     */
    private SparseIntArray mTmpStickerMap;
    private HashSet<Integer> mStickerTypesForNarrowDown;
    /**
     * Counted by size() and fullSize() on top of the pages.
     */
    public ArrayList<String> waitingContentFiles;

    // Temporary (negative) ids for stickers not yet saved on the server
    private int mTmpStickerId = -1;

    public NotebookManager() {
        Log.d(TAG, "NotebookManager:");
    }

    /**
     * Calling this again discards all loaded pages and stickers, since every collection is
     * replaced and mPageList is reset to alias the full list. The application context is used for
     * the worker.
     */
    public void init(Context context, int contentId) {
        mContentId = contentId;
        waitingContentFiles = new ArrayList<String>();
        mFullPageList = new ArrayList<PageJson>();
        mPageList = mFullPageList;
        mStickerTypesForNarrowDown = new HashSet<Integer>();
        mStickerHash = new SparseArray<ArrayList<StickerJson>>();
        mTmpStickerMap = new SparseIntArray();

        ChangeStickerWorker stickerWorker = ChangeStickerWorker.getInstance();
        stickerWorker.init(context.getApplicationContext());
        stickerWorker.setOnChangedStickerWorkerListener(this);
    }

    public HashSet<Integer> getStickerTypesForNarrowDown() {
        return mStickerTypesForNarrowDown;
    }

    public ArrayList<PageJson> getPageList() {
        return mPageList;
    }

    /**
     * Copies into the existing full list in place, so an aliasing mPageList sees the change at
     * once; a filtered mPageList is not rebuilt.
     */
    public void setPageList(ArrayList<PageJson> pageList) {
        mFullPageList.clear();
        mFullPageList.addAll(pageList);
    }

    public void addPageData(PageJson page) {
        // Duplicates are checked by id against the full list.
        for(PageJson _page : mFullPageList) {
            if(_page.id == page.id) {
                return;
            }
        }
        mFullPageList.add(page);
        // When mPageList is the same object as mFullPageList, the page is already in it after the
        // add above, so it is not added twice. A filtered list gets the page appended whatever its
        // stickers.
        if(mPageList.contains(page) == false) {
            mPageList.add(page);
        }
    }

    /**
     * Visible pages plus waiting content files.
     */
    public int size() {
        return mPageList.size() + waitingContentFiles.size();
    }

    public int fullSize() {
        return mFullPageList.size() + waitingContentFiles.size();
    }

    public int waitingContentFileSize() {
        return waitingContentFiles.size();
    }

    /**
     * Returns null for a null or out-of-range index instead of throwing.
     */
    public PageJson getPageObj(Integer index) {
        if(index == null || index < 0 || index >= mPageList.size()) {
            return null;
        }
        return mPageList.get(index);
    }

    /**
     * Linear search of the visible list; returns null for a null id or a page that is not visible.
     */
    public Integer getPageIndex(Integer pageId) {
        Integer ret = null;

        if(pageId != null) {
            final int len = mPageList.size();
            PageJson page;
            for(int i = 0 ; i < len ; i++) {
                page = mPageList.get(i);
                if(page.id == pageId) {
                    ret = i;
                    break;
                }
            }
        }
        return ret;
    }

    public Integer getPageId(int dataIndex) {
        Integer ret = null;

        if(dataIndex >= 0 && dataIndex < mPageList.size()) {
            PageJson page = mPageList.get(dataIndex);
            ret = page.id;
        }
        return ret;
    }

    public String getPageImageUrl(int dataIndex) {
        String ret = null;

        if(dataIndex >= 0 && dataIndex < mPageList.size()) {
            PageJson page = mPageList.get(dataIndex);
            ret = page.url;
        }
        return ret;
    }

    public void sort(final int beforeFullIndex, final int afterFullIndex, final PageSortCallback callbackObj, final Context context) {

        // Callers pass full indices, which are one more than indices into mPageList, so full index
        // 1 is the first page. Out-of-range indices return without a request and without calling
        // the callback.
        int beforeDataIndex = beforeFullIndex - 1;
        int afterDataIndex = afterFullIndex - 1;
        if( beforeDataIndex == beforeFullIndex ||
            beforeDataIndex < 0 ||
            beforeDataIndex >= mPageList.size() ||
            afterDataIndex < 0 ||
            afterDataIndex >= mPageList.size()
        ) {
            return;
        }

        ApiParam apiParams = ApiParam.getInstance(context.getApplicationContext());
        String url = apiParams.getPostUrl("contents/" + String.valueOf(mContentId) + "/sort");

        HashMap<String, Object> params = apiParams.getPostParams("PUT");
        // The orders are computed from the list as it is now, before any move.
        String[] orders = calcSortOrders(beforeDataIndex, afterDataIndex);
        params.put("before_order", orders[0]);
        params.put("after_order", orders[1]);

        AQuery aq = new AQuery(context);
        // Captured now so the callback moves this exact page even if the list has changed while
        // the request was pending.
        final PageJson movePageObj = mPageList.get(beforeDataIndex);
        final int finalAfterDataIndex = afterDataIndex;
        aq.ajax(url, params, InputStream.class, new AjaxCallback<InputStream>() {
            @Override
            public void callback(String url, InputStream input, AjaxStatus status) {

                boolean res = false;
                String errorMessage = null;
                PagesJson latestPagesData = null;

                // A non-200 status, a null body or a parse exception leaves res false, so the
                // error path below runs.
                if(status.getCode() == 200 && input != null) {
                    JsonPullParser parser = JsonPullParser.newParser(input);
                    try {
                        final PagesJson pagesJsonData = PagesJsonGen.get(parser);

                        // Only a "conflict" error hands the server's current page data to the
                        // callback; any other error passes null.
                        if(pagesJsonData.errorCode != null && pagesJsonData.errorCode.length() != 0) {
                            if(pagesJsonData.errorCode.equals("conflict")) {
                                latestPagesData = pagesJsonData;
                            }
                            errorMessage = pagesJsonData.message;
                        } else {
                            // Moves the page only after the server accepts the order. For
                            // [A,B,C,D], moving 0 to 2 gives [B,C,A,D]. The page taken when the
                            // request was sent is moved, if still listed, to the target index
                            // clamped to the list's current size.
                            if (mPageList.remove(movePageObj)) {
                                mPageList.add(Math.min(finalAfterDataIndex, mPageList.size()), movePageObj);
                            }
                            res = true;
                        }
                    } catch (IOException e) {
                    } catch (JsonFormatException e) {
                    }
                }

                // The callback always gets the original full indices, and it runs before the error
                // report.
                callbackObj.callback(beforeFullIndex, afterFullIndex, res, latestPagesData);
                if(res == false) {
                    CommonUtil.errorAjaxClallback(status.getCode(), errorMessage, context.getApplicationContext());
                }
            }
        });
    }

    /**
     * Returns false and calls the callback at once for an out-of-range index. Otherwise it returns
     * true, which only means the request was sent; the real outcome arrives through the callback.
     */
    public boolean remove(final int fullIndex, final PageRemoveCallback callbackObj, final Context context) {

        int dataIndex = fullIndex - 1;
        if(dataIndex < 0 || dataIndex >= mPageList.size()) {
            callbackObj.callback(fullIndex, false);
            return false;
        }

        // Captured now so that the callback removes this page even if indices shift while the
        // request is pending.
        final PageJson deletePageObj = mPageList.get(dataIndex);
        final int removePageId = deletePageObj.id;

        ApiParam apiParams = ApiParam.getInstance(context.getApplicationContext());
        String url = apiParams.getPostUrl("contents/" + String.valueOf(mContentId) + "/pages/" + String.valueOf(removePageId));

        HashMap<String, Object> params = apiParams.getPostParams("DELETE");

        AQuery aq = new AQuery(context);
        final int finalDataIndex = dataIndex;
        aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {

                boolean res = false;
                String errorMessage = null;

                // A 200 response counts as success unless it has "error_code"; if "message" is
                // missing, errorMessage stays null.
                if(status.getCode() == 200 && json != null) {

                    if(!json.has("error_code")) {
                        res = true;
                    } else {
                        try {
                            errorMessage = json.getString("message");
                        } catch (JSONException e) {
                        }
                    }
                }

                if(res) {
                    // Removes the page taken when the request was sent from both lists. When
                    // they are the same list, the second remove does nothing.
                    mFullPageList.remove(deletePageObj);
                    mPageList.remove(deletePageObj);
                } else {
                    CommonUtil.errorAjaxClallback(status.getCode(), errorMessage, context.getApplicationContext());
                }

                callbackObj.callback(fullIndex, res);
            }
        });

        return true;
    }

    /**
     * Each returned sticker is appended to the list for its pageId, which is created on first use;
     * entries already held are kept. The callback runs only after a successful parse, and nothing
     * is called on failure.
     */
    public void requestStickerHash(Context context, int baseIndex, final RequestStickersCallback callback) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("base_index", String.valueOf(baseIndex));
        params.put("preload_size", String.valueOf(STICKER_PRELOAD_SIZE));
        ApiParam apiParams = ApiParam.getInstance(context.getApplicationContext());
        String url = apiParams.getGetUrl("contents/" + String.valueOf(mContentId) + "/stickers", params);

        AQuery aq = new AQuery(context);
        aq.ajax(url, InputStream.class, new AjaxCallback<InputStream>() {
            @Override
            public void callback(String url, InputStream input, AjaxStatus status) {

                if(status.getCode() == 200 && input != null) {
                    JsonPullParser parser = JsonPullParser.newParser(input);
                    try {
                        final StickersJson stickersJsonData = StickersJsonGen.get(parser);

                        List<StickerJson> sticker_list = stickersJsonData.getStickers();
                        for(StickerJson _data:  sticker_list) {
                            if(mStickerHash.get(_data.pageId) == null) {
                                mStickerHash.put(_data.pageId, new ArrayList<StickerJson>());
                            }
                            mStickerHash.get(_data.pageId).add(_data);
                        }
                        callback.callback();

                    } catch (IOException e) {
                    } catch (JsonFormatException e) {
                    }
                }
            }
        });
    }

    public interface RequestStickersCallback{
        public void callback();
    }

    /**
     * Maps a visible index to its page id, then to that page's stickers; returns null when none
     * are loaded for the page.
     */
    public ArrayList<StickerJson> getStickers(Integer index) {
        if(index == null || index < 0 || index >= mPageList.size()) {
            return null;
        }
        PageJson pageData = mPageList.get(index);
        return mStickerHash.get(pageData.id);
    }
    /**
     * SparseIntArray.get returns 0 for an unknown key, so the greater-than-zero test turns an
     * unmapped temporary id into null.
     */
    public Integer getStickerIdFromTmpId(int tmpId) {
        int realIdInt = mTmpStickerMap.get(tmpId);

        if(realIdInt > 0) {
            return Integer.valueOf(realIdInt);
        }
        return null;
    }

    /**
     * Gathers the distinct type ids of all loaded stickers, including those on pages hidden by the
     * current filter. Types that StickerTypeManager does not return are skipped, and the order
     * follows HashSet iteration.
     */
    public ArrayList<StickerTypeJson> stickerTypesOfCurrentNotebook() {
        HashSet<Integer> stickerTypeIds = new HashSet<Integer>();
        int len = mStickerHash.size();
        for(int i = 0 ; i < len ; i++) {
            ArrayList<StickerJson> stickerList = mStickerHash.valueAt(i);

            for(StickerJson sticker : stickerList) {
                stickerTypeIds.add(sticker.stickerTypeId);
            }
        }

        ArrayList<StickerTypeJson> stickerTypes = new ArrayList<StickerTypeJson>();
        StickerTypeJson stickerType;
        for(Integer stickerTypeId : stickerTypeIds) {
            stickerType = StickerTypeManager.getStickerType(stickerTypeId);
            if(stickerType != null) {
                stickerTypes.add(stickerType);
            }
        }

        return stickerTypes;
    }

    /**
     * Remembers the current page's id, then rebuilds mPageList. A null or empty set restores the
     * full list, and any other set keeps the pages with at least one sticker of those types, in
     * full-list order. Returns the current page's new index, or null if it was filtered out.
     * Example: full ids [10,11,12], matching stickers only on 12, current index 0 (page 10) gives
     * list [12] and returns null.
     */
    public Integer setStickerTypesForNarrowDown(HashSet<Integer> stickerTypes, int currentIndex) {
        mStickerTypesForNarrowDown = stickerTypes;
        Integer currentPageId = getPageId(currentIndex);

        mPageList = null;
        if(stickerTypes == null || stickerTypes.isEmpty()) {
            mPageList = mFullPageList;
        } else {
            mPageList = new ArrayList<PageJson>();

            // Ids of pages with at least one sticker whose type is in the chosen set.
            HashSet<Integer> narrowedDownPageIds = new HashSet<Integer>();

            int len = mStickerHash.size();
            for(int i = 0 ; i < len ; i++) {
                int pageId = mStickerHash.keyAt(i);

                ArrayList<StickerJson> stickerList = mStickerHash.valueAt(i);

                for(StickerJson sticker : stickerList) {
                    if( stickerTypes.contains(sticker.stickerTypeId) ) {
                        narrowedDownPageIds.add(pageId);
                    }
                }
            }

            for(PageJson pageJson : mFullPageList) {
                if(narrowedDownPageIds.contains(pageJson.id)) {
                    mPageList.add(pageJson);
                }
            }
        }

        if(currentPageId != null && mPageList.size() > 0) {
            int len = mPageList.size();
            for(int i = 0 ; i < len ; i++) {
                if(mPageList.get(i).id == currentPageId) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * The page is looked up in the visible list, so a page hidden by the filter or not loaded
     * returns false and stores nothing. With saveServer false, the sticker stays local with its
     * temporary id.
     */
    public boolean saveNewSticker(StickerJson sticker, Integer pageId, boolean saveServer) {
        boolean res;

        Integer pageIndex = getPageIndex(pageId);
        if(pageIndex == null) {
            res = false;
        } else {
            PageJson page = mPageList.get(pageIndex);
            sticker.pageId = page.id;
            sticker.contentPageId = page.contentPageId;

            // Decremented before use, so the first new sticker gets -2, the next -3, and so on,
            // never clashing with positive server ids.
            mTmpStickerId--;
            sticker.id = Integer.valueOf(mTmpStickerId);

            if(mStickerHash.get(page.id) == null) {
                mStickerHash.put(page.id, new ArrayList<StickerJson>());
            }
            mStickerHash.get(page.id).add(sticker);

            if(saveServer) {
                ChangeStickerWorker stickerWorker = ChangeStickerWorker.getInstance();
                stickerWorker.createSticker(sticker);
            }
            res = true;
        }
        return res;
    }

    /**
     * Remove then add moves the sticker to the end of its page's list. The worker is told to
     * update it even when it was not found locally.
     */
    public Boolean updateSticker(StickerJson sticker) {
        Boolean res;
        if(sticker == null) {
            res = false;
        } else {
            ArrayList<StickerJson> pageStickerList = mStickerHash.get(sticker.pageId);
            if(pageStickerList != null) {

                if(pageStickerList.remove(sticker)) {
                    pageStickerList.add(sticker);
                }
            }
            ChangeStickerWorker stickerWorker = ChangeStickerWorker.getInstance();
            stickerWorker.updateSticker(sticker);

            res = true;
        }
        return res;
    }

    /**
     * The sticker leaves the local list at once; if the server removal later fails,
     * afterRemovedSticker only shows a message and the sticker is not restored.
     */
    public void removeSticker(StickerJson sticker) {
        if(sticker != null) {
            ArrayList<StickerJson> pageStickerList = mStickerHash.get(sticker.pageId);
            if(pageStickerList != null) {
                pageStickerList.remove(sticker);
            }
            ChangeStickerWorker stickerWorker = ChangeStickerWorker.getInstance();
            stickerWorker.removeSticker(sticker);
        }
    }

    @Override
    public void afterCreatedSticker(int savedId, int tmpId, int pageId, boolean isSuccess, Context context) {
        if(isSuccess) {
            mTmpStickerMap.put(Integer.valueOf(tmpId), Integer.valueOf(savedId));

            ArrayList<StickerJson> pageStickerHash = mStickerHash.get(pageId);
            if(pageStickerHash != null) {
                for(StickerJson _sticker : pageStickerHash) {
                    if(_sticker.id == tmpId) {
                        _sticker.id = savedId;
                    }
                }
            }
        } else {
            ArrayList<StickerJson> pageStickerHash = mStickerHash.get(pageId);
            if(pageStickerHash != null) {
                // Remove through the iterator to avoid a ConcurrentModificationException
                Iterator<StickerJson> stickerIterator = pageStickerHash.iterator();
                while(stickerIterator.hasNext()) {
                    if(stickerIterator.next().id == tmpId) {
                        stickerIterator.remove();
                    }
                }
            }
            Toast.makeText(context, context.getString(R.string.notebook_error_save_new_sticker), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterRemovedSticker(boolean isSuccess, Context context) {
        if(!isSuccess) {
            Toast.makeText(context, context.getString(R.string.notebook_error_remove_sticker), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the ids of the pages between the two indices, joined with ":", before and after the
     * move. Example: ids [5,6,7,8] with before 0 and after 2 give "5:6:7" and "6:7:5". With before
     * 2 and after 0, the last id moves to the front: "5:6:7" and "7:5:6".
     */
    private String[] calcSortOrders(int beforeIndex, int afterIndex) {

        ArrayList<String> subList = new ArrayList<String>();
        final int len = mPageList.size();
        for (int i = 0; i < len; i++) {

            // Picks the inclusive range in whichever direction the move goes.
            if (beforeIndex < afterIndex) {
                if(i >= beforeIndex && i <= afterIndex) {
                    subList.add(String.valueOf(mPageList.get(i).id));
                }
            }
            else {
                if(i >= afterIndex && i <= beforeIndex) {
                    subList.add(String.valueOf(mPageList.get(i).id));
                }
            }
        }

        String beforeOrder = CommonUtil.stringJoin(subList, ":");

        if (beforeIndex < afterIndex) {
            String moveData = subList.remove(0);
            subList.add(moveData);
        }
        else {
            String moveData = subList.remove(subList.size()-1);
            subList.add(0, moveData);
        }

        String afterOrder = CommonUtil.stringJoin(subList, ":");

        return new String[]{beforeOrder, afterOrder};
    }
}
