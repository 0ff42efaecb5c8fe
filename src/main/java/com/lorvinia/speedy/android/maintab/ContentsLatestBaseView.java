/*
 * Shows a pull-to-refresh list of contents with their latest message or comment, loaded
 * REQUEST_PER rows at a time from the path a subclass returns in apiUrl(). The first load happens
 * the first time hiddenChangedToVisible is called. Reaching the last item fetches the next page at
 * offset equal to the current row count, while pull-to-refresh or a badge refresh clears the list
 * and reloads from offset 0. mNowLoading and mAllLoaded decide whether a new request may start,
 * and both AQuery callbacks are looked up by method name. Outside events update a row in place and
 * move it to the front.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentsLatestMessageJson;
import com.lorvinia.speedy.android.json.ContentsLatestMessagesJson;
import com.lorvinia.speedy.android.json.ContentsLatestMessagesJsonGen;
import com.lorvinia.speedy.android.json.NotebookCommentJson;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.ui.ListProgressCell;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONArray;

public class ContentsLatestBaseView extends FrameLayout implements ListProgressCell.OnListProgressCellListener {

	private static final String TAG = "ContentsLatestBaseView";

	/**
	 * Page size. A response shorter than this marks the list as fully loaded; for example, 7 rows
	 * stops paging, while 20 rows allows another page.
	 */
	private static final int REQUEST_PER = 20;

	private PullToRefreshListView mListView;
	private ListProgressCell mListProgressCell;
	private View mDescriptionView;
	private ContentsLatestMessagesAdapter mAdapter;
	/**
	 * Set before each request and cleared in its callback, so a second request cannot start while
	 * one is in flight.
	 */
	private boolean mNowLoading;
	/**
	 * Stops scroll paging after a short page or any failure; it is reset by a refresh or the Read
	 * More button.
	 */
	private boolean mAllLoaded;
	private boolean isStart;

	/**
	 * Only whether this is null matters: updateUnreadBadges ignores the ids and does a full
	 * refresh.
	 */
	private JSONArray mNeedBadgeRefreshIds;

	public ContentsLatestBaseView(Context context) {
		super(context);
		initializeView(context);
	}

	public ContentsLatestBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeView(context);
	}

	public ContentsLatestBaseView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		initializeView(context);
	}

	public void hiddenChangedToVisible() {
		// On the first call, requestContents sets mNowLoading, so a pending badge refresh right
		// after it returns early and its ids are still cleared.
		if (!isStart) {
			requestContents();
			isStart = true;
		}

		// after hidden -> visible
		if (mNeedBadgeRefreshIds != null) {
			updateUnreadBadges(mNeedBadgeRefreshIds);
			mNeedBadgeRefreshIds = null;
		}
	}

	public void setNeedBadgeRefreshIds(boolean hidden, JSONArray newIds) {
		// While hidden, the ids are kept for the next hiddenChangedToVisible; while visible, the
		// refresh runs at once.
		if (hidden) { // change to hidden
			mNeedBadgeRefreshIds = null;
			mNeedBadgeRefreshIds = newIds;
		} else { // change to visible
			updateUnreadBadges(newIds);
			mNeedBadgeRefreshIds = null;
		}
	}

	public void clearContentUnreadCount(int contentId) {
		boolean updatedData = mAdapter.clearNewFlg(contentId);
		if (updatedData) {
			mAdapter.notifyDataSetChanged();
		}
	}

	public void changeLatestMessage(int contentId, NotebookMessageJson latestMessage) {
		try {
			// Shortened with a limit of 30 before storing; any exception leaves the message
			// unchanged.
			latestMessage.message = CommonUtil.abbreviateString(latestMessage.message, 30);
		} catch (Exception e) {
		}

		Integer needUpdatePosition = mAdapter.updateLatestMessage(contentId, latestMessage);
		// A null position means the content is not in the list, so nothing moves; otherwise the
		// row moves to the front and the list is redrawn.
		if (needUpdatePosition != null) {
			mAdapter.changeToFront(needUpdatePosition);
			mAdapter.notifyDataSetChanged();
		}
	}

	public void changeLatestComment(int contentId, NotebookCommentJson latestComment) {
		try {
			latestComment.message = CommonUtil.abbreviateString(latestComment.message, 30);
		} catch (Exception e) {
		}

		Integer needUpdatePosition = mAdapter.updateLatestComment(contentId, latestComment);
		if (needUpdatePosition != null) {
			mAdapter.changeToFront(needUpdatePosition);
			mAdapter.notifyDataSetChanged();
		}
	}





	/*
	 * protected methods
	 */

	protected String apiUrl() {
		return null;
	}

	protected int descriptionStringResId() {
		return R.string.contents_latest_messages_description;
	}

	protected void showNotebook(int position) {
		return;
	}

	protected void afterProcessRefreshContents(ContentsLatestMessagesJson json) {
		return;
	}

	protected ContentsLatestMessagesAdapter getAdapter() {
		return mAdapter;
	}




	/*
	 * ListProgressCell.OnListProgressCellListener
	 */

	@Override
	public void tappedReadMoreButton() {
		// Clears both flags so a list that was stopped by a failure or a short page can fetch
		// again from the current row count.
		mAllLoaded = false;
		mNowLoading = false;
		requestContents();
	}




	/*
	 * private methods
	 */

	private void initializeView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.contents_latest_messages_view, this);

		Log.d(TAG, TAG+":");
		Log.d(TAG, "onCreate:");

		mListView = (PullToRefreshListView) this.findViewById(R.id.contents_latest_messages_list);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is skipped and the rest are shifted down by one to index the adapter,
				// because the list counts one leading row before the data.
				if (position != 0) {
					showNotebook(position - 1);
				}
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				requestRefreshContents(false);
			}
		});
		mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				requestContents();
			}
		});

		mListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.font_white)));
		mListView.getRefreshableView().setDividerHeight(1);
		// Set text color of ListView header cell
		TextView pullTextView = (TextView) mListView.findViewById(R.id.pull_to_refresh_text);
		if (pullTextView != null) {
			pullTextView.setTextColor(context.getResources().getColor(R.color.font_white));
		}

		mListProgressCell = new ListProgressCell(context);
		mListProgressCell.setOnListProgressCellListener(this);
		// Added as a non-selectable footer before the adapter is set; the description footer is
		// added after it later.
		mListView.getRefreshableView().addFooterView(mListProgressCell, null, false);
		mListView.getRefreshableView().setFooterDividersEnabled(false);

		mAdapter = new ContentsLatestMessagesAdapter(context);
		mListView.setAdapter(mAdapter);
	}

	/**
	 * The description footer is inflated and added once, on the first call. Later calls only
	 * toggle its visibility, which both callbacks set to show exactly when the list is empty.
	 */
	private void setDescriptionView(Boolean isVisible) {
		if (mDescriptionView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mDescriptionView = inflater.inflate(R.layout.contents_latest_messages_description, mListView.getRefreshableView(), false);

			// set text
			TextView tv = (TextView)mDescriptionView.findViewById(R.id.contents_latest_messages_description_text);
			tv.setText(getResources().getString(descriptionStringResId()));

			// Add to list
			mListView.getRefreshableView().addFooterView(mDescriptionView, null, false);
		}

		if (isVisible) {
			mDescriptionView.setVisibility(View.VISIBLE);
		} else {
			mDescriptionView.setVisibility(View.GONE);
		}
	}

	private void updateUnreadBadges(JSONArray jsonNewIds) {
		requestRefreshContents(true);
	}

	private void requestRefreshContents(boolean visibleIndicator) {
		// When a load is already running, only the pull animation is ended and no request is made.
		if (mNowLoading || mAdapter == null) {
			mListView.onRefreshComplete();
			return;
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("per", String.valueOf(REQUEST_PER));
		params.put("offset", "0");

		ApiParam apiParam = ApiParam.getInstance(this.getContext().getApplicationContext());
		String url = apiParam.getGetUrl(apiUrl(), params);

		// Rows are cleared before the request, so the list is empty while the refresh is in
		// flight, and the callback inserts the new rows at index 0.
		mAdapter.clear();
		mAdapter.notifyDataSetChanged();
		mAllLoaded = false;
		mNowLoading = true;

		if (visibleIndicator) {
			mListProgressCell.loading();
		} else {
			mListProgressCell.hide();
		}
		(new AQuery(this)).ajax(url, InputStream.class, this, "requestRefreshContentsCallback");
	}

	private void requestContents() {
		if (mNowLoading || mAllLoaded || mAdapter == null) {
			return;
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("per", String.valueOf(REQUEST_PER));
		// The offset is the number of rows already shown; with 40 rows, for example, this asks for
		// rows 40 to 59.
		params.put("offset", String.valueOf(mAdapter.getCount()));

		ApiParam apiParam = ApiParam.getInstance(this.getContext().getApplicationContext());
		String url = apiParam.getGetUrl(apiUrl(), params);

		mNowLoading = true;

		mListProgressCell.loading();
		(new AQuery(this)).ajax(url, InputStream.class, this, "requestContentsCallback");
	}

	public void requestRefreshContentsCallback(String url, InputStream is, AjaxStatus status) {
		// The pull animation is ended first, so it stops on both the success and error paths.
		mListView.onRefreshComplete();

		if (status.getCode() == 200 && is != null) {
			JsonPullParser parser = JsonPullParser.newParser(is);
			try {
				ContentsLatestMessagesJson json = ContentsLatestMessagesJsonGen.get(parser);
				// A null parse result, like IO or format errors (which are ignored here), falls
				// through to the error path.
				if (json != null) {
					List<ContentsLatestMessageJson> resources = json.getResources();
					if (resources.size() > 0) {
						mAdapter.addData(0, resources);
						mAdapter.notifyDataSetChanged();
					}
					// Subclasses get the parsed response only after a refresh, not after page
					// loads.
					afterProcessRefreshContents(json);

					setDescriptionView(mAdapter.getCount() == 0);

					mNowLoading = false;

					if (resources.size() < REQUEST_PER) {
						mAllLoaded = true;
					}

					mListProgressCell.hide();
					return;
				}

			} catch (IOException e) {
			} catch (JsonFormatException e) {
			}
		}

		mNowLoading = false;
		mAllLoaded = true;
		// After a failed refresh, scroll paging is blocked and the Read More button is shown with
		// true, whatever the row count.
		mListProgressCell.readMore(true);

		CommonUtil.errorAjaxClallback(status.getCode(), null, this.getContext().getApplicationContext());
	}

	public void requestContentsCallback(String url, InputStream is, AjaxStatus status) {
		if (status.getCode() == 200 && is != null) {
			JsonPullParser parser = JsonPullParser.newParser(is);
			try {
				ContentsLatestMessagesJson json = ContentsLatestMessagesJsonGen.get(parser);
				if (json != null) {
					List<ContentsLatestMessageJson> resources = json.getResources();
					if (resources.size() > 0) {
						// New rows are appended after the existing ones, matching the offset the
						// request used.
						mAdapter.addData(mAdapter.getCount(), resources);
						mAdapter.notifyDataSetChanged();
					}

					setDescriptionView(mAdapter.getCount() == 0);

					mNowLoading = false;

					if (resources.size() < REQUEST_PER) {
						mAllLoaded = true;
					}

					mListProgressCell.hide();
					return;
				}

			} catch (IOException e) {
			} catch (JsonFormatException e) {
			}
		}

		mNowLoading = false;
		mAllLoaded = true;
		// After a failed page load, readMore is passed whether the list is empty, while the
		// refresh path always passes true.
		mListProgressCell.readMore(mAdapter.getCount() == 0);

		CommonUtil.errorAjaxClallback(status.getCode(), null, this.getContext().getApplicationContext());
	}
}
