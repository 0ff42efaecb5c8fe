/*
 * Renders a list of Answer items, each with the responses nested inside it. getView reuses or
 * inflates an answer row, fills it from the Answer, then calls populateResponse to inflate a fresh
 * reply cell per response into the row's container. Every clickable view gets the parent
 * LastItemNotifiedAnswerListView as its click listener. Each view is tagged with a ResponseTuple,
 * which gives the list view the answer position (and, for replies, the reply index) of the tapped
 * view. Both holders are filled by ButterKnife, and the adapter's UTC date format is shared by the
 * answer and reply footers.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.Response;
import com.lorvinia.speedy.android.ui.LastItemNotifiedAnswerListView;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;
import com.squareup.picasso.Picasso;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class AnswerAdapter extends ArrayAdapter<Answer> {

    /**
     * Layout used for answer rows, from the constructor's resource argument.
     */
    private int mResourceId;
    private LayoutInflater mInflater;
    /**
     * Shared parser for the created-at timestamps of answers and responses.
     */
    private SimpleDateFormat mDateFormat;
    /**
     * Pixel padding for reply author areas, read once from the qa_padding_001 dimension.
     */
    private int footerTopPadding;

    public AnswerAdapter(final Context context, final int resource) {
        super(context, resource);

        this.mResourceId = resource;
        this.mInflater = LayoutInflater.from(context);

        // The pattern matches 'Z' only as a literal character, so no zone is read from the string.
        // Setting UTC explicitly makes a value ending in Z parse as UTC instead of as the device's
        // default zone.
        this.mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        this.footerTopPadding = context.getResources().getDimensionPixelSize(R.dimen.qa_padding_001);
    }


    /**
     * Builds one answer row, reusing convertView and its tagged holder when the list supplies one.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        /* Answer Event will configure Listener to event container */
        LastItemNotifiedAnswerListView itemNotifiedListView = (LastItemNotifiedAnswerListView) parent;

        View view = convertView;
        final AnswerViewHolder viewHolder;
        if (view == null) {
            // A new row gets a holder stored as its tag, which lets later recycled calls skip the
            // view lookups.
            view = this.mInflater.inflate(this.mResourceId, null);
            viewHolder = new AnswerViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AnswerViewHolder) view.getTag();
        }

        // Clears the image a recycled row may still show before this answer decides whether it has
        // one.
        viewHolder.answerImageView.setImageBitmap(null);

        Answer answer = getItem(position);
        // An answer without a user leaves the row's widgets as they are and returns the view
        // directly.
        if (answer != null && answer.getUser() != null) {
            viewHolder.answerAuthorName.setText(answer.getUser().getName());
            viewHolder.answerTitle.setText(answer.content);
            // The label is reset to GONE first because a recycled row may have shown it for a best
            // answer.
            viewHolder.bestAnswerLabel.setVisibility(View.GONE);
            if (answer.isBestAnswer) {
                viewHolder.bestAnswerLabel.setVisibility(View.VISIBLE);
            }
            Picasso.with(getContext())
                    .load(answer.getUser().avatarUrl)
                    .placeholder(R.drawable.ic_user_avatar_thumb_l_default)
                    .into(viewHolder.answerAuthorThumbail);

            // ********************** Response Event
            viewHolder.responseListInAnswerLayout.removeAllViews();
            // The container is emptied just before this call; otherwise a recycled row would add
            // this answer's replies after the previous answer's.
            populateResponse(position, answer, viewHolder.responseListInAnswerLayout, itemNotifiedListView);

            if (mDateFormat != null) {
                viewHolder.answerFooterCreatedAt.setText(answer.getTimeSpan(mDateFormat));
            }
            viewHolder.insertTags(this.getContext(), answer);

            // The selected state of the like button reflects whether the answer is liked, and the
            // count is shown as plain decimal text.
            viewHolder.qaLikeButton.setSelected(answer.isLike());
            viewHolder.likeCounts.setText(String.valueOf(answer.getLikesCount()));

            // ********************** Answer Event
            viewHolder.answerImageView.setOnClickListener(itemNotifiedListView);
            viewHolder.answerAuthorThumbail.setOnClickListener(itemNotifiedListView);
            viewHolder.answerAuthorName.setOnClickListener(itemNotifiedListView);
            viewHolder.responseButton.setOnClickListener(itemNotifiedListView);
            viewHolder.answerCellLayout.setOnClickListener(itemNotifiedListView);
            viewHolder.qaMiscButton.setOnClickListener(itemNotifiedListView);
            viewHolder.answerLikeArea.setOnClickListener(itemNotifiedListView);

            // One tuple is shared by all seven views and carries only answerPosition. For example,
            // a tap on the misc button of row 3 gives the list view a tuple with answerPosition 3.
            LastItemNotifiedAnswerListView.ResponseTuple responseTuple =
                    new LastItemNotifiedAnswerListView.ResponseTuple();
            responseTuple.answerPosition = position;
            viewHolder.answerImageView.setTag(responseTuple);
            viewHolder.answerAuthorThumbail.setTag(responseTuple);
            viewHolder.answerAuthorName.setTag(responseTuple);
            viewHolder.responseButton.setTag(responseTuple);
            viewHolder.answerCellLayout.setTag(responseTuple);
            viewHolder.qaMiscButton.setTag(responseTuple);
            viewHolder.answerLikeArea.setTag(responseTuple);

            // Only the first image of an answer is loaded; an answer without images hides the
            // image view entirely.
            if (!answer.hasImages()) {
                viewHolder.answerImageView.setVisibility(View.GONE);
            } else {
                viewHolder.answerImageView.setVisibility(View.VISIBLE);
                String imageFileUrl = ((Images) answer.getImages().get(0)).getUrl();
                PicassoHolder.loadImage(viewHolder.answerImageView, imageFileUrl,false);
            }


        }
        return view;
    }

    /**
     * Inflates a new reply cell for every response on each call, without recycling. Cells are
     * appended to responseLayout in the order of answer.getResponses().
     */
    private void populateResponse(final int position,
                                  final Answer answer,
                                  final LinearLayout responseLayout,
                                  final LastItemNotifiedListView itemNotifiedListView) {

        LastItemNotifiedAnswerListView.ResponseTuple responseTuple;
        int index = 0;
        for (Response response : answer.getResponses()) {
            responseTuple = new LastItemNotifiedAnswerListView.ResponseTuple();
            responseTuple.answerPosition = position;
            // index counts the responses already added. The third response of answer 5 gets
            // answerPosition 5 and responsePosition 2, letting the listener locate it.
            responseTuple.responsePosition = index;

            // Each cell is a fresh qa_tab_reply_cell layout, and it gets its own holder that is
            // not kept after this iteration.
            LinearLayout layout = (LinearLayout) this.mInflater.inflate(R.layout.qa_tab_reply_cell, null);
            ReplyAnswerViewHolder replyViewHolder = new ReplyAnswerViewHolder(layout);

            replyViewHolder.qaLikeButton.setSelected(response.isLike());
            replyViewHolder.likeCounts.setText(String.valueOf(response.getLikesCount()));
            replyViewHolder.replyAuthorName.setText(response.getUser().getName());
            replyViewHolder.replyContent.setText(response.content);

            // ********************** Response Event
            replyViewHolder.replyThumbnil.setOnClickListener(itemNotifiedListView);
            // The reply image shares the tuple of the other reply views, so every tap within one
            // reply reports the same positions.
            replyViewHolder.replyThumbnil.setTag(responseTuple);

            replyViewHolder.replyAuthorName.setOnClickListener(itemNotifiedListView);
            replyViewHolder.replyAuthorThumbnail.setOnClickListener(itemNotifiedListView);
            replyViewHolder.replyLikeArea.setOnClickListener(itemNotifiedListView);
            replyViewHolder.qaMiscButton.setOnClickListener(itemNotifiedListView);

            replyViewHolder.replyAuthorName.setTag(responseTuple);
            replyViewHolder.replyAuthorThumbnail.setTag(responseTuple);
            replyViewHolder.replyLikeArea.setTag(responseTuple);
            replyViewHolder.qaMiscButton.setTag(responseTuple);

            // Uses the same UTC format as the answer footer, so both footers read timestamps in
            // one way.
            if (mDateFormat != null) {
                replyViewHolder.replyFooterCreated.setText(response.getTimeSpan(mDateFormat));
            }
            Picasso.with(getContext())
                    .load(response.getUser().avatarUrl)
                    .placeholder(R.drawable.ic_user_avatar_thumb_l_default)
                    .into(replyViewHolder.replyAuthorThumbnail);

            // The cell is attached before its image and padding are set. Those changes apply to
            // views already in the container.
            responseLayout.addView(layout);
            index++;


            // Without an image, the author area drops its bottom padding. If qa_padding_001
            // resolved to 8px, this gives (8, 8, 8, 0) here and (8, 8, 8, 8) in the image case.
            if (!response.hasImages()) {
                replyViewHolder.replyThumbnil.setVisibility(View.GONE);
                replyViewHolder.authorInformationArea.setPadding(
                        footerTopPadding, footerTopPadding, footerTopPadding, 0);
            } else {
                replyViewHolder.authorInformationArea.setPadding(
                        footerTopPadding, footerTopPadding, footerTopPadding, footerTopPadding);

                replyViewHolder.replyThumbnil.setVisibility(View.VISIBLE);
                String imageFileUrl = ((Images) response.getImages().get(0)).getUrl();
                PicassoHolder.loadImage(replyViewHolder.replyThumbnil, imageFileUrl, false);
            }
        }
    }

    static class AnswerViewHolder {
        @Bind(R.id.answer_cell_layout) LinearLayout answerCellLayout;
        @Bind(R.id.answer_image) RoundImageView answerImageView;
        @Bind(R.id.best_answer_label) TextView bestAnswerLabel;
        @Bind(R.id.answer_author_thumbnail) CircleImageView answerAuthorThumbail;
        @Bind(R.id.answer_author_name) TextView answerAuthorName;
        @Bind(R.id.answer_title) TextView answerTitle;
        @Bind(R.id.answer_footer_createdat) TextView answerFooterCreatedAt;

        @Bind(R.id.response_list_in_answer) LinearLayout responseListInAnswerLayout;
        @Bind(R.id.response_button) Button responseButton;
        @Bind(R.id.answer_like_area) LinearLayout answerLikeArea;
        @Bind(R.id.qa_like_answer_button) Button qaLikeButton;
        @Bind(R.id.like_answer_counts) TextView likeCounts;
        @Bind(R.id.qa_misc_answer_button) Button qaMiscButton;

        @Bind(R.id.tag_layout) FlowLayout tagsLayout;

        public AnswerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Replaces the tag chips with one TextView per tag. Because the views are cleared first, a
         * null tag list leaves the layout empty rather than showing the previous answer's tags.
         */
        public void insertTags(final Context context, final Answer answer) {
            tagsLayout.removeAllViews();
            List<String> tags = answer.getTags();
            if (tags == null) { return; }
            LayoutInflater inflater = LayoutInflater.from(context);

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            for (String tag : tags) {
                TextView tagView = (TextView) inflater.inflate(R.layout.tag_textview, null);
                FlowLayout.LayoutParams params
                        = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // apply dp
                int layoutMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
                params.setMargins(0, layoutMargin, layoutMargin*2, layoutMargin);
                tagView.setPadding(padding, padding, padding, padding);
                tagView.setLayoutParams(params);
                tagView.setText(tag);
                tagView.invalidate();
                tagsLayout.addView(tagView);
            }
            tagsLayout.invalidate();
        }
    }

    /**
     * Holds the views of one reply cell. A new instance is created per response in
     * populateResponse and only used while that cell is being filled.
     */
    static class ReplyAnswerViewHolder {

        @Bind(R.id.reply_author_information_are) RelativeLayout authorInformationArea;
        @Bind(R.id.reply_author_thumbnail) CircleImageView replyAuthorThumbnail;
        @Bind(R.id.reply_author_name) TextView replyAuthorName;
        @Bind(R.id.reply_content) TextView replyContent;
        @Bind(R.id.reply_tumbnail) RoundImageView replyThumbnil;
        @Bind(R.id.reply_footer_createdat) TextView replyFooterCreated;

        @Bind(R.id.reply_like_area) LinearLayout replyLikeArea;
        @Bind(R.id.qa_like_reply_button) Button qaLikeButton;
        @Bind(R.id.like_reply_counts) TextView likeCounts;
        @Bind(R.id.qa_misc_reply_button) Button qaMiscButton;

        public ReplyAnswerViewHolder(View replyView) {
            ButterKnife.bind(this, replyView);
        }
    }
}
