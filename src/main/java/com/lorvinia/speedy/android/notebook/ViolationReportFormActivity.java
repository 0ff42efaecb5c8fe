/*
 * Collects a violation report for a notebook, a notebook comment or a Q&A item, and posts it to
 * the server. launchActivity starts it with a target id and a type code, and onCreate reads both
 * back. The user picks a violation kind from a dialog and may type a description; the send button
 * stays disabled until a kind is chosen. Notebook and notebook-comment reports go out as an AQuery
 * form post handled by requestPostViolationReportCallback. Q&A reports go through
 * RequestPostQaViolationReportUseCase, which calls back postQaViolationReportSuccess or
 * postQaViolationReportFail, and a successful send closes the form.
 */
package com.lorvinia.speedy.android.notebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.service.builder.ViolationRequestComposer;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.ui.SelectItemView;
import com.lorvinia.speedy.android.usecase.RequestPostQaViolationReportUseCase;
import com.lorvinia.speedy.android.usecase.RequestPostQaViolationReportUseCaseImpl;
import com.lorvinia.speedy.android.util.ViolationUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViolationReportFormActivity extends BaseFormActivity implements View.OnClickListener, TextWatcher,
        RequestPostQaViolationReportUseCase.RequestPostQaViolationReportUseCaseListener {

    /**
     * Indexed by violationType - 1, so QUESTION_TYPE (1) maps to the first entry, ANSWER_TYPE to
     * the second and RESPONSE_TYPE to the third; the type constants below must keep that
     * numbering.
     */
    public static final String[] QA_REPORTABLE_TYPES = new String[]{"qa_question", "qa_answer", "qa_response"};
    /**
     * Indexed by selectedIndex, the 0-based position picked in the violation menu, so for Q&A
     * types the entry order has to match the menu order returned by ViolationUtil.
     */
    public static final String[] QA_VIOLATION_REPORTS = new String[]{"inappropriate_post", "not_qa_material",
            "inappropriate_profile", "sharing_personal_info", "sharing_advertisement", "inappropriate_image"};
    /**
     * Type codes passed as the "violationType" extra; requestViolationReport routes on them and
     * calculateReportTypeNumber treats NOTEBOOK_COMMENT_TYPE specially.
     */
    public static final int NOTEBOOK_TYPE = 0;
    public static final int QUESTION_TYPE = 1;
    public static final int ANSWER_TYPE = 2;
    public static final int RESPONSE_TYPE = 3;
    public static final int NOTEBOOK_COMMENT_TYPE = 4;
    private static final String TAG = "Violat...FormActivity";
    /**
     * Offset added to the menu-derived number for notebook comments only, moving their keys into a
     * separate numeric range.
     */
    private static final int NOTEBOOK_COMMENT_REPORTABLE_CORRECTION_VALUE = 6000;
    private int violationType;
    /**
     * Id of the reported item; it is -1 when the launching intent has no "target_id" extra.
     */
    private int targetId;
    private EditText descriptionEditText;
    private SelectItemView typeSelectView;
    /**
     * Position of the last chosen menu item; only the Q&A path reads it, while the content path
     * sends the key stored in typeSelectView.
     */
    private int selectedIndex;

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void launchActivity(final Context context, final int targetId,
                                      final int violationType) {
        Intent intent = new Intent(context, ViolationReportFormActivity.class);
        intent.putExtra("target_id", targetId);
        intent.putExtra("violationType", violationType);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFormMainView(R.layout.violation_report_form, true);
        Log.d(TAG, "onCreate:");
        Intent intent = getIntent();
        // Without an intent there is no target to report, so the activity reports the error and
        // closes before any view is looked up.
        if (intent == null) {
            errorOnCreate();
            finish();
            return;
        }
        targetId = intent.getIntExtra("target_id", -1);
        // A missing type extra falls back to a notebook report.
        violationType = intent.getIntExtra("violationType", NOTEBOOK_TYPE);
        FlatNavigationBar header = getHeaderView();
        // header
        header.setTitle(CommonUtil.getText("violation_report_title", this));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();
        header.setRightButtonTitle(CommonUtil.getText("send", this));

        header.showRightButton();
        // typeSelectView is not yet assigned at this point, so this call only puts the send button
        // into its disabled, gray state.
        enableSubmitButtonIfNeed();
        typeSelectView = (SelectItemView) findViewById(R.id.violation_report_form_type_select);
        descriptionEditText = (EditText) findViewById(R.id.violation_report_form_description);
        descriptionEditText.addTextChangedListener(this);
        typeSelectView.setLabel(getString(R.string.violation_report_type_title));
        typeSelectView.setOnClickListener(this);
    }


    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {

        // Checks again for a chosen kind even though the button is normally disabled until one is
        // picked.
        if (typeSelectView.getItem() != null) {
            requestViolationReport();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.violation_report_type_not_chosen_warning),
                    Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.violation_report_form_type_select: {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                // The menu depends on violationType, so different target kinds can offer different
                // lists; which in the click handler indexes this same array.
                final String[] list = ViolationUtil.getViloationMenu(getApplicationContext(), violationType);
                dialog.setItems(list, new DialogInterface.OnClickListener() {
                    // 「which」はタップされたアイテム。上から順に0,1,2,3…
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                        // which is 0-based, so the first item becomes 1000, the second 2000 and so
                        // on; setViolationText turns this into the stored item key.
                        setViolationText((which + 1) * 1000, list[which]);
                        // Re-evaluated after each pick so the send button becomes enabled once an
                        // item is stored.
                        enableSubmitButtonIfNeed();
                    }

                });
                dialog.show();
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any description edit turns the close confirmation on; the success handlers turn it off
        // again before finish().
        needCloseConfirmDialog(true);
    }

    private void setViolationText(int typeNumber, String violationText) {
        // An empty label leaves the previous selection untouched, but the keyboard is still
        // hidden.
        if (!TextUtils.isEmpty(violationText)) {
            int reportTypeNumber = calculateReportTypeNumber(typeNumber);
            // Stores a key such as "violation_3000" with the visible label; the content report
            // later sends this key as violation_type.
            typeSelectView.setItem("violation_" + String.valueOf(reportTypeNumber), violationText);
            needCloseConfirmDialog(true);
        }
        hideKeyboard(descriptionEditText);

    }

    /**
     * For a notebook comment the third menu item gives 3000 + 6000 = 9000; every other type
     * returns the number unchanged.
     */
    private int calculateReportTypeNumber(int typeNumber) {
        int reportTypeNumber;
        if (violationType == NOTEBOOK_COMMENT_TYPE) {
            reportTypeNumber = typeNumber + NOTEBOOK_COMMENT_REPORTABLE_CORRECTION_VALUE;
        } else {
            reportTypeNumber = typeNumber;
        }
        return reportTypeNumber;

    }

    /**
     * A type code other than the five constants sends nothing and leaves the form open.
     */
    private void requestViolationReport() {
        switch (violationType) {
            case NOTEBOOK_TYPE:
                requestPostContentViolationReport("note_book");
                break;
            case QUESTION_TYPE:
            case ANSWER_TYPE:
            case RESPONSE_TYPE:
                requestPostQaViolationReport();
                break;
            case NOTEBOOK_COMMENT_TYPE:
                requestPostContentViolationReport("note_book_comment");
                break;

        }
    }


    /**
     * Adds the report fields to ApiParam's base POST parameters, shows progress, and lets AQuery
     * deliver the response to the method named in the last argument.
     */
    private void requestPostContentViolationReport(String reportableType) {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        HashMap<String, Object> params = apiParam.getPostParams("POST");

        params.put("violation_report[reportable_id]", String.valueOf(targetId));
        params.put("violation_report[reportable_type]", reportableType);
        params.put("violation_report[violation_type]", (String) typeSelectView.getItem());
        params.put("violation_report[description]", descriptionEditText.getText().toString());
        String url = apiParam.getPostUrl("violation_reports");

        hideKeyboard(descriptionEditText);
        setFormProgress(true);
        // AQuery finds the callback by its name on this object, so renaming
        // requestPostViolationReportCallback or changing its parameters would stop delivery.
        new AQuery(this).ajax(url, params, JSONObject.class, this,
                "requestPostViolationReportCallback");

    }

    /**
     * Sends the array entries chosen by type and selectedIndex rather than the stored item key; a
     * QUESTION_TYPE report on the second menu item sends "qa_question" and "not_qa_material".
     */
    private void requestPostQaViolationReport() {
        hideKeyboard(descriptionEditText);
        setFormProgress(true);
        RequestPostQaViolationReportUseCase requestPostQaViolationReportUseCase = new RequestPostQaViolationReportUseCaseImpl();
        ViolationRequestComposer violationRequestComposer = ViolationRequestComposer.with(getApplicationContext());
        // Fixed parameters are set on the composer before the per-report values.
        violationRequestComposer.setFixedRequestParameter();
        violationRequestComposer.setParams(descriptionEditText.getText().toString(), targetId, QA_REPORTABLE_TYPES[violationType - 1], QA_VIOLATION_REPORTS[selectedIndex]);
        requestPostQaViolationReportUseCase.postQaViolationReport(getApplicationContext(), violationRequestComposer.params(), this);
    }

    /**
     * 違反種別が選択されている時、送信ボタンを有効
     */
    private void enableSubmitButtonIfNeed() {
        // Starts from the disabled, gray state and re-enables only when a kind is already stored,
        // so the method can be called any number of times.
        getHeaderView().enableRightButton(false);
        getHeaderView().getRightTextButton().setTextColor(getResources().getColor(R.color.gray_text));
        if (typeSelectView != null && typeSelectView.getItem() != null) {
            getHeaderView().enableRightButton(true);
            getHeaderView().getRightTextButton().setTextColor(getResources().getColor(R.color.font_white));
        }

    }

    /**
     * Success needs HTTP 200 and a parsed body: the optional "message" is toasted, the close
     * confirmation is turned off and the activity finishes without clearing progress.
     */
    public void requestPostViolationReportCallback(String url, JSONObject json,
                                                   AjaxStatus status) {
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.has("message")) {
                    Toast.makeText(
                            getApplicationContext(), json.getString("message"),
                            Toast.LENGTH_SHORT).show();
                }
                needCloseConfirmDialog(false);
                finish();
                return;
            } catch (JSONException e) {
                // A JSON read failure is sent to Bugsnag and then handled like a failed request
                // below.
                Bugsnag.notify(e);
            }
        }
        // Reached on a non-200 code, a null body or a JSON error; progress is cleared so the user
        // can send again.
        setFormProgress(false);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());

    }

    /**
     * Reads the body as a string and toasts its "message" when present; any read or parse failure
     * only skips the toast, and the form closes either way.
     */
    @Override
    public void postQaViolationReportSuccess(Response response) {
        setFormProgress(false);
        try {
            String json = CommonUtil.convertStringFromInputStream(response.getBody().in());
            String message = new JSONObject(json).getString("message");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // メッセージが取得できない場合は表示しない
        }
        needCloseConfirmDialog(false);
        finish();
    }

    /**
     * On failure the form stays open with its input, so the user can resend.
     */
    @Override
    public void postQaViolationReportFail(RetrofitError error) {
        setFormProgress(false);
        CommonUtil.showError(error, getApplicationContext());
    }


}
