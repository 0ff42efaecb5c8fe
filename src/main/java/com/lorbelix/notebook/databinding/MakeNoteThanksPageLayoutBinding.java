/*
 * Wraps the make_note_thanks_page_layout layout and exposes a header frame, a close image, title
 * and subtitle texts, and a show-notebook button. All static entry points route to ViewDataBinding
 * with this layout's resource id, and the shorter overloads pass DataBindingUtil's default
 * component. The concrete subclass supplies the views to the protected constructor.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.google.android.material.button.MaterialButton;

public abstract class MakeNoteThanksPageLayoutBinding extends ViewDataBinding {
  /**
   * Five final view references, each assigned once in the constructor.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final MaterialButton showNotebook;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, not slot order, so a subclass must line its views up with
   * these names.
   */
  protected MakeNoteThanksPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, FrameLayout header,
      MaterialButton showNotebook, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.header = header;
    this.showNotebook = showNotebook;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static MakeNoteThanksPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteThanksPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the page is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<MakeNoteThanksPageLayoutBinding>inflateInternal(inflater, R.layout.make_note_thanks_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MakeNoteThanksPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteThanksPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the page detached, with no parent layout parameters.
    return ViewDataBinding.<MakeNoteThanksPageLayoutBinding>inflateInternal(inflater, R.layout.make_note_thanks_page_layout, null, false, component);
  }

  public static MakeNoteThanksPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeNoteThanksPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the shared bind result for this layout's id to this type.
    return (MakeNoteThanksPageLayoutBinding)bind(component, view, R.layout.make_note_thanks_page_layout);
  }
}
