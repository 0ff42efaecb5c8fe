/*
 * Backs a ViewPager of top banners, one page each, built by inflating an image view, showing a
 * progress bar while Picasso loads the banner image. Each page's view is both added to the
 * container and returned as its key, which isViewFromObject compares by identity and destroyItem
 * removes. setData swaps in the list without notifying the pager, so the caller must do that. Taps
 * are forwarded to the listener as a request to show walkthrough pages, open a URL or show a
 * subject tab, chosen by the banner's data.
 */
package com.lorvinia.speedy.android.publictab;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.PromotionTopBannerJson;
import com.lorvinia.speedy.android.json.PromotionTopBannerPageJson;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

public class PublicUnitTopPromotionAdapter extends PagerAdapter {
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount returns 0 before setData is called.
     */
    private ArrayList<PromotionTopBannerJson> mDataArray = new ArrayList<>();
    private Context mContext;
    private OnPublicUnitTopPromotionAdapterListener mCustomListener;

    public PublicUnitTopPromotionAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDataArray.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PromotionTopBannerJson data = mDataArray.get(position);

        View childView = mInflater.inflate(R.layout.loading_image_view, container, false);
        final ImageView imageView = (ImageView) childView.findViewById(R.id.loading_image_view_image);
        final View progressBar = childView.findViewById(R.id.loading_image_view_progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        // Walkthrough pages take precedence over the type. A "link" banner with one or more pages
        // opens the pages, not its URL. A "link" banner needs a non-null URL and a "special_tab"
        // banner needs a subject number of 0 or more; any other banner gets a page that is not
        // clickable.
        final List<PromotionTopBannerPageJson> pages = data.getWalkthroughPages();
        if (pages != null && pages.size() > 0) {
            childView.setClickable(true);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the page was built still
                    // gets the tap.
                    if (mCustomListener != null) {
                        mCustomListener.requireShowPromotionTopBannerPages(pages);
                    }
                }
            });
        } else if ("link".equals(data.type) && data.linkUrl != null) {
            final String linkUrl = data.linkUrl;

            childView.setClickable(true);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomListener != null) {
                        mCustomListener.requireOpenUrl(linkUrl);
                    }
                }
            });
        } else if ("special_tab".equals(data.type) && data.subjectNumber >= 0) {
            childView.setClickable(true);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomListener != null) {
                        mCustomListener.requireShowSubjectTab(data.subjectNumber);
                    }
                }
            });
        } else {
            childView.setClickable(false);
        }

        container.addView(childView);

        // Only the first page loads at high priority. RGB_565 stores two bytes per pixel with no
        // alpha, half of ARGB_8888. Tagging with the context lets Picasso pause or cancel these
        // requests by that tag.
        Picasso.Priority priority = (position == 0) ? Picasso.Priority.HIGH : Picasso.Priority.NORMAL;
        ImageUtil.picassoLoad(mContext, data.imageUrl).config(Bitmap.Config.RGB_565)
                .priority(priority).tag(mContext).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // The progress bar is hidden on error too, leaving the image view without a loaded
                // image.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });

        // The view itself is the key object that isViewFromObject and destroyItem expect.
        return childView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    public void setOnPublicUnitTopPromotionAdapterListener(OnPublicUnitTopPromotionAdapterListener listener) {
        mCustomListener = listener;
    }

    public void setData(ArrayList<PromotionTopBannerJson> dataArray)  {
        // Keeps the caller's list reference. The caller must call notifyDataSetChanged, or the
        // pager keeps the old count.
        mDataArray = dataArray;
    }

    public interface OnPublicUnitTopPromotionAdapterListener extends EventListener {
        void requireOpenUrl(String url);
        void requireShowSubjectTab(int subjectNumber);
        void requireShowPromotionTopBannerPages(List<PromotionTopBannerPageJson> pages);
    }
}
