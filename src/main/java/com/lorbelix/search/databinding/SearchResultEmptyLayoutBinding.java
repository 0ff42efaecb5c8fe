/*
 * Gives typed access to the send button and title text inside the search_result_empty_layout
 * layout, whose root must be a RelativeLayout. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and throws if one is absent, so callers never receive a
 * partly filled binding.
 */
package com.lorbelix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.search.R;
import com.google.android.material.button.MaterialButton;

public final class SearchResultEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private SearchResultEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton send, @NonNull TextView title) {
    this.rootView = rootView;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts, while parent
    // still supplies layout params; attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_result_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block lets the code after it
    // name exactly the child that was missing.
    missingId: {
      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchResultEmptyLayoutBinding((RelativeLayout) rootView, send, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
