/*
 * Gives typed, final access to the views of the qa_tab_answer_cell layout: author details,
 * attachments, tags, best-answer controls and a response list. An instance comes from inflate,
 * which builds a new cell, or from bind, which wraps an existing one. Both paths send this
 * layout's resource id to ViewDataBinding, which creates the concrete subclass. That subclass
 * passes the views to the protected constructor, the only place the final fields are written.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.ui.ContentLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QaTabAnswerCellBinding extends ViewDataBinding {
  public final RelativeLayout answerAuthorInformationAre;

  public final TextView answerAuthorName;

  public final CircleImageView answerAuthorThumbnail;

  public final LinearLayout answerCellLayout;

  public final TextView answerFooterCreatedat;

  public final RecyclerView answerImageAttachments;

  public final ContentLinkTextView answerTitle;

  public final MaterialButton bestAnswer;

  public final ImageView bestAnswerBg;

  public final TextView bestAnswerLabel;

  public final Button responseButton;

  public final LinearLayout responseListInAnswer;

  public final FlowLayout tagLayout;

  /**
   * answerAuthorName, answerFooterCreatedat and bestAnswerLabel are all TextView, and
   * answerCellLayout and responseListInAnswer are both LinearLayout. Reordering arguments of the
   * same type in a subclass call would compile yet wire the wrong views, so the parameter order
   * must stay as declared.
   */
  protected QaTabAnswerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerAuthorInformationAre, TextView answerAuthorName,
      CircleImageView answerAuthorThumbnail, LinearLayout answerCellLayout,
      TextView answerFooterCreatedat, RecyclerView answerImageAttachments,
      ContentLinkTextView answerTitle, MaterialButton bestAnswer, ImageView bestAnswerBg,
      TextView bestAnswerLabel, Button responseButton, LinearLayout responseListInAnswer,
      FlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAuthorInformationAre = answerAuthorInformationAre;
    this.answerAuthorName = answerAuthorName;
    this.answerAuthorThumbnail = answerAuthorThumbnail;
    this.answerCellLayout = answerCellLayout;
    this.answerFooterCreatedat = answerFooterCreatedat;
    this.answerImageAttachments = answerImageAttachments;
    this.answerTitle = answerTitle;
    this.bestAnswer = bestAnswer;
    this.bestAnswerBg = bestAnswerBg;
    this.bestAnswerLabel = bestAnswerLabel;
    this.responseButton = responseButton;
    this.responseListInAnswer = responseListInAnswer;
    this.tagLayout = tagLayout;
  }

  /**
   * Inflates a new cell. root provides layout parameters, and attachToRoot decides whether the
   * cell is also added to root at once.
   */
  public static QaTabAnswerCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaTabAnswerCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passing the layout id lets the runtime construct the matching binding class and return it
    // typed as this class.
    return ViewDataBinding.<QaTabAnswerCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_answer_cell, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the cell is returned detached and the caller attaches it.
   */
  public static QaTabAnswerCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaTabAnswerCellBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with false is LayoutInflater's combination for a view that is neither attached
    // nor given parent layout parameters.
    return ViewDataBinding.<QaTabAnswerCellBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_tab_answer_cell, null, false, bindingComponent);
  }

  /**
   * Suited to a cell view that already exists, for example when it is reused, because the views
   * are wrapped and not inflated again.
   */
  public static QaTabAnswerCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaTabAnswerCellBinding bind(View view, Object bindingComponent) {
    // The cast succeeds only if view was inflated from qa_tab_answer_cell, since the layout id
    // decides which binding class comes back.
    return (QaTabAnswerCellBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_tab_answer_cell);
  }
}
