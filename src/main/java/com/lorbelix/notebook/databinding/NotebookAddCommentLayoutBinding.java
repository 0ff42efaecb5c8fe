/*
 * Wraps the notebook_add_comment_layout resource: an EditText, a camera ImageView, three
 * RoundedImageView previews and a MaterialButton, each reachable as a final field. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * binding and supplies the views to the protected constructor. Every overload without a component
 * uses DataBindingUtil's default component and calls its deprecated twin.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NotebookAddCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addComment;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText editComment;

  /**
   * image1 to image3 are three separate fields. Code that fills them by position must handle each
   * one, since no array or list covers them.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  /**
   * Parameters follow the field names alphabetically, not the order of the binding slots. The
   * concrete subclass maps between the two.
   */
  protected NotebookAddCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addComment, ImageView camera, EditText editComment,
      RoundedImageView image1, RoundedImageView image2, RoundedImageView image3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.camera = camera;
    this.editComment = editComment;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @NonNull
  public static NotebookAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it lends layout parameters, and attachToRoot chooses whether the
    // result is also added to it.
    return ViewDataBinding.<NotebookAddCommentLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookAddCommentLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_comment_layout, null, false, component);
  }

  @NonNull
  public static NotebookAddCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotebookAddCommentLayoutBinding)bind(component, view, R.layout.notebook_add_comment_layout);
  }
}
