/*
 * Shows a paged list of relationship summaries for one summary key, where each row has a user
 * avatar, an optional content cover, a message and a follow button. onCreate reads the
 * "summary_key" extra and sets up an adapter over a list of JsonHash rows. readMoreUrl builds each
 * page request from the adapter's current size, and execReadMoreItemsSuccessCallback appends the
 * parsed rows. Follow-state broadcasts, received once execFirstOnStart has registered the
 * receiver, patch the matching rows in place through updateFollowCell. The static
 * setSummaryRelationshipData binds one row to a view holder.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.SummaryRelationshipsJson;
import com.lorvinia.speedy.android.json.SummaryRelationshipsJsonGen;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.ui.BaseSimpleListActivity;
import com.lorvinia.speedy.android.ui.FollowButton;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class SummaryRelationshipsActivity extends BaseSimpleListActivity {
	
	// Debug
	private final static String TAG = "SummaryRel...Activity";
	
	// define
	private static final int REQUEST_PER					= 20;
	
	// Data
	private String mSummaryKey;
	
	// Adapter
	private SummaryRelationshipsAdapter	mAdapter;
	
	// Receiver
	private BroadcastReceiver mChangedFollowStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Intents that carry no user are ignored. The list is redrawn only when at least one
			// row matched, so a broadcast about a user who isn't in this list costs no redraw.
			UserFriendJson user = FollowButton.getUserFriendJsonFromIntent(intent);
			if (user != null) {
				boolean isChanged = mAdapter.updateFollowCell(user);
				if (isChanged) {
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};
	
	/**
	 * Binds one row to a recycled cell. It expects every row to have a "user" hash with a numeric
	 * "id"; "content" is optional.
	 */
	public static void setSummaryRelationshipData(JsonHash data, SummaryRelationshipViewHolder holder, Context context) {
		
		JsonHash user = data.getJsonHashOrNull("user");
		
		int userId				= user.getLongOrNull("id").intValue();
		String userName			= user.getStringOrNull("name");
		String userThumbUrl		= user.getStringOrNull("thumb_url");
		ImageUtil.setImageToListCell(userThumbUrl, holder.avatarView, context, R.drawable.ic_user_avatar_thumb_m_default);
		
		JsonHash content = null;
		// A missing "content" key and a null value are treated the same: both end in the GONE
		// branch below.
		if (data.containsKey("content")) {
			content = data.getJsonHashOrNull("content");
		}
		
		// Visibility is set in both branches because cells are recycled, so a cell reused from a
		// row with a cover would otherwise keep showing it.
		if (content != null) {
			String contentCoverUrl = content.getStringOrNull("cover_url");
			ImageUtil.setImageToListCell(contentCoverUrl, holder.coverView, context);
			holder.coverView.setVisibility(View.VISIBLE);
		}
		else {
			holder.coverView.setVisibility(View.GONE);
		}
		
		holder.messageView.setText(data.getStringOrNull("message"));
		
		// Boolean.TRUE.equals turns a missing or null flag into false rather than failing on
		// unboxing.
		boolean isFollowing = Boolean.TRUE.equals( user.getBooleanOrNull("is_following") );
		boolean followingFrom = Boolean.TRUE.equals( user.getBooleanOrNull("following_from") );
		UserFriendJson userJson = UserFriendJson.createUserFriendJson(userId, userName, userThumbUrl, isFollowing, followingFrom, null);
		// The button is tagged with a UserFriendJson snapshot built from this row's current data.
		holder.followButton.setTag(userJson);
		holder.followButton.set(isFollowing, followingFrom, false);
	}
	
	/**
	 * Writes the flags straight into the row's user hash, which is the adapter's backing data. The
	 * next getView for that row therefore rebinds the new state.
	 */
	public static void updateFollowState(JsonHash user, boolean isFollowing, boolean followingFrom) {
		user.put("is_following", isFollowing);
		user.put("following_from", followingFrom);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "onCreate:");
		
		Intent intent = getIntent();
		// A missing intent or summary key closes the screen before any setup. The early return
		// matters because everything below depends on mSummaryKey and creates mAdapter.
		if (intent == null) {
			errorOnCreate();
			finish();
			return;
		}
		
		mSummaryKey = intent.getStringExtra("summary_key");
		if (mSummaryKey == null) {
			errorOnCreate();
			finish();
			return;
		}
		
		FlatNavigationBar navigationBar = getHeaderView();
		navigationBar.setTitle( getString(R.string.summary_relationships_title) );
		navigationBar.setLeftButtonTitle("title:back");
		navigationBar.showLeftButton();
		
		// Pull-to-refresh is off, so this list only grows by reading more pages.
		getPullToRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
		setApiType(2);
		setRequestPer(REQUEST_PER);
		
		// The same list object becomes the ArrayAdapter's backing list and the adapter's
		// mDataArray, so updateFollowCell walks exactly the rows that are displayed.
		mAdapter = new SummaryRelationshipsAdapter(this, new ArrayList<JsonHash>());
		getPullToRefreshListView().setAdapter(mAdapter);
	}
	
	@Override
	public void onDestroy() {
		LocalBroadcastManager bm = LocalBroadcastManager.getInstance( getApplicationContext() );
		// Pairs with the registration in execFirstOnStart so the receiver doesn't outlive the
		// activity.
		bm.unregisterReceiver(mChangedFollowStateReceiver);
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Every finish, including the error exits in onCreate and the back button, ends with the
		// slide-out animation.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	// Widget Actions
	
	@Override
	public void clickedNavigationBarLeftButton() {
		finish();
	}
	
	@Override
	public void clickedNavigationBarRightButton() {}
	
	@Override
	protected void execFirstOnStart() {
		LocalBroadcastManager bm = LocalBroadcastManager.getInstance( getApplicationContext() );
		// Listens only for local broadcasts with this exact action string.
		bm.registerReceiver(mChangedFollowStateReceiver , new IntentFilter("ARCNotificationChangedFollowState"));
	}
	
	// Request API
	
	@Override
	protected int getCount() {
		return mAdapter.getCount();
	}
	
	@Override
	protected String readMoreUrl() {
		HashMap<String, String> getParams = new HashMap<String, String>();
		getParams.put("per" , String.valueOf(REQUEST_PER));
		// The offset is the number of rows already loaded. For example, after two full pages it is
		// 40, so the next request asks for rows 40 to 59.
		getParams.put("offset", String.valueOf(mAdapter.getCount()));
		getParams.put("summary_key", mSummaryKey);
		
		String url = ApiParam.getInstance( getApplicationContext() ).getGetUrl("summary_relationships", getParams);
		return url;
	}
	
	@Override
	protected int execReadMoreItemsSuccessCallback(InputStream is) throws IOException, JsonFormatException {
		JsonPullParser json = JsonPullParser.newParser(is);
		SummaryRelationshipsJson response = SummaryRelationshipsJsonGen.get(json);
		JsonArray summaries = response.getSummaries();
		
		// An empty page adds nothing and skips the redraw. The returned value is the number of
		// rows received, which is 0 in that case.
		if (summaries.size() > 0) {
			int len = summaries.size();
			for (int i=0; i<len; i++) {
				JsonHash data = summaries.getJsonHashOrNull(i);
				mAdapter.add(data);
			}
			mAdapter.notifyDataSetChanged();
		}
		
		return summaries.size();
	}
	
	// List Actions
	
	@Override
	protected void execItemClickAction(int position) {
		JsonHash data = mAdapter.getItem(position);
		// Rows without a user do nothing on tap; otherwise the user's profile opens.
		JsonHash user = data.getJsonHashOrNull("user");
		
		if (user != null) {
			int userId = user.getLongOrNull("id").intValue();
			
			CommonUtil.showProfile(userId, this, null, null);
		}
	}
	
	// Inner Classes & Enums
	
	private static class SummaryRelationshipsAdapter extends ArrayAdapter<JsonHash> {
		
		private LayoutInflater		mInflater;
		private ArrayList<JsonHash>	mDataArray;
		private Context				mContext;
		
		public SummaryRelationshipsAdapter(Context context, ArrayList<JsonHash> items) {
			super(context, 0, items);
			mDataArray = items;
			mContext = context;
			// The inflater is fetched once here rather than on every getView call.
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final JsonHash data = getItem(position);
			
			final View view;
			final SummaryRelationshipViewHolder holder;
			// New cells get a view holder stored as the view tag; recycled cells reuse it, so the
			// findViewById lookups happen only once per inflated cell.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.timeline_summary_relationships_cell_item, parent, false);
				holder = new SummaryRelationshipViewHolder(view);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (SummaryRelationshipViewHolder) view.getTag();
			}
			
			SummaryRelationshipsActivity.setSummaryRelationshipData(data, holder, mContext);
			
			return view;
		}
		
		/**
		 * @return updated or not
		 */
		public boolean updateFollowCell(UserFriendJson newUser) {
			// Rows without a user are skipped. Every row whose id matches is updated, and false
			// is returned when none does.
			boolean isChanged = false;
			int len = mDataArray.size();
			for (int i=0; i<len; i++) {
				JsonHash user = mDataArray.get(i).getJsonHashOrNull("user");
				if (user == null) {
					continue;
				}
				
				// Ids are compared as ints, matching how setSummaryRelationshipData builds the
				// UserFriendJson id.
				int userId = user.getLongOrNull("id").intValue();
				if (userId != newUser.id) {
					continue;
				}
				
				// Updates the data only; the caller decides whether to redraw, based on the
				// returned flag.
				SummaryRelationshipsActivity.updateFollowState(user, newUser.followingFlg, newUser.followingFrom);
				
				isChanged = true;
			}
			
			return isChanged;
		}
		
	}
	
	/**
	 * Public and static so the static binder can take it as a parameter. Each field is looked up
	 * once when a cell is inflated.
	 */
	public static class SummaryRelationshipViewHolder {
		public ImageView	avatarView;
		public ImageView	coverView;
		public TextView		messageView;
		public FollowButton	followButton;
		
		SummaryRelationshipViewHolder(View view) {
			avatarView = (ImageView)view.findViewById(R.id.timeline_summary_relationships_item_user_thumb);
			coverView = (ImageView)view.findViewById(R.id.timeline_summary_relationships_item_content_cover);
			messageView = (TextView)view.findViewById(R.id.timeline_summary_relationships_item_main_text);
			followButton = (FollowButton)view.findViewById(R.id.timeline_summary_relationships_item_follow_button);
		}
	}
	
}
