/*
 * Holds the single banner ImageView of the notebook history banner layout and provides inflate and
 * bind entry points fixed to that one layout resource.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class SearchNotebookHistoryBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  /**
   * Stores the banner reference once. It is final, so the view cannot be replaced after
   * construction.
   */
  protected SearchNotebookHistoryBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static SearchNotebookHistoryBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNotebookHistoryBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<SearchNotebookHistoryBannerLayoutBinding>inflateInternal(inflater, R.layout.search_notebook_history_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNotebookHistoryBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNotebookHistoryBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return ViewDataBinding.<SearchNotebookHistoryBannerLayoutBinding>inflateInternal(inflater, R.layout.search_notebook_history_banner_layout, null, false, component);
  }

  public static SearchNotebookHistoryBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNotebookHistoryBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from this banner layout.
    return (SearchNotebookHistoryBannerLayoutBinding)bind(component, view, R.layout.search_notebook_history_banner_layout);
  }
}
