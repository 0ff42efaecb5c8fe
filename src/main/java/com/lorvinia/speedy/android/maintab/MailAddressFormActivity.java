/*
 * Shows a one-field form for editing the signed-in user's email address. On first start it loads
 * the current address from the user's endpoint into the field, and the header's done button sends
 * the edited address to update_email. Both requests go through AQuery, which calls this activity's
 * public ...Callback methods by name, so those names and signatures must stay unchanged. The text
 * watcher is attached only after loading, so that only user edits make closing ask for
 * confirmation. A successful save stores the new address under user_login and closes the screen.
 */
package com.lorvinia.speedy.android.maintab;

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

public class MailAddressFormActivity extends BaseFormActivity implements TextWatcher {
    private static final String TAG = "MailAddressFormActivity";

    private EditText mEmailEditText;
    /**
     * Set after the first onStart, so the address is fetched once per activity instance and not
     * again each time the screen returns to the foreground.
     */
    private boolean mIsStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setFormMainView(R.layout.mail_address_form, true);

        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = this.getHeaderView();
        header.setTitle(CommonUtil.getText("mail_address_form_title", this));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();
        header.setRightButtonTitle(CommonUtil.getText("done", this));
        header.showRightButton();

        mEmailEditText = (EditText)this.findViewById(R.id.mail_address_form_email);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!mIsStart) {
            this.requestMailAdress();

            mIsStart = true;
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        this.finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        this.requestSave();
    }

    /*---------------------------------------------------------
     *  View Event
     *---------------------------------------------------------*/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // NOP
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit made after loading makes closing the form ask for confirmation;
        // requestSaveCallback turns this off again after a successful save.
        this.needCloseConfirmDialog(true);
    }

    /*---------------------------------------------------------
     *  Display
     *---------------------------------------------------------*/
    private void setValidationError(JSONObject errors) {
        HashMap<String, Object> errorInfos = new HashMap<>();
        // Maps the "email" key of a validation error object to the error view under the field.
        errorInfos.put("email", this.findViewById(R.id.mail_address_form_email_error));
        this.setValidationError(errors, errorInfos);
    }

    /*---------------------------------------------------------
     *  API
     *---------------------------------------------------------*/
    private void requestMailAdress() {
        final ApiParam api = ApiParam.getInstance(this.getApplicationContext());

        // With no user id there is nothing to load. The field stays empty, no progress is shown
        // and no watcher is attached, so edits never trigger the close confirmation.
        if (api.userId == null || api.userId.length() ==0) {
            return;
        }

        String url = api.getGetUrl("users/" + api.userId);

        this.setFormProgress(true);

        new AQuery(this).ajax(url, JSONObject.class, this, "requestMailAdressCallback");
    }

    private void requestSave() {
        final ApiParam api = ApiParam.getInstance(this.getApplicationContext());

        // getPostParams("PUT") supplies the shared request parameters, and only the email is added
        // here.
        HashMap<String, Object> params = api.getPostParams("PUT");
        params.put("email", mEmailEditText.getText().toString());
        String url = api.getPostUrl("update_email");

        this.hideKeyboard(mEmailEditText);
        this.setFormProgress(true);

        new AQuery(this).ajax(url, params, JSONObject.class, this, "requestSaveCallback");
    }

    public void requestMailAdressCallback(String url, JSONObject json, AjaxStatus status) {
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.has("my_data")) {
                    JSONObject value = json.getJSONObject("my_data");

                    if (value.has("email")) {
                        mEmailEditText.setText(value.getString("email"));
                    }
                }

                this.setFormProgress(false);
                // The watcher is attached only after setText, so the programmatic fill does not
                // fire afterTextChanged and mark an untouched form as changed.
                mEmailEditText.addTextChangedListener(MailAddressFormActivity.this);

                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }

        // Reached on a non-200 status, a null body or a JSON parse failure. A 200 response without
        // my_data or email still counts as loaded and leaves the field empty.
        CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());

        // ダイアログ表示後に当画面を閉じます。
        MailAddressFormActivity.this.finish();
    }

    public void requestSaveCallback(String url, JSONObject json, AjaxStatus status) {
        // Clears errors left from a previous attempt before this response is examined.
        this.setValidationError(null);

        if (status.getCode() != 200 || json == null) {
            this.setFormProgress(false);
            CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());

            return;
        }

        try {
            if (json.has("error_code")) {
                // A validation_error shows per-field messages and scrolls to the top with progress
                // hidden. Any other error code only hides progress and keeps the form open, with
                // no message shown here.
                if (json.getString("error_code").equals("validation_error")) {
                    this.setValidationError(json.getJSONObject("validation_error"));

                    this.scrollToTopAndHideFormProgress();
                } else {
                    this.setFormProgress(false);
                }

                return;
            }

            // 保存完了

            if (json.has("message")) {
                Toast.makeText(this.getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
            }

            if (json.has("email")) {
                // Stored under user_login, the key MainMenuActivity reads to decide whether the
                // user counts as signed in.
                AppKeyValue.setCommon(this.getApplicationContext(), "user_login", json.getString("email"));
            }

            // Turns off the close confirmation that afterTextChanged switched on, before the form
            // is closed.
            this.needCloseConfirmDialog(false);

            this.finish();

        } catch (JSONException e) {
            // A malformed success body is reported and handled like a failed request, and the form
            // stays open.
            Bugsnag.notify(e);

            this.setFormProgress(false);
            CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());
        }
    }
}
