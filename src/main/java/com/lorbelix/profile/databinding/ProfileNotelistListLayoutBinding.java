/*
 * Binds the profile_notelist_list_layout resource, whose ConstraintLayout root holds an add
 * TextView, an empty-state LinearLayout, a RecyclerView and a ProgressBar. inflate creates the
 * tree and calls bind, which checks the four children in order and builds the binding only when
 * all are present. The first absent child makes bind throw a NullPointerException naming its
 * resource.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileNotelistListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNotelist;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private ProfileNotelistListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNotelist, @NonNull LinearLayout emptyContainer,
      @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.addNotelist = addNotelist;
    this.emptyContainer = emptyContainer;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotelistListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotelistListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so parent only lends layout params; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.profile_notelist_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotelistListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break reports the first missing child. For
    // example, if add_notelist is found but empty_container is not, id is R.id.empty_container and
    // list and loading are never looked up.
    missingId: {
      id = R.id.add_notelist;
      TextView addNotelist = ViewBindings.findChildViewById(rootView, id);
      if (addNotelist == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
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

      // Reached only when all four lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new ProfileNotelistListLayoutBinding((ConstraintLayout) rootView, addNotelist,
          emptyContainer, list, loading);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
