/*
 * Fills a content cell from a JsonHash: the name always, the author's name and thumbnail when an
 * author object is present, and the view and like counts when count_data exists. Each call looks
 * its views up again by id. The button area and the author styling are switched by separate calls.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.util.ImageUtil;

import net.vvakame.util.jsonpullparser.util.JsonHash;

public class NotebookInfoCell extends LinearLayout {
	
	private static final String TAG = "NotebookInfoCell";
	

	public NotebookInfoCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater.from(context).inflate(R.layout.notebook_info_cell, this);
		Log.d(TAG, TAG + ":");
	}
	
	
	public void setData(JsonHash contentInfo) {
		TextView contentNameView = (TextView) findViewById(R.id.content_name);
		// A missing name gives null, which the TextView shows as empty text.
		contentNameView.setText(contentInfo.getStringOrNull("name"));
		
		// The author block is written only when the key holds a value, and nothing clears it otherwise.
		if (contentInfo.containsKey("author") && contentInfo.getJsonHashOrNull("author") != null){
			JsonHash authorInfo = contentInfo.getJsonHashOrNull("author");
			
			TextView contentAuthorNameView = (TextView) findViewById(R.id.content_author_name);
			contentAuthorNameView.setText(authorInfo.getStringOrNull("name"));
			
			ImageView contentAuthorThumbView = (ImageView) findViewById(R.id.content_author_thumb);
			String thumbUrl = authorInfo.getStringOrNull("thumb_url");
			// The default avatar drawable id is passed along with the thumbnail URL, which may be
			// null.
			ImageUtil.setImageToListCell(thumbUrl, contentAuthorThumbView, getContext(), R.drawable.ic_user_avatar_thumb_s_default);
		}

		// The count area is shown when the key exists and hidden otherwise. A missing pv or like
		// prints an empty string instead of a number: pv 1200 with no like gives "1200" and "".
		if (contentInfo.containsKey("count_data")){
			JsonHash countData = contentInfo.getJsonHashOrNull("count_data");
			
			TextView pvView = (TextView) findViewById(R.id.content_pv_count);
			Long pv = countData.getLongOrNull("pv");
			pvView.setText(pv != null ? String.valueOf(pv) : "");
			
			TextView likeView = (TextView) findViewById(R.id.content_like_count);
			Long like = countData.getLongOrNull("like");
			likeView.setText(like != null ? String.valueOf(like) : "");
			
			findViewById(R.id.content_count_area).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.content_count_area).setVisibility(View.GONE);
		}
		
	}
	
	public void setButtonsVisibility(boolean isVisible) {
		if (isVisible){
			findViewById(R.id.content_button_area).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.content_button_area).setVisibility(View.GONE);
		}
	}
	
	/**
	 * Changes only the author name colour and gives the author area a selector background; no
	 * click handling is set here.
	 */
	public void setUserNameTextColorToLinkVer() {
		TextView contentAuthorNameView = (TextView) findViewById(R.id.content_author_name);
		contentAuthorNameView.setTextColor(getResources().getColor(R.color.font_main));
		
		findViewById(R.id.content_author_area).setBackgroundResource(R.drawable.transparent_cell_default_selector);
	}
	
	

}
