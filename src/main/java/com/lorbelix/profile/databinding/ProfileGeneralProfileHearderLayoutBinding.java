/*
 * Binds the views of the profile_general_profile_hearder_layout resource to typed fields so
 * callers can reach them without their own id lookups. inflate adds the layout's content directly
 * into a parent supplied by the caller, then hands that parent to bind, so the binding's root is
 * the parent itself rather than a view the layout creates. bind looks up 38 views in a fixed
 * order. It stops at the first one it cannot find and throws with that view's resource name, and
 * only when all are present does it call the private constructor. Every public field of a binding
 * is therefore non-null, and getRoot returns the same view that bind was given.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.common.view.FollowButton;
import com.lorbelix.profile.R;
import com.lorbelix.profile.view.CollapsibleTextView;
import com.lorbelix.profile.view.ProfileProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with some of its views unresolved.
 */
public final class ProfileGeneralProfileHearderLayoutBinding implements ViewBinding {
  /**
   * Declared as a plain View because bind accepts any View. After inflate it is the parent passed
   * in, which may also hold views that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The public fields follow the layout's ids in alphabetical order, each named by turning the
   * snake_case id into camelCase; for example, clear_id_share becomes clearIdShare.
   */
  @NonNull
  public final TextView certifiedAuthorLabel;

  @NonNull
  public final TextView clearId;

  @NonNull
  public final ImageView clearIdShare;

  @NonNull
  public final TextView clearPoint;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final LinearLayout generalMember;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView noteCount;

  @NonNull
  public final TextView premiumMemberLabel;

  /**
   * The only ComposeView here; it displays nothing until Compose content is set on it through its
   * setContent method.
   */
  @NonNull
  public final ComposeView profileAdmobBanner;

  @NonNull
  public final TextView profileBadges;

  @NonNull
  public final LinearLayout profileBadgesContainer;

  @NonNull
  public final LinearLayout profileDetailAttributes;

  @NonNull
  public final TextView profileEarnedBadges;

  @NonNull
  public final MaterialButton profileEditButton;

  @NonNull
  public final TextView profileFollowee;

  @NonNull
  public final LinearLayout profileFolloweeContainer;

  @NonNull
  public final TextView profileFollower;

  @NonNull
  public final LinearLayout profileFollowerContainer;

  @NonNull
  public final LinearLayout profileIdContainer;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final LinearLayout profilePointContainer;

  @NonNull
  public final CollapsibleTextView profilePopupIntroduction;

  @NonNull
  public final TextView profilePopupName;

  @NonNull
  public final FrameLayout profilePopupThumb;

  @NonNull
  public final LinearLayout profileProgressContainer;

  @NonNull
  public final LinearLayout profileStatusContainer;

  @NonNull
  public final ShapeableImageView profileThumb;

  @NonNull
  public final LinearLayout profileTotalStudyTimeContainer;

  @NonNull
  public final ProfileProgressView progress;

  @NonNull
  public final TextView progressHint;

  @NonNull
  public final TextView returnedBalanceLabel;

  @NonNull
  public final TextView statusCount;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView totalStudyTime;

  @NonNull
  public final TextView totalStudyTimeTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the call in bind exactly: many neighbouring parameters share a type such as
   * TextView or LinearLayout, so a swap would still compile but would wire the wrong views to the
   * fields.
   */
  private ProfileGeneralProfileHearderLayoutBinding(@NonNull View rootView,
      @NonNull TextView certifiedAuthorLabel, @NonNull TextView clearId,
      @NonNull ImageView clearIdShare, @NonNull TextView clearPoint,
      @NonNull FollowButton followButton, @NonNull LinearLayout generalMember,
      @NonNull LinearLayout labelLayout, @NonNull Button messageButton,
      @NonNull TextView noteCount, @NonNull TextView premiumMemberLabel,
      @NonNull ComposeView profileAdmobBanner, @NonNull TextView profileBadges,
      @NonNull LinearLayout profileBadgesContainer,
      @NonNull LinearLayout profileDetailAttributes, @NonNull TextView profileEarnedBadges,
      @NonNull MaterialButton profileEditButton, @NonNull TextView profileFollowee,
      @NonNull LinearLayout profileFolloweeContainer, @NonNull TextView profileFollower,
      @NonNull LinearLayout profileFollowerContainer, @NonNull LinearLayout profileIdContainer,
      @NonNull LinearLayout profileNameContainer, @NonNull LinearLayout profilePointContainer,
      @NonNull CollapsibleTextView profilePopupIntroduction, @NonNull TextView profilePopupName,
      @NonNull FrameLayout profilePopupThumb, @NonNull LinearLayout profileProgressContainer,
      @NonNull LinearLayout profileStatusContainer, @NonNull ShapeableImageView profileThumb,
      @NonNull LinearLayout profileTotalStudyTimeContainer, @NonNull ProfileProgressView progress,
      @NonNull TextView progressHint, @NonNull TextView returnedBalanceLabel,
      @NonNull TextView statusCount, @NonNull TextView statusName, @NonNull TextView subscription,
      @NonNull TextView totalStudyTime, @NonNull TextView totalStudyTimeTitle) {
    this.rootView = rootView;
    this.certifiedAuthorLabel = certifiedAuthorLabel;
    this.clearId = clearId;
    this.clearIdShare = clearIdShare;
    this.clearPoint = clearPoint;
    this.followButton = followButton;
    this.generalMember = generalMember;
    this.labelLayout = labelLayout;
    this.messageButton = messageButton;
    this.noteCount = noteCount;
    this.premiumMemberLabel = premiumMemberLabel;
    this.profileAdmobBanner = profileAdmobBanner;
    this.profileBadges = profileBadges;
    this.profileBadgesContainer = profileBadgesContainer;
    this.profileDetailAttributes = profileDetailAttributes;
    this.profileEarnedBadges = profileEarnedBadges;
    this.profileEditButton = profileEditButton;
    this.profileFollowee = profileFollowee;
    this.profileFolloweeContainer = profileFolloweeContainer;
    this.profileFollower = profileFollower;
    this.profileFollowerContainer = profileFollowerContainer;
    this.profileIdContainer = profileIdContainer;
    this.profileNameContainer = profileNameContainer;
    this.profilePointContainer = profilePointContainer;
    this.profilePopupIntroduction = profilePopupIntroduction;
    this.profilePopupName = profilePopupName;
    this.profilePopupThumb = profilePopupThumb;
    this.profileProgressContainer = profileProgressContainer;
    this.profileStatusContainer = profileStatusContainer;
    this.profileThumb = profileThumb;
    this.profileTotalStudyTimeContainer = profileTotalStudyTimeContainer;
    this.progress = progress;
    this.progressHint = progressHint;
    this.returnedBalanceLabel = returnedBalanceLabel;
    this.statusCount = statusCount;
    this.statusName = statusName;
    this.subscription = subscription;
    this.totalStudyTime = totalStudyTime;
    this.totalStudyTimeTitle = totalStudyTimeTitle;
  }

  /**
   * Returns the view bind received. After inflate that is the caller's parent, which already sits
   * in its own hierarchy, so the usual pattern of adding getRoot() to a container does not apply
   * to this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a detached-inflate form, this takes no attachToParent flag and has no one-argument
   * overload; the layout is always inflated into a real parent.
   */
  @NonNull
  public static ProfileGeneralProfileHearderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater's two-argument inflate attaches the inflated content to
    // parent. The returned view is ignored because the lookups below search parent instead.
    // Inflating twice into one parent leaves two copies of each id, and bind then picks whichever
    // copy comes first among parent's children.
    inflater.inflate(R.layout.profile_general_profile_hearder_layout, parent);
    // Binding the parent rather than an inflated child is what makes getRoot return parent for
    // this binding.
    return bind(parent);
  }

  @NonNull
  public static ProfileGeneralProfileHearderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so that on a break the code after the block can report
    // the view that was not found. Lookups run in the fixed order below, and the first failure
    // wins: if both clear_id and progress are absent, only clear_id is named in the exception.
    missingId: {
      id = R.id.certified_author_label;
      // findChildViewById searches the children of rootView and their descendants but never
      // matches rootView itself. It returns null when rootView is not a ViewGroup, in which case
      // this first lookup already fails and certified_author_label is reported.
      TextView certifiedAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      // A view with the right id but another class is not treated as absent; the implicit cast to
      // the declared type throws ClassCastException at the assignment instead.
      if (certifiedAuthorLabel == null) {
        break missingId;
      }

      id = R.id.clear_id;
      TextView clearId = ViewBindings.findChildViewById(rootView, id);
      if (clearId == null) {
        break missingId;
      }

      id = R.id.clear_id_share;
      ImageView clearIdShare = ViewBindings.findChildViewById(rootView, id);
      if (clearIdShare == null) {
        break missingId;
      }

      id = R.id.clear_point;
      TextView clearPoint = ViewBindings.findChildViewById(rootView, id);
      if (clearPoint == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // Typed as FollowButton, so the view with the follow_button id must be of that class or a
      // subclass to pass this step.
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.general_member;
      LinearLayout generalMember = ViewBindings.findChildViewById(rootView, id);
      if (generalMember == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.message_button;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.note_count;
      TextView noteCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCount == null) {
        break missingId;
      }

      id = R.id.premium_member_label;
      TextView premiumMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberLabel == null) {
        break missingId;
      }

      id = R.id.profile_admob_banner;
      ComposeView profileAdmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileAdmobBanner == null) {
        break missingId;
      }

      id = R.id.profile_badges;
      TextView profileBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileBadges == null) {
        break missingId;
      }

      id = R.id.profile_badges_container;
      LinearLayout profileBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgesContainer == null) {
        break missingId;
      }

      id = R.id.profile_detail_attributes;
      LinearLayout profileDetailAttributes = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailAttributes == null) {
        break missingId;
      }

      id = R.id.profile_earned_badges;
      TextView profileEarnedBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileEarnedBadges == null) {
        break missingId;
      }

      id = R.id.profile_edit_button;
      MaterialButton profileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButton == null) {
        break missingId;
      }

      id = R.id.profile_followee;
      TextView profileFollowee = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowee == null) {
        break missingId;
      }

      id = R.id.profile_followee_container;
      LinearLayout profileFolloweeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFolloweeContainer == null) {
        break missingId;
      }

      id = R.id.profile_follower;
      TextView profileFollower = ViewBindings.findChildViewById(rootView, id);
      if (profileFollower == null) {
        break missingId;
      }

      id = R.id.profile_follower_container;
      LinearLayout profileFollowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowerContainer == null) {
        break missingId;
      }

      id = R.id.profile_id_container;
      LinearLayout profileIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileIdContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_container;
      LinearLayout profileNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainer == null) {
        break missingId;
      }

      id = R.id.profile_point_container;
      LinearLayout profilePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePointContainer == null) {
        break missingId;
      }

      id = R.id.profile_popup_introduction;
      CollapsibleTextView profilePopupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (profilePopupIntroduction == null) {
        break missingId;
      }

      id = R.id.profile_popup_name;
      TextView profilePopupName = ViewBindings.findChildViewById(rootView, id);
      if (profilePopupName == null) {
        break missingId;
      }

      id = R.id.profile_popup_thumb;
      FrameLayout profilePopupThumb = ViewBindings.findChildViewById(rootView, id);
      if (profilePopupThumb == null) {
        break missingId;
      }

      id = R.id.profile_progress_container;
      LinearLayout profileProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressContainer == null) {
        break missingId;
      }

      id = R.id.profile_status_container;
      LinearLayout profileStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusContainer == null) {
        break missingId;
      }

      id = R.id.profile_thumb;
      ShapeableImageView profileThumb = ViewBindings.findChildViewById(rootView, id);
      if (profileThumb == null) {
        break missingId;
      }

      id = R.id.profile_total_study_time_container;
      LinearLayout profileTotalStudyTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTotalStudyTimeContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProfileProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_hint;
      TextView progressHint = ViewBindings.findChildViewById(rootView, id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.returned_balance_label;
      TextView returnedBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnedBalanceLabel == null) {
        break missingId;
      }

      id = R.id.status_count;
      TextView statusCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCount == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.total_study_time;
      TextView totalStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTime == null) {
        break missingId;
      }

      id = R.id.total_study_time_title;
      TextView totalStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast is to View,
      // which rootView already is, so it cannot fail.
      return new ProfileGeneralProfileHearderLayoutBinding((View) rootView, certifiedAuthorLabel,
          clearId, clearIdShare, clearPoint, followButton, generalMember, labelLayout,
          messageButton, noteCount, premiumMemberLabel, profileAdmobBanner, profileBadges,
          profileBadgesContainer, profileDetailAttributes, profileEarnedBadges, profileEditButton,
          profileFollowee, profileFolloweeContainer, profileFollower, profileFollowerContainer,
          profileIdContainer, profileNameContainer, profilePointContainer, profilePopupIntroduction,
          profilePopupName, profilePopupThumb, profileProgressContainer, profileStatusContainer,
          profileThumb, profileTotalStudyTimeContainer, progress, progressHint,
          returnedBalanceLabel, statusCount, statusName, subscription, totalStudyTime,
          totalStudyTimeTitle);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName renders it as package:type/entry; for example, an absent note_count gives a
    // name ending in id/note_count.
    String missingId = rootView.getResources().getResourceName(id);
    // When bind was called from inflate, the parent already holds the inflated views at this
    // point, because inflation finished before the lookups started.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
