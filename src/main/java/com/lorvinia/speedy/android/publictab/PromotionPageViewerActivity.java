/*
 * Shows a swipeable set of zoomable promotion images whose content comes entirely from the
 * launching Intent. The "type" extra picks the source. For an item's pages, a like button toggles
 * the like through a POST and broadcasts the server's result. For top-banner pages, the like
 * button is hidden. The nested pager adapter builds one view per Page and wires single taps either
 * to open a link through openLink or to broadcast a subject tab and then finish via
 * requireFinishActivity; any missing or invalid extra ends the activity before the pager is set
 * up.
 */
package com.lorvinia.speedy.android.publictab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.PromotionPageJson;
import com.lorvinia.speedy.android.json.PromotionTopBannerPageJson;
import com.lorvinia.speedy.android.ui.ImageViewTouchViewPager;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.LocalBroadcastUtil;
import com.lorvinia.speedy.android.util.listener.OnFinishActivityListener;
import com.lorvinia.speedy.android.util.listener.OnOpenLinkListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionPageViewerActivity extends BaseActivity implements View.OnClickListener, OnOpenLinkListener, OnFinishActivityListener {
    private static final String TAG = "Prom...ViewerActivity";

    /**
     * Values of the "type" extra; any other value, including the -1 default, finishes the
     * activity.
     */
    public static final int TYPE_PROMOTION_ITEM = 1;
    public static final int TYPE_PROMOTION_TOP_PAGES = 2;

    /**
     * Set only for TYPE_PROMOTION_ITEM, and sent as item_id in like requests.
     */
    private int mItemId;
    /**
     * Like state taken from the launch extra and replaced only after a successful like request; a
     * failed request resets the button to this value.
     */
    private boolean mLiked;
    private Button mLikeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.promotion_page_viewer_activity);
        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        if (intent == null) {
            //this is error
            errorOnCreate();
            finish();
            return;
        }

        ImageViewTouchViewPager pager = (ImageViewTouchViewPager) findViewById(R.id.promotion_page_viewer_pager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.promotion_page_viewer_indicator);
        PromotionPageViewerAdapter adapter = new PromotionPageViewerAdapter(this);
        mLikeButton = (Button) findViewById(R.id.promotion_page_viewer_like_button);

        ArrayList<Page> pages = new ArrayList<Page>();
        int type = intent.getIntExtra("type", -1);
        if (type == TYPE_PROMOTION_ITEM) {
            mItemId = intent.getIntExtra("item_id", -1);
            mLiked = intent.getBooleanExtra("liked", false);

            ArrayList<PromotionPageJson> pagesFromJson = intent.getParcelableArrayListExtra("pages");
            // A negative id covers the -1 default used when the extra is missing; such launches,
            // like empty page lists, close the activity.
            if (mItemId < 0 || pagesFromJson == null || pagesFromJson.size() == 0) {
                finish();
                return;
            }

            for (PromotionPageJson pageFromJson : pagesFromJson) {
                // Item pages are always link pages with subject number 0.
                pages.add(new Page(Page.ACTION_LINK, pageFromJson.imageUrl, 0, pageFromJson.linkUrl));
            }

            // set like button state
            mLikeButton.setSelected( mLiked );
        }
        else if (type == TYPE_PROMOTION_TOP_PAGES) {
            ArrayList<PromotionTopBannerPageJson> pagesFromJson = intent.getParcelableArrayListExtra("pages");
            if (pagesFromJson == null || pagesFromJson.size() == 0) {
                finish();
                return;
            }

            for (PromotionTopBannerPageJson pageFromJson : pagesFromJson) {
                // Top-banner pages keep the action from the JSON; Page drops unknown actions,
                // which leaves those pages without a tap action.
                pages.add(new Page(pageFromJson.action, pageFromJson.imageUrl, pageFromJson.subjectNumber, pageFromJson.linkUrl));
            }

            // hide like button on top banner
            mLikeButton.setVisibility(View.GONE);
        }
        else {
            // this is error
            finish();
            return;
        }

        // The data is set before the adapter is attached because setData does not signal a change,
        // so the pager reads the full count on attach.
        adapter.setData(pages);
        pager.setAdapter(adapter);
        // The dot indicator is attached only when there is more than one page.
        if (pages.size() > 1) {
            indicator.setViewPager(pager);
            indicator.invalidate();
        }

        findViewById(R.id.promotion_page_viewer_close_button).setOnClickListener(this);
        mLikeButton.setOnClickListener(this);
        adapter.setOnOpenLinkListener(this);
        adapter.setOnFinishActivityListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.promotion_page_viewer_close_button:
                finish();
                break;
            case R.id.promotion_page_viewer_like_button:
                boolean newLikedValue;
                // The new value is derived from mLiked, which is not changed here; it changes only
                // once the server accepts the request.
                newLikedValue = !mLiked;
                CommonUtil.startLikeButtonAnimation(mLikeButton, newLikedValue);
                requestPostLike(newLikedValue);
                break;
        }
    }

    @Override
    public void openLink(String linkUrl) {
        CommonUtil.openBrowser(this, linkUrl);
    }

    @Override
    public void requireFinishActivity() {
        finish();
    }


    //like
    private void requestPostLike(final boolean newLikeValue) {
        Context context = getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(context);
        AQuery aq = new AQuery(this);

        String url;
        HashMap<String, Object> params;
        // Adds item_id and liked, as the string 1 or 0, on top of the common POST parameters.
        params = apiParam.getPostParams("POST");
        params.put("item_id", String.valueOf(mItemId));
        params.put("liked", (newLikeValue) ? "1" : "0");
        url = apiParam.getPostUrl("promotion/like");

        aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            public void callback(String url, JSONObject json, AjaxStatus status) {

                requestPostLikeCallback(json, status, newLikeValue);
            }
        });
    }
    public void requestPostLikeCallback(JSONObject json, AjaxStatus status, boolean newLikeValue) {

        // Success needs HTTP 200 and a parsed JSON body. mLiked takes the requested value, while
        // the broadcast carries the server's likes_count and liked fields.
        if (status.getCode() == 200 && json != null) {
            mLiked = newLikeValue;
            try {
                LocalBroadcastUtil.sendChangedPromotionLike(
                        this, mItemId, json.getInt("likes_count"), json.getBoolean("liked"));
            }
            catch (JSONException e) {
                // report to bugsnag
                Bugsnag.notify(e);
            }
        }
        else {
            mLikeButton.setSelected(mLiked);  // restore previous like state

            // Passes the failed status code to the shared error handler.
            CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
        }
    }


    /**
     * One pager page: an image plus either a link URL or a subject number, depending on the
     * action.
     */
    private static class Page {
        public static final String ACTION_LINK = "link";
        public static final String ACTION_OPEN_TAB = "open_tab";
        public String action;
        public String imageUrl;
        public int subjectNumber;
        public String linkUrl;

        Page(String action, String imageUrl, int subjectNumber, String linkUrl) {
            // Unknown actions leave action null, which instantiateItem treats as no tap action.
            if (ACTION_LINK.equals(action) || ACTION_OPEN_TAB.equals(action)) {
                this.action = action;
            }
            this.imageUrl = imageUrl;
            this.subjectNumber = subjectNumber;
            this.linkUrl = linkUrl;
        }
    }

    private static class PromotionPageViewerAdapter extends PagerAdapter {
        private OnOpenLinkListener mOpenLinkListener;
        private OnFinishActivityListener mFinishActicityListener;
        private ArrayList<Page> mDataArray = new ArrayList<Page>();

        private LayoutInflater mInflater;
        private Context mContext;

        public PromotionPageViewerAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mDataArray.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call inflates a fresh page view; the pager keeps it as the page's key object,
            // which isViewFromObject matches and destroyItem removes.
            final Page data = mDataArray.get(position);
            final View childView = mInflater.inflate(R.layout.loading_scale_image_view, container, false);

            final ImageViewTouch imageView = (ImageViewTouch) childView.findViewById(R.id.loading_image_view_image);
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

            if (Page.ACTION_LINK.equals(data.action)) {
                final String url = data.linkUrl;

                // A link page with no URL ends up with no tap action.
                if (url != null && url.length() > 0) {
                    imageView.setSingleTapListener(
                            new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                                @Override
                                public void onSingleTapConfirmed() {
                                    if (mOpenLinkListener != null) {
                                        mOpenLinkListener.openLink(url);
                                    }
                                }
                            }
                    );
                } else {
                    imageView.setSingleTapListener(null);
                }
            }
            else if (Page.ACTION_OPEN_TAB.equals(data.action)) {
                // Copied to a final local so the tap listener can capture it.
                final int subjectNumber = data.subjectNumber;

                imageView.setSingleTapListener(
                        new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                            @Override
                            public void onSingleTapConfirmed() {
                                requireShowSubjectTab(subjectNumber);
                            }
                        }
                );
            }
            else {
                imageView.setSingleTapListener(null);
            }

            // The view is added before loading starts, so the progress bar shows in the container
            // while Picasso fetches the image.
            container.addView(childView);

            // The request is tagged with the context so it can be grouped with others from it, and
            // high priority favours page images. The progress bar is hidden on both success and
            // error, so a failed load leaves a page without a spinner.
            ImageUtil.picassoLoad(mContext, data.imageUrl)
                    .priority(Picasso.Priority.HIGH)
                    .tag(mContext)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            View bar = childView.findViewById(R.id.loading_image_view_progress_bar);
                            bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            View bar = childView.findViewById(R.id.loading_image_view_progress_bar);
                            bar.setVisibility(View.GONE);
                        }
                    });

            return childView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setOnOpenLinkListener(OnOpenLinkListener openLinkListener) {
            mOpenLinkListener = openLinkListener;
        }
        public void setOnFinishActivityListener(OnFinishActivityListener finishActicityListener) {
            mFinishActicityListener = finishActicityListener;
        }

        public void setData(ArrayList<Page> data) {
            mDataArray = data;
        }


        /**
         * Broadcasts the subject number first and then asks the activity to close; without a
         * finish listener the activity stays open.
         */
        private void requireShowSubjectTab(int subjectNumber) {
            LocalBroadcastUtil.sendShowPublicSubjectTab(mContext, subjectNumber);
            if (mFinishActicityListener != null) {
                mFinishActicityListener.requireFinishActivity();
            }
        }
    }
}
