/*
 * Holds typed references to the hint text, RecyclerView list, progress bar and prompt action
 * message of the search_shool_list layout, whose root is a RelativeLayout. inflate builds the tree
 * and calls bind, which fetches the four children in a fixed order and builds the binding only
 * after all are found, otherwise throwing a NullPointerException naming the first missing id.
 */
package com.lorbelix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.search.R;

public final class SearchShoolListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView promptActionMessage;

  private SearchShoolListBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RecyclerView list, @NonNull ProgressBar progress,
      @NonNull TextView promptActionMessage) {
    this.rootView = rootView;
    this.hint = hint;
    this.list = list;
    this.progress = progress;
    this.promptActionMessage = promptActionMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchShoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind's cast while parent still
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_shool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShoolListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the one that failed; for
    // example, if hint and list resolve but progress does not, the message names progress.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.prompt_action_message;
      TextView promptActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (promptActionMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found, so a wrong root type
      // surfaces as ClassCastException only when all four ids are present.
      return new SearchShoolListBinding((RelativeLayout) rootView, hint, list, progress,
          promptActionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
