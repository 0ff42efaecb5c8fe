/*
 * Holds typed references to the seven views of the activity_image_correction layout, plus static
 * factories that either inflate that layout or wrap a view that is already inflated. The short
 * inflate and bind overloads add DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass then calls the protected constructor, which only stores the views.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityImageCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton acceptButton;

  @NonNull
  public final ImageButton cropButton;

  @NonNull
  public final ImageButton enhancementSwitch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view arrives already cast to its type. _localFieldCount is the number of observable
   * fields the binding watches, and the concrete subclass passes 0 for it.
   */
  protected ActivityImageCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton acceptButton, ImageButton cropButton, ImageButton enhancementSwitch,
      ImageView imageView, ProgressBar progressBar, ImageView refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cropButton = cropButton;
    this.enhancementSwitch = enhancementSwitch;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; if none was ever set, the value
    // passed on is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is not added to root, though root can still
    // supply its layout parameters.
    return ViewDataBinding.<ActivityImageCorrectionBinding>inflateInternal(inflater, R.layout.activity_image_correction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCorrectionBinding>inflateInternal(inflater, R.layout.activity_image_correction, null, false, component);
  }

  public static ActivityImageCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id passed here, so the cast matches
    // only a view inflated from activity_image_correction.
    return (ActivityImageCorrectionBinding)bind(component, view, R.layout.activity_image_correction);
  }
}
