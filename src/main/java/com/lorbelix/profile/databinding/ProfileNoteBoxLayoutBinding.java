/*
 * Gives typed, final references to the views of the profile_note_box_layout resource, under a
 * ConstraintLayout root. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already hold. bind looks up six children by id in a
 * fixed order and calls the private constructor only after every one was found, so an instance
 * never holds a missing view. If a lookup fails, bind throws before any object is made.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.button.MaterialButton;

public final class ProfileNoteBoxLayoutBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast there to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNoteBox;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private ProfileNoteBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNoteBox, @NonNull ConstraintLayout emptyContainer,
      @NonNull TextView emptyDescription, @NonNull TextView emptyTitle,
      @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.addNoteBox = addNoteBox;
    this.emptyContainer = emptyContainer;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // attaching happens in the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_note_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNoteBoxLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was absent. For
    // example, if add_note_box is found but empty_container is not, id ends as
    // R.id.empty_container and the last four lookups are skipped.
    missingId: {
      id = R.id.add_note_box;
      MaterialButton addNoteBox = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBox == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ProfileNoteBoxLayoutBinding((ConstraintLayout) rootView, addNoteBox,
          emptyContainer, emptyDescription, emptyTitle, list, loading);
    }
    // Turns the numeric id into its full resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
