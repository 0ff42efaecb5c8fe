/*
 * Custom header for a question's detail screen. It inflates its own layout, binds its widgets with
 * ButterKnife and attaches an ImagePagerAdapter to the image pager during construction. After
 * construction, assignQuestion fills author, text, age, subject, grade, like state and tags, and
 * logs a Mixpanel view event. loadImage shows the first image separately, and animateLikeButton
 * starts the like animation. Callers must pass a question whose user and grade are non-null,
 * because assignQuestion reads them without checks.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.ui.ImagePagerAdapter;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import me.relex.circleindicator.CircleIndicator;

public class QuestionDetailHeaderView extends LinearLayout {

    @Bind(R.id.question_subject_text)
    TextView subjectTextView;

    @Bind(R.id.question_grade_text)
    TextView gradeTextView;

    /**
     * Created in initialize and never replaced, so the pager keeps this single adapter.
     */
    private ImagePagerAdapter mImagePagerAdapter;

    @Bind(R.id.question_image_viewpager)
    DynamicViewPager mViewPager;

    @Bind(R.id.question_image_viewpager_indicator)
    CircleIndicator mCircleIndicator;

    @Bind(R.id.question_image)
    RoundImageView mQuestionImage;

    @Bind(R.id.question_author_thumbnail)
    CircleImageView mAuthorThumbnail;

    @Bind(R.id.question_author_name)
    TextView mAuthorName;

    @Bind(R.id.question_is_solved_label)
    TextView mQuestionIsSolvedLabel;

    @Bind(R.id.question_detail_description)
    TextView mQuestionDescription;

    @Bind(R.id.question_created_at)
    TextView mQuestionCreatedAt;

    @Bind(R.id.question_divide_answer_title)
    TextView questionDivideAnswerTitle;

    @Bind(R.id.question_like_area)
    LinearLayout likeArea;

    @Bind(R.id.qa_like_button)
    Button qaLikeButton;

    @Bind(R.id.like_question_counts)
    TextView likeCounts;

    @Bind(R.id.qa_misc_button)
    Button qaMiscButton;

    @Bind(R.id.tag_layout)
    FlowLayout tagsLayout;

    public QuestionDetailHeaderView(Context context) {
        this(context, null);
    }

    public QuestionDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors forward here, so every construction path ends in initialize.
     */
    public QuestionDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    private void initialize() {
        // Inflated with no parent, so the root's XML layout params are not applied; it is added as
        // a child afterwards.
        LinearLayout view = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.question_detail_header_view, null);

        // The inflated layout, not this view, is the source, so ids are found inside it even
        // before it is attached.
        ButterKnife.bind(this, view);

        mImagePagerAdapter = new ImagePagerAdapter(getContext());
        // Relies on the pager field being bound just above; calling this before the bind would
        // dereference null.
        getViewPager().setAdapter(mImagePagerAdapter);

        addView(view);
    }

    /**
     * Passes the opposite of the question's current like flag, so the animation plays toward the
     * toggled state. Null button or question skips it.
     */
    public void animateLikeButton(Question question) {
        if (qaLikeButton != null && question != null) {
            CommonUtil.startLikeButtonAnimation(qaLikeButton, !question.isLike());
        }
    }

    public void assignQuestion(Question question) {

        displaySolvedLabelOrEditButton(question.isSolved());

        String authorName, description;

        authorName = question.getUser().getName();
        description = question.getContent();

        mAuthorName.setText(authorName);

        mQuestionDescription.setText(description);

        // A new formatter is built on each call, with the same literal 'T'/'Z' pattern and UTC
        // zone that the list adapter uses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mQuestionCreatedAt.setText(question.getTimeSpan(simpleDateFormat));

        if (question.getSubject() != null) {
            // The background is recoloured without mutate(), so its drawable state may be shared
            // with other views using the same resource.
            GradientDrawable drawable = (GradientDrawable) subjectTextView.getBackground();
            drawable.setColor(Color.parseColor("#" + question.getSubject().getColor()));
            subjectTextView.getBackground().setAlpha(45);
            subjectTextView.setText(question.getSubject().getName());
            subjectTextView.setTextColor(Color.parseColor("#" + question.getSubject().getColor()));
        }
        gradeTextView.setText(question.getGrade().getName());

        // The selected state mirrors isLike, which lets a state-list background show the liked
        // look.
        qaLikeButton.setSelected(question.isLike());
        likeCounts.setText(String.valueOf(question.getLikesCount()));


        String posterDesc;
        int posterId = question.getUser().getId();
        int currentId = ApiParam.getInstance(getContext()).getUserId();
        // Compares the poster's id with the stored current user id, so the event marks whether the
        // viewer is viewing their own question or someone else's.
        if (posterId == currentId) {
            posterDesc = "自分";
        } else {
            posterDesc = "他者";
        }
        // Tracked on every assignQuestion call, so reassigning the same question records another
        // view event.
        MixpanelUtil.trackEventWith(getContext(), "質問表示", "投稿者", posterDesc);
        insertTags(question);
    }

    public void insertTags(Question question) {
        // Clearing first makes repeated calls replace tags instead of appending duplicates; null
        // tags leave the layout empty.
        tagsLayout.removeAllViews();
        List<String> tags = question.getTags();
        if (tags != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            DisplayMetrics dm = getResources().getDisplayMetrics();
            for (String tagName : tags) {
                TextView tagView = (TextView) inflater.inflate(R.layout.tag_textview, null);
                FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Converts dp to pixels for the current density. At density 2.0, 2dp becomes 4px
                // and 4dp becomes 8px, and the cast to int truncates fractions.
                int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
                int tagPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
                // Gives each tag a left margin of 0, top and bottom margins of 2dp, and a right
                // margin of 4dp. At density 2.0 that is 0, 4, 8 and 4 px.
                lp.setMargins(0, topMargin, topMargin * 2, topMargin);
                tagView.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);

                tagView.setLayoutParams(lp);
                tagView.setText(tagName);
                tagView.invalidate();
                tagsLayout.addView(tagView);
            }
            tagsLayout.invalidate();
        }
    }

    public CircleImageView getAuthorThumbnail() {
        return mAuthorThumbnail;
    }

    public TextView getAuthorName() {
        return mAuthorName;
    }

    public TextView getQuestionIsSolvedLabel() {
        return mQuestionIsSolvedLabel;
    }

    public DynamicViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Only toggles the solved label; nothing on the edit path is touched here.
     */
    public void displaySolvedLabelOrEditButton(boolean isSolved) {

        if (isSolved) {
            getQuestionIsSolvedLabel().setVisibility(VISIBLE);
        } else {
            getQuestionIsSolvedLabel().setVisibility(GONE);
        }
    }

    public void loadImage(Question question, View.OnClickListener onClickListener) {

        // Hidden first, so a question without images leaves no stale image showing.
        mQuestionImage.setVisibility(GONE);

        if (question.hasImages()) {
            mQuestionImage.setVisibility(VISIBLE);

            // The click listener is attached only when an image exists, so a question without
            // images never installs it.
            mQuestionImage.setOnClickListener(onClickListener);

            // Uses the first image's full URL, not the large thumbnail that list rows use.
            Images images = question.getImages().get(0);

            String imageUrl = images.getUrl();

            PicassoHolder.loadImage(mQuestionImage, imageUrl, false);
        }
    }

}
