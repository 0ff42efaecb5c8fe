/*
 * Exposes the views of the qa_activity_reply_answer layout as final fields: a relative layout, a
 * frame layout used for progress, a recycler view for replies and the included toolbar binding.
 * Instances come from the inflate overloads, which create the view tree, or from bind, which wraps
 * a tree that already exists. Overloads without a component argument delegate with
 * DataBindingUtil's default component, so setting a default there changes every binding made
 * through them.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.qa.R;

public abstract class QaActivityReplyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerAnswerDetail;

  @NonNull
  public final FrameLayout qaFormProgress;

  @NonNull
  public final RecyclerView replyList;

  /**
   * A nested binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  protected QaActivityReplyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerAnswerDetail, FrameLayout qaFormProgress, RecyclerView replyList,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAnswerDetail = containerAnswerDetail;
    this.qaFormProgress = qaFormProgress;
    this.replyList = replyList;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static QaActivityReplyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityReplyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the binding's root is
    // still the inflated layout, not root itself.
    return ViewDataBinding.<QaActivityReplyAnswerBinding>inflateInternal(inflater, R.layout.qa_activity_reply_answer, root, attachToRoot, component);
  }

  @NonNull
  public static QaActivityReplyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityReplyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view tree is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<QaActivityReplyAnswerBinding>inflateInternal(inflater, R.layout.qa_activity_reply_answer, null, false, component);
  }

  @NonNull
  public static QaActivityReplyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityReplyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the view must
    // come from qa_activity_reply_answer.
    return (QaActivityReplyAnswerBinding)bind(component, view, R.layout.qa_activity_reply_answer);
  }
}
