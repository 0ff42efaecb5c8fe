/*
 * Grid variant of the content adapter that can append one extra trailing cell, a GridProgressCell.
 * That cell acts as a loading, read-more, reload or no-result indicator. Content cells cache their
 * subviews in a ViewHolder and can be given a fixed width through setCellWidth. The indicator's
 * state lives in mIndicatorState; each setter changes it and calls updateIndicator, which applies
 * it to the most recently bound indicator cell. For the read-more, reload and text states,
 * updateIndicator also calls notifyDataSetChanged so the grid rebinds. Taps on the like button and
 * on read-more are forwarded to this class's own listener field, which is separate from the
 * parent's.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.ui.GridProgressCell;
import com.lorvinia.speedy.android.ui.ListProgressCell;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.EventListener;

import net.vvakame.util.jsonpullparser.util.JsonHash;

public class PublicContentsGridAdapter extends PublicContentsAdapter
implements View.OnClickListener, ListProgressCell.OnListProgressCellListener {

	private final static int NUM_COLUMNS_PHONE = 2;
	private final static int NUM_COLUMNS_TABLET = 4;
	
	private final static int INDICATOR_STATE_HIDE = 0;
	private final static int INDICATOR_STATE_LOADING = 1;
	private final static int INDICATOR_STATE_RELOAD = 2;
	private final static int INDICATOR_STATE_READ_MORE = 3;
	private final static int INDICATOR_STATE_TEXT = 4;

	private int mCellWidth = 0;
	private GridProgressCell mLoadingIndicatorView;
	private Integer mNoResultTextResId = null;

	private int mIndicatorState = INDICATOR_STATE_HIDE;

	private boolean mHasIndicator;

	private boolean mBindingIndicator = false;

	/**
	 * Has the same name as the parent's private field but is a separate field; this class's
	 * onClick replaces the parent's, so only this listener receives like taps here.
	 */
	private OnPublicContentsGridAdapterListener mCustomListener;

	public PublicContentsGridAdapter(Context context, boolean hasIndicator, Integer noResultTextResId) {
		super(context);
		mHasIndicator = hasIndicator;
		mNoResultTextResId = noResultTextResId;
	}
	
	/**
	 * Two columns on phones and four on tablets.
	 */
	public static int getNumColumns(Context context) {
		return (CommonUtil.isTablet(context)) ? NUM_COLUMNS_TABLET : NUM_COLUMNS_PHONE;
	}
	
	/**
	 * Applies only to cells inflated after the call, because sizing happens only when convertView
	 * is null.
	 */
	public void setCellWidth(int cellWidth) {
		mCellWidth = cellWidth;
	}

	@Override
	public int getCount() {
		// With an indicator, the count is one higher than the data; for example, 10 items give 11,
		// and position 10 is the indicator.
		return mHasIndicator ? mDataArray.size() + 1 : mDataArray.size();
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the indicator and type 0 is a content cell. Together with getViewTypeCount
		// returning 2, this keeps the list from recycling an indicator view into a content
		// position.
		return (position >= mDataArray.size()) ? 1 : 0;
	}
	
	@Override
	public Object getItem(int position) {
		// Negative positions are not guarded here, unlike in the parent.
		return (position >= mDataArray.size()) ? null : mDataArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (position >= mDataArray.size()) ? Long.MAX_VALUE : mDataArray.get(position).id;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// The indicator cell is never enabled, so it cannot be selected or clicked as an item.
		return (position < mDataArray.size());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (getItemViewType(position) == 1) {
			if (convertView == null ) {
				// Stored in a field so the state setters can update it later; only the most
				// recently bound indicator is tracked.
				mLoadingIndicatorView = new GridProgressCell(mContext);
				mLoadingIndicatorView.setOnListProgressCellListener(this);
				
				Resources r = mContext.getResources();
				DisplayMetrics metrics = r.getDisplayMetrics();
				// Padding is derived from one grid cell's width. For example, a 1080px-wide phone
				// with 2 columns gives cellHeight 540, so the top padding is 180 and the bottom
				// padding is 540.
				int cellHeight = metrics.widthPixels / getNumColumns(mContext);
				mLoadingIndicatorView.setPadding(0, cellHeight/3, 0, cellHeight);
			} else {
				mLoadingIndicatorView = (GridProgressCell)convertView;
			}
			// The flag suppresses notifyDataSetChanged while the indicator is being bound inside
			// getView, so binding does not immediately ask the grid to rebind again.
			mBindingIndicator = true;
			updateIndicator();
			mBindingIndicator = false;
			return mLoadingIndicatorView;
		}
		
		final ContentJson data = mDataArray.get(position);

		View view = convertView;
		ViewHolder holder;
		if(convertView == null)
		{
			view = mInflater.inflate(R.layout.content_public_cell_for_grid, parent, false);
			
			// A width of 0, the default, keeps the sizes from the layout file.
			if(mCellWidth > 0) {
				ViewGroup.LayoutParams params = view.findViewById(R.id.content_thumb).getLayoutParams();
				params.width = mCellWidth;
				
				params = view.findViewById(R.id.content_info_area).getLayoutParams();
				params.width = mCellWidth;
				
				params = view.findViewById(R.id.content_name).getLayoutParams();
				params.width = mCellWidth;
				
				RelativeLayout.LayoutParams paramsRL = (RelativeLayout.LayoutParams)view.findViewById(R.id.content_public_cell_like_wp).getLayoutParams();
				// The left margin puts the like wrapper's right edge 10px inside the cell; for
				// example, cell 500 and wrapper 80 give a margin of 410. This runs only when the
				// wrapper has a fixed positive width, because MATCH_PARENT and WRAP_CONTENT are
				// negative.
				if(paramsRL.width > 0) paramsRL.setMargins(mCellWidth - paramsRL.width - 10, 0, 0, 0);
			}
			
			holder = new ViewHolder(view);
			view.setTag(holder);
			
			holder.likeButton.setOnClickListener(this);
		} else {
			holder = (ViewHolder)view.getTag();
		}
		// Refreshed on every bind so that a recycled holder reports its current position when
		// tapped.
		holder.position = position;

		// cover
		holder.coverView.setTag(String.valueOf(data.id));
		// The old bitmap is cleared so a recycled cell does not show the previous item's cover
		// while the new one loads.
		holder.coverView.setImageBitmap(null);

		String coverUrl = data.cover.getStringOrNull("url"); 
		ImageUtil.setImageToListCell(coverUrl, holder.coverView, mContext);

		// title
		holder.nameView.setText(data.name);
		
		// author-thumb
		ImageUtil.setImageToListCell(data.author.thumbUrl, holder.authorThumbView, mContext, R.drawable.ic_user_avatar_thumb_s_default);
		
		// author-name
		holder.authorNameView.setText(data.author.name);
		
		// count-data
		if(data.countData != null) {
			JsonHash countJson = data.countData; 
			holder.pvCountView.setText(String.valueOf(countJson.getLongOrNull("pv")));
			holder.likeCountView.setText(String.valueOf(countJson.getLongOrNull("like")));
			holder.commentCountView.setText(String.valueOf(countJson.getLongOrNull("comment")));
		} else {
			holder.pvCountView.setText("");
			holder.likeCountView.setText("");
			holder.commentCountView.setText("");
		}

		// like button
		holder.likeButton.setSelected(data.like);
		// The tag is the holder itself; onClick reads the position and the views from it.
		holder.likeButton.setTag(holder);
		
		return view;
	}

	private static class ViewHolder
	{
		public int position;
		
		public ImageView coverView;
		public TextView nameView;
		public ImageView authorThumbView;
		public TextView authorNameView;
		public TextView pvCountView;
		public TextView likeCountView;
		public TextView commentCountView;
		public Button likeButton;

		ViewHolder(View view) {
			coverView = (ImageView)view.findViewById(R.id.content_thumb);
			nameView = (TextView)view.findViewById(R.id.content_name);
			authorThumbView = (ImageView)view.findViewById(R.id.content_author_thumb);
			authorNameView = (TextView)view.findViewById(R.id.content_author_name);
			pvCountView = (TextView)view.findViewById(R.id.content_public_cell_pv_count);
			likeCountView = (TextView)view.findViewById(R.id.content_public_cell_like_count);
			commentCountView = (TextView)view.findViewById(R.id.content_public_cell_comment_count);
			likeButton = (Button)view.findViewById(R.id.content_public_cell_like_button);
		}
	}
	
	public void setOnPublicContentsGridAdapterListener(OnPublicContentsGridAdapterListener listener) {
		this.mCustomListener = listener;
	}
	
	public void setVisibleLoadingIndicator(boolean visible) {
		// Neither the loading state nor the hidden state triggers notifyDataSetChanged.
		mIndicatorState = visible ? INDICATOR_STATE_LOADING : INDICATOR_STATE_HIDE;
		updateIndicator();
	}
	
	public void setReadMore(boolean isReloadText) {
		// true selects the reload state, false the read-more state; both notify the grid once the
		// indicator exists.
		mIndicatorState = isReloadText ? INDICATOR_STATE_RELOAD : INDICATOR_STATE_READ_MORE;
		updateIndicator();
	}
	
	public void setNoResult() {
		// Without a noResultTextResId, nothing is shown or notified, but the state stays TEXT.
		mIndicatorState = INDICATOR_STATE_TEXT;
		updateIndicator();
	}
	
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch(viewId) {
			case R.id.content_public_cell_like_button:
			{
				ViewHolder holder = (ViewHolder)view.getTag();
				Object item = this.getItem(holder.position);
				if(item == null) return;
				if( mCustomListener != null ) {
					// The holder's like-count view is passed on so the listener can update it
					// directly.
					mCustomListener.clickLikeButton((ContentJson)item, holder.position, holder.likeButton, holder.likeCountView);
				}
			}
			break;
		}
	}

	@Override
	public void tappedReadMoreButton() {
		if( mCustomListener != null ) {
			mCustomListener.clickReloadButton();
		}
	}

	private void updateIndicator() {
		// Before the indicator is first bound, the state is only stored, and getView applies it at
		// bind time.
		if(mLoadingIndicatorView == null) return;

		switch(mIndicatorState) {
		case INDICATOR_STATE_HIDE :
			mLoadingIndicatorView.hide();
			break;
			
		case INDICATOR_STATE_LOADING :
			mLoadingIndicatorView.loading();
			break;
			
		case INDICATOR_STATE_RELOAD :
			mLoadingIndicatorView.readMore(true);
			if(!mBindingIndicator) notifyDataSetChanged();
			break;
			
		case INDICATOR_STATE_READ_MORE :
			mLoadingIndicatorView.readMore(false);
			if(!mBindingIndicator) notifyDataSetChanged();
			break;
			
			case INDICATOR_STATE_TEXT:
			if(mNoResultTextResId != null) {
				mLoadingIndicatorView.showText(mNoResultTextResId);
				if(!mBindingIndicator) notifyDataSetChanged();
			}
			break;
		}

	}

	public static interface OnPublicContentsGridAdapterListener extends EventListener {
		public void clickLikeButton(ContentJson data, int position, Button likeButton, TextView likeCountText);
		public void clickReloadButton();
	}

}
