/*
 * Backs a list of public content items with an in-memory list of ContentJson. Each entry is bound
 * into an inflated cell that shows a cover image, a title, the author's thumbnail and name, and
 * view, like and comment counts. Callers fill and edit the list through the add, remove and
 * count-update methods. None of these call notifyDataSetChanged, so the caller must refresh the
 * list view itself. A tap on a cell's like button comes back through onClick, which reads the
 * position stored in the button's tag, looks up the item and passes it to the registered listener.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import net.vvakame.util.jsonpullparser.util.JsonHash;

public class PublicContentsAdapter extends BaseAdapter implements View.OnClickListener {

	protected Context mContext;
	protected LayoutInflater mInflater;
	/**
	 * Backing list; its order is the display order, and getCount, getItem, getItemId and getView
	 * all index straight into it.
	 */
	protected ArrayList<ContentJson> mDataArray = new ArrayList<ContentJson>();

	/**
	 * Optional; while it is null, like taps are dropped silently.
	 */
	private OnPublicContentsAdapterListener mCustomListener;

	public PublicContentsAdapter(Context context) {
		mContext = context;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mDataArray.size();
	}

	@Override
	public Object getItem(int position) {
		// Any out-of-range position, including every position on an empty list, yields null
		// instead of throwing; onClick relies on this to ignore taps whose stored position no
		// longer exists.
		if( mDataArray.size() == 0 || position < 0 || position >= mDataArray.size()) {
			return null;
		}
		return mDataArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		if( mDataArray.size() == 0 || position < 0 || position >= mDataArray.size()) {
			// Out-of-range positions get Long.MAX_VALUE as a sentinel id.
			return Long.MAX_VALUE; //TODO disable to get safe id value
		}
		return mDataArray.get(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Unlike getItem, there is no bounds check here, so an out-of-range position throws
		// IndexOutOfBoundsException.
		final ContentJson data = mDataArray.get(position);
		
		View view = convertView;
		if(view == null)
		{
			view = mInflater.inflate(R.layout.content_public_cell, parent, false);
			// The listener is attached only when the cell is first inflated; recycled cells keep
			// it, and only the tag below changes on each bind.
			view.findViewById(R.id.content_like_from_list).setOnClickListener(this);
		}

		ImageButton likeButton = (ImageButton)view.findViewById(R.id.content_like_from_list);
		// The tag is reset on every bind so that a recycled button reports the position it now
		// shows, not the one it was created for.
		likeButton.setTag(position);
		// The button is marked selected on every bind, whatever the item's own like state.
		likeButton.setSelected(true);

		// cover
		ImageView coverView = (ImageView)view.findViewById(R.id.content_thumb);
		// data.cover and data.author are dereferenced without null checks.
		String coverUrl = data.cover.getStringOrNull("url");
		ImageUtil.setImageToListCell(coverUrl, coverView, mContext);

		// title
		TextView nameView = (TextView)view.findViewById(R.id.content_name);
		nameView.setText(data.name);
		
		// author-thumb
		ImageView authorThumbView = (ImageView)view.findViewById(R.id.content_author_thumb);
		ImageUtil.setImageToListCell(data.author.thumbUrl, authorThumbView, mContext, R.drawable.ic_user_avatar_thumb_s_default);
		
		// author-name
		TextView authorNameView = (TextView)view.findViewById(R.id.content_author_name);
		authorNameView.setText(data.author.name);
		
		// count-data
		if(data.countData != null) {
			JsonHash countJson = data.countData; 
			TextView viewCount = (TextView)view.findViewById(R.id.content_public_cell_pv_count);
			// If getLongOrNull yields null, String.valueOf renders it as the text "null".
			viewCount.setText(String.valueOf(countJson.getLongOrNull("pv")));

			TextView likeCount = (TextView)view.findViewById(R.id.content_public_cell_like_count);
			likeCount.setText(String.valueOf(countJson.getLongOrNull("like")));

			TextView commentCount = (TextView)view.findViewById(R.id.content_public_cell_comment_count);
			commentCount.setText(String.valueOf(countJson.getLongOrNull("comment")));
		} else {
			((TextView)view.findViewById(R.id.content_public_cell_pv_count)).setText("");
			((TextView)view.findViewById(R.id.content_public_cell_like_count)).setText("");
			((TextView)view.findViewById(R.id.content_public_cell_comment_count)).setText("");
		}

		
		return view;
	}

	public void setOnPublicContentsAdapterListener(OnPublicContentsAdapterListener mListener) {
		this.mCustomListener = mListener;
	}

	public void addData(int index, List<ContentJson> newData) {
		// index must lie between 0 and the current size inclusive, or addAll throws
		// IndexOutOfBoundsException.
		mDataArray.addAll(index, newData);
	}
	
	public void addData(List<ContentJson> newData)
	{
		mDataArray.addAll(newData);
	}
	
	public void addData(int index, ContentJson content)
	{
		mDataArray.add(index, content);
	}

	public void addData(ContentJson content)
	{
		mDataArray.add(content);
	}
	
	/**
	 * Linear scan that stops at the first item with this id.
	 */
	public boolean checkExistContent(int contentId) {
		for ( ContentJson content : mDataArray) {
			if(content.id == contentId) {
				return true;
			}
		}
		return false;
	}

	public void clear() {
		mDataArray.clear();
	}
	
	public void removeData(int contentId) {
		for ( ContentJson content : mDataArray) {
			if(content.id != contentId) {
				continue;
			}
			// Only the first matching item is removed; breaking right after the removal keeps the
			// for-each iterator from throwing ConcurrentModificationException.
			mDataArray.remove(content);
			break;
		}
	}

	/**
	 * Finds the first item with this id that has count data, stores likeCount under "like" and the
	 * like flag on it, and returns its index so the caller can refresh that row. Returns -1 if
	 * there is no such item; items whose countData is null are skipped.
	 */
	public int changedLikeCount(int contentId, boolean like, int likeCount) {
		for ( int i=0, len=mDataArray.size(); i<len; i++ ) {
			ContentJson content = mDataArray.get(i);
			if(content.id != contentId || content.countData == null) {
				continue;
			}
			content.countData.put("like", Long.valueOf(likeCount));
			content.setLike(like);
			return i;
		}
		return -1;
	}

	public int addCommentsCount(int contentId, int add) {
		for ( int i=0, len=mDataArray.size(); i<len; i++ ) {
			ContentJson content = mDataArray.get(i);
			if(content.id != contentId || content.countData == null) {
				continue;
			}
			Long oldCountLong = content.countData.getLongOrNull("comment");
			if(oldCountLong != null) {
				// The old count goes through intValue before the addition, so values outside the
				// int range wrap. For example, an old count of 5 with add -1 stores 4.
				content.countData.put("comment", Long.valueOf(oldCountLong.intValue() + add));
			} else {
				// A matching item without a "comment" count ends the search with -1; later
				// duplicates are not tried.
				return -1;
			}
			return i;
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch(viewId) {
			case R.id.content_like_from_list :
			{
				// The position that getView stored as the tag at bind time.
				int position = (Integer)v.getTag();
				Object item = this.getItem(position);
				if(item == null) {
					return;
				}
				if( mCustomListener != null ) {
					mCustomListener.clickedLike((ContentJson)item, position, v);
				}
			}
			break;
		}
	}

	public static interface OnPublicContentsAdapterListener extends EventListener {
		public void clickedLike(ContentJson data, int position, View likeButton);
	}

}
