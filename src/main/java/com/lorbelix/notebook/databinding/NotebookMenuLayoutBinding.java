/*
 * Holds typed references to the views of the notebook_menu_layout resource and gives static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands
 * R.layout.notebook_menu_layout to ViewDataBinding. A concrete subclass finds the three views and
 * passes them to the protected constructor, which keeps them in final fields.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuNoteBox;

  @NonNull
  public final TextView menuShare;

  @NonNull
  public final LinearLayout studyTalkFilterMenu;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * views must already be found in the same root and cast to these types.
   */
  protected NotebookMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuNoteBox, TextView menuShare, LinearLayout studyTalkFilterMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuNoteBox = menuNoteBox;
    this.menuShare = menuShare;
    this.studyTalkFilterMenu = studyTalkFilterMenu;
  }

  @NonNull
  public static NotebookMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root view is added to root; when false, root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated and which binding type comes back.
    return ViewDataBinding.<NotebookMenuLayoutBinding>inflateInternal(inflater, R.layout.notebook_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<NotebookMenuLayoutBinding>inflateInternal(inflater, R.layout.notebook_menu_layout, null, false, component);
  }

  public static NotebookMenuLayoutBinding bind(@NonNull View view) {
    // The default component stays null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of notebook_menu_layout, since the layout id picks the
    // binding built for it.
    return (NotebookMenuLayoutBinding)bind(component, view, R.layout.notebook_menu_layout);
  }
}
