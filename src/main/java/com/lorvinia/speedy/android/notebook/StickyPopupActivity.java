/*
 * Popup that shows a sticky note's text, either read-only or, in sticker mode, in an editable
 * field with a Done button. It reads sticker_id, sticky_text and is_sticker_mode from the
 * launching intent. Done returns RESULT_OK with the id and the edited text only when the text
 * differs from what it was given; close, or unchanged text, returns RESULT_CANCELED. Any edit
 * turns the close-confirmation flag on, and Done turns it off before finishing.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseTransparentActivity;

public class StickyPopupActivity extends BaseTransparentActivity implements TextWatcher {

  private static final String TAG = StickyPopupActivity.class.getSimpleName();
  private int mStickerId;
  private String mStickyText;
  private EditText mEditText;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setMainView(R.layout.sticky_popup, true);
    
    Log.d(TAG, "StickyPopupActivity:");
    
    Intent intent = getIntent();
    // With no intent it reports the error and finishes without reading any extras.
    if (intent == null) {
      errorOnCreate();
      finish();
      
    } else {
      // A missing id reads as 0 and missing text as null.
      mStickerId = intent.getIntExtra("sticker_id", 0);
      mStickyText = intent.getStringExtra("sticky_text");
      boolean isStickerMode = intent.getBooleanExtra("is_sticker_mode", false);
      
      FlatNavigationBar navigationBar = getHeaderView();
      navigationBar.setLeftButtonTitle("title:close");
      navigationBar.showLeftButton();
      mEditText = (EditText)findViewById(R.id.sticky_popup_edit_text);
      if (isStickerMode) {
        mEditText.setText(mStickyText);
        findViewById(R.id.sticky_popup_text_view_wp).setVisibility(View.GONE);
        navigationBar.setRightButtonTitle(navigationBar.getResources().getString(R.string.done));
        navigationBar.showRightButton();
      } else {
        TextView textView = (TextView)findViewById(R.id.sticky_popup_text_view);
        textView.setText(mStickyText);
        mEditText.setVisibility(View.GONE);
      }
      setPopupHeight(0.6f);
      
      // The watcher is added after setText, so the preloaded text doesn't count as an edit. It is
      // also attached in read-only mode, where the field is hidden.
      mEditText.addTextChangedListener(this);
      // Focus is requested only for a new sticky that has no text yet.
      if (isStickerMode && mStickyText == null) {
        mEditText.requestFocus();
      }
    }
  }
  
  @Override
  public void clickedNavigationBarLeftButton() {
    setResult(RESULT_CANCELED);
    finish();
  }
  
  @Override
  public void clickedNavigationBarRightButton() {
    needCloseConfirmDialog(false);
    // Compared with the original text. Example: an original of null with an empty field gives
    // "".equals(null) false, so RESULT_OK carries an empty text, while an unchanged "abc" cancels.
    String finishText = mEditText.getText().toString();
    // 更新
    if (!finishText.equals(mStickyText)) {
      Intent finishIntent = new Intent();
      finishIntent.putExtra("sticker_id", mStickerId);
      finishIntent.putExtra("sticky_text", finishText);
      setResult(RESULT_OK, finishIntent);
      finish();
    // 更新なし（同じ内容の場合）
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) { }

  @Override
  public void afterTextChanged(Editable s) {
    // Any change, even one that restores the original text, turns the confirmation on.
    needCloseConfirmDialog(true);
  }
  
}
