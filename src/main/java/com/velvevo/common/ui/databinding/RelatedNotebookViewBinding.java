/*
 * Looks up the container for related notebooks inside an inflated layout and keeps it next to the
 * root; bind fails with the missing id's name when the container is absent.
 */
package com.velvevo.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.R;

/**
 * Typed references for related_notebook_view: the list of related notebook titles under a notebook.
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class RelatedNotebookViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relatedNotebooks;

  private RelatedNotebookViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relatedNotebooks) {
    this.rootView = rootView;
    this.relatedNotebooks = relatedNotebooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNotebookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNotebookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards applies the parent's layout params; parent must
    // be non-null when attaching.
    View root = inflater.inflate(R.layout.related_notebook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNotebookViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.related_notebooks;
      // findChildViewById searches the root's descendants by id and returns null on a miss, which
      // breaks to the error path.
      LinearLayout relatedNotebooks = ViewBindings.findChildViewById(rootView, id);
      if (relatedNotebooks == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new RelatedNotebookViewBinding((LinearLayout) rootView, relatedNotebooks);
    }
    // getResourceName turns the int id back into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
