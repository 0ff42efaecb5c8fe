/*
 * Wraps the make_note_section_header layout, whose root ConstraintLayout is exposed as column next
 * to its title text view. Inflation and binding go through ViewDataBinding with this layout's id,
 * and the shorter overloads add DataBindingUtil's default component.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class MakeNoteSectionHeaderBinding extends ViewDataBinding {
  /**
   * column is the layout's root view itself, as the concrete binding takes it from slot 0, so
   * changing it affects the whole header.
   */
  @NonNull
  public final ConstraintLayout column;

  @NonNull
  public final TextView title;

  protected MakeNoteSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout column, TextView title) {
    // The base constructor records the component, root and local field count, and both views are
    // then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.column = column;
    this.title = title;
  }

  @NonNull
  public static MakeNoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<MakeNoteSectionHeaderBinding>inflateInternal(inflater, R.layout.make_note_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static MakeNoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the header comes back detached.
    return ViewDataBinding.<MakeNoteSectionHeaderBinding>inflateInternal(inflater, R.layout.make_note_section_header, null, false, component);
  }

  public static MakeNoteSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeNoteSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result for this layout's id to this type.
    return (MakeNoteSectionHeaderBinding)bind(component, view, R.layout.make_note_section_header);
  }
}
