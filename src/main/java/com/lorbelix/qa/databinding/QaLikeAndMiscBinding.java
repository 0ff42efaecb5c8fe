/*
 * Holds typed references to the views of the qa_like_and_misc layout: a like button, a count text,
 * a misc button and the row that contains them. Instances come from an inflate overload or from
 * bind on an existing root. Both delegate to ViewDataBinding, which creates the registered
 * subclass and supplies the views to the constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;

/**
 * The layout's root view has no field here; only the four named children are exposed.
 */
public abstract class QaLikeAndMiscBinding extends ViewDataBinding {
  @NonNull
  public final TextView likeReplyCounts;

  @NonNull
  public final Button qaLikeReplyButton;

  @NonNull
  public final Button qaMiscReplyButton;

  @NonNull
  public final LinearLayout replyLikeArea;

  /**
   * qaLikeReplyButton and qaMiscReplyButton share the Button type, so the caller must keep them in
   * this order; a swap compiles but crosses the two buttons.
   */
  protected QaLikeAndMiscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView likeReplyCounts, Button qaLikeReplyButton, Button qaMiscReplyButton,
      LinearLayout replyLikeArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeReplyCounts = likeReplyCounts;
    this.qaLikeReplyButton = qaLikeReplyButton;
    this.qaMiscReplyButton = qaMiscReplyButton;
    this.replyLikeArea = replyLikeArea;
  }

  @NonNull
  public static QaLikeAndMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaLikeAndMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaLikeAndMiscBinding>inflateInternal(inflater, R.layout.qa_like_and_misc, root, attachToRoot, component);
  }

  @NonNull
  public static QaLikeAndMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaLikeAndMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<QaLikeAndMiscBinding>inflateInternal(inflater, R.layout.qa_like_and_misc, null, false, component);
  }

  public static QaLikeAndMiscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaLikeAndMiscBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from qa_like_and_misc, cast to this type.
    return (QaLikeAndMiscBinding)bind(component, view, R.layout.qa_like_and_misc);
  }
}
