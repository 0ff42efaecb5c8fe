/*
 * Binds the friends fragment layout: a FrameLayout root holding an empty-state text, a
 * RecyclerView, a progress bar, an included reload layout and a SwipeRefreshLayout. inflate hands
 * the inflated root to bind. bind looks up each child by id, stops at the first missing one and
 * throws with its resource name. The reload layout is found as a plain View and then wrapped in
 * its own CommonReloadLayoutBinding, so its inner views are reached through reloadLayout rather
 * than as fields here.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.CommonReloadLayoutBinding;
import com.lorbelix.profile.R;

public final class ProfileFriendsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  /**
   * Nested binding for the included layout; its bind runs inside this class's bind, so any
   * exception it throws propagates out of this bind as well.
   */
  @NonNull
  public final CommonReloadLayoutBinding reloadLayout;

  /**
   * Found by id as a child, unlike the detail screen's binding where the refresh layout is the
   * root; here the root is the FrameLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ProfileFriendsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull ProgressBar loading,
      @NonNull CommonReloadLayoutBinding reloadLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.reloadLayout = reloadLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so bind receives the layout root rather than the
    // parent; a caller passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.profile_friends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFriendsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      // Looked up as a plain View, since only the included layout's root is needed to build the
      // nested binding below.
      View reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }
      // Runs before the swipe_refresh lookup, so an exception raised inside the included layout
      // comes before a missing swipe_refresh could be reported.
      CommonReloadLayoutBinding binding_reloadLayout = CommonReloadLayoutBinding.bind(reloadLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ProfileFriendsFragmentBinding((FrameLayout) rootView, empty, list, loading,
          binding_reloadLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
