/*
 * Binds the searched_school_multiple_choice_cell layout, whose root is itself the CheckedTextView
 * exposed as name, so rootView and name always refer to the same object and bind does no child
 * lookup.
 */
package com.lorbelix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.search.R;

public final class SearchedSchoolMultipleChoiceCellBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView name;

  private SearchedSchoolMultipleChoiceCellBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedSchoolMultipleChoiceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchedSchoolMultipleChoiceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searched_school_multiple_choice_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedSchoolMultipleChoiceCellBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null root into a NullPointerException with message rootView,
    // since no child lookup exists here that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView fails here with ClassCastException; this binding has no
    // missing-id error path.
    CheckedTextView name = (CheckedTextView) rootView;

    return new SearchedSchoolMultipleChoiceCellBinding((CheckedTextView) rootView, name);
  }
}
