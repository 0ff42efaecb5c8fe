/*
 * Gives typed access to the card and title text of the qa_tab_question_guideline_cell layout.
 * Instances are built through inflate or bind, which both pass this layout's resource id to
 * ViewDataBinding, and the concrete subclass supplies the two views to the protected constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QaTabQuestionGuidelineCellBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView title;

  /**
   * The card and title are stored once; the subclass passes the root as card and the mapped title
   * view as title.
   */
  protected QaTabQuestionGuidelineCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  public static QaTabQuestionGuidelineCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new cell is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaTabQuestionGuidelineCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id tells the runtime which binding class to build for the inflated card.
    return ViewDataBinding.<QaTabQuestionGuidelineCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_question_guideline_cell, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, returning a detached cell that the caller must attach.
   */
  public static QaTabQuestionGuidelineCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaTabQuestionGuidelineCellBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with false gives a view that has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<QaTabQuestionGuidelineCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_question_guideline_cell, null, false, bindingComponent);
  }

  /**
   * Wraps a cell view that already exists instead of inflating a new one.
   */
  public static QaTabQuestionGuidelineCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaTabQuestionGuidelineCellBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for a root inflated from qa_tab_question_guideline_cell.
    return (QaTabQuestionGuidelineCellBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_tab_question_guideline_cell);
  }
}
