/*
 * Exposes five views of the content_match_school_cell_for_grid layout as final fields for a grid
 * cell: a card, a content frame, a thumbnail, an info area and a name label. Callers obtain the
 * holder either by inflating the layout or by binding an existing view. Component-less overloads
 * read DataBindingUtil's default component and forward to the component-taking ones. Those in turn
 * call the ViewDataBinding helpers with this layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.view.AutoResizedCoverImageView;
import com.lorbelix.legacy.R;

public abstract class ContentMatchSchoolCellForGridBinding extends ViewDataBinding {
  /**
   * Outer card of the cell; like the other fields it is assigned once and stays the same for this
   * binding's lifetime.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Frame that holds the thumbnail and the info area in the cell layout.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RelativeLayout contentInfoArea;

  @NonNull
  public final TextView contentName;

  /**
   * Cover image view for the content picture; its type is a custom image view from the shared view
   * package rather than a platform widget.
   */
  @NonNull
  public final AutoResizedCoverImageView contentThumb;

  /**
   * The view arguments must arrive in this declared order; the subclass passes them from its
   * bindings array using its own index table, so a mismatch would put the wrong view into a field
   * or fail the cast.
   */
  protected ContentMatchSchoolCellForGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, FrameLayout contentContainer,
      RelativeLayout contentInfoArea, TextView contentName, AutoResizedCoverImageView contentThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.contentContainer = contentContainer;
    this.contentInfoArea = contentInfoArea;
    this.contentName = contentName;
    this.contentThumb = contentThumb;
  }

  @NonNull
  public static ContentMatchSchoolCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMatchSchoolCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMatchSchoolCellForGridBinding>inflateInternal(inflater, R.layout.content_match_school_cell_for_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMatchSchoolCellForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached and its XML layout parameters are not
    // applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMatchSchoolCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMatchSchoolCellForGridBinding>inflateInternal(inflater, R.layout.content_match_school_cell_for_grid, null, false, component);
  }

  /**
   * Requires a view inflated from content_match_school_cell_for_grid, since the result is cast to
   * this class.
   */
  public static ContentMatchSchoolCellForGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMatchSchoolCellForGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentMatchSchoolCellForGridBinding)bind(component, view, R.layout.content_match_school_cell_for_grid);
  }
}
