/*
 * Binds the four reply-area views of a QAInputView to its public fields, and clears them again.
 * bind looks each view up by id in source and casts it to the field's type; the quoted text is
 * used in the failure message. findRequiredView fails when a view with that id is missing, so
 * every id must be present in the bound tree. unbind sets every field back to null.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class QAInputView$$ViewBinder<T extends QAInputView> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups has no effect; each field is set independently.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reply_input, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.reply_input, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.pickup_pict_button_for_reply, "field 'mPickupPictButtonForReply'");
    target.mPickupPictButtonForReply = finder.castView(view, R.id.pickup_pict_button_for_reply, "field 'mPickupPictButtonForReply'");
    view = finder.findRequiredView(source, R.id.button_for_reply, "field 'mButtonForReply'");
    target.mButtonForReply = finder.castView(view, R.id.button_for_reply, "field 'mButtonForReply'");
    view = finder.findRequiredView(source, R.id.reply_footer, "field 'mReplyFooterLayout'");
    target.mReplyFooterLayout = finder.castView(view, R.id.reply_footer, "field 'mReplyFooterLayout'");
  }

  /**
   * Clears only the field references; the views themselves stay in the layout.
   */
  @Override public void unbind(T target) {
    target.mEditText = null;
    target.mPickupPictButtonForReply = null;
    target.mButtonForReply = null;
    target.mReplyFooterLayout = null;
  }
}
