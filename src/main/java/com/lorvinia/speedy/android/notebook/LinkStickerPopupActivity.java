/*
 * Shows a popup for editing a sticker's link URL and label. It is started with a mode, a sticker
 * id and the current link and text as intent extras. The "Done" button validates both fields and
 * returns RESULT_OK with the same four keys. Back and close return RESULT_CANCELED carrying just
 * the mode and id. A browser button appears only while the URL field holds an http or https
 * address.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseTransparentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkStickerPopupActivity extends BaseTransparentActivity implements View.OnClickListener
{
    private static final String TAG = "Link...PopupActivity";

    /**
     * Mode values passed in the "mode" extra; MODE_ERROR is also the default when the extra is
     * missing, and the popup then closes at once.
     */
    public static final int MODE_ERROR = 0;
    public static final int MODE_NEW = 1;
    public static final int MODE_EDIT = 2;

    private EditText mLinkEditText;
    private EditText mLabelEditText;
    private Button mLinkButton;
    private TextView mLinkError;
    private TextView mLabelError;
    private int mMode;
    private int mStickerId;
    private Pattern mUrlPattern = Pattern.compile("^https?://.+$");

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.link_sticker_popup, true);

        Log.d(TAG, TAG + ":");
        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();
            finish();
        } else {
            mLinkEditText = (EditText) findViewById(R.id.link_popup_link_edit_text);
            mLabelEditText = (EditText) findViewById(R.id.link_popup_label_edit_text);
            mLinkButton = (Button) findViewById(R.id.link_popup_link_button);
            mLinkError = (TextView) findViewById(R.id.link_popup_link_edit_text_error);
            mLabelError = (TextView) findViewById(R.id.link_popup_label_edit_text_error);

            // A missing or zero mode means the caller gave no valid request, so the activity
            // finishes before wiring any listeners.
            mMode = intent.getIntExtra("mode", MODE_ERROR);
            if (mMode == MODE_ERROR) {
                errorOnCreate();
                finish();
            } else {
                // A missing sticker id becomes 0 and is sent back unchanged in both the OK and
                // cancel results.
                mStickerId = intent.getIntExtra("sticker_id", 0);
                mLinkEditText.setText(intent.getStringExtra("sticker_link"));
                mLabelEditText.setText(intent.getStringExtra("sticker_text"));

                // Navigation Bar
                FlatNavigationBar header = getHeaderView();
                header.setLeftButtonTitle("title:close");
                header.showLeftButton();
                header.setRightButtonTitle(header.getResources().getString(R.string.done));
                header.showRightButton();

                setPopupHeight(0.8f);

                // Sets the browser button for the prefilled link before the user types anything.
                updateLinkBottonVisible();

                mLinkEditText.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        // Every edit marks the popup as changed, so closing it can ask for
                        // confirmation.
                        needCloseConfirmDialog(true);
                        updateLinkBottonVisible();

                        // Revalidates only while an error is already showing. Errors appear first
                        // when Done is pressed, then clear as soon as the input becomes valid.
                        if (mLinkError.getVisibility() == View.VISIBLE) {
                            validateLink();
                        }
                    }
                });

                mLabelEditText.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        needCloseConfirmDialog(true);

                        if (mLabelError.getVisibility() == View.VISIBLE) {
                            validateLabel();
                        }
                    }
                });

                mLinkButton.setOnClickListener(this);
            } // if mode error
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sets the cancel result before the default back handling finishes the activity, so the
        // caller still receives the mode and sticker id.
        setCancelResultIntent();

        super.onBackPressed();
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        setCancelResultIntent();

        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // Both validators run as separate statements, so both error messages can show after one
        // press instead of stopping at the first failure.
        boolean isSuccess1 = validateLink();
        boolean isSuccess2 = validateLabel();
        if (isSuccess1 && isSuccess2) {
            // Passing false undoes the true passed by the text watchers, since the edits are being
            // returned rather than discarded.
            needCloseConfirmDialog(false);

            String newUrl = mLinkEditText.getText().toString();
            String newText = mLabelEditText.getText().toString();
            if (newUrl.length() > 0 && newText.length() > 0) {
                Intent finishIntent = new Intent();
                finishIntent.putExtra("mode", mMode);
                finishIntent.putExtra("sticker_id", mStickerId);
                finishIntent.putExtra("sticker_link", newUrl);
                finishIntent.putExtra("sticker_text", newText);

                setResult(RESULT_OK, finishIntent);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.link_popup_link_button:
                // Opens whatever the link field holds; the button is only visible while
                // checkURLFormat passes.
                CommonUtil.openBrowser(this, mLinkEditText.getText().toString());
                break;
            default:
                break;
        }
    }

    private void updateLinkBottonVisible()
    {
        boolean isValidURLFormat = checkURLFormat();
        if (isValidURLFormat) {
            mLinkButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while typing.
            mLinkButton.setVisibility(View.INVISIBLE);
        }
    }

    private boolean checkURLFormat()
    {
        boolean result = false;
        String link = mLinkEditText.getText().toString();
        // Calling find with the ^ and $ anchors makes the whole input match the pattern, not just
        // part of it.
        if (link != null) {
            Matcher m = mUrlPattern.matcher(link);
            result = m.find();
        }
        return result;
    }

    private boolean validateLink()
    {
        boolean result = false;

        if (checkURLFormat()) {
            // Hidden with INVISIBLE so the error line keeps its height and the form does not jump
            // when errors come and go.
            mLinkError.setVisibility(View.INVISIBLE);
            result = true;
        } else {
            mLinkError.setText(getString(R.string.validate_message_invalid_url));
            mLinkError.setVisibility(View.VISIBLE);
        }
        return result;
    }

    private boolean validateLabel()
    {
        boolean result = false;

        String label = mLabelEditText.getText().toString();
        // Only emptiness is checked; a label of spaces passes.
        if (label != null && label.length() > 0) {
            mLabelError.setVisibility(View.INVISIBLE);
            result = true;
        } else {
            mLabelError.setText(getString(R.string.validate_message_empty));
            mLabelError.setVisibility(View.VISIBLE);
        }
        return result;
    }

    /**
     * The cancel result still carries mode and sticker id so the caller can tell which sticker's
     * edit was abandoned.
     */
    private void setCancelResultIntent()
    {
        Intent finishIntent = new Intent();
        finishIntent.putExtra("mode", mMode);
        finishIntent.putExtra("sticker_id", mStickerId);

        setResult(RESULT_CANCELED, finishIntent);
    }
}
