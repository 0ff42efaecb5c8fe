/*
 * Provides typed access to the four views of the layout_explore_tab_order_settings_cell layout:
 * the cell container, a checkbox, a title and a right-hand icon. The class is abstract; a subclass
 * such as LayoutExploreTabOrderSettingsCellBindingImpl maps the views and fills these fields. The
 * static inflate and bind methods obtain the instance through ViewDataBinding with
 * R.layout.layout_explore_tab_order_settings_cell, and use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class LayoutExploreTabOrderSettingsCellBinding extends ViewDataBinding {
  /**
   * The layout's root RelativeLayout; the Impl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field order (cell, checkbox, rightIcon, title), which differs from the
   * order of the array slots the Impl maps them from, so both sides must change together.
   */
  protected LayoutExploreTabOrderSettingsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cell, CheckBox checkbox, ImageView rightIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
    this.checkbox = checkbox;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @NonNull
  public static LayoutExploreTabOrderSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static LayoutExploreTabOrderSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreTabOrderSettingsCellBinding>inflateInternal(inflater, R.layout.layout_explore_tab_order_settings_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreTabOrderSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static LayoutExploreTabOrderSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a cell with no parent; its root layout parameters are applied only once it is added
    // to a container.
    return ViewDataBinding.<LayoutExploreTabOrderSettingsCellBinding>inflateInternal(inflater, R.layout.layout_explore_tab_order_settings_cell, null, false, component);
  }

  public static LayoutExploreTabOrderSettingsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static LayoutExploreTabOrderSettingsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_explore_tab_order_settings_cell
    // hierarchy.
    return (LayoutExploreTabOrderSettingsCellBinding)bind(component, view, R.layout.layout_explore_tab_order_settings_cell);
  }
}
