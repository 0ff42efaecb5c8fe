/*
 * Lets the user choose their own search ID: they type up to 20 characters, ask the server whether
 * the ID is free, then confirm and register it. A three-state button area (check, waiting,
 * register) keeps the two requests apart, and any edit to the text after a successful check drops
 * back to the check state. Each request carries the ID as it was when sent, and its callback
 * compares that with the field's current text before offering registration. After a successful
 * registration it sends the local broadcast that SearchIdTopActivity listens for, then closes.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseFormActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchIdFormActivity extends BaseFormActivity implements View.OnClickListener, TextWatcher {
    private static final String TAG = "SearchIdFormActivity";
    private EditText mInputEditText;
    /**
     * Holds one of the BUTTON_STATE_* values. Only changeButtonState writes it, and
     * afterTextChanged reads it to tell whether a check has just succeeded.
     */
    private int mCurrentState;
    /**
     * The field's text as of the last afterTextChanged, so an event that leaves the text unchanged
     * is not treated as an edit.
     */
    private String mCurrentInput;
    /**
     * Caps the input length and also sets the counter's base: with 7 characters typed the counter
     * shows 13.
     */
    private static final int LENGTH_LIMIT = 20;
    private static final int BUTTON_STATE_CHECK          = 1;
    private static final int BUTTON_STATE_WAITING        = 2;
    private static final int BUTTON_STATE_REGISTER       = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFormMainView(R.layout.search_id_form, true);
        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = getHeaderView();
        header.setTitle(CommonUtil.getText("search_id_form_title", this));
        header.setLeftButtonTitle("title:back");
        header.showLeftButton();

        mInputEditText = (EditText)findViewById(R.id.search_id_form_input);
        // The filter trims typed or pasted text to 20 characters, so the counter never goes below
        // zero.
        InputFilter[] filters = {new InputFilter.LengthFilter(LENGTH_LIMIT)};
        mInputEditText.setFilters(filters);
        mInputEditText.addTextChangedListener(this);

        findViewById(R.id.search_id_form_clear_button).setOnClickListener(this);
        findViewById(R.id.search_id_form_check_button).setOnClickListener(this);
        findViewById(R.id.search_id_form_register_button).setOnClickListener(this);

        mCurrentInput = "";
        updateLimitCounter();

        // The form starts in the check state, so registration is never offered before a successful
        // check.
        changeButtonState(BUTTON_STATE_CHECK);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_id_form_clear_button:
                // Clearing the text fires afterTextChanged, which hides this clear button and
                // resets the counter to 20.
                mInputEditText.setText("");
                mInputEditText.requestFocus();
                break;
            case R.id.search_id_form_check_button:
                // The text is captured at tap time and handed to the callback so the reply can be
                // matched against whatever the field holds when it arrives.
                requestCheckId(mInputEditText.getText().toString());
                break;
            case R.id.search_id_form_register_button:
                // The same captured string appears in the confirmation message and is the one
                // sent, even if it differs from the checked text. Cancel passes no runnable, so
                // cancelling sends nothing.
                final String id = mInputEditText.getText().toString();
                CommonUtil.confirmDialog(
                        this,
                        R.string.confirm,
                        getString(R.string.search_id_form_confirm_register_id, id),
                        R.string.ok,
                        R.string.cancel,
                        new Runnable() {
                            @Override
                            public void run() {
                                requestRegisterId(id);
                            }
                        }, null);
                break;
        }
    }

    @Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
        String newInput = mInputEditText.getText().toString();
        if (newInput.length() > 0) {
            findViewById(R.id.search_id_form_clear_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.search_id_form_clear_button).setVisibility(View.GONE);
        }

        // Only a real change of text leaves the register state. For example, after checking "abc",
        // typing "abcd" shows the check button again, so an unchecked ID cannot be registered. The
        // waiting state is not changed here; the callbacks compare IDs themselves.
        if (mCurrentState == BUTTON_STATE_REGISTER && !newInput.equals(mCurrentInput)) {
            changeButtonState(BUTTON_STATE_CHECK);
        }
        mCurrentInput = newInput;
        updateLimitCounter();
        // Marks the form as edited in the base class; the successful registration path sets this
        // back to false just before finishing.
        needCloseConfirmDialog(true);
    }

    private void setDescriptionText(String text) {
        TextView textView = (TextView)findViewById(R.id.search_id_form_description);
        textView.setText(text);
    }

    private void updateLimitCounter() {
        int count = mInputEditText.getText().length();
        TextView textView = (TextView)findViewById(R.id.search_id_form_count_limit);
        textView.setText(String.valueOf(LENGTH_LIMIT - count));
    }

    /**
     * Shows exactly one of the check button, the register button or the spinner. Any value other
     * than check or register gets the waiting layout but is still stored in mCurrentState.
     */
    private void changeButtonState(int buttonState) {
        switch (buttonState) {
            case BUTTON_STATE_CHECK:
                findViewById(R.id.search_id_form_check_button).setVisibility(View.VISIBLE);
                findViewById(R.id.search_id_form_register_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_form_loading_indicator).setVisibility(View.GONE);
                break;
            case BUTTON_STATE_REGISTER:
                findViewById(R.id.search_id_form_check_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_form_register_button).setVisibility(View.VISIBLE);
                findViewById(R.id.search_id_form_loading_indicator).setVisibility(View.GONE);
                break;
            case BUTTON_STATE_WAITING:
            default:
                findViewById(R.id.search_id_form_check_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_form_register_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_form_loading_indicator).setVisibility(View.VISIBLE);
                break;
        }
        mCurrentState = buttonState;
    }

    /**
     * Sends a GET to relationships/check_id with the typed ID as search_id.
     */
    private void requestCheckId(final String id) {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        HashMap<String, String> queryParams = new HashMap<String, String>();
        queryParams.put("search_id", id);
        String enqueueUrl = apiParam.getGetUrl("relationships/check_id", queryParams);

        // Waiting hides both buttons, so no second check or registration can start while this
        // request is pending.
        changeButtonState(BUTTON_STATE_WAITING);
        hideKeyboard(mInputEditText);

        AQuery aq = new AQuery(this);
        aq.ajax(enqueueUrl, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                requestCheckIdCallback(url, json, status, id);
            }
        });
    }

    /**
     * Sends a POST to relationships/id with the confirmed ID as search_id, on top of the base POST
     * parameters from ApiParam.
     */
    private void requestRegisterId(final String id) {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        HashMap<String, Object> postParams = apiParam.getPostParams("POST");
        postParams.put("search_id", id);
        String enqueueUrl = apiParam.getPostUrl("relationships/id");

        hideKeyboard(mInputEditText);
        changeButtonState(BUTTON_STATE_WAITING);

        AQuery aq = new AQuery(this);
        aq.ajax(enqueueUrl, postParams, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                requestRegisterIdCallback(url, json, status, id);
            }
        });
    }

    /**
     * Offers registration only when the server answers 200 with is_exist false and the field still
     * holds checkedId. If "abc" is checked and the field becomes "abd" before the reply, the reply
     * for "abc" leaves the form in the check state.
     */
    public void requestCheckIdCallback(String url, JSONObject json, AjaxStatus status, String checkedId) {
        if (status.getCode() == 200 && json != null) {
            try {
                // The server's message is shown whatever the outcome, so it can explain both a
                // taken and a free ID.
                if (json.has("message")) {
                    setDescriptionText(json.getString("message"));
                }

                // getBoolean throws when is_exist is missing or not a boolean. That case falls
                // through to the error handling below.
                if (json.getBoolean("is_exist") || !checkedId.equals(mInputEditText.getText().toString())) {
                    changeButtonState(BUTTON_STATE_CHECK);
                } else {
                    changeButtonState(BUTTON_STATE_REGISTER);
                }

                return;
            } catch (JSONException e) {}
        }

        // Reached on a non-200 status, an empty body, or a body without a usable is_exist.
        changeButtonState(BUTTON_STATE_CHECK);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }

    public void requestRegisterIdCallback(String url, JSONObject json, AjaxStatus status, String sendId) {
        if (status.getCode() == 200 && json != null) {
            try {
                Context applicationContext = getApplicationContext();
                // The action string must match the IntentFilter registered in
                // SearchIdTopActivity.onStart. The whole response JSON travels in the "data"
                // extra.
                Intent localIntent = new Intent("ARCNotificationChangedSearchId");
                localIntent.putExtra("data", json.toString());
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(localIntent);

                if (json.has("message")) {
                    Toast.makeText(applicationContext, json.getString("message"), Toast.LENGTH_SHORT).show();
                }

                // The flag is reset before finish so the base class is no longer told the form has
                // unsaved edits.
                needCloseConfirmDialog(false);
                finish();
                return;
            } catch (JSONException e) {
                // The failure is reported, and then the request is handled like a failed one
                // below, so the buttons come back.
                Bugsnag.notify(e);
            }
        }

        if (!sendId.equals(mInputEditText.getText().toString())) {
            // 現在の入力値と送信時の入力値が異なる場合は確認ボタンを有効化
            changeButtonState(BUTTON_STATE_CHECK);
        } else {
            // 同じ場合は登録ボタンを有効化
            changeButtonState(BUTTON_STATE_REGISTER);
        }

        String errorMessage = null;
        // If the error body is JSON with a message, the message goes into the description and the
        // generic error handler is skipped. Otherwise, including when parsing fails, only the
        // status code is passed on.
        try {
            String errorStr = status.getError();
            if (errorStr != null) {
                JSONObject jsonError = new JSONObject(errorStr);
                if (jsonError.has("message")) {
                    setDescriptionText(jsonError.getString("message"));
                    return;
                }
            }
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }

        CommonUtil.errorAjaxClallback(status.getCode(), errorMessage, getApplicationContext());
    }
}
