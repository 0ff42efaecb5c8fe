/*
 * Shows a list of image addresses from the starting intent as a full-screen pager of zoomable
 * images, with a position/total counter and a close button. onCreate fills the adapter from the
 * uris extra before attaching it, then sets the counter and jumps to the requested page. Each page
 * selection after that updates the counter through onPageSelected. The adapter inflates one page
 * per position it is asked for, loads its image with Picasso, and hides that page's progress bar
 * once loading succeeds or fails.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.ImageViewTouchViewPager;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Callback;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;

public class CommentImagesViewerActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CommentIma...erActivity";

    private CommentImagesViewerAdapter mAdapter;
    private ImageViewTouchViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.comment_images_viewer_activity);
        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();
            finish();
        } else {
            ArrayList<String> uris = intent.getStringArrayListExtra("uris");
            // With no images there is nothing to show, so the activity closes at once.
            if (uris == null || uris.size() == 0) {
                finish();
            } else {
                int firstPosition = intent.getIntExtra("first_position", 0);
                // An out-of-range start falls back to the first image: three uris with
                // first_position 5 start at index 0 and show 1/3.
                if (firstPosition < 0 || firstPosition >= uris.size()) {
                    firstPosition = 0;
                }

                // All uris are added before setAdapter, so the pager sees the full count from the
                // start.
                mAdapter = new CommentImagesViewerAdapter(this);
                for (String uri : uris) {
                    mAdapter.addImageUris(uri);
                }

                mViewPager = (ImageViewTouchViewPager) findViewById(R.id.comment_images_viewer_pager);
                mViewPager.setAdapter(mAdapter);
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        updateCounter(position);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Sets the counter for the starting page directly; passing false makes the pager
                // jump there without a scroll animation.
                updateCounter(firstPosition);
                mViewPager.setCurrentItem(firstPosition, false);

                findViewById(R.id.comment_images_viewer_close_button).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.comment_images_viewer_close_button:
            finish();
            break;
        default:
            break;
        }
    }

    private void updateCounter(int position) {
        TextView counterView = (TextView) findViewById(R.id.comment_images_viewer_counter);
        // Converts the zero-based position to one-based: position 0 of 4 images reads 1/4.
        counterView.setText(String.valueOf(position + 1) + "/" + mAdapter.getCount());
    }

    private class CommentImagesViewerAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<String> mDataArray = new ArrayList<String>();

        public CommentImagesViewerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mDataArray.size();
        }

        /**
         * Returns the inflated page itself as the key object, which isViewFromObject then compares
         * with the pager's child views.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imageUrl = mDataArray.get(position);

            final View childView = getLayoutInflater().inflate(R.layout.loading_scale_image_view, container, false);
            final ImageViewTouch imageView = (ImageViewTouch) childView.findViewById(R.id.loading_image_view_image);
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

            container.addView(childView);

            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    if (childView != null) {
                        childView.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if (childView != null) {
                        childView.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);
                    }
                }
            };

            // Tagging each load with the activity groups every page's request under one Picasso
            // tag.
            ImageUtil.picassoLoad(mContext, imageUrl).tag(mContext).into(imageView, callback);

            return childView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the inflated root view, so an identity comparison is enough; the
            // cast requires that root to be a FrameLayout.
            return view == (FrameLayout) object;
        }

        public void addImageUris(String uri) {
            mDataArray.add(uri);
        }
    }
}
