/*
 * Sends sticker create, update and remove operations to the server one at a time, in the order
 * they were queued. Each public change method snapshots the sticker into the queue and tries to
 * start the next request. mIsRunningChangeServer stays true while a request is in flight, and each
 * callback clears it and calls startServerAccessForChangeSticker again, so the queue drains one
 * request at a time. A successful create rewrites the temporary id of later queued changes to the
 * server's id, so updates and removes made before the save target the saved sticker. init must set
 * the context before any change is sent, because each request reads it.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.json.StickerJson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStickerWorker {

    private static ChangeStickerWorker sInstance;
    /**
     * Reports the results of creates and removes; update requests produce no callback.
     */
    public interface OnChangedStickerWorkerListener extends EventListener {
        public void afterCreatedSticker(int savedId, int tempId, int pageId, boolean isSuccess, Context c);
        public void afterRemovedSticker(boolean isSuccess, Context c);
    }

    private Context mAppContext;
    /**
     * FIFO of pending changes; index 0 is the oldest and is taken first.
     */
    private ArrayList<ChangeStickerStateData> mWaitingChangeServerQueue;
    /**
     * True from just before a request is sent until its callback runs; while it is set, new
     * changes only join the queue.
     */
    private boolean mIsRunningChangeServer;

    private OnChangedStickerWorkerListener mCustomListener;

    private ChangeStickerWorker() {}

    /**
     * Lazily creates the single shared worker, so the queue and the listener are shared by every
     * caller.
     */
    public static ChangeStickerWorker getInstance() {
        if (sInstance == null) {
            if (sInstance == null) {
                sInstance = new ChangeStickerWorker();
            }
        }
        return sInstance;
    }

    public void setOnChangedStickerWorkerListener(
            OnChangedStickerWorkerListener listener) {
        mCustomListener = listener;
    }

    /**
     * The queue is created only if none exists yet, so calling this again keeps any queued changes
     * and just replaces the context.
     */
    public void init(Context appContext) {
        mAppContext = appContext;
        initData();
    }

    public void createSticker(StickerJson sticker) {
        initData();
        mWaitingChangeServerQueue.add(new ChangeStickerStateData(ChangeStickerStateData.TYPE_CREATE, sticker));
        startServerAccessForChangeSticker();
    }

    public void updateSticker(StickerJson sticker) {
        initData();
        mWaitingChangeServerQueue.add(new ChangeStickerStateData(ChangeStickerStateData.TYPE_UPDATE, sticker));
        startServerAccessForChangeSticker();
    }

    public void removeSticker(StickerJson sticker) {
        initData();
        mWaitingChangeServerQueue.add(new ChangeStickerStateData(ChangeStickerStateData.TYPE_REMOVE, sticker));
        startServerAccessForChangeSticker();
    }

    private void initData() {
        if (mWaitingChangeServerQueue == null) {
            mIsRunningChangeServer = false;
            mWaitingChangeServerQueue = new ArrayList<ChangeStickerWorker.ChangeStickerStateData>();
        }
    }

    private void startServerAccessForChangeSticker() {
        // Does nothing when the queue is empty or a request is running; the running request's
        // callback re-enters here to take the next change.
        if (mWaitingChangeServerQueue != null && mWaitingChangeServerQueue.size() != 0 && !mIsRunningChangeServer) {
            ChangeStickerStateData oldestChangeData = mWaitingChangeServerQueue.get(0);
            mWaitingChangeServerQueue.remove(0);

            switch (oldestChangeData.changeType) {
            case ChangeStickerStateData.TYPE_CREATE:
                requestCreateStickerToServer(oldestChangeData);
                break;
            case ChangeStickerStateData.TYPE_UPDATE:
                // Collapses queued updates with this id into one PUT carrying the last-queued
                // data; other change types stay queued. For example, queue U1(5), U2(5), U3(7)
                // sends U2's data once and leaves U3.
                ChangeStickerStateData latestChangeData = oldestChangeData;
                // id が同じものの最新データを取得
                for (Iterator<ChangeStickerStateData> uItr = mWaitingChangeServerQueue.iterator();uItr.hasNext();) {
                    ChangeStickerStateData _data = uItr.next();
                    if (_data.id == oldestChangeData.id && _data.changeType == ChangeStickerStateData.TYPE_UPDATE) {
                        latestChangeData = _data;
                    }
                }
                // id が同じものは削除
                for (Iterator<ChangeStickerStateData> uItr = mWaitingChangeServerQueue.iterator();uItr.hasNext();) {
                    ChangeStickerStateData _data = uItr.next();
                    if (_data.id == oldestChangeData.id && _data.changeType == ChangeStickerStateData.TYPE_UPDATE) {
                        uItr.remove();
                    }
                }
                requestUpdateStickerToServer(latestChangeData);
                break;
            case ChangeStickerStateData.TYPE_REMOVE:
                // A remove makes later queued changes for the same id pointless, so all of them,
                // of any type, are dropped before the delete is sent.
                for (Iterator<ChangeStickerStateData> rItr = mWaitingChangeServerQueue.iterator();rItr.hasNext();) {
                    ChangeStickerStateData _data = rItr.next();
                    if (_data.id == oldestChangeData.id) {
                        rItr.remove();
                    }
                }
                requestRemoveStickerToServer(oldestChangeData);
                break;
            }
        }
    }

    /**
     * The sticker is posted under its content page, and its pageId is handed back to the listener
     * unchanged.
     */
    private void requestCreateStickerToServer(final ChangeStickerStateData changeData) {
        ApiParam apiParam = ApiParam.getInstance(mAppContext);

        String url = apiParam.getPostUrl("content_pages/" + String.valueOf(changeData.contentPageId) + "/stickers");

        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("sticker[sticker_type_id]", changeData.stickerTypeId);
        params.put("sticker[offset_x]", changeData.offsetX);
        params.put("sticker[offset_y]", changeData.offsetY);
        params.put("sticker[scale_x]", changeData.scaleX);
        params.put("sticker[scale_y]", changeData.scaleY);
        params.put("sticker[angle]", changeData.angle);
        params.put("sticker[other_text]", changeData.otherText);
        params.put("sticker[point_x]", changeData.otherPointX);
        params.put("sticker[point_y]", changeData.otherPointY);
        if (changeData.otherUrl != null) {
            params.put("sticker[url]", changeData.otherUrl);
        }

        // Set before the ajax call so any change queued while the request runs waits in the queue.
        mIsRunningChangeServer = true;

        AQuery aq = new AQuery(mAppContext);
        aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>()
        {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status)
            {
                boolean isSuccess = false;
                int savedId = -1;
                // Success needs status 200 and an id in the JSON body. For example, a sticker
                // queued with temporary id -3 and then moved has an update queued under -3; a
                // reply with id 42 turns it into an update of stickers/42.
                if (status.getCode() == 200 && json != null && json.has("id")) {
                    try {
                        savedId = json.getInt("id");
                        for (ChangeStickerStateData _changeData : mWaitingChangeServerQueue) {
                            if (_changeData.id == changeData.id) {
                                _changeData.id = savedId;
                            }
                        }
                        isSuccess = true;
                    } catch (JSONException e) {
                    }
                }
                // Without a saved sticker, queued changes still carrying the temporary id are
                // dropped instead of being sent.
                if (!isSuccess) {
                    for (Iterator<ChangeStickerStateData> cItr = mWaitingChangeServerQueue.iterator();cItr.hasNext();) {
                        ChangeStickerStateData _changeData = cItr.next();
                        if (_changeData.id == changeData.id) {
                            cItr.remove();
                        }
                    }
                }

                if (mCustomListener != null) mCustomListener.afterCreatedSticker(savedId, changeData.id, changeData.pageId, isSuccess, mAppContext);

                // Cleared only after the listener has run; the next queued change then starts.
                mIsRunningChangeServer = false;
                startServerAccessForChangeSticker();
            }
        });
    }

    /**
     * The response is ignored: whether it succeeds or fails, the worker moves on to the next
     * change and no listener is told.
     */
    private void requestUpdateStickerToServer(ChangeStickerStateData changeData) {

        ApiParam apiParam = ApiParam.getInstance(mAppContext);

        String url = apiParam.getPostUrl("stickers/" + String.valueOf(changeData.id));

        // Carries the same fields as a create except sticker_type_id, which only the create sends.
        HashMap<String, Object> params = apiParam.getPostParams("PUT");
        params.put("sticker[offset_x]", changeData.offsetX);
        params.put("sticker[offset_y]", changeData.offsetY);
        params.put("sticker[scale_x]", changeData.scaleX);
        params.put("sticker[scale_y]", changeData.scaleY);
        params.put("sticker[angle]", changeData.angle);
        params.put("sticker[other_text]", changeData.otherText);
        params.put("sticker[point_x]", changeData.otherPointX);
        params.put("sticker[point_y]", changeData.otherPointY);
        if (changeData.otherUrl != null) {
            params.put("sticker[url]", changeData.otherUrl);
        }

        mIsRunningChangeServer = true;

        AQuery aq = new AQuery(mAppContext);
        aq.ajax(url, params, InputStream.class, new AjaxCallback<InputStream>()
        {
            @Override
            public void callback(String url, InputStream is, AjaxStatus status)
            {
                mIsRunningChangeServer = false;
                startServerAccessForChangeSticker();
            }
        });
    }

    private void requestRemoveStickerToServer(ChangeStickerStateData changeData) {

        // An id of zero or below is never sent; the request is skipped and the queue moves on
        // without telling the listener.
        if (changeData.id <= 0) {
            mIsRunningChangeServer = false;
            startServerAccessForChangeSticker();
            return;
        }

        ApiParam apiParam = ApiParam.getInstance(mAppContext);

        String url = apiParam.getPostUrl("stickers/" + String.valueOf(changeData.id));
        HashMap<String, Object> params = apiParam.getPostParams("DELETE");

        mIsRunningChangeServer = true;

        AQuery aq = new AQuery(mAppContext);
        aq.ajax(url, params, InputStream.class, new AjaxCallback<InputStream>()
        {
            @Override
            public void callback(String url, InputStream is, AjaxStatus status)
            {
                // Success here means status 200 alone; the response body is not read.
                if (mCustomListener != null) mCustomListener.afterRemovedSticker((status.getCode() == 200), mAppContext);
                mIsRunningChangeServer = false;
                startServerAccessForChangeSticker();
            }
        });
    }

    /**
     * Snapshot of a sticker's fields at the moment it was queued, so later edits to the
     * StickerJson object do not change a pending request. Its id is the only field changed
     * afterwards, by the create callback.
     */
    private class ChangeStickerStateData {
        public static final int TYPE_CREATE = 1;
        public static final int TYPE_UPDATE = 2;
        public static final int TYPE_REMOVE = 3;
        public int changeType;
        public int id;
        public int stickerTypeId;
        public int pageId;
        public int contentPageId;
        public int offsetX;
        public int offsetY;
        public float scaleX;
        public float scaleY;
        public float angle;
        public String otherText;
        /**
         * Boxed, so they may be null, and they are added to the parameters as they are, unlike
         * otherUrl, which is added only when non-null.
         */
        public Integer otherPointX;
        public Integer otherPointY;
        public String otherUrl;

        public ChangeStickerStateData(int chageType, StickerJson sticker) {
            changeType = chageType;

            id = sticker.id;
            stickerTypeId = sticker.stickerTypeId;
            pageId = sticker.pageId;
            contentPageId = sticker.contentPageId;
            offsetX = sticker.offsetX;
            offsetY = sticker.offsetY;
            scaleX = sticker.scaleX;
            scaleY = sticker.scaleY;
            angle = sticker.angle;
            otherText = sticker.otherText;
            otherPointX = sticker.getOtherPointX();
            otherPointY = sticker.getOtherPointY();
            otherUrl = sticker.getUrl();
        }
    }
}
