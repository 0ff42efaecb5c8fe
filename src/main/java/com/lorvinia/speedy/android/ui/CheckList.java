/*
 * A vertical single-choice list. setItems builds one clickable cell per map entry, in insertion
 * order, labelled with the value and tagged with the key. Tapping a cell, or calling
 * setCurrentValue, marks exactly the matching cell's check view and records its key as the current
 * value.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class CheckList extends LinearLayout implements View.OnClickListener {
	private static final String TAG = "CheckList";

	private String mCurrentValue;

	
	public CheckList(Context context, AttributeSet attrs) {
		super(context, attrs);
		Log.d(TAG, "CheckList:");
	}

	
	/**
	 * Existing cells are replaced, but mCurrentValue keeps its old value while every new cell
	 * starts unmarked.
	 */
	public void setItems(LinkedHashMap<String, String> selectItems) {
		removeAllViews();
		
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Iterator<String> iterator = selectItems.keySet().iterator();
		while(iterator.hasNext()) {
			String key = iterator.next();
			View view = layoutInflater.inflate(R.layout.check_cell, this, false);
			((TextView)view.findViewById(R.id.check_cell_name)).setText(selectItems.get(key));
			view.setTag(key);
			view.setClickable(true);
			view.setOnClickListener(this);
			addView(view);
		}
	}
	
	
	public String getCurrentValue() {
		return mCurrentValue;
	}
	
	
	/**
	 * currentValue must be non-null because equals is called on it. The value is stored even when
	 * no cell's key matches, in which case all cells end up unmarked.
	 */
	public void setCurrentValue(String currentValue) {
		int len = getChildCount();
		for(int i = 0; i < len; i++) {
			View view = getChildAt(i);
			view.findViewById(R.id.check_cell_check).setSelected((currentValue.equals(String.valueOf(view.getTag()))));
		}
		mCurrentValue = currentValue;
	}
	
	
	@Override
	public void onClick(View view) {
		if(view.getTag() != null) {
			int len = getChildCount();
			for(int i = 0; i < len; i++) {
				View tmpView = getChildAt(i);
				tmpView.findViewById(R.id.check_cell_check).setSelected((tmpView == view));
			}
			// Every cell gets a tag in setItems, so any cell tap updates the value.
			mCurrentValue = (String)view.getTag();
		}
	}
	
}
