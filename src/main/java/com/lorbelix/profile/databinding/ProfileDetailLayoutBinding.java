/*
 * Binds the profile detail screen's view tree to typed fields, so callers reach its buttons,
 * badges, header, toolbar and list container without their own lookups. Either inflate overload
 * loads the layout and hands its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent and throws with that id's name; otherwise it builds the immutable
 * holder. The root must be a SwipeRefreshLayout because bind casts it, and getRoot returns that
 * same object.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.lorbelix.profile.view.GeneralProfileHeaderLayout;
import com.lorbelix.ui.FullProgressView;
import com.lorbelix.ui.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProfileDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton addNote;

  @NonNull
  public final FloatingActionButton addQa;

  @NonNull
  public final ImageView certifiedAuthorIcon;

  @NonNull
  public final FloatingActionButton directChat;

  @NonNull
  public final FullProgressView fullProgressView;

  @NonNull
  public final GeneralProfileHeaderLayout header;

  @NonNull
  public final FragmentContainerView list;

  @NonNull
  public final FloatingActionButton notelist;

  @NonNull
  public final ImageView premiumMemberIcon;

  @NonNull
  public final FloatingActionButton search;

  /**
   * Refers to the root view itself, not a child found by id; bind assigns the cast root both here
   * and to rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarView;

  private ProfileDetailLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addNote, @NonNull FloatingActionButton addQa,
      @NonNull ImageView certifiedAuthorIcon, @NonNull FloatingActionButton directChat,
      @NonNull FullProgressView fullProgressView, @NonNull GeneralProfileHeaderLayout header,
      @NonNull FragmentContainerView list, @NonNull FloatingActionButton notelist,
      @NonNull ImageView premiumMemberIcon, @NonNull FloatingActionButton search,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addQa = addQa;
    this.certifiedAuthorIcon = certifiedAuthorIcon;
    this.directChat = directChat;
    this.fullProgressView = fullProgressView;
    this.header = header;
    this.list = list;
    this.notelist = notelist;
    this.premiumMemberIcon = premiumMemberIcon;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to apply to; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ProfileDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach set to true returns
    // the parent instead of the layout root that bind needs; the parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.profile_detail_layout, parent, false);
    // A caller passing true must also supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a view is absent the break leaves id
    // holding the first missing one, in the order below, for the error message.
    missingId: {
      id = R.id.add_note;
      // findChildViewById searches the root's descendants but not the root itself, returning null
      // when no child carries the id.
      FloatingActionButton addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_qa;
      FloatingActionButton addQa = ViewBindings.findChildViewById(rootView, id);
      if (addQa == null) {
        break missingId;
      }

      id = R.id.certified_author_icon;
      ImageView certifiedAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (certifiedAuthorIcon == null) {
        break missingId;
      }

      id = R.id.directChat;
      FloatingActionButton directChat = ViewBindings.findChildViewById(rootView, id);
      if (directChat == null) {
        break missingId;
      }

      id = R.id.full_progress_view;
      FullProgressView fullProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressView == null) {
        break missingId;
      }

      id = R.id.header;
      GeneralProfileHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      FragmentContainerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notelist;
      FloatingActionButton notelist = ViewBindings.findChildViewById(rootView, id);
      if (notelist == null) {
        break missingId;
      }

      id = R.id.premium_member_icon;
      ImageView premiumMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberIcon == null) {
        break missingId;
      }

      id = R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the child lookup skips the root view; a
      // root of any other type fails here with ClassCastException instead of the missing-view
      // error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; rootView and swipeRefresh receive
      // the same object.
      return new ProfileDetailLayoutBinding((SwipeRefreshLayout) rootView, addNote, addQa,
          certifiedAuthorIcon, directChat, fullProgressView, header, list, notelist,
          premiumMemberIcon, search, swipeRefresh, toolbarLayout, toolbarTitle, toolbarView);
    }
    // getResourceName turns the int id into its full resource name, so a layout lacking the header
    // child reports the header id here; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
