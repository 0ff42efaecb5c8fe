/*
 * Lets the user pick a sort order and a grade for public content search and returns them to the
 * calling activity in a result Intent. onCreate restores earlier choices from per-user key-value
 * storage, the two select views hold the current picks, and the done button reads them back out.
 * Grades come from the server on the first tap of the grade selector and are cached for later
 * taps. The grade selector is shown only when a country key was stored.
 */
package com.lorvinia.speedy.android.publictab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.SelectItemView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicSearchSettingsActivity extends BaseActivity
		implements View.OnClickListener, OnChangedNavigationBarListener {
	private static final String TAG = "PublicSet...Activity";

	/**
	 * Server sort keys, index-aligned with mSortNames so position i in one names the same option
	 * as position i in the other; index 0 is the default.
	 */
	private static final String[] SORT_OPTIONS = {"recommended", "published_desc", "like_desc"};
	/**
	 * Grade list from the last successful request, each entry holding grade_number and grade_name;
	 * null until then, which makes the next grade tap fetch it.
	 */
	private JSONArray mGradesJSONArray;
	private String[] mSortNames;
	private SelectItemView mSortSelectView;
	private SelectItemView mGradeSelectView;

	/**
	 * Country, language and grade values restored in onCreate; the country key gates both fetching
	 * grades and returning a result.
	 */
	private String userCountryKey;
	private String userLanguageKey;
	private String userGradeNumber;
	private String userGradeName;

	public static String getDefaultSortKey() {
		return SORT_OPTIONS[0];
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_search_settings_activity);
		Log.d(TAG, "onCreate:");
		// Display names in the same order as SORT_OPTIONS, so a dialog index or a key index picks
		// the matching pair.
		mSortNames = new String[]{
				this.getString(R.string.public_search_settings_popup_sort_item_recommendations),
				this.getString(R.string.public_search_settings_popup_sort_item_published_desc),
				this.getString(R.string.public_search_settings_popup_sort_item_like_desc)};

		FlatNavigationBar header = (FlatNavigationBar) findViewById(R.id.public_search_settings_activity_header);
		header.setTitle(getString(R.string.public_search_settings_popup_title));
		header.setLeftButtonTitle("title:close");
		header.showLeftButton();
		header.setOnChangedNavigationBarListener(this);

		mSortSelectView = (SelectItemView) findViewById(R.id.public_search_settings_popup_sort_select);
		mGradeSelectView = (SelectItemView) findViewById(R.id.public_search_settings_popup_grade_select);

		mSortSelectView.setLabel(getString(R.string.public_search_settings_popup_sort_label));
		mGradeSelectView.setLabel(getString(R.string.content_grade_label));

		Context context = getApplicationContext();
		ApiParam apiParam = ApiParam.getInstance(context);
		// An empty default means nothing was saved; a saved key that matches no option still falls
		// back to the first option inside setSort(String).
		final String prevSortKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_sort_key", "");
		if (prevSortKey != null && prevSortKey.length() > 0) {
			setSort(prevSortKey);
		} else {
			setSort(SORT_OPTIONS[0], mSortNames[0]);
		}

		final String prevCountryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
		// Without a stored country key the grade selector is hidden and no grade is set.
		if (prevCountryKey != null && prevCountryKey.length() > 0) {
			userCountryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
			userLanguageKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_languages_key", "");

			userGradeNumber = AppKeyValue.getUser(context, apiParam.userId, "search_content_grade_number", "");
			userGradeName = AppKeyValue.getUser(context, apiParam.userId, "search_content_grade_name", "");
			// The stored grade number is kept as a string and is parsed back into the Integer that
			// the grade selector holds.
			setGrade(Integer.parseInt(userGradeNumber), userGradeName);
		} else {
			mGradeSelectView.setVisibility(View.GONE);
		}

		mSortSelectView.setOnClickListener(this);
		mGradeSelectView.setOnClickListener(this);
		findViewById(R.id.public_search_settings_popup_done_button).setOnClickListener(this);
	}

	@Override
	public void clickedNavigationBarLeftButton() {
		// Closes without calling setResult, so the caller receives RESULT_CANCELED.
		finish();
	}

	@Override
	public void clickedNavigationBarRightButton() {
	}

	/**
	 * Maps a sort key to its display name by searching SORT_OPTIONS; for example "like_desc"
	 * matches index 2 and shows mSortNames[2], while an unknown key shows the first option.
	 */
	public void setSort(String key) {
		boolean setSortKey = false;
		for (int i = 0, len = SORT_OPTIONS.length; i < len; i++) {
			if (SORT_OPTIONS[i].equals(key)) {
				setSort(SORT_OPTIONS[i], mSortNames[i]);
				setSortKey = true;
				break;
			}
		}

		if (setSortKey == false) {
			setSort(SORT_OPTIONS[0], mSortNames[0]);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.public_search_settings_popup_sort_select:
				showSortMenu();
				break;
			case R.id.public_search_settings_popup_grade_select:
				// Grades are fetched lazily on the first tap; requestGradeInfo opens the menu
				// itself once the response arrives.
				if (mGradesJSONArray == null) {
					requestGradeInfo();
				} else {
					showGradeMenu();
				}
				break;
			case R.id.public_search_settings_popup_done_button:
				// The sort falls back to the first option when nothing is selected; the grade has
				// no fallback.
				String sortKey = this.mSortSelectView.hasItem() ?
						(String) this.mSortSelectView.getItem() : PublicSearchSettingsActivity.SORT_OPTIONS[0];
				Integer gradeNumber = this.mGradeSelectView.hasItem() ?
						(Integer) this.mGradeSelectView.getItem() : null;

				// A result is returned only with both a country key and a grade; with a grade but
				// no country key the tap does nothing.
				if (TextUtils.isEmpty(userCountryKey) == false && gradeNumber != null) {
					Intent finishIntent = new Intent();
					finishIntent.putExtra("sort_key", sortKey);
					finishIntent.putExtra("country_key", userCountryKey);

					// The language extra is optional and is left out when empty, so the receiver
					// must handle its absence.
					if (TextUtils.isEmpty(userLanguageKey) == false) {
						finishIntent.putExtra("languages_key", userLanguageKey);
					}

					finishIntent.putExtra("grade_number", gradeNumber.intValue());
					setResult(Activity.RESULT_OK, finishIntent);
					finish();
				} else if (gradeNumber == null) {
					this.mGradeSelectView.setError(this.getString(R.string.message_error_selected));
				}
				break;
			default:
				break;
		}
	}

	private void showSortMenu() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(PublicSearchSettingsActivity.this);
		dialog.setItems(mSortNames, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the tapped row, valid for both arrays because the dialog lists
				// mSortNames.
				setSort(SORT_OPTIONS[which], mSortNames[which]);
			}
		});
		dialog.show();
	}

	private void showGradeMenu() {
		try {
			// Row labels are built in array order so the tapped index later addresses the same
			// JSON entry; a malformed entry aborts and no dialog appears.
			final String[] names = new String[mGradesJSONArray.length()];
			for (int i = 0, len = mGradesJSONArray.length(); i < len; i++) {
				names[i] = mGradesJSONArray.getJSONObject(i).getString("grade_name");
			}
			AlertDialog.Builder dialog = new AlertDialog.Builder(PublicSearchSettingsActivity.this);
			dialog.setItems(names, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						final JSONObject grade = mGradesJSONArray.getJSONObject(which);
						setGrade(grade.getInt("grade_number"), grade.getString("grade_name"));
					} catch (JSONException e) {
						Bugsnag.notify(e);
					}
				}
			});
			dialog.show();
		} catch (JSONException e) {
			Bugsnag.notify(e);
		}
	}

	private void setSort(final String sortKey, final String sortName) {
		this.mSortSelectView.setItem(sortKey, sortName);
	}

	private void setGrade(final Integer gradeNumber, final String gradeName) {
		this.mGradeSelectView.setItem(gradeNumber, gradeName);
	}

	private void errorAjaxClallback(AjaxStatus status) {
		CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
	}

	/**
	 * Does nothing without a country key, because grades are requested per country.
	 */
	private void requestGradeInfo() {
		if (TextUtils.isEmpty(userCountryKey) == false) {
			final Context context = getApplicationContext();
			final ApiParam apiParam = ApiParam.getInstance(context);
			final HashMap<String, String> params = new HashMap<String, String>();
			params.put("country_key", userCountryKey);
			final String url = apiParam.getGetUrl("content_grades", params);

			this.mGradeSelectView.showLoadingIndicator();
			new AQuery(this).ajax(url, JSONObject.class, new AjaxCallback<JSONObject>() {
				@Override
				public void callback(String url, JSONObject json, AjaxStatus status) {
					mGradeSelectView.hideLoadingIndicator();
					// On a failed or unparsable response the cache stays null, so the next tap on
					// the grade selector retries the request.
					if (status.getCode() == 200 && json != null) {
						try {
							mGradesJSONArray = json.getJSONArray("grades");
							showGradeMenu();
						} catch (JSONException e) {
							Bugsnag.notify(e);
							errorAjaxClallback(status);
						}
					} else {
						errorAjaxClallback(status);
					}
				}
			});
		}
	}
}
