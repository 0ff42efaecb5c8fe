/*
 * Runs a search screen for public contents, showing the results in a pull-to-refresh grid that
 * pages through the server's results. Pressing Enter, pulling to refresh or tapping a suggested
 * word calls requestRefreshPublicContents, which searches from offset 0 and replaces the grid.
 * Reaching the last item calls requestPublicContents, which appends the next page of REQUEST_PER
 * items. The flags mNowLoading and mAllLoaded are shared by both request paths and both callbacks,
 * and they decide whether another request may start. Like taps update the grid at once, post to
 * the server and undo the change on failure. Local broadcasts keep like and comment counts in step
 * with other screens. onCreate builds the views and the adapter; onStart creates the AQuery and,
 * on the first start only, sends the initial query and registers the receivers, which onDestroy
 * unregisters.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.json.ContentsJsonGen;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONObject;

public class SearchPublicActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
															TextView.OnEditorActionListener, PublicContentsGridAdapter.OnPublicContentsGridAdapterListener {
	private static final String TAG = "SearchPublicActivity";

	/**
	 * Page size sent as "per"; a page shorter than this marks the result set as fully loaded.
	 */
	private static final int REQUEST_PER = 20;

	/**
	 * Recreated on every onStart; every ajax call in this class goes through it.
	 */
	private AQuery mAq;
	private PublicContentsGridAdapter mAdapter;
	/**
	 * Set when a page returns fewer than REQUEST_PER items or when a request fails, and it then
	 * blocks paging; only a successful refresh callback or clickReloadButton clears it.
	 */
	private boolean mAllLoaded;
	/**
	 * True from sending a request until its callback runs; both request methods refuse to start
	 * while it is set.
	 */
	private boolean mNowLoading;
	/**
	 * Makes the initial query and the receiver registration in onStart happen only once, although
	 * onStart runs again each time the screen returns to the foreground.
	 */
	private boolean isStart;
	/**
	 * Starts as the "first_query" extra and is overwritten by every request; paging and reload
	 * reuse it, so they follow the last submitted query, not the text now in the field.
	 */
	private String mCurrentQuery;
	private boolean	mUsePublicSettings;

	/**
	 * Sends no "first_query", so the screen opens with an empty, focused search field and public
	 * settings turned on.
	 */
	public static void launchActivity(Activity fromActvitiy) {
		if(fromActvitiy != null) {
			MixpanelUtil.track(fromActvitiy.getApplicationContext(), "検索へ");

			Intent intent = new Intent(fromActvitiy, SearchPublicActivity.class);
			intent.putExtra("use_public_settings", true);

		    fromActvitiy.startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_public_activity);

		Log.d(TAG, "onCreate:");

		Intent intent = getIntent();
		if(intent == null) {
			errorOnCreate();
			finish();
			return;
		}

		// Absent extras give a null query and false, so onStart then only focuses the field.
		mCurrentQuery = intent.getStringExtra("first_query");
		mUsePublicSettings = intent.getBooleanExtra("use_public_settings", false);

		findViewById(R.id.content_public_list_header_left_button).setOnClickListener(this);

		EditText searchEdit = (EditText)findViewById(R.id.content_public_search_edit_text);
		searchEdit.addTextChangedListener(this);
		searchEdit.setOnEditorActionListener(this);

		View searchTextClearButton =findViewById(R.id.content_public_search_clear_button);
		// Hidden until afterTextChanged sees text in the field.
		searchTextClearButton.setVisibility(View.GONE);
		searchTextClearButton.setOnClickListener(this);

		PullToRefreshGridView gridView = (PullToRefreshGridView) findViewById(R.id.content_public_list);

		gridView.getRefreshableView().setNumColumns(PublicContentsGridAdapter.getNumColumns(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The keyboard is closed before the notebook viewer opens.
				hideKeyboard();
				showNotebook(position);
			}
        });
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
		    @Override
		    public void onRefresh(PullToRefreshBase<GridView> refreshView) {
		    	// A pull re-runs the search with whatever text is in the field now.
		    	requestRefreshPublicContents();
		    }
		});

        // Load the next page when the end of the list is reached.
        gridView.setOnLastItemVisibleListener( new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            	requestPublicContents(mCurrentQuery);
            }
        });

        // The loading indicator stays hidden until a request is actually made; onStart turns it on
        // only when an initial query exists.
        mAdapter = new PublicContentsGridAdapter(this, true, null);
		mAdapter.setVisibleLoadingIndicator(false);
		mAdapter.notifyDataSetChanged();
		mAdapter.setOnPublicContentsGridAdapterListener(this);

		gridView.setAdapter(mAdapter);
	}

	@Override
	public void onStart(){
		super.onStart();

		// Runs before the isStart check, so each start gets a new AQuery even when nothing else is
		// redone.
		mAq = new AQuery(this);

		if (isStart) {
			return;
		}

		EditText searchEdit = (EditText)findViewById(R.id.content_public_search_edit_text);

		// 引数のクエリが渡されているとき
		if (mCurrentQuery != null) {
			// setText fires afterTextChanged, which shows the clear button.
			searchEdit.setText(mCurrentQuery);
			mAdapter.setVisibleLoadingIndicator(true);
			// With an empty adapter the count is 1 (see isDataCountZero), so this first page is
			// requested at offset 0.
			requestPublicContents(mCurrentQuery);
		} else {
			// 何も渡されてないときは、入力欄にフォーカスする
			searchEdit.requestFocus();
		}

		// いいねボタンイベント
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mChangedLikeReceiver, new IntentFilter("ARCNotificationChangedLike"));
		// コメントイベント
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCreatedCommentReceiver, new IntentFilter("ARCNotificationCreatedComment"));

		isStart = true;

	}

	@Override
	public void onDestroy() {
		// 通知の登録解除
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mChangedLikeReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCreatedCommentReceiver);

		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		EditText editText = (EditText)findViewById(R.id.content_public_search_edit_text);

		switch(v.getId()) {
		// Suggested-word rows built in setRecommendedWordsView send their clicks here; the word is
		// copied into the field and searched from the start.
		case R.id.listview_default_item_wp:
			String word = ((TextView)v.findViewById(R.id.listview_default_item_text)).getText().toString();
			editText.setText(word);
			requestRefreshPublicContents();
			break;
		case R.id.content_public_list_header_left_button:
			trackWithGA("公開ノートタブ", "クリック", "検索画面を閉じる");
			this.finish();
			break;
		case R.id.content_public_search_clear_button:
			trackWithGA("公開ノートタブ", "クリック", "検索欄をクリア");

			// Clearing the text fires afterTextChanged, which hides the clear button again.
			editText.setText("");
			editText.requestFocus();
			break;
		default:
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		EditText searchEdit = (EditText)findViewById(R.id.content_public_search_edit_text);
		if(searchEdit.getText().length() > 0) {
			findViewById(R.id.content_public_search_clear_button).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.content_public_search_clear_button).setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean rt = false;
		// Only Enter key events count, and actionId is ignored; a null event returns false. Both
		// the down and the up are consumed, but only the up starts the search.
		if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) { // Enterキー
			if(event.getAction() == KeyEvent.ACTION_UP) {
				hideKeyboard();
				mAdapter.setVisibleLoadingIndicator(true);
		        MixpanelUtil.track(getApplicationContext(), "検索");
		    	requestRefreshPublicContents();
			}
			rt = true;
		}
		return rt;
	}

	///////////////////////////////////////Grid Adapter/////////////////////////////////////////
	@Override
	public void clickLikeButton(final ContentJson content, int position, final Button likeButton, final TextView likeCountView) {
		// A null like flag counts as not liked.
		final boolean oldLikeValue = Boolean.TRUE.equals(content.like);
		boolean newLikeValue = oldLikeValue ? false : true;

		// UIの更新
		content.like = newLikeValue;

		// いいね数の更新
		int likeCount = content.countData.getLongOrNull("like").intValue();
		final int oldLikeCount = likeCount;
		if (newLikeValue) {
			likeCount ++;
		} else {
			// The count never goes below zero: unliking at 3 gives 2, unliking at 0 stays 0.
			likeCount = likeCount > 0 ? likeCount - 1 : 0;
		}
		content.countData.put("like", Long.valueOf(likeCount));
		likeCountView.setText(String.valueOf(likeCount));

		// Animation on!
		CommonUtil.startLikeButtonAnimation(likeButton, newLikeValue);

		// APIの更新
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		String url = apiParam.getPostUrl("contents/" + String.valueOf(content.id) + "/likes");
		HashMap<String, Object> params = apiParam.getPostParams("POST");
		params.put("like_value", newLikeValue ? "true" : "false");
		// Keeps the new count for the callback to put into the broadcast.
		final int fLikeCount = likeCount; // finalつけるためだけなんだけど、クロージャーで参照されるのでこれしかない
		mAq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
			@Override
			public void callback(String url, JSONObject json, AjaxStatus status) {
				// Success needs status 200 and a JSON body holding "like". The broadcast also
				// reaches this activity's own mChangedLikeReceiver, which applies the same count
				// through the adapter.
				if (status.getCode() == 200 && json != null && json.has("like")) {
					Intent intent = new Intent("ARCNotificationChangedLike");
					intent.putExtra("content_id", content.id);
					intent.putExtra("new_like_count", fLikeCount);
					intent.putExtra("like", content.like);
					intent.putExtra("content_info", content.convertToJsonHashForLikedListView().toString());
					// 全画面に対して通知
					LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
				} else {
					// The server did not take the change, so the old like state is restored.
					content.like = oldLikeValue;
					// The count is restored as well as the flag, and notifyDataSetChanged redraws
					// the row that was already changed on screen.
					content.countData.put("like", Long.valueOf(oldLikeCount));
					mAdapter.notifyDataSetChanged();
					CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
				}
			}
		});
	}

	@Override
	public void clickReloadButton() {
		// Clears both flags so a retry can go ahead even after a failure left mAllLoaded set or a
		// request still marked as loading.
		mAllLoaded = false;
		mNowLoading = false;
		requestPublicContents(mCurrentQuery);
	}

	///////////////////////////////////////PRIVATE/////////////////////////////////////////
	/*
	 * 表示状態と文字列リストからここのViewを描画する
	 */
	private void setRecommendedWordsView(boolean visible, List<String> recommendedSearcWords) {
		if(visible) {
			ViewGroup wordContainer = (ViewGroup) findViewById(R.id.recommended_word_container);
			wordContainer.removeAllViews();
			LayoutInflater inflator = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			for(String word : recommendedSearcWords) {
				View tagView = inflator.inflate(R.layout.listview_default_item, wordContainer, false);
				tagView.setClickable(true);
				tagView.setOnClickListener(this);

				TextView tagText = (TextView) tagView.findViewById(R.id.listview_default_item_text);
				tagText.setText(word);

				wordContainer.addView(tagView);
			}

			findViewById(R.id.no_result_wp).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.no_result_wp).setVisibility(View.GONE);
		}
	}

	/**
	 * Calls onRefreshComplete 200 ms later through a Handler on the calling thread; the null check
	 * covers a layout that no longer has the grid.
	 */
	private void hideRefreshView() {
		new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PullToRefreshGridView gridView = (PullToRefreshGridView) findViewById(R.id.content_public_list);
                if(gridView != null) {
                	gridView.onRefreshComplete();
                }
            }
        }, 200);
	}

	/**
	 * Focus is moved to a dummy view so the search field does not take focus back and reopen the
	 * keyboard.
	 */
	public void hideKeyboard() {
		View inputView = findViewById(R.id.content_public_search_edit_text);
		InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);//キーボード閉じる

		inputView.clearFocus();
		findViewById(R.id.content_public_search_dummy_focus).requestFocus();
	}

	private void showNotebook(int position) {
		// A null item gives no navigation.
		Object content = mAdapter.getItem(position);
		if(content != null) {
			ContentJson contentJson = (ContentJson)content;

			NotebookViewerActivity.launchActivity(this, contentJson.id, "検索", "pages");
		}
	}

	/**
	 * Reads the user's saved sort key and falls back to the settings screen's default when it is
	 * missing or empty.
	 */
	private String getSortKey() {
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		String sortKey = AppKeyValue.getUser(getApplicationContext(), apiParam.userId, "search_content_sort_key", "");
		if (sortKey == null || sortKey.length() <= 0) {
			sortKey = PublicSearchSettingsActivity.getDefaultSortKey();
		}
		return sortKey;
	}

	private boolean isDataCountZero() {
		// A count of 1 is treated as no results, so the adapter's count is one more than the
		// number of contents.
		return mAdapter.getCount() == 1;
	}

	/**
	 * Without a saved country key nothing is added, not even the languages key; languages are
	 * added only when non-empty.
	 */
	private void setPublicSettingsToParams(HashMap<String, String> params) {
		Context appContext = getApplicationContext();
		ApiParam apiParam = ApiParam.getInstance(appContext);
		String countryKey = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_country_key", "");
		if (countryKey == null || countryKey.length() <= 0) {
			return;
		}

		String languagesKey = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_languages_key", "");
		// 学年の設定は読み込むだけでパラメータには使わない
		AppKeyValue.getUser(appContext, apiParam.userId, "search_content_grade_number", "");

		params.put("country_key", countryKey);
		if (languagesKey != null && languagesKey.length() > 0) {
			params.put("languages_key", languagesKey);
		}
	}

	///////////////////////////////////////REQUESTS/////////////////////////////////////////
	/**
	 * こっちは最初から読み込む用
	 */
	private void requestRefreshPublicContents() {
		// Even when refused, the pull indicator is still dismissed so it does not keep spinning.
		if(mNowLoading || mAdapter == null) {
			hideRefreshView();
			return;
		}

		EditText searchEdit = (EditText)findViewById(R.id.content_public_search_edit_text);
		String query = searchEdit.getText().toString();
		// An empty query shows a warning toast and sends no request.
		if(query.length() == 0) {
			hideRefreshView();
			// 入力してねのトースト
			Toast.makeText(this, CommonUtil.getText("explore_tab_search_warning_no_query", this), Toast.LENGTH_LONG).show();
		} else {
			// GAの準備
			trackWithGA("公開ノートタブ", "検索入力", query);

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("per", String.valueOf(REQUEST_PER));
			params.put("offset", "0");
			params.put("sort_key", getSortKey());
			params.put("q", query);
			// Stored so that later paging continues this query.
			mCurrentQuery = query;

			if (mUsePublicSettings) {
				setPublicSettingsToParams(params);
			}

			ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
			String url;
			url = apiParam.getGetUrlWithNetwork("search_public_contents", params, getApplicationContext());

			mNowLoading = true;
			// AQuery calls the callback by its method name on this object, so
			// requestRefreshPublicContentsCallback has to stay public and keep its name and
			// parameter list.
			mAq.ajax(url, InputStream.class, this, "requestRefreshPublicContentsCallback");
		}
	}

	private void requestPublicContents(String query) {
		// Paging is refused while a request is running or after the last page has arrived.
		if(mNowLoading || mAllLoaded || mAdapter == null) {
			return;
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("per", String.valueOf(REQUEST_PER));
		// Uses the same count rule as isDataCountZero: with 20 contents shown the count is 21, so
		// the next page starts at offset 20.
		params.put("offset", String.valueOf(mAdapter.getCount() - 1)); // 表示中のデータの最後
		params.put("sort_key", getSortKey());
		params.put("q", query);
		mCurrentQuery = query;
		if (mUsePublicSettings) {
			setPublicSettingsToParams(params);
		}

		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		String url = apiParam.getGetUrlWithNetwork("search_public_contents", params, getApplicationContext());

		mNowLoading = true;
		mAdapter.setVisibleLoadingIndicator(true);
		mAq.ajax(url, InputStream.class, this, "requestPublicContentsCallback");
	}

	/**
	 * On success the grid is cleared and refilled with the first page. Any failure (non-200
	 * status, null stream, parse exception or null JSON) goes to the code after the if.
	 */
	public void requestRefreshPublicContentsCallback(String url, InputStream is, AjaxStatus status) {
		if(status.getCode() == 200 && is != null) {
			JsonPullParser parser = JsonPullParser.newParser(is);
			try {
				ContentsJson json = ContentsJsonGen.get(parser);

				if(json != null) {
					mAdapter.clear();
					// The flag is cleared only once a response has arrived, so a failed refresh
					// leaves paging blocked.
					mAllLoaded = false; // 全部読み込んだよフラグを毎回リセット

					List<ContentJson> resources = json.getResources();
					if(resources.size() > 0) {
						mAdapter.addData(0, resources);
					}

					mAdapter.notifyDataSetChanged();

					mNowLoading = false;
					// For example, 7 results with a page size of 20 means there is nothing more to
					// page, so mAllLoaded is set.
					if(resources.size() < REQUEST_PER) {
						mAllLoaded = true;
					}

					hideRefreshView();

					mAdapter.setVisibleLoadingIndicator(false);
					// Suggested words are shown only when the search returned no contents.
					setRecommendedWordsView(isDataCountZero(), json.getRecommendedSearchWords());

					return;
				}
			} catch (IOException e) {
				// NetworkError
			} catch (JsonFormatException e) {
				// NetworkError
			}
		}
		// Failure path: paging is blocked and read-more is turned on until clickReloadButton
		// clears the flags.
		hideRefreshView();
		mNowLoading = false;
		mAllLoaded = true;
		mAdapter.setReadMore(true);
		CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
	}

	/**
	 * Appends the next page to the grid; redraws happen only when the page has items.
	 */
	public void requestPublicContentsCallback(String url, InputStream is, AjaxStatus status) {
		if(status.getCode() == 200 && is != null) {
			JsonPullParser parser = JsonPullParser.newParser(is);
			try {
				ContentsJson json = ContentsJsonGen.get(parser);

				if(json != null) {
					List<ContentJson> resources = json.getResources();
					if(resources.size() > 0) {
						mAdapter.addData(resources);
						mAdapter.notifyDataSetChanged();
					}

					mNowLoading = false;
					if(resources.size() < REQUEST_PER) {
						mAllLoaded = true;
					}

					mAdapter.setVisibleLoadingIndicator(false);

					setRecommendedWordsView(isDataCountZero(), json.getRecommendedSearchWords());
					return;
				}
			} catch (IOException e) {
				// NetworkError
			} catch (JsonFormatException e) {
				// NetworkError
			}
		}
		mNowLoading = false;
		mAllLoaded = true;
		// Read-more is shown only when the grid has no contents; otherwise the contents already
		// loaded stay as they are, and paging stops.
		mAdapter.setReadMore(isDataCountZero());
		CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
	}

	////////////////////////////////////////BROADCAST/////////////////////////////////////////////
	/**
	 * いいねのイベント通知レシーバ
	 */
	private BroadcastReceiver mChangedLikeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
	        // -1 marks a missing id, and the check below then ignores the broadcast.
	        int contentId = intent.getIntExtra("content_id", -1);
	        boolean newlikeValue = intent.getBooleanExtra("like", false);
	        int newCount = intent.getIntExtra("new_like_count", 0);

	        if (contentId >= 0) {
	        	// A negative return means no shown item was updated, so no redraw is needed.
	        	int updatedIndex = mAdapter.changedLikeCount(contentId, newlikeValue, newCount);

	        	if (updatedIndex >= 0) {
	        		mAdapter.notifyDataSetChanged();
	        	}
	        }
		}
	};

	/**
	 * コメントのイベント通知レシーバ
	 */
	private BroadcastReceiver mCreatedCommentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
	        int contentId = intent.getIntExtra("content_id", -1);
	        int newCount = intent.getIntExtra("new_comments_count", 0);

	        // Broadcasts without an id or with a count of zero or less are ignored.
	        if (contentId >= 0 && newCount > 0) {
	        	int updatedIndex = mAdapter.addCommentsCount(contentId, newCount);

	        	// The grid is redrawn only when the adapter returns a non-negative index.
	        	if (updatedIndex >= 0) {
	        		mAdapter.notifyDataSetChanged();
	        	}
	        }
		}
	};

}
