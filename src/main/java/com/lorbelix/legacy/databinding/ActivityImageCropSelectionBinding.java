/*
 * Exposes the four views of the activity_image_crop_selection layout as final fields, including
 * the project's ImageCropSelectionControl. Each factory ends in ViewDataBinding: inflateInternal
 * inflates the layout and builds the concrete binding, and bind wraps an existing view. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones, so
 * both paths produce the same kind of object.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;
import com.lorbelix.legacy.ui.camera.cropselection.ImageCropSelectionControl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityImageCropSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageCropSelectionControl cropSelectionControl;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resetButton;

  /**
   * Only stores the views it is given. Finding them in the tree and casting them is done by
   * whoever calls this constructor.
   */
  protected ActivityImageCropSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCropSelectionControl cropSelectionControl,
      FloatingActionButton doneButton, ProgressBar progressBar, ImageView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropSelectionControl = cropSelectionControl;
    this.doneButton = doneButton;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
  }

  @NonNull
  public static ActivityImageCropSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCropSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCropSelectionBinding>inflateInternal(inflater, R.layout.activity_image_crop_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCropSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCropSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCropSelectionBinding>inflateInternal(inflater, R.layout.activity_image_crop_selection, null, false, component);
  }

  public static ActivityImageCropSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCropSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id: bind builds the class registered for
    // activity_image_crop_selection, and a view from a different layout does not fit this type.
    return (ActivityImageCropSelectionBinding)bind(component, view, R.layout.activity_image_crop_selection);
  }
}
