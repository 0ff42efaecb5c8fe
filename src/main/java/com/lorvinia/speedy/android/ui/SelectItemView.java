/*
 * A form row with a label and a selected item. It keeps the chosen object apart from the text
 * shown, and shows a required marker while no item is set and the row is required. setError clears
 * the item and puts the error in the hint; clearError brings back the hint captured when the
 * layout was inflated. A progress view can be laid over the row and removed again by its tag.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;

public class SelectItemView extends RelativeLayout {

	private static final String TAG = "SelectItemView";
	
	/**
	 * Rows start required, so the marker shows until an item is set or setRequired(false) is
	 * called.
	 */
	private boolean required = true;

	private Object mItem;
	
	private CharSequence mDefaultHint;
	
	private int mDefaultHintColor;
	
	public SelectItemView(Context context) {
		super(context);
		initializeView(context);
	}

	public SelectItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeView(context);
	}
	
	public SelectItemView (Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
		initializeView(context);
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public void setLabel (String label) {
		TextView labelView = (TextView)findViewById(R.id.select_item_label);
		labelView.setText(label);
	}
	
	public boolean hasItem() {
		return mItem != null;
	}
	
	public Object getItem() {
		return mItem;
	}
	
	public void setItem(Object item, String label) {
		mItem = item;
		TextView itemView = (TextView)findViewById(R.id.select_item_text);
		itemView.setText(label);
		
		View requiredView = findViewById(R.id.select_required);
		// The marker is visible only when the item is null and the row is required; a non-null
		// item with an empty label still hides it.
		requiredView.setVisibility((mItem == null && required) ? VISIBLE : GONE);
	}
	
	public void setRequired(boolean required) {
		this.required = required;
		View requiredView = findViewById(R.id.select_required);
		requiredView.setVisibility((mItem == null && this.required) ? VISIBLE : GONE);
	}

	public String getItemText (){
		TextView itemView = (TextView)findViewById(R.id.select_item_text);
		return itemView.getText().toString();
	}
	
	/**
	 * Unlike setItem, this leaves the required marker as it was.
	 */
	public void setError(String errorOrHintText) {
		mItem = null;
		TextView itemView = (TextView)findViewById(R.id.select_item_text);
		itemView.setText("");
		itemView.setHintTextColor(getContext().getResources().getColor(R.color.font_form_error));
		itemView.setHint(errorOrHintText);
	}
	
	public void clearError() {
		TextView itemView = (TextView)findViewById(R.id.select_item_text);
		itemView.setHintTextColor(mDefaultHintColor);
		itemView.setHint(mDefaultHint);
	}
	
	private static final Integer VIEW_TAG_LOADING_INDICATOR = 1000;
	
	public void showLoadingIndicator() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View progressBar = inflater.inflate(R.layout.progress_bar_tag_item, this, false);
		progressBar.setTag(VIEW_TAG_LOADING_INDICATOR);
		progressBar.setEnabled(false);
		
        // The indicator is given the full width and the row's current height.
        LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, this.getHeight()); // resize
        this.addView(progressBar, params);
	}
	
	public void hideLoadingIndicator() {
		// findViewWithTag compares tags with equals, so the boxed 1000 matches; each call removes
		// one indicator.
		this.removeView(findViewWithTag(VIEW_TAG_LOADING_INDICATOR));
	}
	
	public void reset() {
		setItem(null, "");
	}
	
	private void initializeView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.select_item_view, this);
		Log.d(TAG, TAG + ":");
		
		TextView itemView = (TextView)findViewById(R.id.select_item_text);
		mDefaultHint = itemView.getHint();
		// Captured once after inflation, so clearError can restore them after setError has
		// replaced them.
		mDefaultHintColor = itemView.getHintTextColors().getDefaultColor();
	}

}
