/*
 * Lists one user's tags, 40 per page, from "users/<id>/tags". onCreate needs a non-negative
 * "user_id" extra and chooses the empty-list text by comparing that id with the signed-in user.
 * refreshUrl starts again at offset 0, and readMoreUrl continues from the adapter's count. Both
 * success callbacks append the "tags" array and return its length. Tapping a tag opens
 * SearchPublicActivity with the tag's name as "first_query".
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseSimpleListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagListActivity extends BaseSimpleListActivity {
	
	// Debug
	private final static String TAG = "TagListActivity";
	
	// define
	private static final int REQUEST_PER	= 40;
	
	// Data
	private int mUserId;
	
	// Adapter
	private TagListAdapter	mAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "onCreate:");
		
		Intent intent = getIntent();
		if (intent == null) {
			errorOnCreate();
			finish();
			return;
		}
		
		// The default of -1 makes a missing extra fail the check below, while an id of 0 is
		// accepted.
		mUserId = intent.getIntExtra("user_id", -1);
		if (mUserId < 0) {
			errorOnCreate();
			finish();
			return;
		}
		
		FlatNavigationBar navigationBar = getHeaderView();
		navigationBar.setTitle ( getString(R.string.tag_list_title) );
		navigationBar.setLeftButtonTitle("title:close");
		navigationBar.showLeftButton();
		
		setApiType(1);
		setRequestPer(REQUEST_PER);
		
		ApiParam api = ApiParam.getInstance( getApplicationContext() );
		// Compares the id's decimal text with api.userId. For example, id 12 matches only the
		// string "12".
		setEmptyText( String.valueOf(mUserId).equals(api.userId) ? R.string.tag_list_list_description_current_user : R.string.tag_list_list_description_other_user);
		
		mAdapter = new TagListAdapter(this);
		
		getPullToRefreshListView().setAdapter(mAdapter);
	}
	
	// Widget Actions
	
	@Override
	public void clickedNavigationBarLeftButton() {
		finish();
	}
	
	@Override
	public void clickedNavigationBarRightButton() {}
	
	// Request API
	
	@Override
	protected int getCount() {
		return mAdapter.getCount();
	}
	
	@Override
	protected void clear() {
		// Empties the rows and redraws; the refresh callback appends and does not clear anything
		// itself.
		mAdapter.clear();
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected String refreshUrl() {
		HashMap<String, String> getParams = new HashMap<String, String>();
		// Uses getRequestPer rather than the constant, so it follows whatever setRequestPer last
		// set.
		getParams.put("per" , String.valueOf( getRequestPer() ));
		getParams.put("offset", "0");
		
		ApiParam api = ApiParam.getInstance( getApplicationContext() );
		return api.getGetUrl("users/"+String.valueOf(mUserId)+"/tags", getParams);
	}
	
	@Override
	protected String readMoreUrl() {
		// Returns null when no adapter exists, for example when onCreate exited early.
		if (mAdapter == null) {
			return null;
		}
		
		HashMap<String, String> getParams = new HashMap<String, String>();
		getParams.put("per" , String.valueOf( getRequestPer() ));
		getParams.put("offset", String.valueOf(mAdapter.getCount()));
		
		ApiParam api = ApiParam.getInstance( getApplicationContext() );
		return api.getGetUrl("users/"+String.valueOf(mUserId)+"/tags", getParams);
	}
	
	@Override
	protected int execRefreshItemsSuccessCallback(JSONObject json) throws JSONException {
		JSONArray records = json.getJSONArray("tags");
		if (records.length() > 0) {
			mAdapter.addData(records);
			mAdapter.notifyDataSetChanged();
		}
		
		return records.length();
	}
	
	@Override
	protected int execReadMoreItemsSuccessCallback(JSONObject json) throws JSONException {
		JSONArray records = json.getJSONArray("tags");
		if (records.length() > 0) {
			mAdapter.addData(records);
			mAdapter.notifyDataSetChanged();
		}
		
		return records.length();
	}
	
	// List Actions
	
	@Override
	protected void execItemClickAction(int position) {
		JSONObject data = mAdapter.getItem(position);
		
		if (data != null) {
			Intent intent = new Intent(this, SearchPublicActivity.class);
			try {
				// If "name" is missing, the exception is reported and the activity still starts,
				// just without "first_query".
				intent.putExtra( "first_query", data.getString("name") );
			} catch (JSONException e) {
				Bugsnag.notify(e);
			}
			startActivity(intent);
		}
	}
	
	// Inner Classes & Enums
	
	private static class TagListAdapter extends ArrayAdapter<JSONObject> {
		
		private LayoutInflater	mInflater;
		
		public TagListAdapter(Context context) {
			super(context, 0, new ArrayList<JSONObject>());
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final JSONObject data = getItem(position);
			
			View view;
			// The default item layout is inflated only when there is no view to recycle.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.listview_default_item, parent, false);
			} else {
				view = convertView;
			}
			
			try {
				TextView tagView = (TextView) view.findViewById(R.id.listview_default_item_text);
				TextView countView = (TextView) view.findViewById(R.id.listview_default_item_subtext);
				tagView.setText( data.getString("name") );
				int count = data.getInt("count");
				// A count is shown only above 1, so counts of 0 or 1 leave the subtext empty. It
				// is set to "" explicitly so a recycled view doesn't keep an old number.
				if (count > 1) {
					countView.setText( String.valueOf(count) );
				}
				else {
					countView.setText( "" );
				}
			} catch (JSONException e) {
				// A missing "name" or "count" ends binding at that point, and whatever was set
				// before it stays on the view.
				Bugsnag.notify(e);
			}
			
			return view;
		}
		
		public void addData(JSONArray data) {
			try {
				// Rows are first collected and then added with one addAll, so an element that
				// isn't an object throws before addAll and none of that page is added.
				ArrayList<JSONObject> list = new ArrayList<JSONObject>();
				int len = data.length();
				for (int i=0; i<len; i++) {
					JSONObject objs = data.getJSONObject(i);
					list.add(objs);
				}
				addAll(list);
			} catch (JSONException e) {
				Bugsnag.notify(e);
			}
		}
		
	}
	
}
