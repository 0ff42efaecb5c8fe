/*
 * Wraps the one text label of the cell_explore_hot_keyword layout in a typed holder. The holder is
 * built either by inflating that layout or by wrapping a view already inflated from it. Overloads
 * that omit the component fetch DataBindingUtil's default component and pass it on. Every path
 * therefore ends in ViewDataBinding with the same layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class CellExploreHotKeywordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so keyword text is written through this reference rather than
   * through a findViewById lookup on each bind.
   */
  @NonNull
  public final TextView keywordLabel;

  protected CellExploreHotKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView keywordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordLabel = keywordLabel;
  }

  /**
   * The parent may be null; in that case attachToRoot has nothing to attach to and the XML layout
   * parameters of the root are not resolved.
   */
  @NonNull
  public static CellExploreHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExploreHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExploreHotKeywordBinding>inflateInternal(inflater, R.layout.cell_explore_hot_keyword, root, attachToRoot, component);
  }

  /**
   * Produces a detached view, matching a null root with attachToRoot false; the caller places the
   * root view into its container.
   */
  @NonNull
  public static CellExploreHotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExploreHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellExploreHotKeywordBinding>inflateInternal(inflater, R.layout.cell_explore_hot_keyword, null, false, component);
  }

  /**
   * Only valid for a view inflated from cell_explore_hot_keyword; the result of the shared bind
   * helper is cast to this class.
   */
  public static CellExploreHotKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExploreHotKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellExploreHotKeywordBinding)bind(component, view, R.layout.cell_explore_hot_keyword);
  }
}
