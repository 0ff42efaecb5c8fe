/*
 * A ViewPager adapter that shows one image per page from URLs added with addImageUrls, and makes a
 * page tappable according to two optional maps keyed by page index. A page whose action is named
 * "open_tab" passes that action to OnWalkThroughAdapterListener; failing that, a non-empty link
 * URL goes to OnOpenLinkListener; otherwise the page is not clickable. addImageUrls and the map
 * setters do not call notifyDataSetChanged, so the data is meant to be filled before the adapter
 * is set on a pager.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.WalkThroughActionJson;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.listener.OnOpenLinkListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.EventListener;

public class WalkThroughAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Page i shows entry i, and the page count equals the size of this list.
     */
    private ArrayList<String> mDataArray = new ArrayList<String>();
    /**
     * Keyed by page position; either map may be null or have no entry for a page.
     */
    private SparseArray<String> mLinkMap;
    private SparseArray<WalkThroughActionJson> mActionMap;

    private LayoutInflater mInflater;
    private OnWalkThroughAdapterListener mCustomListener;
    private OnOpenLinkListener mOpenLinkListener;

    public WalkThroughAdapter(Context context) {

        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return mDataArray.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final String image_url = mDataArray.get(position);
        final String link_url;
        if (mLinkMap != null) {
            // get with a null default yields null for a page that has no entry.
            link_url = mLinkMap.get(position, null);
        } else {
            link_url = null;
        }

        final WalkThroughActionJson action_setting;
        if (mActionMap != null) {
            action_setting = mActionMap.get(position, null);
        } else {
            action_setting = null;
        }

        // Inflated without attaching, so the view is added to the container only once, below.
        final View view = mInflater.inflate(R.layout.loading_image_view, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.loading_image_view_image);

        // assign listener
        if (action_setting != null) {
            // An action with any other name falls back to the link handling below, exactly as if
            // no action were set.
            if ("open_tab".equals(action_setting.name)) {
                view.setClickable(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listeners are read at tap time, so they can be set after pages are
                        // created.
                        if (mCustomListener != null) {
                            mCustomListener.execWalkThroughAction(action_setting);
                        }
                    }
                });
            } else if (link_url != null && link_url.length() > 0) {
                view.setClickable(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mOpenLinkListener != null)
                            mOpenLinkListener.openLink(link_url);
                    }
                });
            } else {
                view.setClickable(false);
            }
        } else if (link_url != null && link_url.length() > 0) {
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOpenLinkListener != null)
                        mOpenLinkListener.openLink(link_url);
                }
            });
        } else {
            view.setClickable(false);
        }

        // The page is added before its image loads so the progress bar is visible meanwhile; the
        // returned view is also the key object checked by isViewFromObject.
        container.addView(view);

        // RGB_565 uses two bytes per pixel and has no alpha; tagging with the context lets Picasso
        // pause or cancel these requests together by that tag.
        ImageUtil.picassoLoad(mContext, image_url)
                .config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .tag(mContext)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The progress bar is hidden on success and on error alike, so a failed
                        // load leaves an empty page instead of a spinner.
                        view.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        view.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);
                    }
                });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {

        // The key object for each page is the page view itself, so identity comparison is enough.
        return view == obj;
    }

    // for custom listener
    public void setOnWalkThroughAdapterListener(OnWalkThroughAdapterListener l) {
        mCustomListener = l;
    }

    public void setOnOpenLinkListener(OnOpenLinkListener l) {
        mOpenLinkListener = l;
    }

    public interface OnWalkThroughAdapterListener extends EventListener {
        void execWalkThroughAction(WalkThroughActionJson actionJson);
    }

    public void addImageUrls(String image_url) {
        mDataArray.add(image_url);
    }

    public void setLinkMap(SparseArray<String> linkMap) {
        mLinkMap = linkMap;
    }

    public void setActionMap(SparseArray<WalkThroughActionJson> actionMap) {
        mActionMap = actionMap;
    }
}
