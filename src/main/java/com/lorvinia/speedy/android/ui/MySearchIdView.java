/*
 * Shows the user's search id in a SelectItemView, with a switch that sets whether the id can be
 * searched. The switch area stays hidden until one of the setData overloads fills the id, and
 * setError hides it again. Flipping the switch sends the new value through AQuery. Its callback
 * shows the server's message or hands the status code to CommonUtil. Tapping the selector opens
 * SearchIdFormActivity.
 */
package com.lorvinia.speedy.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.maintab.SearchIdFormActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MySearchIdView extends LinearLayout implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private static final String TAG = "MySearchIdView";
	
	private SelectItemView mSearchIdView;
	private View  mSearchableArea;
	private Switch mSearchableSwitch;
	
	
	public MySearchIdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The layout must be inflated into this view before the findViewById lookups below, which
		// search its children.
		LayoutInflater.from(context).inflate(R.layout.my_search_id_view, this);
		Log.d(TAG, TAG + ":");
		
		mSearchIdView    = (SelectItemView)findViewById(R.id.my_search_id_selector_wp);
		mSearchableArea  = findViewById(R.id.my_search_id_search_enabled_wp);
		mSearchableSwitch= (Switch)        findViewById(R.id.my_search_id_search_enabled);
		
		mSearchIdView.setLabel(getResources().getString(R.string.user_search_id_label));
		mSearchableArea.setVisibility(View.GONE);
		mSearchIdView.setOnClickListener(this);
		mSearchIdView.setRequired(false);
	}

	public void setData(String mySearchId, boolean seachable) {
		mSearchIdView.setItem(mySearchId, mySearchId);
		mSearchIdView.setEnabled(false);
		// The listener is attached only after setChecked, so loading the stored value does not
		// itself send a change request.
		mSearchableSwitch.setChecked(seachable);
		mSearchableSwitch.setOnCheckedChangeListener(this);
		
		mSearchableArea.setVisibility(View.VISIBLE);

	}
	
	public void setData(Intent notificationIntent) {
		// The extra is a JSON string; without it the view stays as it was.
		String dataStr = notificationIntent.getStringExtra("data");
		if (dataStr != null){
			JSONObject data = null;
			
			try {
				data = new JSONObject(dataStr);
				// notification自体がNGパターンの場合は何もしない
				if (!data.isNull("search_id")) {
					// The id is both the item and its label, and the switch is set on rather than
					// read from the payload. A parse error is only reported to Bugsnag and leaves
					// the view unchanged.
					String searchId = data.getString("search_id");
					mSearchIdView.setItem(searchId, searchId);
					mSearchIdView.setEnabled(false);
					mSearchableSwitch.setChecked(true);
					mSearchableSwitch.setOnCheckedChangeListener(this);
					mSearchableArea.setVisibility(View.VISIBLE);
				}
				
				
			} catch (JSONException e) {
				Bugsnag.notify(e);
			}
		}
	}
	
	public void setError(){
		mSearchIdView.setError(getResources().getString(R.string.error));
		mSearchIdView.setEnabled(false);
		mSearchableArea.setVisibility(View.GONE);
		
	}

	@Override
	public void onClick(View v) {
        
		switch (v.getId()) {
			case R.id.my_search_id_selector_wp:
				// The form is opened with the slide transition only when the view sits in an
				// Activity context; otherwise the tap does nothing.
				if (getContext() instanceof Activity) {
					Activity activity = (Activity) getContext();
					Intent intent = new Intent(activity, SearchIdFormActivity.class);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		        }
				break;
	
			default:
				break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		
		requestChangeEnabledSearchId(isChecked);
		
		
	}
	
	private void requestChangeEnabledSearchId(boolean newEnabled){
		ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
		String url = apiParam.getPostUrl("relationships/id_enabled");
		HashMap<String, Object> params = apiParam.getPostParams("PUT");
		// The flag is sent as the string "true" or "false" under "enabled", in the parameter map
		// ApiParam builds for "PUT".
		params.put("enabled", String.valueOf(newEnabled));
		AQuery aQuery = new AQuery(this);
		// AQuery looks up the callback by this method name on this object, so
		// requestChangeEnabledSearchIdCallback must stay public and keep its name and parameter
		// list.
		aQuery.ajax(url, params, JSONObject.class, this, "requestChangeEnabledSearchIdCallback");
	}
	
	public void requestChangeEnabledSearchIdCallback(
			String url, JSONObject json, AjaxStatus status) {
		// Success needs status 200 and a parsed body; a body without "message" still counts as
		// success and shows nothing, while a JSONException falls through to the error handler
		// below.
		if (status.getCode() == 200 && json != null) {
			try {
				if (json.has("message")){
					Toast.makeText(getContext().getApplicationContext(), 
				               json.getString("message"), Toast.LENGTH_SHORT).show();
				}
				return;
			} catch (JSONException e) {
				Bugsnag.notify(e);
			}
		}
		
		CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
		return;
	}
	
	
	

}
