/*
 * Wires ProfileActivity's twelve view fields to views found by id in a given source, and later
 * clears them again. bind pairs each lookup with a cast to the field's declared type, so a view
 * with that id must exist and must have that type. unbind sets the same twelve fields back to
 * null. ProfileActivity calls ButterKnife.bind with its list header view as the source, so every
 * lookup here searches that header rather than the activity's own layout.
 */
package com.lorvinia.speedy.android.maintab;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class ProfileActivity$$ViewBinder<T extends com.lorvinia.speedy.android.maintab.ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView locates the view by id inside source and fails
   * when it is absent, then castView converts it to the field's type. The quoted field description
   * names the field in the failure message. Binding again with a new source simply overwrites
   * every field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_subject_label, "field 'subjectLabel'");
    target.subjectLabel = finder.castView(view, R.id.profile_subject_label, "field 'subjectLabel'");
    view = finder.findRequiredView(source, R.id.profile_popup_name, "field 'profileName'");
    target.profileName = finder.castView(view, R.id.profile_popup_name, "field 'profileName'");
    view = finder.findRequiredView(source, R.id.profile_followee, "field 'profileFollowee'");
    target.profileFollowee = finder.castView(view, R.id.profile_followee, "field 'profileFollowee'");
    view = finder.findRequiredView(source, R.id.profile_follower, "field 'profileFollower'");
    target.profileFollower = finder.castView(view, R.id.profile_follower, "field 'profileFollower'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view = finder.findRequiredView(source, R.id.profile_answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.profile_answer, "field 'answer'");
    view = finder.findRequiredView(source, R.id.profile_best_answer, "field 'bestAnswer'");
    target.bestAnswer = finder.castView(view, R.id.profile_best_answer, "field 'bestAnswer'");
    view = finder.findRequiredView(source, R.id.profile_popup_follow_button, "field 'mFollowButton'");
    target.mFollowButton = finder.castView(view, R.id.profile_popup_follow_button, "field 'mFollowButton'");
    view = finder.findRequiredView(source, R.id.profile_edit_button, "field 'profileEditButton'");
    target.profileEditButton = finder.castView(view, R.id.profile_edit_button, "field 'profileEditButton'");
    view = finder.findRequiredView(source, R.id.profile_popup_share_content_button, "field 'mShareButton'");
    target.mShareButton = finder.castView(view, R.id.profile_popup_share_content_button, "field 'mShareButton'");
    view = finder.findRequiredView(source, R.id.profile_popup_following_from, "field 'profileFollowingStatus'");
    target.profileFollowingStatus = finder.castView(view, R.id.profile_popup_following_from, "field 'profileFollowingStatus'");
  }

  /**
   * Clears each field bound above, so the target no longer refers to the header's views.
   */
  @Override public void unbind(T target) {
    target.subjectLabel = null;
    target.profileName = null;
    target.profileFollowee = null;
    target.profileFollower = null;
    target.note = null;
    target.like = null;
    target.answer = null;
    target.bestAnswer = null;
    target.mFollowButton = null;
    target.profileEditButton = null;
    target.mShareButton = null;
    target.profileFollowingStatus = null;
  }
}
