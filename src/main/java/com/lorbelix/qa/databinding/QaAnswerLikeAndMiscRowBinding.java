/*
 * Gives typed access to the like, reaction and misc controls of the qa_answer_like_and_misc_row
 * layout, along with the two areas that hold them and the text and icon views for counts. A
 * binding is obtained by inflating that layout or by wrapping an existing view with bind, and each
 * convenience overload passes DataBindingUtil's default component on to the overload that takes a
 * component. The fields are final and assigned once in the constructor, so a binding refers to the
 * same views for its whole life.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;

public abstract class QaAnswerLikeAndMiscRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLikeArea;

  @NonNull
  public final LinearLayout answerReactionArea;

  /**
   * The like count is a separate text view, not the like button's own label.
   */
  @NonNull
  public final TextView likeAnswerCounts;

  @NonNull
  public final Button qaLikeAnswerButton;

  @NonNull
  public final Button qaMiscAnswerButton;

  @NonNull
  public final Button qaReactionAnswerButton;

  /**
   * Reaction count and icon are views apart from the reaction button, so each is set on its own.
   */
  @NonNull
  public final TextView qaReactionAnswerCount;

  @NonNull
  public final ImageView qaReactionAnswerIcon;

  /**
   * Views are passed in the same order as the fields are declared; the three Button parameters
   * share a type, so swapping two of them would not be caught by the compiler.
   */
  protected QaAnswerLikeAndMiscRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerLikeArea, LinearLayout answerReactionArea,
      TextView likeAnswerCounts, Button qaLikeAnswerButton, Button qaMiscAnswerButton,
      Button qaReactionAnswerButton, TextView qaReactionAnswerCount, ImageView qaReactionAnswerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLikeArea = answerLikeArea;
    this.answerReactionArea = answerReactionArea;
    this.likeAnswerCounts = likeAnswerCounts;
    this.qaLikeAnswerButton = qaLikeAnswerButton;
    this.qaMiscAnswerButton = qaMiscAnswerButton;
    this.qaReactionAnswerButton = qaReactionAnswerButton;
    this.qaReactionAnswerCount = qaReactionAnswerCount;
    this.qaReactionAnswerIcon = qaReactionAnswerIcon;
  }

  @NonNull
  public static QaAnswerLikeAndMiscRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerLikeAndMiscRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated row.
    return ViewDataBinding.<QaAnswerLikeAndMiscRowBinding>inflateInternal(inflater, R.layout.qa_answer_like_and_misc_row, root, attachToRoot, component);
  }

  @NonNull
  public static QaAnswerLikeAndMiscRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerLikeAndMiscRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaAnswerLikeAndMiscRowBinding>inflateInternal(inflater, R.layout.qa_answer_like_and_misc_row, null, false, component);
  }

  @NonNull
  public static QaAnswerLikeAndMiscRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerLikeAndMiscRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from qa_answer_like_and_misc_row, since the library chooses the binding
    // class by that layout id.
    return (QaAnswerLikeAndMiscRowBinding)bind(component, view, R.layout.qa_answer_like_and_misc_row);
  }
}
