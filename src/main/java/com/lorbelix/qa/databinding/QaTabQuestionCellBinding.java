/*
 * Exposes the views of the qa_tab_question_cell layout as typed final fields: a card and its
 * container, title, image attachments, option button and several text labels. Callers obtain an
 * instance with inflate, which creates the cell, or with bind, which wraps an existing root. Both
 * routes give this layout's resource id to ViewDataBinding, which builds the concrete subclass,
 * and the fields are set once in the protected constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.ui.ContentLinkTextView;

public abstract class QaTabQuestionCellBinding extends ViewDataBinding {
  public final CardView card;

  public final FrameLayout cardContainer;

  public final TextView pickup;

  public final LinearLayout qaQuestionContainer;

  public final TextView questionCommentCount;

  public final TextView questionCommentCountValue;

  public final TextView questionCreatedAt;

  public final TextView questionGradeText;

  public final RecyclerView questionImageAttachments;

  public final ImageButton questionOptionButton;

  public final TextView questionStatusText;

  public final TextView questionSubjectText;

  public final ContentLinkTextView questionTitle;

  /**
   * Seven parameters share the TextView type: pickup, the two comment-count views, created-at,
   * grade, status and subject. A subclass that passed any of these in the wrong position would
   * still compile, so position alone decides which label each field refers to.
   */
  protected QaTabQuestionCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FrameLayout cardContainer, TextView pickup, LinearLayout qaQuestionContainer,
      TextView questionCommentCount, TextView questionCommentCountValue,
      TextView questionCreatedAt, TextView questionGradeText,
      RecyclerView questionImageAttachments, ImageButton questionOptionButton,
      TextView questionStatusText, TextView questionSubjectText,
      ContentLinkTextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.pickup = pickup;
    this.qaQuestionContainer = qaQuestionContainer;
    this.questionCommentCount = questionCommentCount;
    this.questionCommentCountValue = questionCommentCountValue;
    this.questionCreatedAt = questionCreatedAt;
    this.questionGradeText = questionGradeText;
    this.questionImageAttachments = questionImageAttachments;
    this.questionOptionButton = questionOptionButton;
    this.questionStatusText = questionStatusText;
    this.questionSubjectText = questionSubjectText;
    this.questionTitle = questionTitle;
  }

  /**
   * Inflates a new question cell. root supplies layout parameters, and attachToRoot decides
   * whether the cell is added to root immediately.
   */
  public static QaTabQuestionCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaTabQuestionCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The runtime picks the binding class from the layout id and returns it already typed.
    return ViewDataBinding.<QaTabQuestionCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_question_cell, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the cell returns detached and must be added by the caller.
   */
  public static QaTabQuestionCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaTabQuestionCellBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with false follows LayoutInflater's rule: the view is neither attached nor given
    // layout parameters from a parent.
    return ViewDataBinding.<QaTabQuestionCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_question_cell, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated question cell, so the hierarchy is not built again.
   */
  public static QaTabQuestionCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaTabQuestionCellBinding bind(View view, Object bindingComponent) {
    // Valid only for a root inflated from qa_tab_question_cell; any other layout's binding would
    // not be this class.
    return (QaTabQuestionCellBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_tab_question_cell);
  }
}
