/*
 * Gives typed access to the five child views of the menu_point_history_cell layout plus its
 * LinearLayout root. Both inflate overloads read the layout and pass the root to bind, which finds
 * each required child by id in a fixed order and hands them all to the private constructor. bind
 * may also be called on a view inflated elsewhere. If a child is absent, bind throws a
 * NullPointerException naming the first absent id rather than returning a partial binding. All
 * fields are final, so a binding reflects the tree as it was at bind time.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuPointHistoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pointHistoryContent;

  @NonNull
  public final TextView pointHistoryContentLink;

  @NonNull
  public final TextView pointHistoryCreatedAt;

  @NonNull
  public final TextView pointHistoryName;

  @NonNull
  public final TextView pointHistoryPoint;

  /**
   * Private, so the only way to get an instance is through bind, whose lookups ensure no argument
   * is null.
   */
  private MenuPointHistoryCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pointHistoryContent, @NonNull TextView pointHistoryContentLink,
      @NonNull TextView pointHistoryCreatedAt, @NonNull TextView pointHistoryName,
      @NonNull TextView pointHistoryPoint) {
    this.rootView = rootView;
    this.pointHistoryContent = pointHistoryContent;
    this.pointHistoryContentLink = pointHistoryContentLink;
    this.pointHistoryCreatedAt = pointHistoryCreatedAt;
    this.pointHistoryName = pointHistoryName;
    this.pointHistoryPoint = pointHistoryPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPointHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout params, then adds
   * the root itself when attachToParent is set. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static MenuPointHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_point_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPointHistoryCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.point_history_content;
      LinearLayout pointHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryContent == null) {
        break missingId;
      }

      id = R.id.point_history_content_link;
      TextView pointHistoryContentLink = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryContentLink == null) {
        break missingId;
      }

      id = R.id.point_history_created_at;
      TextView pointHistoryCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryCreatedAt == null) {
        break missingId;
      }

      id = R.id.point_history_name;
      TextView pointHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryName == null) {
        break missingId;
      }

      id = R.id.point_history_point;
      TextView pointHistoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryPoint == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new MenuPointHistoryCellBinding((LinearLayout) rootView, pointHistoryContent,
          pointHistoryContentLink, pointHistoryCreatedAt, pointHistoryName, pointHistoryPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
