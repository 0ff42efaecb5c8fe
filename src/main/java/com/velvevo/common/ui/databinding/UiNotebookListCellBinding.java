/*
 * Binds the notebook list cell layout to typed fields. The two-argument inflate is the same as the
 * three-argument one with no parent and no attach. The three-argument inflate always inflates
 * without attaching, adds the view to the parent only when asked, and hands the root to bind. bind
 * looks up the six children by id inside a labelled block, casts the root to LinearLayout and
 * builds the binding. The first id it cannot find ends the block, and that id's resource name goes
 * into a NullPointerException.
 */
package com.velvevo.common.ui.databinding;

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

import com.velvevo.common.ui.R;

/**
 * Typed references for ui_notebook_list_cell, one notebook of a list: cover, title, counts and type label.
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class UiNotebookListCellBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root is another view
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView noteThumbnail;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView pvCount;

  /**
   * Private, so bind is the only way in, and bind calls it only after it has found every child,
   * which keeps all seven fields non-null.
   */
  private UiNotebookListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkCount, @NonNull TextView label, @NonNull TextView likeCount, @NonNull ImageView noteThumbnail, @NonNull TextView noteTitle, @NonNull TextView pvCount) {
    this.rootView = rootView;
    this.bookmarkCount = bookmarkCount;
    this.label = label;
    this.likeCount = likeCount;
    this.noteThumbnail = noteThumbnail;
    this.noteTitle = noteTitle;
    this.pvCount = pvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNotebookListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so the parent is used only to build layout
   * params, and addView attaches the view only when asked; when attachToParent is true, parent
   * must not be null.
   */
  @NonNull
  public static UiNotebookListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_notebook_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNotebookListCellBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed; for
    // example, a layout without note_title leaves R.id.note_title here.
    int id;
    // Each null lookup breaks out of this block, and a complete set of children returns from
    // inside it, so the code after the block runs only on a missing view.
    missingId: {
      id = R.id.note_thumbnail;
      ImageView noteThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (noteThumbnail == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.pv_count;
      TextView pvCount = ViewBindings.findChildViewById(rootView, id);
      if (pvCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.bookmark_count;
      TextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new UiNotebookListCellBinding((LinearLayout) rootView, bookmarkCount, label, likeCount, noteThumbnail, noteTitle, pvCount);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
