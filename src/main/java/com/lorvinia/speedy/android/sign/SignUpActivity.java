/*
 * Shows the sign-up form, asks the user to confirm the entered email, then POSTs the email,
 * password and confirmation to the email_and_password endpoint. Any edit to the three fields turns
 * on the base form's close confirmation, and a successful reply turns it off before the screen
 * closes. AQuery routes the reply to requestSignUpCallback by method name. A body that carries
 * error_code either marks fields with validation messages or just stops the form progress, and the
 * form stays open for another try.
 */
package com.lorvinia.speedy.android.sign;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseFormActivity implements View.OnClickListener, TextWatcher {

  private static final String TAG = "SignUpActivity";

  private EditText mEmailEditText;
  private EditText mPasswordEditText;
  private EditText mPasswordConfirmationEditText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setFormMainView(R.layout.sign_up_form, true);
    Log.d(TAG, "onCreate:");

    FlatNavigationBar header = getHeaderView();
    header.setTitle(CommonUtil.getText("sign_up_title", this));
    header.setLeftButtonTitle("title:close");
    header.showLeftButton();

    mEmailEditText = (EditText) findViewById(R.id.sign_up_form_email);
    mPasswordEditText = (EditText) findViewById(R.id.sign_up_form_password);
    mPasswordConfirmationEditText = (EditText) findViewById(R.id.sign_up_form_password_confirmation);

    findViewById(R.id.sign_up_form_submit_button).setOnClickListener(this);
    findViewById(R.id.sign_up_form_term_of_service).setOnClickListener(this);

    // All three fields share this activity as their watcher, so a keystroke in any of them marks
    // the form as edited.
    mEmailEditText.addTextChangedListener(this);
    mPasswordEditText.addTextChangedListener(this);
    mPasswordConfirmationEditText.addTextChangedListener(this);

    changeButtonVisibility(true);
  }

  public void clickedNavigationBarLeftButton() {
    finish();
  }

  public void clickedNavigationBarRightButton() {
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sign_up_form_term_of_service: // term of service
        CommonUtil.openTermOfService(this);
        break;
      case R.id.sign_up_form_submit_button: // submit
        // Nothing is sent until the user confirms in the dialog, whose message shows the email as
        // typed; the cancel action is given null.
        CommonUtil.confirmDialog(this,
                                 R.string.confirm,
                                 getString(R.string.sign_up_confirm_submit, mEmailEditText.getText().toString()),
                                 R.string.ok,
                                 R.string.cancel,
                                 new Runnable() {
                                  @Override
                                  public void run() {
                                    requestSignUp();
                                  }
                                }, null);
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
    // Set again on every change; only a successful sign-up clears it.
    needCloseConfirmDialog(true);
  }

  /**
   * Maps each server field name to its error view before calling the inherited two-argument
   * overload.
   */
  private void setValidationError(JSONObject json) {
    HashMap<String, Object> errorMap = new HashMap<String, Object>();
    errorMap.put("email", findViewById(R.id.sign_up_form_email_error));
    errorMap.put("password", findViewById(R.id.sign_up_form_password_error));
    errorMap.put("password_confirmation", findViewById(R.id.sign_up_form_password_confirmation_error));
    setValidationError(json, errorMap);
  }

  private void hideKeyboard() {
    if (mEmailEditText.isFocused()) {
      hideKeyboard(mEmailEditText);
    }
    if (mPasswordEditText.isFocused()) {
      hideKeyboard(mPasswordEditText);
    }
    if (mPasswordConfirmationEditText.isFocused()) {
      hideKeyboard(mPasswordConfirmationEditText);
    }
  }

  private void changeButtonVisibility(boolean canSend) {
    if (canSend) {
      findViewById(R.id.sign_up_form_submit_button).setVisibility(View.VISIBLE);
      findViewById(R.id.sign_up_form_loading_indicator).setVisibility(View.GONE);
    } else {
      findViewById(R.id.sign_up_form_submit_button).setVisibility(View.GONE);
      findViewById(R.id.sign_up_form_loading_indicator).setVisibility(View.VISIBLE);
    }
  }

  private void requestSignUp() {
    ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
    HashMap<String, Object> params = apiParam.getPostParams("POST");
    // Unlike sign-in, this request adds os_type and carries over only the saved push key, not a
    // saved user id.
    params.put("os_type", "android");
    String email = mEmailEditText.getText().toString();
    params.put("user[email]", email);
    params.put("user[password]", mPasswordEditText.getText().toString());
    params.put("user[password_confirmation]", mPasswordConfirmationEditText.getText().toString());

    String oldDeviceKey = AppKeyValue.getCommon(getApplicationContext(), "push_key");
    if (oldDeviceKey != null && oldDeviceKey.length() > 0) {
      params.put("old_device_key", oldDeviceKey);
    }

    String url = apiParam.getPostUrl("email_and_password");

    this.hideKeyboard();
    changeButtonVisibility(false);

    AQuery aq = new AQuery(this);
    // AQuery looks up the callback by reflection on this activity's public
    // requestSignUpCallback(String, JSONObject, AjaxStatus). Renaming it or changing its signature
    // breaks the link without a compile error.
    aq.ajax(url, params, JSONObject.class, this, "requestSignUpCallback");
  }

  public void requestSignUpCallback(String url, JSONObject json, AjaxStatus status) {
    // Called with null before the reply is examined, so it runs on every path, including failed
    // requests.
    setValidationError(null);

    // A 200 body is split on error_code: when it is absent the account was created, and when it is
    // present the server rejected the input.
    if (status.getCode() == 200 && json != null) {
      try {
        if (!json.has("error_code")) {
          if (json.has("message")) {
            Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
          }

          // A missing id, email, auth_token or uiid field throws JSONException here and falls
          // through to the generic error path below.
          MixpanelUtil.aliasAndIdentify(getApplicationContext(), String.valueOf(json.getInt("id")));

          ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
          apiParam.execSignIn(getApplicationContext(),
                          String.valueOf(json.getInt("id")),
                          json.getString("email"),
                          json.getString("auth_token"),
                          json.getString("uiid"),
                          true);

          // Turned off before finish() so that the close confirmation set by edits does not apply
          // to this exit.
          needCloseConfirmDialog(false);
          finish();
          return;
        } else {
          // Only validation_error carries a per-field object, which marks fields and scrolls to
          // the top. Any other error code only stops the form progress.
          if (json.getString("error_code").equals("validation_error")) {
            setValidationError(json.getJSONObject("validation_error"));
            scrollToTopAndHideFormProgress();
          } else {
            setFormProgress(false);
          }

          // Both error_code branches restore the submit button and return, which skips the generic
          // error handler below.
          changeButtonVisibility(true);
          return;
        }
      } catch (JSONException e) {
        Bugsnag.notify(e);
      }
    }

    // Reached on a non-200 code, a null body or a JSONException. The button comes back and the
    // shared handler reports the status code, which is 200 in the JSONException case.
    changeButtonVisibility(true);
    CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
  }
}
