/*
 * Holds typed references to the views of the qa_fragment_question_detail layout: an answer list,
 * nested frame containers, a progress frame and a reload panel with its button. A caller gets an
 * instance in one of two ways: an inflate overload builds the layout, or bind wraps a root that is
 * already inflated. Both paths go through ViewDataBinding, which builds the subclass registered
 * for this layout and hands the located views to the protected constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;
import com.lorbelix.qa.ui.detail.LastItemNotifiedAnswerListView;

/**
 * Abstract because the subclass does the view lookup and the binding cycle; this type only carries
 * the references, each final and set once.
 */
public abstract class QaFragmentQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LastItemNotifiedAnswerListView answerList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerQuestionDetail;

  @NonNull
  public final FrameLayout qaQuestionDetailProgress;

  @NonNull
  public final RelativeLayout qaQuestionDetailReload;

  @NonNull
  public final Button qaQuestionDetailReloadButton;

  /**
   * The subclass passes 0 for _localFieldCount, as the layout has no observable fields to track,
   * and supplies the views in exactly this parameter order. Three parameters share the FrameLayout
   * type, so a swap among them still compiles.
   */
  protected QaFragmentQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastItemNotifiedAnswerListView answerList, FrameLayout container,
      FrameLayout containerQuestionDetail, FrameLayout qaQuestionDetailProgress,
      RelativeLayout qaQuestionDetailReload, Button qaQuestionDetailReloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.container = container;
    this.containerQuestionDetail = containerQuestionDetail;
    this.qaQuestionDetailProgress = qaQuestionDetailProgress;
    this.qaQuestionDetailReload = qaQuestionDetailReload;
    this.qaQuestionDetailReloadButton = qaQuestionDetailReloadButton;
  }

  @NonNull
  public static QaFragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.qa_fragment_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QaFragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaFragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.qa_fragment_question_detail, null, false, component);
  }

  public static QaFragmentQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaFragmentQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QaFragmentQuestionDetailBinding)bind(component, view, R.layout.qa_fragment_question_detail);
  }
}
