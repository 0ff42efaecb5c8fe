/*
 * Gives typed access to the badge_section_cell layout, whose only bound child is a title TextView
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * title and throws a NullPointerException naming that id if it is absent. The binding keeps final
 * references to the root and title.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class BadgeSectionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private BadgeSectionCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeSectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here but by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.badge_section_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeSectionCellBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    // With a single lookup, a break here always means the title id is missing.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new BadgeSectionCellBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
