/*
 * Gives code typed access to the eleven id-bearing views of the notebook_gallery_detail_layout
 * layout, ranging from plain border views to the app's StickerView and a pin CheckBox. Each field
 * is final and set once by the constructor from views a subclass found in the inflated tree. The
 * inflate overloads create the tree and the bind overloads wrap an existing one. Every overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls ViewDataBinding.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.lorbelix.ui.seal.widget.StickerView;

public abstract class NotebookGalleryDetailLayoutBinding extends ViewDataBinding {
  /**
   * A plain View. Only its id tells it apart from border2.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView moviePlayIcon;

  @NonNull
  public final LinearLayout pageEditContainer;

  /**
   * A ProgressBar, held as a reference only; nothing here shows or hides it.
   */
  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final CheckBox pin;

  @NonNull
  public final LinearLayout seal;

  /**
   * The app's own StickerView widget. The binding only holds the reference.
   */
  @NonNull
  public final StickerView sticker;

  /**
   * Eleven views follow the local field count, in alphabetical field order. A subclass must pass
   * them in exactly this order, because several share a type, such as border1 and border2 or the
   * four LinearLayouts, and a swap would compile but bind the wrong views.
   */
  protected NotebookGalleryDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border1, View border2, CardView cardview, LinearLayout change,
      LinearLayout delete, ImageView moviePlayIcon, LinearLayout pageEditContainer,
      ProgressBar pageLoading, CheckBox pin, LinearLayout seal, StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.cardview = cardview;
    this.change = change;
    this.delete = delete;
    this.moviePlayIcon = moviePlayIcon;
    this.pageEditContainer = pageEditContainer;
    this.pageLoading = pageLoading;
    this.pin = pin;
    this.seal = seal;
    this.sticker = sticker;
  }

  @NonNull
  public static NotebookGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params. If it is true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.notebook_gallery_detail_layout, and component reaches the binding that is
    // created.
    return ViewDataBinding.<NotebookGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_layout, null, false, component);
  }

  public static NotebookGalleryDetailLayoutBinding bind(@NonNull View view) {
    // Returns the binding of a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce.
    return (NotebookGalleryDetailLayoutBinding)bind(component, view, R.layout.notebook_gallery_detail_layout);
  }
}
