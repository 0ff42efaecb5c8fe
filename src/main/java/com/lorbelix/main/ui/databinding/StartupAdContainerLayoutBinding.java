/*
 * Binds the startup ad container layout to typed fields. inflate expands the layout and passes its
 * root to bind, which finds each required child by id and builds the holder, or throws a
 * NullPointerException naming the first id it could not find. The root is itself a BlurView, so
 * getRoot and the blurView field return the same view.
 */
package com.lorbelix.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.common.view.SwipeBackLayout;
import com.lorbelix.main.ui.R;

import eightbitlab.com.blurview.BlurView;

public final class StartupAdContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView hideAd;

  @NonNull
  public final SwipeBackLayout swipeBack;

  private StartupAdContainerLayoutBinding(@NonNull BlurView rootView, @NonNull ImageView adImage,
      @NonNull BlurView blurView, @NonNull Button close, @NonNull TextView hideAd,
      @NonNull SwipeBackLayout swipeBack) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.blurView = blurView;
    this.close = close;
    this.hideAd = hideAd;
    this.swipeBack = swipeBack;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartupAdContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupAdContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below through addView.
    // This way bind always receives the layout's own root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.startup_ad_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupAdContainerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found; if
    // the close button is absent, id equals R.id.close when control reaches the error below.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // blurView is the root itself, so it needs no lookup; a root of any other type fails this
      // cast with a ClassCastException.
      BlurView blurView = (BlurView) rootView;

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hide_ad;
      TextView hideAd = ViewBindings.findChildViewById(rootView, id);
      if (hideAd == null) {
        break missingId;
      }

      id = R.id.swipe_back;
      SwipeBackLayout swipeBack = ViewBindings.findChildViewById(rootView, id);
      if (swipeBack == null) {
        break missingId;
      }

      return new StartupAdContainerLayoutBinding((BlurView) rootView, adImage, blurView, close,
          hideAd, swipeBack);
    }
    // getResourceName maps the number back to its full resource name, so in that example the
    // message ends with id/close rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
