/*
 * Binds the views of the profile_block_list_layout resource: a FrameLayout root with a TextView, a
 * RecyclerView, a ProgressBar and a reload layout. bind finds each child by id in turn. For the
 * reload layout, it wraps the found view in its own CommonReloadLayoutBinding, so callers reach
 * that view's children through reloadLayout. A missing child stops the lookups and makes bind
 * throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.CommonReloadLayoutBinding;
import com.lorbelix.profile.R;

public final class ProfileBlockListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CommonReloadLayoutBinding reloadLayout;

  private ProfileBlockListLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull ProgressBar loading,
      @NonNull CommonReloadLayoutBinding reloadLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.reloadLayout = reloadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching, if asked, is
    // done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_block_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBlockListLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The order matters for the error: the first missing id in the order empty, list, loading,
    // reload_layout is the one reported.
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
      // Found as a plain View, since its children are reached through the nested binding built
      // next.
      View reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }
      // Built only once reload_layout is known to be non-null; the field stores this binding, not
      // the raw view.
      CommonReloadLayoutBinding binding_reloadLayout = CommonReloadLayoutBinding.bind(reloadLayout);

      return new ProfileBlockListLayoutBinding((FrameLayout) rootView, empty, list, loading,
          binding_reloadLayout);
    }
    // Reached only by a break, so id is one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
