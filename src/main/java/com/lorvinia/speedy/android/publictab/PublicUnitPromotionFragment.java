/*
 * Shows the promotion items for one subject number, fetched from "promotion/items" into a
 * RecyclerView through PromotionAdapter, with FullProgressView covering the list while it loads or
 * after it fails. The subject number travels in the arguments bundle set by newInstance and is
 * read in onCreate, before any request can run. onStart fetches the data and registers a
 * like-change receiver once; onDestroy unregisters it. Adapter callbacks post a view record and
 * open the page viewer, open a browser, or post a like toggle whose server result goes to
 * LocalBroadcastUtil. The receiver then applies any like-change broadcast to the adapter.
 */
package com.lorvinia.speedy.android.publictab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.PromotionItemJson;
import com.lorvinia.speedy.android.json.PromotionJson;
import com.lorvinia.speedy.android.json.PromotionJsonGen;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.lorvinia.speedy.android.util.LocalBroadcastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicUnitPromotionFragment extends Fragment implements PromotionAdapter.OnPromotionAdapterListener, FullProgressView.OnFullProgressViewListener {
    private static final String ARG_SUBJECT_NUMBER = "arg_subject_number";
    private static final String TAG = "PublicUnitP...Fragment";

    private PromotionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FullProgressView mProgressView;
    private int mSubjectNumber;
    /**
     * Set after the first onStart so later starts, such as returning from the page viewer, neither
     * register the receiver a second time nor reload the list; the one registration matches the
     * single unregister in onDestroy.
     */
    private boolean mIsStart;

    /**
     * Stores subjectNumber in the arguments bundle that onCreate reads. A fragment made with the
     * bare constructor has no arguments, so onCreate would throw on getArguments().getInt.
     */
    public static PublicUnitPromotionFragment newInstance(int subjectNumber) {
        PublicUnitPromotionFragment f = new PublicUnitPromotionFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_SUBJECT_NUMBER, subjectNumber);
        f.setArguments(b);

        return f;
    }

    /**
     * Public no-argument constructor that the framework uses when it recreates the fragment; the
     * subject number comes back with the restored arguments bundle.
     */
    public PublicUnitPromotionFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubjectNumber = getArguments().getInt(ARG_SUBJECT_NUMBER);
        // Created once per fragment instance rather than per view, so a recreated view reattaches
        // the same adapter with the data it already holds.
        mAdapter = new PromotionAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView:");
        View myView =  inflater.inflate(R.layout.fragment_public_unit_promotion, container, false);
        mRecyclerView = (RecyclerView) myView.findViewById(R.id.content_public_promotion_recycler_view);
        mProgressView = (FullProgressView) myView.findViewById(R.id.full_progress_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mProgressView.setOnFullProgressViewListener(this);
        mAdapter.setOnPromotionAdapterListener(this);

        return myView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mIsStart) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mChangedPromotionLikeReceiver, new IntentFilter("ARCNotificationChangedPromotionLike"));

            // The receiver is registered before the first request, so a like change broadcast
            // while the list loads is not missed.
            requestPromotionData();
            mIsStart = true;
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mChangedPromotionLikeReceiver);
        super.onDestroy();
    }

    @Override
    public void clickedItem(PromotionItemJson itemJson) {
        // Records the view with a fire-and-forget post, then opens the viewer with the item's id,
        // liked state and pages. The pages are copied into an ArrayList because
        // putParcelableArrayListExtra accepts only that type.
        requestPromotionView(itemJson.id);
        Intent intent = new Intent(getActivity(), PromotionPageViewerActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("item_id", itemJson.id);
        intent.putExtra("liked", itemJson.liked);
        intent.putParcelableArrayListExtra("pages", new ArrayList<>(itemJson.getPages()));
        getActivity().startActivity(intent);
    }

    @Override
    public void clickedBanner(String linkUrl) {
        CommonUtil.openBrowser(getActivity(), linkUrl);
    }

    @Override
    public void clickedLikeButton(PromotionItemJson itemJson) {
        requestPostLike(itemJson);
    }

    @Override
    public void tappedReloadButton() {
        requestPromotionData();
    }

    private void requestPromotionData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("subject_number", String.valueOf(mSubjectNumber));
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        String url = apiParam.getGetUrlWithNetwork("promotion/items", params,
                        getActivity().getApplicationContext());

        // The progress view shows STATE_LOADING while loading. The callback sets STATE_NONE on
        // success and STATE_RELOAD on any failure, and a reload tap comes back here.
        mProgressView.setState(FullProgressView.STATE_LOADING);
        // AQuery finds requestPromotionDataCallback on this object by name through reflection, so
        // that method must stay public and keep its (String, InputStream, AjaxStatus) signature.
        new AQuery(getActivity()).ajax(url, InputStream.class, this, "requestPromotionDataCallback");
    }

    private void requestPromotionView(int itemId) {
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("item_id", String.valueOf(itemId));
        String url = apiParam.getPostUrl("promotion/view");

        // A null callback means the response and any error are ignored.
        new AQuery(getActivity()).ajax(url, params, InputStream.class, null, null);
    }

    private void requestPostLike(final PromotionItemJson itemJson) {
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("item_id", String.valueOf(itemJson.id));
        // Sends the inverse of the current state: a liked item posts "0" and an unliked one posts
        // "1". The local item is not changed here; counts change only when the broadcast reaches
        // the receiver.
        params.put("liked", !itemJson.liked ? "1" : "0");
        String url = apiParam.getPostUrl("promotion/like");

        // The anonymous callback captures itemJson so the response can be tied back to that item's
        // id.
        new AQuery(getActivity()).ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                requestPostLikeCallback(json, status, itemJson);
            }
        });
    }

    public void requestPromotionDataCallback(String url, InputStream is, AjaxStatus status) {
        // The response can arrive after the view is destroyed; without this check the code below
        // would touch detached views.
        if (getView() != null) {
            if (status.getCode() == 200 && is != null) {
                JsonPullParser parser = JsonPullParser.newParser(is);
                try {
                    PromotionJson json = PromotionJsonGen.get(parser);
                    if (json != null) {
                        // The RecyclerView's measured width is 0 if it has not been measured yet
                        // when the response arrives.
                        mAdapter.setData(json, mRecyclerView.getMeasuredWidth());
                        mAdapter.notifyDataSetChanged();

                        mProgressView.setState(FullProgressView.STATE_NONE);
                        // This is the only success exit. A non-200 code, a null stream, a null
                        // parse result or a parse exception all fall through to STATE_RELOAD and the
                        // error handler.
                        return;
                    }
                } catch (IOException e) {
                    Bugsnag.notify(e);
                } catch (JsonFormatException e) {
                    Bugsnag.notify(e);
                }
            }
            mProgressView.setState(FullProgressView.STATE_RELOAD);

            // The error handler gets the status code; a parse failure on a 200 response still
            // passes 200.
            CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
        }
    }

    public void requestPostLikeCallback(JSONObject json, AjaxStatus status, PromotionItemJson itemJson) {
        // The fragment may be detached by the time the like response arrives, and the code below
        // needs the activity.
        if (getActivity() == null) {
            return;
        }
        if (status.getCode() == 200 && json != null) {
            try {
                // A JSONException, such as a missing "likes_count" or "liked" key, is only
                // reported, so no broadcast goes out and the list keeps its old counts.
                LocalBroadcastUtil.sendChangedPromotionLike(getActivity(), itemJson.id,
                        json.getInt("likes_count"), json.getBoolean("liked"));
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        } else {
            CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
        }
    }

    private BroadcastReceiver mChangedPromotionLikeReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without "item_id" yields -1 and fails the check below, so it changes
            // nothing. Missing "liked" or "likes_count" extras default to false and 0.
            int itemId = intent.getIntExtra("item_id", -1);
            boolean newLiked = intent.getBooleanExtra("liked", false);
            int newLikesCount = intent.getIntExtra("likes_count", 0);

            if(itemId >= 0) {
                mAdapter.updateLike(itemId, newLiked, newLikesCount);
                mAdapter.notifyDataSetChanged();
            }
        }
    };
}
