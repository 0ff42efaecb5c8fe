/*
 * Binds the profile_notelist_filter_layout resource: a LinearLayout root with a header, a
 * ChipGroup holding two chips, a sort ImageView and a FragmentContainerView. inflate inflates the
 * tree and passes its root to bind, and bind looks up the six children by id in a fixed order.
 * Only when all six are found does it call the private constructor, so every field of an instance
 * is non-null. If a child is absent, bind throws a NullPointerException naming its resource
 * instead of returning.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ProfileNotelistFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its chips are reached through the separate likeNoteList and myNoteList fields, each looked up
   * by its own id.
   */
  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Chip likeNoteList;

  @NonNull
  public final FragmentContainerView list;

  @NonNull
  public final Chip myNoteList;

  @NonNull
  public final ImageView sortButton;

  private ProfileNotelistFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup filters, @NonNull LinearLayout header, @NonNull Chip likeNoteList,
      @NonNull FragmentContainerView list, @NonNull Chip myNoteList,
      @NonNull ImageView sortButton) {
    this.rootView = rootView;
    this.filters = filters;
    this.header = header;
    this.likeNoteList = likeNoteList;
    this.list = list;
    this.myNoteList = myNoteList;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotelistFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotelistFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.profile_notelist_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotelistFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every lookup sets id first, so id names the child that was absent when the block is left.
    // For example, with filters and header present but like_note_list absent, id is
    // R.id.like_note_list and the last three lookups do not run.
    missingId: {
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

      id = R.id.like_note_list;
      Chip likeNoteList = ViewBindings.findChildViewById(rootView, id);
      if (likeNoteList == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup result is cast to FragmentContainerView on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      FragmentContainerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_note_list;
      Chip myNoteList = ViewBindings.findChildViewById(rootView, id);
      if (myNoteList == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ProfileNotelistFilterLayoutBinding((LinearLayout) rootView, filters, header,
          likeNoteList, list, myNoteList, sortButton);
    }
    // Uses rootView's Resources to turn id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
