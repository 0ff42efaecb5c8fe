/*
 * Shows "what's new" images for the app version given in the "version" intent extra, with buttons
 * to rate in the store, write to support or close. The version is turned into a hint type and
 * fetched through RequestFetchHintsUseCaseImpl, which answers through fetchRequestHintsSuccess or
 * fetchRequestHintsFailed. On success the image paths fill a WhatsNewAdapter, whose pages each
 * download their bitmap on a background thread and post back to the main-thread handler to show it
 * and size the pager to the image's aspect ratio. The activity closes when there are no images,
 * when the fetch fails or when setting up the pager throws.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.HintImages;
import com.lorvinia.speedy.android.usecase.RequestFetchHintsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchHintsUseCaseImpl;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit.RetrofitError;

public class WhatsNewActivity extends BaseActivity
        implements View.OnClickListener, RequestFetchHintsUseCase.RequestFetchHintsUseCaseListener {

    private static final String TAG = "WhatsNewActivity";
    /**
     * The version suffix is appended directly, with no separator.
     */
    private static final String HINT_KEY = "android_whats_new";

    /**
     * Bound to the main looper so background image threads can hand results to views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.whats_new_activity);

        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();

            finish();
        } else {
            String version = intent.getStringExtra("version");

            findViewById(R.id.whats_new_close_button).setOnClickListener(this);
            findViewById(R.id.whats_new_review_button).setOnClickListener(this);
            findViewById(R.id.whats_new_contact_button).setOnClickListener(this);

            // With no version nothing is fetched, and the activity stays open with an empty pager.
            if (!TextUtils.isEmpty(version)) {
                requestFetchWhatsNewHints(version);
            }
        }
    }

    private void requestFetchWhatsNewHints(String version) {
        // String.replace here is literal, not a regex: version "3.2.1" becomes "3_2_1", giving
        // hint type "android_whats_new3_2_1".
        String versionNumber = version.replace(".", "_");

        String hintType = HINT_KEY.concat(versionNumber);

        RequestFetchHintsUseCase fetchHints = new RequestFetchHintsUseCaseImpl();
        fetchHints.fetchHints(getApplicationContext(), hintType, this);
    }

    private void assignDataIntoUI(HintImages hintImages) {
        List<String> dataArray = new ArrayList<String>();

        for(String imagePath : hintImages.hintImages) {
            dataArray.add(imagePath);
        }

        ViewPager pager = (ViewPager) findViewById(R.id.whats_new_pager);

        try {
            // The pager itself is passed in so the adapter can set its height from each loaded
            // image.
            WhatsNewAdapter adapter = new WhatsNewAdapter(dataArray, pager);

            pager.setAdapter(adapter);

            CircleIndicator indicator = (CircleIndicator) findViewById(R.id.whats_new_indicator);

            // The dots are shown only for two or more pages.
            if (adapter.getCount() >= 2) {
                indicator.setViewPager(pager);
                indicator.setVisibility(View.VISIBLE);
                indicator.invalidate();
            } else {
                indicator.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while setting up the pager closes the activity.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.whats_new_review_button:
                CommonUtil.openStore(this);
                break;

            case R.id.whats_new_contact_button:
                CommonUtil.showSupportMailForm(this);
                break;

            case R.id.whats_new_close_button:
                finish();
                break;
        }
    }

    @Override
    public void fetchRequestHintsSuccess(HintImages hintImages) {
        if (hintImages != null && hintImages.hasHintImages()) {
            assignDataIntoUI(hintImages);
        } else {
            finish();
        }
    }

    @Override
    public void fetchRequestHintsFailed(RetrofitError error) {
        // Used when the error carries no HTTP response, so there is no real status code to pass
        // on.
        int statusCode = -101;

        if (error.getResponse() != null) {
            statusCode = error.getResponse().getStatus();
        }

        // Passing this activity as the context; the activity closes right after.
        CommonUtil.errorAjaxClallback(statusCode, "", this);

        finish();
    }

    private class WhatsNewAdapter extends PagerAdapter {

        private List<String> mDataArray;
        /**
         * The pager whose height is changed once an image arrives.
         */
        private View mParent;

        public WhatsNewAdapter(List<String> dataArray, View parent) {
            mDataArray = dataArray;
            mParent = parent;
        }

        private void assignImage(final String imagePath,
                                 final ImageView imageView,
                                 final View childView) {
            // Picasso's get() blocks until the bitmap is downloaded, so each page starts its own
            // thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty path loads nothing; its progress bar was already hidden in
                        // instantiateItem.
                        if (!TextUtils.isEmpty(imagePath)) {
                            final Bitmap bitmap = Picasso.with(getApplicationContext())
                                    .load(imagePath)
                                    .get();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // fit the pager height to the image's aspect ratio
                                    int width = mParent.getMeasuredWidth();
                                    // Height keeps the image's aspect ratio at the pager's width,
                                    // multiplying before the integer division: a 1000x500 bitmap
                                    // in a 720-wide pager gives 500*720/1000 = 360.
                                    int height = bitmap.getHeight() * width / bitmap.getWidth();

                                    // A pager not yet measured has width 0, giving height 0, so
                                    // its layout height is left unchanged.
                                    if (height > 0) {
                                        ViewGroup.LayoutParams params = mParent.getLayoutParams();
                                        params.height = height;
                                    }
                                    childView.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);

                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    } catch (IOException e) {
                        Bugsnag.notify(e);
                        // A failed load hides the progress bar too, leaving an empty page.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                childView.findViewById(R.id.loading_image_view_progress_bar).setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });

            thread.start();
        }

        @Override
        public int getCount() {
            return mDataArray.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            final View childView = getLayoutInflater().inflate(R.layout.loading_image_view, container, false);

            // With no paths the page view is returned without being added to the container.
            if (mDataArray != null && mDataArray.size() > 0) {

                ImageView imageView = (ImageView) childView.findViewById(R.id.loading_image_view_image);

                String imagePath = mDataArray.get(position);

                // Shown while the image loads; no load starts for an empty path.
                childView.findViewById(R.id.loading_image_view_progress_bar)
                        .setVisibility(TextUtils.isEmpty(imagePath) ? View.GONE : View.VISIBLE);

                assignImage(imagePath, imageView, childView);

                // Added only after the image load has started, which finishes later on the
                // handler.
                container.addView(childView);
            }
            return childView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {

            // As in WalkThroughAdapter, the page view itself is the key object.
            return view == (FrameLayout)obj;
        }
    }
}
