/*
 * Binds the searched_school_cell layout: a ConstraintLayout root that also serves as the container
 * field, plus its name TextView. inflate builds the tree and calls bind, which checks the one
 * required child.
 */
package com.lorbelix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.search.R;

public final class SearchedSchoolCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  private SearchedSchoolCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedSchoolCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchedSchoolCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searched_school_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedSchoolCellBinding bind(@NonNull View rootView) {
    // container is the root itself; casting before the lookup means a root of another type fails
    // with ClassCastException before the name check runs.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.name;
    // findChildViewById searches below rootView; if name is absent, the error carries the full
    // resource name of its id, as returned by getResourceName.
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchedSchoolCellBinding((ConstraintLayout) rootView, container, name);
  }
}
