/*
 * Base activity for a paged list with pull-to-refresh. Subclasses supply URLs, parse each response
 * into their data, and report how many items it held. This class drives the requests and the
 * footer cell. The first onStart loads a page, reaching the last row loads the next page, and
 * pulling down clears the list and refetches. Responses return through AQuery to public callbacks
 * named by string, as JSONObject or InputStream depending on the API type. mNowLoading keeps one
 * request in flight, and mAllLoaded stops paging until the footer's read-more button resets both
 * flags.
 */
package com.lorvinia.speedy.android.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.ListProgressCell.OnListProgressCellListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import net.vvakame.util.jsonpullparser.JsonFormatException;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSimpleListActivity extends BaseActivity implements 
	OnChangedNavigationBarListener, OnListProgressCellListener {

	/**
	 * Selects which response type AQuery delivers and which pair of success callbacks parses it;
	 * JSON is the default.
	 */
	public final static int API_TYPE_JSON = 1;
	public final static int API_TYPE_STREAM = 2;

	private FlatNavigationBar mHeader;
	private PullToRefreshListView mListView;

	private ListProgressCell mListProgressCell;

	private int mApiType = API_TYPE_JSON;
	/**
	 * Page size: a page returning fewer items than this marks the list as fully loaded.
	 */
	private int mRequestPer = 20;
	private boolean mIsStart;
	private boolean mAllLoaded;
	private boolean mNowLoading;
	/**
	 * A value of -1 or less shows no empty-list text.
	 */
	private int mEmptyStringResId = -1;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.simple_list_activity);

		mHeader = (FlatNavigationBar)findViewById(R.id.simple_list_activity_header);
		mHeader.setOnChangedNavigationBarListener(this);

		mListView = (PullToRefreshListView)findViewById(R.id.simple_list_activity_list);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// pull to refresh用に追加したカウントを調整するためにデクリメント
				if(position != 0) {
					// Tapping the first data row arrives as position 1 and is passed on as 0.
					execItemClickAction(position - 1);
				}
			}
		});
		mListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				requestRefreshItems(false);
			}
		});
		mListView.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				requestItems();
			}
		});

		mListProgressCell = new ListProgressCell(this);
		mListProgressCell.setOnListProgressCellListener(this);
		// The footer is not selectable, so taps on the progress cell never reach
		// execItemClickAction.
		mListView.getRefreshableView().addFooterView(mListProgressCell, null, false);
		mListView.getRefreshableView().setFooterDividersEnabled(false);
	}


	@Override
	public void onStart() {
		super.onStart();
		// Guards against repeat loads, since onStart also runs each time the activity returns to
		// the foreground.
		if(!mIsStart) {
			execFirstOnStart();
			requestItems();
			mIsStart = true;
		}
	}


	// ----------------------------------------
	// Override
	// ----------------------------------------

	@Override
	public void clickedNavigationBarLeftButton() {}

	@Override
	public void clickedNavigationBarRightButton() {}

	@Override
	public void tappedReadMoreButton() {
		// Both flags are cleared so the request goes out even after a failure marked everything
		// loaded.
		mAllLoaded = false;
		mNowLoading = false;
		requestItems();
	}


	protected void execFirstOnStart() {}


	protected int getCount() {
		return 0;
	}


	protected void clear() {}


	protected String refreshUrl() {
		return null;
	}


	protected String readMoreUrl() {
		return null;
	}


	protected void execItemClickAction(int position) {}


	/**
	 * Overrides parse the page into their own data and return the number of items it contained,
	 * which execApiSuccessAfterProcess compares with the page size.
	 */
	protected int execRefreshItemsSuccessCallback(JSONObject json) throws JSONException {
		return 0;
	}


	protected int execReadMoreItemsSuccessCallback(JSONObject json) throws JSONException {
		return 0;
	}


	protected int execRefreshItemsSuccessCallback(InputStream is) throws IOException, JsonFormatException {
		return 0;
	}


	protected int execReadMoreItemsSuccessCallback(InputStream is) throws IOException, JsonFormatException {
		return 0;
	}


	// ----------------------------------------
	// Getter/Setter
	// ----------------------------------------

	protected FlatNavigationBar getHeaderView() {
		return mHeader;
	}


	protected PullToRefreshListView getPullToRefreshListView() {
		return mListView;
	}


	protected void setApiType(int apiType) {
		mApiType = apiType;
	}


	protected int getRequestPer() {
		return mRequestPer;
	}


	protected void setRequestPer(int requestPer) {
		mRequestPer = requestPer;
	}


	protected void setEmptyText(int stringId) {
		mEmptyStringResId = stringId;
	}


	// ----------------------------------------
	// Protected method
	// ----------------------------------------

	protected void requestRefreshItems(boolean clearAndReadMore) {
		// A pull during a running request is ignored and only the pull indicator is dismissed.
		if(mNowLoading) {
			hideRefreshView();
		} else {
			String url = refreshUrl();
			if(url!= null) {
				clear();
				mAllLoaded = false;
				mNowLoading = true;
				if(clearAndReadMore) {
					// Footer shows loading only when asked; for a pull the pull header already
					// signals progress.
					mListProgressCell.loading();
				} else {
					mListProgressCell.hide();
				}
				if(mApiType == API_TYPE_STREAM) {
					// The string names the public callback below that AQuery invokes, so renaming
					// that method breaks the request.
					new AQuery(this).ajax(url, InputStream.class, this, "requestRefreshItemsCallbackForStream");
				} else {
					new AQuery(this).ajax(url, JSONObject.class, this, "requestRefreshItemsCallbackForJson");
				}
			}
		}
	}


	protected void requestItems() {
		// A null readMoreUrl sends nothing and leaves both flags as they were.
		if(!mNowLoading && !mAllLoaded) {
			String url = readMoreUrl();
			if(url != null) {
				mNowLoading = true;
				mListProgressCell.loading();
				if(mApiType == API_TYPE_STREAM) {
					new AQuery(this).ajax(url, InputStream.class, this, "requestItemsCallbackForStream");
				} else {
					new AQuery(this).ajax(url, JSONObject.class, this, "requestItemsCallbackForJson");
				}
			}
		}
	}


	// ----------------------------------------
	// Private method
	// ----------------------------------------

	private void hideRefreshView() {
		// 少し遅らせてからリフレッシュ完了にする
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// The delay is 200 ms.
				if(mListView != null) mListView.onRefreshComplete();
			}
		}, 200);
	}


	private void execApiSuccessAfterProcess(int length) {
		mNowLoading = false;
		// With a page size of 20, a page of 12 sets mAllLoaded, so later scrolls send no request;
		// a page of 20 allows another.
		if(length < mRequestPer) mAllLoaded = true;
		if(getCount() == 0 && mEmptyStringResId > 0) {
			mListProgressCell.showText(mEmptyStringResId);
		} else {
			mListProgressCell.hide();
		}
	}


	private void execApiFailureAfterProcess(int code, boolean clearAndReadMore) {
		mNowLoading = false;
		// Marking all loaded stops automatic retries on scroll; the read-more button in the footer
		// is the way to retry.
		mAllLoaded = true;
		mListProgressCell.readMore(clearAndReadMore);
		CommonUtil.errorAjaxClallback(code, null, getApplicationContext());
	}


	// ----------------------------------------
	// Callback
	// ----------------------------------------

	public void requestRefreshItemsCallbackForJson(String url, JSONObject json, AjaxStatus status) {
		// The pull indicator is dismissed whatever the outcome, unlike the read-more callbacks.
		hideRefreshView();
		if(status.getCode() == HttpURLConnection.HTTP_OK && json != null) {
			try {
				int length = execRefreshItemsSuccessCallback(json);
				execApiSuccessAfterProcess(length);
				return;
			} catch(JSONException e) {
				Bugsnag.notify(e);
			}
		}
		// Reached on a non-200 status, a null body, or a parse exception, in which case the code
		// passed on may still be 200.
		execApiFailureAfterProcess(status.getCode(), true);
	}


	public void requestRefreshItemsCallbackForStream(String url, InputStream is, AjaxStatus status) {
		hideRefreshView();
		if(status.getCode() == HttpURLConnection.HTTP_OK && is != null) {
			try {
				int length = execRefreshItemsSuccessCallback(is);
				execApiSuccessAfterProcess(length);
				return;
			} catch(IOException e) {
				Bugsnag.notify(e);
			} catch (JsonFormatException e) {
				Bugsnag.notify(e);
			}
		}
		execApiFailureAfterProcess(status.getCode(), true);
	}


	public void requestItemsCallbackForJson(String url, JSONObject json, AjaxStatus status) {
		if(status.getCode() == HttpURLConnection.HTTP_OK && json != null) {
			try {
				int length = execReadMoreItemsSuccessCallback(json);
				execApiSuccessAfterProcess(length);
				return;
			} catch(JSONException e) {
				Bugsnag.notify(e);
			}
		}
		// The read-more form of the footer receives true only when the list is still empty.
		execApiFailureAfterProcess(status.getCode(), getCount() == 0);
	}


	public void requestItemsCallbackForStream(String url, InputStream is, AjaxStatus status) {
		if(status.getCode() == HttpURLConnection.HTTP_OK && is != null) {
			try {
				int length = execReadMoreItemsSuccessCallback(is);
				execApiSuccessAfterProcess(length);
				return;
			} catch(IOException e) {
				Bugsnag.notify(e);
			} catch (JsonFormatException e) {
				Bugsnag.notify(e);
			}
		}
		execApiFailureAfterProcess(status.getCode(), getCount() == 0);
	}

}
