/*
 * Binds the profile_notebook_search_dialog_layout resource, whose LinearLayout root holds a search
 * EditText, clear and sort ImageViews, a tags RecyclerView and a FragmentContainerView for
 * results. inflate creates the tree and hands it to bind, and bind checks the five children in
 * order before building the binding. The first child that is absent ends the checks with a
 * NullPointerException naming its resource.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileNotebookSearchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText search;

  @NonNull
  public final FragmentContainerView searchResult;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final RecyclerView tags;

  private ProfileNotebookSearchDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clear, @NonNull EditText search,
      @NonNull FragmentContainerView searchResult, @NonNull ImageView sortButton,
      @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.clear = clear;
    this.search = search;
    this.searchResult = searchResult;
    this.sortButton = sortButton;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotebookSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotebookSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.profile_notebook_search_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotebookSearchDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so a missing view is the one reported. For example, if
    // clear and search are found but search_result is absent, id is R.id.search_result and
    // sort_button and tags are skipped.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_result;
      // Results are shown in a FragmentContainerView, so this view hosts a fragment rather than
      // items.
      FragmentContainerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ProfileNotebookSearchDialogLayoutBinding((LinearLayout) rootView, clear, search,
          searchResult, sortButton, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
