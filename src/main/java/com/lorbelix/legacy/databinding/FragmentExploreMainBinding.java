/*
 * Holds typed references to the views of the fragment_explore_main layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_explore_main, so each returned object carries the same sixteen view fields,
 * filled once by the constructor and final afterwards. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one, so binding adapters come from the default component unless a caller passes another.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorbelix.legacy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentExploreMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton createNotebookButton;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Typed as TextView, so any EditText-only method needs a cast, and that cast holds only if the
   * view in the layout really is an EditText.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ImageView searchImageIcon;

  @NonNull
  public final ImageButton sentMailButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton sort;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final View tabStripeView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses call this with views already found in the inflated hierarchy; _localFieldCount
   * sizes the base class's table of observable fields to listen to, and each view argument is
   * stored in the final field of the same name.
   */
  protected FragmentExploreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      FloatingActionButton createNotebookButton, ImageButton notificationButton,
      ProgressBar progressBar, Button reloadButton, RelativeLayout searchBar,
      RelativeLayout searchContainer, TextView searchEditText, ImageView searchImageIcon,
      ImageButton sentMailButton, ImageButton settingsButton, ImageButton sort,
      RecyclerView tabRecyclerView, View tabStripeView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.createNotebookButton = createNotebookButton;
    this.notificationButton = notificationButton;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchImageIcon = searchImageIcon;
    this.sentMailButton = sentMailButton;
    this.settingsButton = settingsButton;
    this.sort = sort;
    this.tabRecyclerView = tabRecyclerView;
    this.tabStripeView = tabStripeView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentExploreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's root layout parameters be built for that parent;
    // attachToRoot true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreMainBinding>inflateInternal(inflater, R.layout.fragment_explore_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, layout_* attributes on the layout's root element have no
    // effect until the view is added to a parent.
    return ViewDataBinding.<FragmentExploreMainBinding>inflateInternal(inflater, R.layout.fragment_explore_main, null, false, component);
  }

  public static FragmentExploreMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static FragmentExploreMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_explore_main hierarchy.
    return (FragmentExploreMainBinding)bind(component, view, R.layout.fragment_explore_main);
  }
}
