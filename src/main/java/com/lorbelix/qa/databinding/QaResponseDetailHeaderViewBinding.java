/*
 * Gives typed, final references to the views of the qa_response_detail_header_view layout, so
 * callers reach them as fields rather than by looking them up. An instance comes from inflate,
 * which builds a new hierarchy, or from bind, which wraps a hierarchy that already exists. Both
 * routes pass this layout's resource id to ViewDataBinding, which creates the concrete subclass.
 * That subclass hands every view to the protected constructor, the only place the final fields are
 * set. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the ones that take it.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.ui.ContentLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class QaResponseDetailHeaderViewBinding extends ViewDataBinding {
  public final RelativeLayout answerAuthorInformationArea;

  public final TextView answerAuthorName;

  public final CircleImageView answerAuthorThumbnail;

  public final TextView answerCreatedAt;

  public final ContentLinkTextView answerDescription;

  public final RecyclerView answerImageAttachments;

  public final CircleIndicator answerImageViewpagerIndicator;

  public final RelativeLayout answerStatusArea;

  public final MaterialButton bestAnswer;

  public final ImageView bestAnswerBg;

  public final TextView bestAnswerLabel;

  public final QaAnswerLikeAndMiscRowBinding miscRow;

  public final FlowLayout tagLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. answerAuthorName, answerCreatedAt and bestAnswerLabel are all TextView, and the two
   * RelativeLayout parameters share a type too, so swapping them in a subclass call would still
   * compile. Argument order alone ties each view to its field.
   */
  protected QaResponseDetailHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout answerAuthorInformationArea, TextView answerAuthorName,
      CircleImageView answerAuthorThumbnail, TextView answerCreatedAt,
      ContentLinkTextView answerDescription, RecyclerView answerImageAttachments,
      CircleIndicator answerImageViewpagerIndicator, RelativeLayout answerStatusArea,
      MaterialButton bestAnswer, ImageView bestAnswerBg, TextView bestAnswerLabel,
      QaAnswerLikeAndMiscRowBinding miscRow, FlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAuthorInformationArea = answerAuthorInformationArea;
    this.answerAuthorName = answerAuthorName;
    this.answerAuthorThumbnail = answerAuthorThumbnail;
    this.answerCreatedAt = answerCreatedAt;
    this.answerDescription = answerDescription;
    this.answerImageAttachments = answerImageAttachments;
    this.answerImageViewpagerIndicator = answerImageViewpagerIndicator;
    this.answerStatusArea = answerStatusArea;
    this.bestAnswer = bestAnswer;
    this.bestAnswerBg = bestAnswerBg;
    this.bestAnswerLabel = bestAnswerLabel;
    this.miscRow = miscRow;
    this.tagLayout = tagLayout;
  }

  /**
   * Inflates a fresh copy of the layout. root supplies layout parameters for the new view and,
   * when attachToRoot is true, also receives it as a child.
   */
  public static QaResponseDetailHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaResponseDetailHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id lets the data-binding runtime choose the binding class for the inflated root
    // and return it already typed, so no cast is needed here.
    return ViewDataBinding.<QaResponseDetailHeaderViewBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_response_detail_header_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is detached and the caller must add it to a hierarchy
   * itself.
   */
  public static QaResponseDetailHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaResponseDetailHeaderViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root paired with false follows LayoutInflater's rule for a detached view, because
    // there is no container to attach to.
    return ViewDataBinding.<QaResponseDetailHeaderViewBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_response_detail_header_view, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from this layout, so the views are wrapped and not
   * inflated a second time.
   */
  public static QaResponseDetailHeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaResponseDetailHeaderViewBinding bind(View view,
      Object bindingComponent) {
    // The cast relies on the view having been inflated from qa_response_detail_header_view, so
    // that the binding the runtime returns is of this class.
    return (QaResponseDetailHeaderViewBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_response_detail_header_view);
  }
}
