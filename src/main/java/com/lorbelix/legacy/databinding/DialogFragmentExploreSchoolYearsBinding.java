/*
 * Holds the list and progress views of the dialog_fragment_explore_school_years layout for a
 * dialog fragment. It can inflate the layout or wrap an already inflated view. Every overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * twin. The shared ViewDataBinding helpers then do the inflating or binding with this layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class DialogFragmentExploreSchoolYearsBinding extends ViewDataBinding {
  /**
   * Platform list view for the dialog's entries, set once by the constructor.
   */
  @NonNull
  public final ListView list;

  /**
   * Progress bar in the same layout; the fragment code decides when it is shown relative to the
   * list.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Arguments are stored in the given order, list first and progress second, with no other setup.
   */
  protected DialogFragmentExploreSchoolYearsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static DialogFragmentExploreSchoolYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; with attachToRoot false it only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentExploreSchoolYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentExploreSchoolYearsBinding>inflateInternal(inflater, R.layout.dialog_fragment_explore_school_years, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentExploreSchoolYearsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, which suits creating the dialog's content view before a
    // container exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentExploreSchoolYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentExploreSchoolYearsBinding>inflateInternal(inflater, R.layout.dialog_fragment_explore_school_years, null, false, component);
  }

  /**
   * Works only on a view from dialog_fragment_explore_school_years; the result is cast to this
   * class.
   */
  public static DialogFragmentExploreSchoolYearsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentExploreSchoolYearsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentExploreSchoolYearsBinding)bind(component, view, R.layout.dialog_fragment_explore_school_years);
  }
}
