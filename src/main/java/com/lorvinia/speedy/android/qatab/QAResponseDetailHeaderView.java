/*
 * Inflates the answer header layout into itself and shows one Answer: author name, text, time
 * span, like state and count, best-answer label, tags, and images. Every constructor ends in
 * initialize, which inflates the layout, binds the view fields through ButterKnife and attaches
 * one ImagePagerAdapter to the ViewPager. All other methods rely on those fields being bound.
 * Callers fill the text parts with assignAnswer. They then show images either as one picture
 * through loadImage or as pages through setupMultiImageViewPager, which refills the shared
 * adapter.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.ui.ImagePagerAdapter;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import me.relex.circleindicator.CircleIndicator;

public class QAResponseDetailHeaderView extends LinearLayout {

    /**
     * The fields are package-private so the generated binder in the same package can assign them.
     */
    @Bind(R.id.answer_image_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.answer_image_viewpager_indicator)
    CircleIndicator mCircleIndicator;
    @Bind(R.id.answer_image)
    RoundImageView mAnswerImage;

    @Bind(R.id.answer_author_thumbnail)
    CircleImageView mAnswerAuthorThumbnail;
    @Bind(R.id.answer_author_name)
    TextView mAnswerAuthorName;
    @Bind(R.id.best_answer_label)
    TextView mBestAnswerLabel;
    @Bind(R.id.answer_description)
    TextView mAnswerDescription;
    @Bind(R.id.answer_created_at)
    TextView mAnswerCreatedAt;
    @Bind(R.id.best_answer)
    Button mBestAnsweerButton;
    @Bind(R.id.answer_like_area)
    LinearLayout answerLikeArea;
    @Bind(R.id.qa_like_answer_button)
    Button qaLikeButton;
    @Bind(R.id.like_answer_counts)
    TextView favoriteCounts;
    @Bind(R.id.qa_misc_answer_button)
    Button qaMiscButton;
    @Bind(R.id.tag_layout)
    FlowLayout tagsLayout;


    /**
     * Created once in initialize, then cleared and refilled by setupMultiImageViewPager for each
     * answer.
     */
    private ImagePagerAdapter mImagePagerAdapter;

    /**
     * The shorter constructors delegate down to the three-argument one, so initialize runs exactly
     * once whichever constructor is used.
     */
    public QAResponseDetailHeaderView(Context context) {
        this(context, null);
    }

    public QAResponseDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QAResponseDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();

    }

    /**
     * Requires a non-null answer with a non-null user. mightShowBestAnswerLabel makes the button
     * visible for a non-best answer, but the hide step after it sets the button to GONE every
     * time. The net result is that only the label follows isBestAnswer. The created-at text is
     * written twice: the raw createdAt string first, then the formatted time span further down
     * replaces it.
     */
    public void assignAnswer(Answer answer){
        getAnswerAuthorName().setText(answer.getUser().getName());
        mightShowBestAnswerLabel(answer.isBestAnswer());
        getAnswerDescription().setText(answer.content);
        getAnswerCreatedAt().setText(answer.createdAt);

        // Hide the best answer button
        getBestAnsweerButton().setVisibility(View.GONE);


        qaLikeButton.setSelected(answer.isLike());
        favoriteCounts.setText(String.valueOf(answer.getLikesCount()));

        // The pattern matches timestamps with a literal T between date and time and a literal
        // trailing Z. The UTC zone makes the parse treat them as UTC, not device-local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Hands the formatter to the answer, and the returned text replaces the raw createdAt set
        // earlier.
        getAnswerCreatedAt().setText(answer.getTimeSpan(simpleDateFormat));
        insertTags(answer);
    }

    /**
     * The layout is inflated with no parent, so its root's layout_* attributes are not applied.
     * addView then gives it this LinearLayout's default layout params.
     */
    private void initialize(){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout headerView = (LinearLayout) inflater.inflate(R.layout.qa_response_detail_header_view, null);

        // Binding has to come before getViewPager below, because mViewPager stays null until the
        // binder runs.
        ButterKnife.bind(this, headerView);

        mImagePagerAdapter = new ImagePagerAdapter(getContext());
        getViewPager().setAdapter(mImagePagerAdapter);


        addView(headerView);
    }

    /**
     * Does nothing when either the button or the answer is null. Otherwise it passes the opposite
     * of answer.isLike(), which is the state assignAnswer shows through setSelected.
     */
    public void animateLikeButton(Answer answer){
        if(qaLikeButton != null && answer != null) {
            CommonUtil.startLikeButtonAnimation(qaLikeButton, !answer.isLike());
        }
    }

    /**
     * Clearing first means repeated calls replace the tags instead of appending to them. A null or
     * empty tag list leaves the flow layout empty.
     */
    public void insertTags(Answer answer){
        tagsLayout.removeAllViews();

        List<String> tags = answer.getTags();


        if(tags != null){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            DisplayMetrics dm = getResources().getDisplayMetrics();

            for(String tagText : tags){

                // Inflated without a parent, so the layout params are built and set by hand just
                // below.
                TextView tagTextView = (TextView) inflater.inflate(R.layout.tag_textview, null);


                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Converts dp to pixels for the current screen. At density 2.0 the margin is 4 px
                // and the padding is 8 px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
                int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);

                // Left margin 0, with top and bottom at margin and right at twice margin (8 px at
                // density 2.0). That gap separates tags that sit side by side on a row.
                params.setMargins(0, margin, margin * 2, margin);
                tagTextView.setPadding(padding, padding, padding, padding);

                tagTextView.setLayoutParams(params);
                tagTextView.setText(tagText);
                tagTextView.invalidate();
                tagsLayout.addView(tagTextView);

            }

            tagsLayout.invalidate();
        }

    }
    /**
     * The label and the best-answer button are kept mutually exclusive: exactly one is VISIBLE.
     */
    public void mightShowBestAnswerLabel(boolean show){
        if(show){
            mBestAnswerLabel.setVisibility(VISIBLE);
            mBestAnsweerButton.setVisibility(GONE);
        }else{
            mBestAnswerLabel.setVisibility(GONE);
            mBestAnsweerButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Hiding first ensures an answer without images leaves the image hidden, even if a previous
     * answer showed one. Only the first image is loaded. The click listener is set only when
     * images exist.
     */
    public void loadImage(Answer answer, View.OnClickListener onClickListener){
        mAnswerImage.setVisibility(GONE);

        if(answer.hasImages()){
            mAnswerImage.setVisibility(VISIBLE);
            mAnswerImage.setOnClickListener(onClickListener);
            Images img = answer.getImages().get(0);
            PicassoHolder.loadImage(mAnswerImage, img.getUrl(), false);
        }
    }

    /**
     * Builds a new GestureDetector on every call. With images, the adapter is emptied and refilled
     * in answer order, then reattached and notified. The indicator appears only for more than one
     * page: three images show it and attach it to the pager, while one image hides it. Without
     * images, the pager is set to GONE.
     */
    public void setupMultiImageViewPager(Answer answer, GestureDetector.SimpleOnGestureListener imageTapGestureListener){

        final GestureDetector mImageTapGestureDetector = new GestureDetector(getContext(), imageTapGestureListener);
        if(answer.hasImages()){
            getViewPager().setVisibility(VISIBLE);
            mImagePagerAdapter.clear();

            for(Images images : answer.getImages()){
                mImagePagerAdapter.add(images);
            }

            getViewPager().setAdapter(mImagePagerAdapter);
            mImagePagerAdapter.notifyDataSetChanged();

            if(mImagePagerAdapter.getCount() > 1){
                getCircleIndicator().setVisibility(VISIBLE);
                getCircleIndicator().setViewPager(getViewPager());
                getCircleIndicator().invalidate();
            }else{
                getCircleIndicator().setVisibility(GONE);
            }


            getViewPager().setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    mImageTapGestureDetector.onTouchEvent(event);

                    // Returning false lets the ViewPager still handle the event for swiping; the
                    // gesture detector only observes it to catch taps.
                    return false;
                }
            });

        }else{
            getViewPager().setVisibility(GONE);
        }
    }



    public ViewPager getViewPager() {
        return mViewPager;
    }

    public CircleIndicator getCircleIndicator() {
        return mCircleIndicator;
    }


    public CircleImageView getAnswerAuthorThumbnail() {
        return mAnswerAuthorThumbnail;
    }

    public TextView getAnswerAuthorName() {
        return mAnswerAuthorName;
    }

    public TextView getAnswerDescription() {
        return mAnswerDescription;
    }

    public TextView getAnswerCreatedAt() {
        return mAnswerCreatedAt;
    }

    public Button getBestAnsweerButton() {
        return mBestAnsweerButton;
    }
}
