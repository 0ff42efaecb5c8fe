/*
 * A support-message form with a body field and an email field. The email is prefilled from the
 * stored "user_login" value, and any edit marks the form as needing a close confirmation. The
 * right navigation button posts the body, email, OS version and device model to "support_mails"
 * through AQuery. requestSaveCallback, reached by name, handles the JSON reply: on success it
 * toasts the optional message and closes; on a validation error it shows the field errors;
 * otherwise it hides the progress indicator and reports the status code.
 */
package com.lorvinia.speedy.android.maintab;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseFormActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportMailFormActivity extends BaseFormActivity implements TextWatcher {
	
	// Debug
	private final static String TAG = "SupportMailFormActivity";
	
	// Views
	private EditText	mBodyEditText;
	private EditText	mEmailEditText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setFormMainView(R.layout.support_mail_form, true);
		
		Log.d(TAG, "onCreate:");
		
		FlatNavigationBar navigationBar = getHeaderView();
		navigationBar.setTitle( CommonUtil.getText("support_mail_form_title", this) );
		navigationBar.setLeftButtonTitle("title:close");
		navigationBar.showLeftButton();
		
		navigationBar.setRightButtonTitle( CommonUtil.getText("send", this) );
		navigationBar.showRightButton();
		
		mBodyEditText = (EditText)findViewById(R.id.support_mail_form_body);
		mEmailEditText = (EditText)findViewById(R.id.support_mail_form_email);
		
		// Only a non-empty stored login fills the email field; null or "" leaves it as laid out.
		String register = AppKeyValue.getCommon( getApplicationContext(), "user_login" );
		if (register != null && register.length() > 0) {
			mEmailEditText.setText( register );
		}
		
		mBodyEditText.addTextChangedListener(this);
		mEmailEditText.addTextChangedListener(this);
	}
	
	// Widget Actions
	
	/* NavigationBar */
	@Override
	public void clickedNavigationBarLeftButton() {
		finish();
	}
	
	@Override
	public void clickedNavigationBarRightButton() {
		requestSave();
	}
	
	/* TextWatcher */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// nop
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// nop
	}
	
	@Override
	public void afterTextChanged (Editable s) {
		// Any change in either field sets the flag, and it is cleared again only after a
		// successful send.
		needCloseConfirmDialog(true);
	}
	
	// OnPOST
	private void setValidationError(JSONObject json) {
		// Maps the server's error keys "body" and "email" to the error views under each field.
		HashMap<String, Object> validationErrorMap = new HashMap<String, Object>();
		validationErrorMap.put("body", findViewById(R.id.support_mail_form_body_error));
		validationErrorMap.put("email", findViewById(R.id.support_mail_form_email_error));
		setValidationError(json, validationErrorMap);
	}
	
	// Private Methods
	
	private void hideKeyboard() {
		// Only the field that currently has focus gets its keyboard hidden.
		if (mBodyEditText.isFocused() == true) {
			hideKeyboard(mBodyEditText);
		}
		if (mEmailEditText.isFocused() == true) {
			hideKeyboard(mEmailEditText);
		}
	}
	
	/* Save */
	private void requestSave() {
		ApiParam api = ApiParam.getInstance( getApplicationContext() );
		
		HashMap<String, Object> postParams = api.getPostParams("POST");
		postParams.put("support_mail[body]", mBodyEditText.getText().toString());
		postParams.put("support_mail[email]", mEmailEditText.getText().toString());
		postParams.put("os_version", Build.VERSION.RELEASE);
		postParams.put("model_name", Build.MODEL);
		
		String url = api.getPostUrl("support_mails");
		
		hideKeyboard();
		
		setFormProgress(true);
		// AQuery finds the callback by the method name string, so renaming requestSaveCallback
		// would stop the reply from being delivered without any compile error.
		new AQuery(this).ajax( url, postParams, JSONObject.class, this, "requestSaveCallback");
	}
	
	public void requestSaveCallback(String url, JSONObject json, AjaxStatus status) {
		// Runs for every reply before it is examined, passing null through the base helper along
		// with the field map.
		setValidationError(null);
		// A non-200 status or an unparsed body skips straight to the generic error path at the
		// end.
		if (status.getCode() == 200 && json != null) {
			try {
				if (!json.has("error_code")) {
					if (json.has("message")) {
						Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_LONG).show();
					}
					
					needCloseConfirmDialog(false);
					finish();
					return;
				}
				else if ( json.getString("error_code").equals("validation_error") ) {
					setValidationError(json.getJSONObject("validation_error"));
					
					scrollToTopAndHideFormProgress();
					return;
				}
				// Any error_code other than validation_error only hides the progress indicator,
				// with no message shown.
				setFormProgress(false);
				return;
			} catch (JSONException e) {
				// A JSONException, such as "message" being unreadable as a string, is reported and
				// then falls through to the generic error handling below.
				Bugsnag.notify(e);
			}
		}
		setFormProgress(false);
		CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
	}
	
}
