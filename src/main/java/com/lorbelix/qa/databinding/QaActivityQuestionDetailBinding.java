/*
 * Gives typed, non-null access to the views of the qa_activity_question_detail layout: a fragment
 * container, a frame layout and the binding of an included toolbar. A caller gets an instance
 * either by inflating the layout with one of the inflate overloads or by attaching to a view that
 * was already inflated with bind. Each overload without a component argument fetches
 * DataBindingUtil's default component and hands it to the matching overload that takes one, and
 * only those overloads pass the layout id to the library.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.qa.R;

public abstract class QaActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout containerQuestionDetail;

  /**
   * Holds the binding of the included toolbar layout, so the toolbar's views are reached through
   * this object and not as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  protected QaActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, FrameLayout containerQuestionDetail,
      ToolbarBinding toolbarLayout) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerQuestionDetail = containerQuestionDetail;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static QaActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.qa_activity_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QaActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.qa_activity_question_detail, null, false, component);
  }

  @NonNull
  public static QaActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaActivityQuestionDetailBinding)bind(component, view, R.layout.qa_activity_question_detail);
  }
}
