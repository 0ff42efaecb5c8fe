/*
 * Shows a popup listing the user's own contents ("content_type" mine) for one of two modes:
 * choosing one to publish, or sharing one with a friend. Each request method sets the adapter mode
 * and header title, puts the progress view into loading, and asks AQuery to call
 * requestContentsCallback by name, which fills the adapter and attaches it to the list. A row tap
 * is routed by the adapter mode: publish opens NotebookFormActivity and dismisses, while share
 * posts to the share endpoint with a per-row spinner and, on success, sends a local broadcast and
 * marks the row shared. setupView, run from the constructor, creates mAdapter and mProgressView,
 * so it must run before any request.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentForSelectJson;
import com.lorvinia.speedy.android.json.ContentsForSelectJson;
import com.lorvinia.speedy.android.json.ContentsForSelectJsonGen;
import com.lorvinia.speedy.android.ui.ContainerPopupWindow;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentSelectPopupWindow extends ContainerPopupWindow implements View.OnClickListener, FullProgressView.OnFullProgressViewListener {

	private static final String TAG = "Content...PopupWindow";

	private View mMainView = null;

	private Activity mParentActivity;
	private ContentSelectPopupAdapter mAdapter;
	private FullProgressView mProgressView;

	/**
	 * Null until requestContentsForShare runs; share taps are ignored while it is null, and the
	 * reload button reuses it to repeat the share-mode request.
	 */
	private Integer mFriendId; // for share type

	public ContentSelectPopupWindow(View parent, Activity parentActivity) {
		super(parent);
		Log.d(TAG, "Content...PopupWindow:");

		mParentActivity = parentActivity;
		setupView();
	}

	/**
	 * The callback is named as a string that AQuery resolves by reflection, so
	 * requestContentsCallback must stay public with its (String, InputStream, AjaxStatus)
	 * signature.
	 */
	public void requestContentsForPublish() {
		mAdapter.setType(ContentSelectPopupAdapter.TYPE_PUBLISH);
		setPopupTitle(ContentSelectPopupAdapter.TYPE_PUBLISH);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("content_type", "mine");

		ApiParam apiParam = ApiParam.getInstance(mParent.getContext().getApplicationContext());
		String url = apiParam.getGetUrl("contents", params);

		// loading state
		mProgressView.setState(FullProgressView.STATE_LOADING);
		(new AQuery(mParent)).ajax(url, InputStream.class, this, "requestContentsCallback");
	}

	public void requestContentsForShare(int friendId) {
		// Stored before the request so reload, row taps and the share broadcast can all find the
		// friend after this method returns.
		mFriendId = friendId;
		mAdapter.setType(ContentSelectPopupAdapter.TYPE_SHARE);
		setPopupTitle(ContentSelectPopupAdapter.TYPE_SHARE);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("content_type", "mine");
		params.put("friend_id", String.valueOf(friendId));

		ApiParam apiParam = ApiParam.getInstance(mParent.getContext().getApplicationContext());
		String url = apiParam.getGetUrl("contents", params);

		// loading state
		mProgressView.setState(FullProgressView.STATE_LOADING);
		(new AQuery(mParent)).ajax(url, InputStream.class, this, "requestContentsCallback");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popup_header_close_button:
			this.dismiss();
			break;
			default:
				break;
		}
	}

	@Override
	public void tappedReloadButton() {
		// Repeats whichever request matches the current adapter mode; the adapter starts in
		// publish mode, so a reload before any request behaves as a publish request.
		int type = mAdapter.getType();
		if (type == ContentSelectPopupAdapter.TYPE_PUBLISH) {
			this.requestContentsForPublish();
		} else if (type == ContentSelectPopupAdapter.TYPE_SHARE) {
			this.requestContentsForShare(mFriendId);
		}
	}

	/*
	 * private methods
	 */

	@Override
	protected void setupView() {
		super.setupView();

		ViewGroup mainAreaContainer = (ViewGroup) this.getContentView().findViewById(R.id.popup_main_area);
		LayoutInflater inflater = LayoutInflater.from(mParent.getContext());
		// Inflated without attaching so listeners and sizing can be set first; it is added to the
		// container only at the end of this method.
		mMainView = inflater.inflate(R.layout.content_select_popup, mainAreaContainer, false);

		mMainView.findViewById(R.id.popup_header_close_button).setOnClickListener(this);

		setMaxViewSize(mMainView);

		// setup list
		ListView listView = (ListView) mMainView.findViewById(R.id.content_select_popup_listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// getContentId returns null for any position outside the loaded data, so taps on
				// rows that are not backed by data do nothing.
				Integer contentIdObj = mAdapter.getContentId(position);
				if (contentIdObj != null) {
					clickContent(position);
				}
			}
		});
		// The adapter is created here but is only set on the ListView in requestContentsCallback
		// after a successful load, so the list stays empty until then.
		mAdapter = new ContentSelectPopupAdapter(mParent.getContext());

		mProgressView = (FullProgressView)mMainView.findViewById(R.id.content_select_popup_full_progress_view);
		mProgressView.setOnFullProgressViewListener(this);

		mainAreaContainer.addView(mMainView);
	}

	private void setPopupTitle(int type) {
		TextView headerTitle = (TextView)mMainView.findViewById(R.id.popup_header_title);
		if (type == ContentSelectPopupAdapter.TYPE_PUBLISH) {
			// CommonUtil.getText is passed a string key here, unlike the adapter, which reads
			// compiled R.string ids.
			headerTitle.setText(CommonUtil.getText("explore_tab_publish_title", mParent.getContext()));
		} else if (type == ContentSelectPopupAdapter.TYPE_SHARE) {
			headerTitle.setText(CommonUtil.getText("content_select_popup_type_share_title", mParent.getContext()));
		}
	}

	private void clickContent(int position) {
		if (mAdapter.getType() == ContentSelectPopupAdapter.TYPE_SHARE) {
			clickContentForShare(position);
		} else if (mAdapter.getType() == ContentSelectPopupAdapter.TYPE_PUBLISH) {
			clickContentForPublish(position);
		}
	}

	private void clickContentForShare(int position) {
		ContentForSelectJson data = (ContentForSelectJson) mAdapter.getItem(position);
		// Skips the tap when no friend is set, when the row is already shared (a null flag counts
		// as not shared), or when a share request for that row is still pending, which stops a
		// double tap from sending two POSTs.
		if (mFriendId != null && !Boolean.TRUE.equals(data.shared) && !data.isLoading) {
			requestShareContent(data.id, mFriendId, position);
		}
	}

	private void clickContentForPublish(int position) {
		// Checks run in order: an already public row gets a short toast, and a row with zero pages
		// gets a long toast. Only the remaining rows open the form with type 2, the content id and
		// start_publish, and then the popup is dismissed.
		if (mAdapter.isPublic(position)) {
			Toast.makeText(mParent.getContext().getApplicationContext(), CommonUtil.getText("content_select_popup_already_published_warning", mParent.getContext()), Toast.LENGTH_SHORT).show();
		} else if (mAdapter.isEmptyPage(position)) {
			Toast.makeText(mParent.getContext().getApplicationContext(), CommonUtil.getText("content_select_popup_no_page_warning", mParent.getContext()), Toast.LENGTH_LONG).show();
		} else {
			Integer contentIdObj = mAdapter.getContentId(position);
			if (contentIdObj != null) {
				Intent intent = new Intent(mParentActivity, NotebookFormActivity.class);
				intent.putExtra("type", 2);
				intent.putExtra("content_id", contentIdObj.intValue());
				intent.putExtra("start_publish", true);
				mParentActivity.startActivity(intent);
				this.dismiss();
			}
		}
	}

	/**
	 * Posts to contents/{id}/share with friend_id and turns on the row spinner before the request.
	 * The callback swaps the friend captured at request time into mFriendId while
	 * requestShareContentCallback runs. For example, if the request was made for friend 5 and the
	 * popup was later switched to friend 8, the callback sees 5 and the field goes back to 8
	 * afterwards.
	 */
	public void requestShareContent(int contentId, final int friendId, final int position) {
		ApiParam apiParam = ApiParam.getInstance(mParent.getContext().getApplicationContext());

		HashMap<String, Object> params = apiParam.getPostParams("POST");
		params.put("friend_id", String.valueOf(friendId));

		String url = apiParam.getPostUrl("contents/" + String.valueOf(contentId) + "/share");
		mAdapter.showLoadingIndicator(position);

		AQuery aq = new AQuery(mParent);
		aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>(){
			@Override
			public void callback(String url, JSONObject json, AjaxStatus status) {
				// The broadcast reads mFriendId, so it holds the shared friend during the callback.
				Integer currentFriendId = mFriendId;
				mFriendId = friendId;
				// The finally block restores the newer friend id even when the callback throws, so
				// later taps keep using the current friend.
				try {
					requestShareContentCallback(url, json, status, position);
				} finally {
					mFriendId = currentFriendId;
				}
			}
		});
	}

	/**
	 * Only a 200 response with a stream is parsed. A null parse result still counts as success
	 * with no rows added. IO and format errors are reported to Bugsnag and fall through to the
	 * reload state and the generic error handler.
	 */
	public void requestContentsCallback(String url, InputStream is, AjaxStatus status) {
		if (status.getCode() == 200 && is != null) {
			JsonPullParser parser = JsonPullParser.newParser(is);
			try {
				ContentsForSelectJson json = ContentsForSelectJsonGen.get(parser);
				if (json != null) {
					List<ContentForSelectJson> contents = json.getResources();

					mAdapter.addData(contents);
				}

				ListView listView = (ListView) mMainView.findViewById(R.id.content_select_popup_listview);
				listView.setAdapter(mAdapter);

				// hide progress
				mProgressView.setState(FullProgressView.STATE_NONE);

				// Returning here skips the error handling below, which would otherwise switch the
				// successful view back to reload.
				return;

			} catch (IOException e) {
				Bugsnag.notify(e);
			} catch (JsonFormatException e) {
				Bugsnag.notify(e);
			}
		}

		// error state
		mProgressView.setState(FullProgressView.STATE_RELOAD);
		CommonUtil.errorAjaxClallback(status.getCode(), null, mParent.getContext().getApplicationContext());
	}

	/**
	 * A share counts as done only for a 200 response with a non-null JSON body that has a
	 * "content" object and no "error_code". A server "message" is toasted whether or not the share
	 * succeeded, and the row spinner is turned off on every path.
	 */
	public void requestShareContentCallback(String url, JSONObject json, AjaxStatus status, final int position) {
		if (status.getCode() == 200 && json != null) {
			try {
				if (!json.has("error_code") && json.has("content")) {
					JSONObject contentJson = json.getJSONObject("content");

					Intent intent = new Intent("ARCNotificationShareContent");
					intent.putExtra("friend_id", mFriendId);
					intent.putExtra("content_id", contentJson.getInt("id"));
					intent.putExtra("name", contentJson.getString("name"));
					intent.putExtra("cover_url", contentJson.getString("cover_url"));
					LocalBroadcastManager.getInstance(mParent.getContext()).sendBroadcast(intent);

					// updateSharedFlg does not notify the list; the hideLoadingIndicator call that
					// follows does, and that redraw shows the "already shared" label.
					mAdapter.updateSharedFlg(position, true);
				}
				if (json.has("message")) {
					Toast.makeText(mParent.getContext().getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
				}
				mAdapter.hideLoadingIndicator(position);
				return;

			} catch (JSONException e) {
				Bugsnag.notify(e);
			}
		}
		mAdapter.hideLoadingIndicator(position);
		CommonUtil.errorAjaxClallback(status.getCode(), null, mParent.getContext().getApplicationContext());
	}

	/**
	 * mType decides both which rows are enabled and which sub-label and spinner each cell shows,
	 * so it must be set before the data is displayed.
	 */
	private class ContentSelectPopupAdapter extends BaseAdapter {

		public static final int TYPE_PUBLISH = 0;
		public static final int TYPE_SHARE = 1;

		private int mType = TYPE_PUBLISH;
		private ArrayList<ContentForSelectJson> mDataArray = new ArrayList<ContentForSelectJson>();
		private LayoutInflater mInflater;

		private Context mContext;

		public ContentSelectPopupAdapter(Context context) {
			mContext = context;
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mDataArray.size();
		}

		@Override
		public Object getItem(int position) {
			return mDataArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return mDataArray.get(position).id;
		}

		/**
		 * In share mode a row is enabled unless it is already shared. In publish mode it is
		 * enabled only if it is not public and its page count is not 0; a null publicFlg counts as
		 * not public.
		 */
		@Override
		public boolean isEnabled(int position) {
			boolean flag = false;
			ContentForSelectJson data = mDataArray.get(position);
			if (mType == TYPE_SHARE) {
				if (!Boolean.TRUE.equals(data.shared)) {
					flag = true;
				}
			} else { // TYPE_PUBLISH
				if (!Boolean.TRUE.equals(data.publicFlg) && data.pageSize != 0) {
					flag = true;
				}
			}
			return flag;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ContentForSelectJson data = mDataArray.get(position);

			View view;
			// Recycled cells are reused, so every branch below sets the sub-label visibility (and,
			// in share mode, the progress bar) explicitly to clear state left by an earlier row.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.content_select_cell_sublabel_ver, parent, false);
			} else {
				view = convertView;
			}

			ImageView coverView = (ImageView)view.findViewById(R.id.content_select_cell_thumb);
			ImageUtil.setImageToListCell(data.coverUrl, coverView, mContext);

			TextView textView = (TextView)view.findViewById(R.id.content_select_cell_text);
			textView.setText(data.name);

			TextView subTextView = (TextView)view.findViewById(R.id.content_select_cell_subtext);
			if (mType == TYPE_SHARE) {
				if (Boolean.TRUE.equals(data.shared)) {
					subTextView.setText(mContext.getString(R.string.content_select_popup_already_shared));
					subTextView.setVisibility(View.VISIBLE);
				} else {
					subTextView.setVisibility(View.GONE);
				}
				if (data.isLoading) {
					view.findViewById(R.id.content_select_cell_progress_bar).setVisibility(View.VISIBLE);
				} else {
					view.findViewById(R.id.content_select_cell_progress_bar).setVisibility(View.GONE);
				}
			} else { // TYPE_PUBLISH
				if (Boolean.TRUE.equals(data.publicFlg)) {
					subTextView.setText(mContext.getString(R.string.content_select_popup_already_published));
					subTextView.setVisibility(View.VISIBLE);
				} else if (data.pageSize == 0) {
					subTextView.setText(mContext.getString(R.string.content_select_popup_no_page));
					subTextView.setVisibility(View.VISIBLE);
				} else {
					subTextView.setVisibility(View.GONE);
				}
			}

			return view;
		}

		public int getType() {
			return mType;
		}

		public void setType(int type) {
			mType = type;
		}

		/**
		 * Appends to the existing rows without notifying; the caller sets the adapter on the list
		 * afterwards.
		 */
		public void addData(List<ContentForSelectJson> dataArray) {
			mDataArray.addAll(dataArray);
		}

		/**
		 * These three lookups check bounds and fall back for invalid positions: getContentId gives
		 * null, isPublic gives false, and isEmptyPage gives true, so an invalid row is treated as
		 * having no pages.
		 */
		public Integer getContentId(int position) {
			Integer integer = null;

			if (mDataArray.size() != 0 && position >= 0 && position < mDataArray.size()) {
				ContentForSelectJson data = mDataArray.get(position);
				integer = data.id;
			}
			return integer;
		}

		public boolean isPublic(int position) {
			boolean flag = false;

			if (mDataArray.size() != 0 && position >= 0 && position < mDataArray.size()) {
				ContentForSelectJson data = mDataArray.get(position);
				flag = Boolean.TRUE.equals(data.publicFlg);
			}
			return flag;
		}

		public boolean isEmptyPage(int position) {
			boolean flag = true;

			if (mDataArray.size() != 0 && position >= 0 && position < mDataArray.size()) {
				ContentForSelectJson data = mDataArray.get(position);
				flag = (data.pageSize == 0);
			}
			return flag;
		}

		/**
		 * No bounds check here, unlike the lookups above, so the position must be one that
		 * currently exists; the item is changed in place and the list is redrawn.
		 */
		public void showLoadingIndicator(int position) {
			ContentForSelectJson data = mDataArray.get(position);
			data.isLoading = true;
			notifyDataSetChanged();
		}

		public void hideLoadingIndicator(int position) {
			ContentForSelectJson data = mDataArray.get(position);
			data.isLoading = false;
			notifyDataSetChanged();
		}

		public void updateSharedFlg(int position, boolean shared) {
			ContentForSelectJson data = mDataArray.get(position);
			data.shared = shared;
		}
	}
}
