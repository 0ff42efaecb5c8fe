/*
 * Holds typed, final references to the views of the detail_notebook_layout resource, and offers
 * static factories that either inflate that layout or attach to a root view that already exists.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call into ViewDataBinding
 * with this layout's id to build the concrete binding. The constructor is protected, so an
 * instance comes only from a subclass that passes in views it has already located. Each field is
 * assigned once there and never changes for the life of the binding.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailNotebookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FrameLayout notebooksGalleryLayout;

  @NonNull
  public final FrameLayout notebooksRecommendLayout;

  /**
   * This field is a nested binding object for an included layout, not a plain view; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final NotebookDetailContainerLayoutBinding notebooksSummaryLayout;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final View splitBorder;

  /**
   * Each argument goes to the field of the same name, so a subclass must pass the views in exactly
   * this order. Neighbouring parameters share types (two FrameLayouts, two LinearLayouts), so a
   * swap still compiles but wires the wrong view to the field.
   */
  protected DetailNotebookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonContainer, BottomAppBar bottomAppBar,
      FloatingActionButton floatingActionButton, NestedScrollView nestScrollview,
      FrameLayout notebooksGalleryLayout, FrameLayout notebooksRecommendLayout,
      NotebookDetailContainerLayoutBinding notebooksSummaryLayout, LinearLayout profileContainer,
      CircleImageView profileIcon, TextView profileName, View splitBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.bottomAppBar = bottomAppBar;
    this.floatingActionButton = floatingActionButton;
    this.nestScrollview = nestScrollview;
    this.notebooksGalleryLayout = notebooksGalleryLayout;
    this.notebooksRecommendLayout = notebooksRecommendLayout;
    this.notebooksSummaryLayout = notebooksSummaryLayout;
    this.profileContainer = profileContainer;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.splitBorder = splitBorder;
  }

  @NonNull
  public static DetailNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is only used for layout parameters; with true, the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that is given a parent ends here, pairing the layout id with
    // inflateInternal.
    return ViewDataBinding.<DetailNotebookLayoutBinding>inflateInternal(inflater, R.layout.detail_notebook_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root with no parent layout parameters, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<DetailNotebookLayoutBinding>inflateInternal(inflater, R.layout.detail_notebook_layout, null, false, component);
  }

  public static DetailNotebookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailNotebookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a detail_notebook_layout inflation.
    return (DetailNotebookLayoutBinding)bind(component, view, R.layout.detail_notebook_layout);
  }
}
