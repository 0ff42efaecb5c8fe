/*
 * Binds the qa_answer_cell layout to typed fields for the author name and thumbnail, the content
 * text, the footer date, an image attachment list and a nested like-and-misc binding. The static
 * factories either inflate the layout or wrap an existing view; those without a component argument
 * forward DataBindingUtil's default component to the overloads that take one. The constructor only
 * stores the views it is handed.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.qa.R;
import com.lorbelix.ui.ContentLinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QaAnswerCellBinding extends ViewDataBinding {
  /**
   * Nested binding of the included like-and-misc layout; its buttons and counts are fields of that
   * binding, not of this one.
   */
  @NonNull
  public final QaLikeAndMiscBinding qaLikeAndMiscContainer;

  @NonNull
  public final RelativeLayout replyAuthorInformationAre;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final CircleImageView replyAuthorThumbnail;

  @NonNull
  public final ContentLinkTextView replyContent;

  @NonNull
  public final TextView replyFooterCreatedat;

  @NonNull
  public final RecyclerView replyImageAttachments;

  /**
   * Every view field is filled from a parameter here, so adding a field means adding a parameter
   * in the same position that subclasses pass it.
   */
  protected QaAnswerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QaLikeAndMiscBinding qaLikeAndMiscContainer, RelativeLayout replyAuthorInformationAre,
      TextView replyAuthorName, CircleImageView replyAuthorThumbnail,
      ContentLinkTextView replyContent, TextView replyFooterCreatedat,
      RecyclerView replyImageAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qaLikeAndMiscContainer = qaLikeAndMiscContainer;
    this.replyAuthorInformationAre = replyAuthorInformationAre;
    this.replyAuthorName = replyAuthorName;
    this.replyAuthorThumbnail = replyAuthorThumbnail;
    this.replyContent = replyContent;
    this.replyFooterCreatedat = replyFooterCreatedat;
    this.replyImageAttachments = replyImageAttachments;
  }

  @NonNull
  public static QaAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates qa_answer_cell through the library, which returns the concrete binding for that
    // layout with the fields above filled.
    return ViewDataBinding.<QaAnswerCellBinding>inflateInternal(inflater, R.layout.qa_answer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static QaAnswerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a list parent are applied; for list cells
    // pass the parent to the overload that takes root.
    return ViewDataBinding.<QaAnswerCellBinding>inflateInternal(inflater, R.layout.qa_answer_cell, null, false, component);
  }

  @NonNull
  public static QaAnswerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaAnswerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from qa_answer_cell, since the library picks the
    // binding class by that layout id.
    return (QaAnswerCellBinding)bind(component, view, R.layout.qa_answer_cell);
  }
}
