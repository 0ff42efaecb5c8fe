/*
 * Holds typed references to the views of the qa_question_best_answer_rate layout: a container row,
 * a label, a percent text and a linear progress indicator. An inflate overload builds the layout,
 * while bind wraps one already inflated. Both go through ViewDataBinding, which creates the
 * registered subclass and passes the views to the constructor, where they become final fields.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Only the four children are exposed; the root frame is held by the subclass.
 */
public abstract class QaQuestionBestAnswerRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bestAnswerRateContainer;

  @NonNull
  public final TextView firstQuestionLabel;

  @NonNull
  public final TextView percent;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * firstQuestionLabel and percent are both TextView, so only parameter order keeps them apart;
   * swapping them compiles but wires each field to the other's view.
   */
  protected QaQuestionBestAnswerRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bestAnswerRateContainer, TextView firstQuestionLabel,
      TextView percent, LinearProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestAnswerRateContainer = bestAnswerRateContainer;
    this.firstQuestionLabel = firstQuestionLabel;
    this.percent = percent;
    this.progress = progress;
  }

  @NonNull
  public static QaQuestionBestAnswerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaQuestionBestAnswerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaQuestionBestAnswerRateBinding>inflateInternal(inflater, R.layout.qa_question_best_answer_rate, root, attachToRoot, component);
  }

  @NonNull
  public static QaQuestionBestAnswerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaQuestionBestAnswerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the returned root itself.
    return ViewDataBinding.<QaQuestionBestAnswerRateBinding>inflateInternal(inflater, R.layout.qa_question_best_answer_rate, null, false, component);
  }

  public static QaQuestionBestAnswerRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaQuestionBestAnswerRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QaQuestionBestAnswerRateBinding)bind(component, view, R.layout.qa_question_best_answer_rate);
  }
}
