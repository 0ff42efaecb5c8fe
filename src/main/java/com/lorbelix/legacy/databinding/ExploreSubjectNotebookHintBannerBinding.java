/*
 * Abstract binding for the explore_subject_notebook_hint_banner layout that exposes one
 * com.lorbelix BannersView as banners. The static inflate overloads build the view tree and the
 * bind overloads wrap an existing one. All of them pass the layout id to ViewDataBinding and
 * return a subclass instance, such as ExploreSubjectNotebookHintBannerBindingImpl.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.banner.top.BannersView;
import com.lorbelix.legacy.R;

public abstract class ExploreSubjectNotebookHintBannerBinding extends ViewDataBinding {
  /**
   * Typed as BannersView, so callers use its own API without a cast; it is assigned once by the
   * constructor.
   */
  @NonNull
  public final BannersView banners;

  /**
   * The subclass passes the view it located, cast to BannersView, plus a local field count of 0.
   */
  protected ExploreSubjectNotebookHintBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannersView banners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
  }

  @NonNull
  public static ExploreSubjectNotebookHintBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectNotebookHintBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to inflate and to choose the binding type, with root and attachToRoot as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ExploreSubjectNotebookHintBannerBinding>inflateInternal(inflater, R.layout.explore_subject_notebook_hint_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreSubjectNotebookHintBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectNotebookHintBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the result is a standalone root view.
    return ViewDataBinding.<ExploreSubjectNotebookHintBannerBinding>inflateInternal(inflater, R.layout.explore_subject_notebook_hint_banner, null, false, component);
  }

  public static ExploreSubjectNotebookHintBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreSubjectNotebookHintBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from explore_subject_notebook_hint_banner, because the layout id given
    // here is what it is bound against before the cast.
    return (ExploreSubjectNotebookHintBannerBinding)bind(component, view, R.layout.explore_subject_notebook_hint_banner);
  }
}
