/*
 * Binds the profile_notebook_list_layout resource: a LinearLayout root with a header row, a
 * ChipGroup of three chips, a sort ImageView, two TextViews, a divider and a
 * FragmentContainerView. inflate inflates the tree and passes it to bind, which looks up ten
 * children by id in a fixed order. The constructor runs only after all ten are found, so every
 * public field is set and non-null once an instance exists. On the first absent child, bind stops
 * and throws a NullPointerException carrying that child's resource name.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ProfileNotebookListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView like;

  @NonNull
  public final Chip likeNote;

  /**
   * A FragmentContainerView rather than a list widget, so the list content comes from a fragment
   * placed in this container.
   */
  @NonNull
  public final FragmentContainerView list;

  @NonNull
  public final Chip myNote;

  @NonNull
  public final TextView note;

  @NonNull
  public final Chip purchaseNote;

  @NonNull
  public final ImageView sortButton;

  private ProfileNotebookListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ChipGroup filters, @NonNull LinearLayout header, @NonNull TextView like,
      @NonNull Chip likeNote, @NonNull FragmentContainerView list, @NonNull Chip myNote,
      @NonNull TextView note, @NonNull Chip purchaseNote, @NonNull ImageView sortButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.filters = filters;
    this.header = header;
    this.like = like;
    this.likeNote = likeNote;
    this.list = list;
    this.myNote = myNote;
    this.note = note;
    this.purchaseNote = purchaseNote;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotebookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotebookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; when attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.profile_notebook_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotebookListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup records its id before searching, so leaving the block early reports the first
    // missing child. For example, if divider, filters and header are found but like is absent, id
    // is R.id.like and the six later lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_note;
      Chip likeNote = ViewBindings.findChildViewById(rootView, id);
      if (likeNote == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's result is cast to FragmentContainerView on assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
      FragmentContainerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_note;
      Chip myNote = ViewBindings.findChildViewById(rootView, id);
      if (myNote == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.purchase_note;
      Chip purchaseNote = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNote == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // All ten children were found by this point; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ProfileNotebookListLayoutBinding((LinearLayout) rootView, divider, filters, header,
          like, likeNote, list, myNote, note, purchaseNote, sortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
