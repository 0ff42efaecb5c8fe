/*
 * Binds status_header_current_cell, a LinearLayout root with one title TextView. Both inflate
 * overloads end in bind, so the single lookup there decides whether a binding is returned or a
 * NullPointerException naming the missing ID is thrown.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusHeaderCurrentCellBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView title;

  private StatusHeaderCurrentCellBinding(@NotNull LinearLayout rootView,
      @NotNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusHeaderCurrentCellBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusHeaderCurrentCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_header_current_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusHeaderCurrentCellBinding bind(@NotNull View rootView) {
    // id is declared outside the labeled block so it is still in scope after the break, where it
    // supplies the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when title
      // was found.
      return new StatusHeaderCurrentCellBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
