/*
 * Binds status_section_cell, a ConstraintLayout root with one title TextView. The inflate
 * overloads and bind share one path: whatever creates the view, bind is where the title is found
 * or the missing ID is reported.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusSectionCellBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView title;

  private StatusSectionCellBinding(@NotNull ConstraintLayout rootView, @NotNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusSectionCellBinding inflate(@NotNull LayoutInflater inflater) {
    // The one-argument overload is the no-parent case: the root is not attached and its layout
    // parameters are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusSectionCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_section_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusSectionCellBinding bind(@NotNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path;
    // with one lookup, the message can only name the title ID.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatusSectionCellBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
