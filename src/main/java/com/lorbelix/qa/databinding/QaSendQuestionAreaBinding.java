/*
 * Holds typed, final references to the qa_send_question_area layout. These cover the question
 * input, image attachment list, tag container, submit button, and the progress and reload areas,
 * plus three fields whose types are bindings from a shared UI package rather than plain views.
 * Callers get an instance through inflate, which creates the hierarchy, or through bind, which
 * wraps one that already exists. Both give this layout's resource id to ViewDataBinding, which
 * builds the concrete subclass. That subclass feeds the protected constructor, the only place the
 * fields are assigned.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevo.common.ui.databinding.SettingsCellTypeTextBinding;
import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.ui.TagContainerView;
import com.google.android.material.button.MaterialButton;

public abstract class QaSendQuestionAreaBinding extends ViewDataBinding {
  public final MaterialButton buttonForQuestion;

  public final SettingsCellTypeTextBinding grade;

  public final FrameLayout qaFormProgress;

  public final RelativeLayout qaFormReload;

  public final Button qaFormReloadButton;

  public final RecyclerView qaImageAttachments;

  public final RelativeLayout qaInputContainer;

  public final FrameLayout questionDetailHeaderLayout;

  public final EditText questionInput;

  public final LinearLayout sendQuestionArea;

  public final SettingsCellTypeTextBinding subject;

  public final TagContainerView tagsContainer;

  public final ToolbarBinding toolbarLayout;

  /**
   * grade and subject share the type SettingsCellTypeTextBinding, and qaFormProgress and
   * questionDetailHeaderLayout are both FrameLayout. Swapping either pair in a subclass call would
   * compile without complaint, so argument order alone links each one to its field.
   */
  protected QaSendQuestionAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForQuestion, SettingsCellTypeTextBinding grade,
      FrameLayout qaFormProgress, RelativeLayout qaFormReload, Button qaFormReloadButton,
      RecyclerView qaImageAttachments, RelativeLayout qaInputContainer,
      FrameLayout questionDetailHeaderLayout, EditText questionInput, LinearLayout sendQuestionArea,
      SettingsCellTypeTextBinding subject, TagContainerView tagsContainer,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForQuestion = buttonForQuestion;
    this.grade = grade;
    this.qaFormProgress = qaFormProgress;
    this.qaFormReload = qaFormReload;
    this.qaFormReloadButton = qaFormReloadButton;
    this.qaImageAttachments = qaImageAttachments;
    this.qaInputContainer = qaInputContainer;
    this.questionDetailHeaderLayout = questionDetailHeaderLayout;
    this.questionInput = questionInput;
    this.sendQuestionArea = sendQuestionArea;
    this.subject = subject;
    this.tagsContainer = tagsContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Inflates the form under root for its layout parameters and adds it as a child only when
   * attachToRoot is true.
   */
  public static QaSendQuestionAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaSendQuestionAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The runtime uses the layout id to decide which binding class to build for the inflated root.
    return ViewDataBinding.<QaSendQuestionAreaBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_send_question_area, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent, so the caller gets a detached view and must place it in a hierarchy.
   */
  public static QaSendQuestionAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaSendQuestionAreaBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with false yields a view that has no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<QaSendQuestionAreaBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_send_question_area, null, false, bindingComponent);
  }

  /**
   * Wraps views that are already inflated, instead of creating the form a second time.
   */
  public static QaSendQuestionAreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaSendQuestionAreaBinding bind(View view,
      Object bindingComponent) {
    // The cast is valid only for a root inflated from qa_send_question_area, since the layout id
    // decides which binding class comes back.
    return (QaSendQuestionAreaBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_send_question_area);
  }
}
