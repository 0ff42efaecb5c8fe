/*
 * Holds typed references to the views of the study-talk cell layout, including the nested binding
 * for its included header. The concrete subclass passes all of these to the constructor, which
 * stores them in final fields. The static inflate and bind methods either inflate
 * R.layout.timeline_study_talk_cell or attach to a view that already exists. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.timeline.R;
import com.lorbelix.ui.ContentLinkTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineStudyTalkCellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basicStudyTalkContainer;

  @NonNull
  public final MaterialCardView card;

  /**
   * The category text uses the app's own ContentLinkTextView type instead of a plain TextView.
   */
  @NonNull
  public final ContentLinkTextView category;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout countData;

  @NonNull
  public final TextView description;

  /**
   * Image attachments are shown in a RecyclerView, whose adapter and layout manager are set
   * outside this class.
   */
  @NonNull
  public final RecyclerView imageAttachments;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final View timelineCellFooter;

  /**
   * This is a child binding for the included header layout, not a plain view. Its own views are
   * reached through it.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final LinearLayout timelineLikedNotebook;

  @NonNull
  public final LinearLayout user;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields to track. The view
   * arguments must come from the inflated cell layout.
   */
  protected TimelineStudyTalkCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout basicStudyTalkContainer, MaterialCardView card, ContentLinkTextView category,
      TextView comment, LinearLayout countData, TextView description,
      RecyclerView imageAttachments, TextView like, TextView name, CircleImageView thumbnail,
      View timelineCellFooter, TimelineCellHeaderBinding timelineCellHeader,
      LinearLayout timelineLikedNotebook, LinearLayout user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicStudyTalkContainer = basicStudyTalkContainer;
    this.card = card;
    this.category = category;
    this.comment = comment;
    this.countData = countData;
    this.description = description;
    this.imageAttachments = imageAttachments;
    this.like = like;
    this.name = name;
    this.thumbnail = thumbnail;
    this.timelineCellFooter = timelineCellFooter;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineLikedNotebook = timelineLikedNotebook;
    this.user = user;
  }

  @NonNull
  public static TimelineStudyTalkCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the parent's layout params are not applied. The caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<TimelineStudyTalkCellBinding>inflateInternal(inflater, R.layout.timeline_study_talk_cell, null, false, component);
  }

  @NonNull
  public static TimelineStudyTalkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root
    // supplies only the layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineStudyTalkCellBinding>inflateInternal(inflater, R.layout.timeline_study_talk_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineStudyTalkCellBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from timeline_study_talk_cell.
    return (TimelineStudyTalkCellBinding)bind(component, view, R.layout.timeline_study_talk_cell);
  }
}
