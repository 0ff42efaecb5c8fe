/*
 * Holds typed references to the views of the qa_reply_area layout: a text input, an attachments
 * list, a reply button and a divider, inside a LinearLayout that is the root. An inflate overload
 * builds the layout or bind wraps an existing root. Both pass through ViewDataBinding, which
 * creates the registered subclass and supplies the views to the constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.qa.R;
import com.google.android.material.button.MaterialButton;

public abstract class QaReplyAreaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForReply;

  @NonNull
  public final LinearLayout replyArea;

  /**
   * Typed as plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View replyAreaDivider;

  @NonNull
  public final RecyclerView replyImageAttachments;

  @NonNull
  public final EditText replyInput;

  /**
   * replyArea receives the root view itself, unlike the other fields, which receive its
   * descendants.
   */
  protected QaReplyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForReply, LinearLayout replyArea, View replyAreaDivider,
      RecyclerView replyImageAttachments, EditText replyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForReply = buttonForReply;
    this.replyArea = replyArea;
    this.replyAreaDivider = replyAreaDivider;
    this.replyImageAttachments = replyImageAttachments;
    this.replyInput = replyInput;
  }

  @NonNull
  public static QaReplyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot false leaves the new root outside the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaReplyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaReplyAreaBinding>inflateInternal(inflater, R.layout.qa_reply_area, root, attachToRoot, component);
  }

  @NonNull
  public static QaReplyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaReplyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaReplyAreaBinding>inflateInternal(inflater, R.layout.qa_reply_area, null, false, component);
  }

  public static QaReplyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaReplyAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from qa_reply_area, cast to this type.
    return (QaReplyAreaBinding)bind(component, view, R.layout.qa_reply_area);
  }
}
