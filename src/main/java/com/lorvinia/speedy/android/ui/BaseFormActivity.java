/*
 * Base activity for form screens. It sets a fixed layout with a navigation header and lets a
 * subclass place its form body in a plain or scrolling container. It shows a progress view while
 * hiding the header's right button. finish() can be made to ask for confirmation first, and only
 * the dialog's yes action closes the screen, through forceFinish. setValidationError reads a JSON
 * error response: it shows general messages in a toast and writes field messages into the mapped
 * TextView or SelectItemView, or clears those views when the response has no errors.
 * getErrorString joins the message arrays for it.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFormActivity extends BaseActivity implements OnChangedNavigationBarListener {
	private static final String TAG = "BaseFormActivity";

	private FlatNavigationBar mHeader;
	private ViewGroup mMainContainer;

	/**
	 * When true, finish() shows a yes/no dialog instead of closing; subclasses set it through
	 * needCloseConfirmDialog.
	 */
	private boolean mNeedCloseConfirmDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.base_form_activity);
		Log.d(TAG, "onCreate:");

		mHeader = (FlatNavigationBar)findViewById(R.id.base_form_header);
		mHeader.setOnChangedNavigationBarListener(this);
	}

	@Override
	public void finish() {
		// The dialog's no action is null, so declining leaves the activity open with the flag
		// unchanged.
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


	protected FlatNavigationBar getHeaderView() {
		return mHeader;
	}


	protected void needCloseConfirmDialog(boolean need) {
		mNeedCloseConfirmDialog = need;
	}


	/**
	 * Each call creates a new container, a ScrollView when scrollable, and inserts it at index 0
	 * of the main area, so it is drawn beneath any children the layout already holds there.
	 */
	protected void setFormMainView(int layoutId, boolean scrollable) {
		if(scrollable) {
			mMainContainer = new ScrollView(this);
		} else {
			mMainContainer = new FrameLayout(this);
		}
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		((ViewGroup)findViewById(R.id.base_form_main_area)).addView(mMainContainer, 0, lp);

		// Inflating against the container lets the layout's own size attributes resolve, while
		// attachToRoot false leaves the explicit addView below to do the attaching.
		View view = LayoutInflater.from(this).inflate(layoutId, mMainContainer, false);
		mMainContainer.addView(view);
	}


	protected void hideKeyboard(View v) {
		if(v != null) {
			InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			v.clearFocus();
		}
		// Focus moves to the header even when v is null, so no form field keeps it.
		mHeader.requestFocus();
	}


	/**
	 * While the indicator shows, the header's right button is hidden, and it returns when the
	 * indicator goes.
	 */
	protected void setFormProgress(boolean indicator) {
		if(indicator) {
			findViewById(R.id.qa_form_progress).setVisibility(View.VISIBLE);
			mHeader.hideRightButton();
		} else {
			findViewById(R.id.qa_form_progress).setVisibility(View.GONE);
			mHeader.showRightButton();
		}
	}


	protected void scrollToTopAndHideFormProgress() {
		if(mMainContainer instanceof ScrollView) {
			final ScrollView scrollView = (ScrollView)mMainContainer;
			// Posting defers the scroll until pending layout has run, and the progress view is
			// hidden only after the scroll inside the same runnable.
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.fullScroll(ScrollView.FOCUS_UP);
					setFormProgress(false);
				}
			});
		} else {
			setFormProgress(false);
		}
	}


	/**
	 * Returns the errors.messages object for the caller to inspect, or null when there are no
	 * errors or parsing failed before it was read.
	 */
	protected JSONObject setValidationError(JSONObject json, HashMap<String, Object> targetMap) {
		JSONObject messages = null;

		if(json != null && json.has("errors")) {
			try {
				if(json.has("messages")) {
					JSONArray array = json.getJSONArray("messages");
					String str = getErrorString(array);
					if(str != null) {
						// The top-level messages array is joined and shown as one toast, for
						// example ["a","b"] gives the two lines "a" and "b".
						Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
					}
				}

				if(json.has("errors")) {
					messages = json.getJSONObject("errors").getJSONObject("messages");
				}

				if(messages != null) {
					if(targetMap != null) {
						Iterator<Map.Entry<String, Object>> iter = targetMap.entrySet().iterator();
						while(iter.hasNext()) {
							Map.Entry<String, Object> entry = iter.next();
							// Targets whose key has no message are left untouched here, so they
							// keep any error shown earlier.
							if(messages.has(entry.getKey())) {
								String errorStr = getErrorString(messages.getJSONArray(entry.getKey()));
								if(errorStr != null) {
									Object target = entry.getValue();
									if(target instanceof TextView) {
										TextView textView = (TextView)target;
										textView.setText(errorStr);
										textView.setVisibility(View.VISIBLE);
									} else if(target instanceof SelectItemView) {
										SelectItemView siv = (SelectItemView)target;
										siv.setError(errorStr);
									}
								}
							}
						}
					}
				}
			} catch(JSONException e) {
				// Views handled before the exception keep their new text; the rest are unchanged.
				Bugsnag.notify(e);
			}
		} else {
			// A response without errors hides every mapped TextView and clears each
			// SelectItemView's error.
			if(targetMap != null) {
				Iterator<Map.Entry<String, Object>> iter = targetMap.entrySet().iterator();
				while(iter.hasNext()) {
					Map.Entry<String, Object> entry = iter.next();
					Object target = entry.getValue();
					if(target instanceof TextView) {
						((TextView)target).setVisibility(View.GONE);
					} else if(target instanceof SelectItemView) {
						((SelectItemView)target).clearError();
					}
				}
			}
		}
		return messages;
	}


	/**
	 * Returns null for a null or empty array; otherwise the elements are joined with newlines, so
	 * ["x","y","z"] becomes "x\ny\nz".
	 */
	protected String getErrorString(JSONArray array) {
		String str = null;
		if(array != null && array.length() > 0) {
			StringBuffer strBuffer = new StringBuffer();
			int len = array.length();
			for(int i = 0; i < len; i++) {
				try {
					// An element that throws is skipped, and no separator is appended for it.
					strBuffer.append(array.getString(i));
					if(i != len - 1) strBuffer.append("\n");
				} catch (JSONException e) {
				}
			}
			str = strBuffer.toString();
		}
		return str;
	}


	/**
	 * Calls super.finish directly, because calling finish() here would check the flag again and
	 * reopen the dialog.
	 */
	private void forceFinish() {
		super.finish();
	}

}
