/*
 * Fills reply rows in a list from Response items, recycling row views through a holder kept in
 * each view's tag. getView sets the author name, avatar, content, like state and count, and a
 * footer time text built with a UTC date format. It then shows or hides an image thumbnail. Clicks
 * on the author name, avatar, thumbnail, like area and misc button all go to the parent list view,
 * and each of those views carries the row position as its tag so the listener can tell which item
 * was hit.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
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
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.Response;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ReplyAnswerAdapter extends ArrayAdapter<Response> {
	/**
	 * Holds the row's widgets so each inflated view is searched only once, not on every getView
	 * call; the constructor fills the fields through ButterKnife.bind.
	 */
	static class ReplyAnswerViewHolder {
		@Bind(R.id.reply_author_information_are)
		RelativeLayout authorInformationArea;
		@Bind(R.id.reply_author_thumbnail)
		CircleImageView replyAuthorThumbnail;
		@Bind(R.id.reply_author_name)
		TextView replyAuthorName;
		@Bind(R.id.reply_content)
		TextView replyContent;
		@Bind(R.id.reply_tumbnail)
		RoundImageView replyThumbnil;
		@Bind(R.id.reply_footer_createdat)
		TextView replyFooterCreated;
		@Bind(R.id.reply_like_area)
		LinearLayout replyLikeArea;
		@Bind(R.id.qa_like_reply_button)
		Button qaLikeButton;
		@Bind(R.id.like_reply_counts)
		TextView likeCounts;
		@Bind(R.id.qa_misc_reply_button)
		Button qaMiscButton;

		public ReplyAnswerViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Layout id given to the constructor; it is inflated for each new row and must define every id
	 * the holder binds.
	 */
	private int mResourceId;
	private LayoutInflater mInflater;
	/**
	 * Passed to Response.getTimeSpan for the footer text; because the pattern has a literal 'Z',
	 * only the zone set in the constructor makes times of the form yyyy-MM-ddTHH:mm:ssZ count as
	 * UTC rather than the device zone.
	 */
	private SimpleDateFormat mDateFormat;
	/**
	 * Pixel size of qa_padding_001, applied to the author area on three or four sides depending on
	 * whether the reply has images.
	 */
	private int footerTopPadding;

	public ReplyAnswerAdapter(Context context, int resource) {
		super(context, resource);
		mResourceId = resource;
		mInflater = LayoutInflater.from(context);
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		footerTopPadding = context.getResources().getDimensionPixelSize(R.dimen.qa_padding_001);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast throws ClassCastException unless the adapter is attached to a
		// LastItemNotifiedListView, which also serves as the click listener for the row widgets
		// below.
		LastItemNotifiedListView lastItemNotifiedListView = (LastItemNotifiedListView) parent;
		View view = convertView;
		ReplyAnswerViewHolder replyAnswerViewHolder;
		// A null convertView means there is no recycled row, so one is inflated and a new holder
		// is stored in its tag; otherwise the tag set here earlier is reused, so every view passed
		// back must have come from this branch.
		if (view == null) {
			view = mInflater.inflate(mResourceId, null);
			replyAnswerViewHolder = new ReplyAnswerViewHolder(view);
			view.setTag(replyAnswerViewHolder);
		} else {
			replyAnswerViewHolder = (ReplyAnswerViewHolder) view.getTag();
		}
		Response response = getItem(position);
		// A null item leaves a recycled row showing whatever it held before.
		if (response != null) {
			replyAnswerViewHolder.replyAuthorName.setText(response.getUser().getName());
			replyAnswerViewHolder.replyContent.setText(response.content);
			replyAnswerViewHolder.qaLikeButton.setSelected(response.isLike());
			replyAnswerViewHolder.likeCounts.setText(String.valueOf(response.getLikesCount()));
			if (mDateFormat != null) {
				replyAnswerViewHolder.replyFooterCreated.setText(response.getTimeSpan(mDateFormat));
			}

			// Loads the avatar asynchronously and shows the default avatar drawable until the
			// image arrives.
			Picasso.with(getContext()).load(response.getUser().avatarUrl).placeholder(R.drawable.ic_user_avatar_thumb_l_default).into(replyAnswerViewHolder.replyAuthorThumbnail);
			replyAnswerViewHolder.replyAuthorName.setOnClickListener(lastItemNotifiedListView);
			replyAnswerViewHolder.replyAuthorThumbnail.setOnClickListener(lastItemNotifiedListView);
			// Position tags are rewritten on every call because a recycled view would otherwise
			// report the row it first showed; the shared listener reads these tags to find the
			// item.
			replyAnswerViewHolder.replyAuthorName.setTag(position);
			replyAnswerViewHolder.replyLikeArea.setTag(position);
			replyAnswerViewHolder.qaMiscButton.setTag(position);
			replyAnswerViewHolder.replyAuthorThumbnail.setTag(position);
			replyAnswerViewHolder.replyThumbnil.setOnClickListener(lastItemNotifiedListView);
			replyAnswerViewHolder.replyThumbnil.setTag(position);
			replyAnswerViewHolder.replyLikeArea.setOnClickListener(lastItemNotifiedListView);
			replyAnswerViewHolder.qaMiscButton.setOnClickListener(lastItemNotifiedListView);
			// Both branches set visibility and padding because a recycled row may carry the other
			// state. With no images the author area loses its bottom padding: a footerTopPadding
			// of 16px gives 16,16,16,0 here, against 16 on all four sides with images.
			if (!response.hasImages()) {
				replyAnswerViewHolder.replyThumbnil.setVisibility(View.GONE);
				replyAnswerViewHolder.authorInformationArea.setPadding(footerTopPadding, footerTopPadding, footerTopPadding, 0);
			} else {
				replyAnswerViewHolder.authorInformationArea.setPadding(footerTopPadding, footerTopPadding, footerTopPadding, footerTopPadding);
				replyAnswerViewHolder.replyThumbnil.setVisibility(View.VISIBLE);
				// Only the first entry of getImages is shown, cast to Images.
				String imageFileUrl = ((Images) response.getImages().get(0)).getUrl();
				PicassoHolder.loadImage(replyAnswerViewHolder.replyThumbnil, imageFileUrl, false);
			}
		}
		return view;

	}
}
