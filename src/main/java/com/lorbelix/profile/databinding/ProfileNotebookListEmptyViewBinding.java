/*
 * Binds the profile_notebook_list_empty_view resource, whose LinearLayout root holds three
 * TextViews and an ImageView. inflate creates the tree and calls bind, and bind checks the four
 * children one by one and builds the binding only when all are present. The first child that is
 * absent stops the checks and causes a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileNotebookListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ProfileNotebookListEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNote, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotebookListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent layout params, and the caller must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotebookListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so parent only lends layout params; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.profile_notebook_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotebookListEmptyViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Order of lookups decides which id is reported: if both description and title are absent, id
    // is R.id.description when the block is left, because title is never looked up.
    missingId: {
      id = R.id.add_note;
      TextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ProfileNotebookListEmptyViewBinding((LinearLayout) rootView, addNote, description,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is read from rootView's Resources, so the id must belong to the resources
    // it can reach, or getResourceName throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
