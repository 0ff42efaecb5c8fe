/*
 * Shows the sign-in form and POSTs the entered email and password to the sign_in endpoint,
 * together with any push key and user id saved earlier. While the request runs, a loading
 * indicator replaces the submit button. requestSignInCallback either records the returned account
 * through ApiParam and closes the screen, or restores the button and reports the error. A saved
 * user_login value prefills the email field and hides the link to sign-up.
 */
package com.lorvinia.speedy.android.sign;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseFormActivity implements View.OnClickListener {

  private static final String TAG = "SignInActivity";

  private EditText mEmailEditText;
  private EditText mPasswordEditText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setFormMainView(R.layout.sign_in_form, true);
    Log.d(TAG, "onCreate:");

    FlatNavigationBar header = getHeaderView();
    header.setTitle(CommonUtil.getText("sign_in_title", this));
    header.setLeftButtonTitle("title:close");
    header.showLeftButton();

    mEmailEditText = (EditText) findViewById(R.id.sign_in_form_email);
    mPasswordEditText = (EditText) findViewById(R.id.sign_in_form_password);

    findViewById(R.id.sign_in_form_submit_button).setOnClickListener(this);
    findViewById(R.id.sign_in_form_forgot_password).setOnClickListener(this);
    findViewById(R.id.sign_in_form_to_sign_up_link).setOnClickListener(this);

    changeButtonVisibility(true);

    String email = AppKeyValue.getCommon(getApplicationContext(), "user_login");
    // An absent or empty saved login leaves the field blank.
    if (email != null && email.length() > 0) mEmailEditText.setText(email);
  }

  @Override
  public void onStart() {
    super.onStart();

    // This check runs on every start, not once, so the sign-up link is hidden whenever a login has
    // been stored by the time the screen is shown.
    String email = AppKeyValue.getCommon(getApplicationContext(), "user_login");
    if (email != null && email.length() > 0) {
      findViewById(R.id.sign_in_form_to_sign_up_link_wp).setVisibility(View.GONE);
    } else {
      findViewById(R.id.sign_in_form_to_sign_up_link_wp).setVisibility(View.VISIBLE);
    }
  }

  public void clickedNavigationBarLeftButton() {
    finish();
  }

  public void clickedNavigationBarRightButton() {
  }

  /**
   * Handles clicks from the three views registered in onCreate. Any other id matches no case and
   * is ignored.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sign_in_form_submit_button:
        requestSignIn();
        break;
      case R.id.sign_in_form_forgot_password:
        CommonUtil.openForgotPassword(this);
        break;
      case R.id.sign_in_form_to_sign_up_link:
        CommonUtil.showSignUp(this);
    }
  }

  /**
   * Closes the keyboard only for the focused field, using the one-argument hideKeyboard overload
   * inherited from BaseFormActivity.
   */
  private void hideKeyboard() {
    if (mEmailEditText.isFocused()) {
      hideKeyboard(mEmailEditText);
    }
    if (mPasswordEditText.isFocused()) {
      hideKeyboard(mPasswordEditText);
    }
  }

  private void changeButtonVisibility(boolean canSend) {
    if (canSend) {
      findViewById(R.id.sign_in_form_submit_button).setVisibility(View.VISIBLE);
      findViewById(R.id.sign_in_form_loading_indicator).setVisibility(View.GONE);
    } else {
      findViewById(R.id.sign_in_form_submit_button).setVisibility(View.GONE);
      findViewById(R.id.sign_in_form_loading_indicator).setVisibility(View.VISIBLE);
    }
  }

  private void requestSignIn() {
    ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
    // Starts from ApiParam's common POST parameters and adds the user fields on top of them.
    HashMap<String, Object> params = apiParam.getPostParams("POST");

    // Captured as final so the callback receives the exact email that was submitted, even if the
    // field is edited while the request is in flight.
    final String email = mEmailEditText.getText().toString();
    params.put("user[login]", email);
    params.put("user[password]", mPasswordEditText.getText().toString());

    String oldDeviceKey = AppKeyValue.getCommon(getApplicationContext(), "push_key");
    // Sent only when non-empty, so a device with no saved push key or user id sends neither
    // old_device_key nor old_user_id.
    if (oldDeviceKey != null && oldDeviceKey.length() > 0) {
      params.put("old_device_key", oldDeviceKey);
    }

    String oldUserId = AppKeyValue.getCommon(getApplicationContext(), "user_id");
    if (oldUserId != null && oldUserId.length() > 0) {
      params.put("old_user_id", oldUserId);
    }

    String url = apiParam.getPostUrl("sign_in");

    this.hideKeyboard();
    // The submit button stays hidden until the callback runs, so it cannot be tapped again to send
    // a second request.
    changeButtonVisibility(false);

    AQuery aq = new AQuery(this);

    aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
      @Override
      public void callback(String url, JSONObject json, AjaxStatus status) {
        requestSignInCallback(url, json, status, email);
      }
    });
  }

  public void requestSignInCallback(String url, JSONObject json, AjaxStatus status, String email) {
    // Success needs a 200 status and a parsed body. A missing id, auth_token or uiid field throws
    // JSONException, which is reported and then handled like a failed request below.
    if (status.getCode() == 200 && json != null) {
      try {
        MixpanelUtil.identify(getApplicationContext(), String.valueOf(json.getInt("id")));

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        apiParam.execSignInWhenSignIn(getApplicationContext(),
                                        String.valueOf(json.getInt("id")),
                                        email,
                                        json.getString("auth_token"),
                                        json.getString("uiid"),
                                        true
                                      );

        // Returning here skips the button reset and the error handling below.
        this.finish();
        return;
      } catch (JSONException e) {
        Bugsnag.notify(e);
      }
    }

    changeButtonVisibility(true);
    // On 401 the error body is parsed as JSON and its message is shown in a toast; a body without
    // a message shows nothing. Any other code, including a 200 with bad JSON, goes to the shared
    // error handler.
    if (status.getCode() == 401) {
      try {
        String errorStr = status.getError();
        if (errorStr != null) {
          JSONObject error = new JSONObject(errorStr);
          if (error.has("message")) {
            Toast.makeText(getApplicationContext(), error.getString("message"), Toast.LENGTH_SHORT).show();
          }
        }
      } catch (JSONException e) {
        Bugsnag.notify(e);
      }
    } else {
      CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }
  }
}
