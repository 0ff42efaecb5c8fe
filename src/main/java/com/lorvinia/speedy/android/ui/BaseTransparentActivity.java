/*
 * Base activity for a popup-style screen with a navigation header and a main area. Like the form
 * base, finish() can require a yes/no confirmation, and only the yes action closes the screen
 * through forceFinish. Subclasses inflate their content into the main area, toggle a progress view
 * that swaps out the header's right button, and size the popup with setPopupHeight. setPopupHeight
 * splits the vertical space by layout weights.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;

public class BaseTransparentActivity extends BaseActivity implements OnChangedNavigationBarListener {
	private static final String TAG = "BaseTransparentActivity";

	private FlatNavigationBar mHeader;
	private ViewGroup mMainContainer;

	private boolean mNeedCloseConfirmDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.base_transparent_activity);
		Log.d(TAG, "onCreate:");

		mHeader = (FlatNavigationBar)findViewById(R.id.base_transparent_header);
		mHeader.setOnChangedNavigationBarListener(this);

		// The main area comes from the layout itself, so setMainView needs onCreate to have run
		// first.
		mMainContainer = (ViewGroup)findViewById(R.id.base_transparent_main_area);
	}


	@Override
	public void finish() {
		if(mNeedCloseConfirmDialog) {
			CommonUtil.confirmDialog(this, 
					R.string.confirm, 
					getString(R.string.message_warning_editing), 
					R.string.yes, 
					R.string.no, 
					new Runnable() {
						public void run() {
							forceFinish();
						}
					}, null
			);
		} else {
			super.finish();
		}
	}


	@Override
	public void clickedNavigationBarLeftButton() {}

	@Override
	public void clickedNavigationBarRightButton() {}


	// ----------------------------------------
	// Protected method
	// ----------------------------------------

	protected FlatNavigationBar getHeaderView() {
		return mHeader;
	}


	protected void needCloseConfirmDialog(boolean need) {
		mNeedCloseConfirmDialog = need;
	}


	/**
	 * Inserted at index 0, so the content is drawn beneath the main area's existing children.
	 */
	protected void setMainView(int layoutId, boolean scrollType) {
		View view = LayoutInflater.from(this).inflate(layoutId, mMainContainer, false);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		mMainContainer.addView(view, 0, lp);
	}


	protected void hideKeyboard(View v) {
		if(v != null) {
			InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			v.clearFocus();
		}
		// Focus moves to the header even when v is null.
		mHeader.requestFocus();
	}


	protected void setProgress(boolean indicator) {
		if(indicator) {
			findViewById(R.id.qa_form_progress).setVisibility(View.VISIBLE);
			mHeader.hideRightButton();
		} else {
			findViewById(R.id.qa_form_progress).setVisibility(View.GONE);
			mHeader.showRightButton();
		}
	}


	/**
	 * Rates above 0.8 are clamped to 0.8, and the two spacer views each get half the remaining
	 * weight, which centres the main area. For example, 0.6 gives 0.6 with 0.2 above and 0.2
	 * below, and 1.0 gives 0.8 with 0.1 on each side. A rate of zero or less leaves the layout
	 * unchanged.
	 */
	protected void setPopupHeight(float rate) {
		View mainArea = findViewById(R.id.base_transparent_main_area_wp);
		if(rate > 0) {
			WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);

			float rateFixed = (rate > 0.8f) ? 0.8f : rate;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0, rateFixed);
			mainArea.setLayoutParams(lp);

			LinearLayout.LayoutParams lpDummy = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0, (1 - rateFixed) / 2);
			findViewById(R.id.base_transparent_dummy1).setLayoutParams(lpDummy);
			findViewById(R.id.base_transparent_dummy2).setLayoutParams(lpDummy);
		}
	}

	// ----------------------------------------
	// Private method
	// ----------------------------------------

	private void forceFinish() {
		// Calls super.finish directly, because finish() would show the confirmation again.
		super.finish();
	}

}
