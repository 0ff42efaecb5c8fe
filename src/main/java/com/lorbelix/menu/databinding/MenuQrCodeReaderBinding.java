/*
 * Gives typed access to the six child views of the menu_qr_code_reader layout under its
 * FrameLayout root, among them a SurfaceView, a ProgressBar and two buttons. Both inflate
 * overloads read the layout and route its root through bind, which checks the children in
 * declaration order and constructs the binding only if every one is present. A missing child ends
 * bind with a NullPointerException carrying the resource name of the first one not found.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuQrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button qrCodeReaderChangeState;

  @NonNull
  public final ImageButton qrCodeReaderCloseButton;

  @NonNull
  public final SurfaceView qrCodeReaderPreview;

  @NonNull
  public final ProgressBar qrCodeReaderProgressBar;

  /**
   * Typed as a plain View, so the lookup for qr_code_reader_target accepts a view of any class.
   */
  @NonNull
  public final View qrCodeReaderTarget;

  @NonNull
  public final LinearLayout qrCodeReaderTargetWp;

  private MenuQrCodeReaderBinding(@NonNull FrameLayout rootView,
      @NonNull Button qrCodeReaderChangeState, @NonNull ImageButton qrCodeReaderCloseButton,
      @NonNull SurfaceView qrCodeReaderPreview, @NonNull ProgressBar qrCodeReaderProgressBar,
      @NonNull View qrCodeReaderTarget, @NonNull LinearLayout qrCodeReaderTargetWp) {
    this.rootView = rootView;
    this.qrCodeReaderChangeState = qrCodeReaderChangeState;
    this.qrCodeReaderCloseButton = qrCodeReaderCloseButton;
    this.qrCodeReaderPreview = qrCodeReaderPreview;
    this.qrCodeReaderProgressBar = qrCodeReaderProgressBar;
    this.qrCodeReaderTarget = qrCodeReaderTarget;
    this.qrCodeReaderTargetWp = qrCodeReaderTargetWp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attachToParent is true, so addView
   * below is the only attach step and the root is never added twice.
   */
  @NonNull
  public static MenuQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuQrCodeReaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if only qr_code_reader_progress_bar is absent,
    // the first three succeed, id ends at that bar's id, and the last two ids are never searched.
    missingId: {
      id = R.id.qr_code_reader_change_state;
      Button qrCodeReaderChangeState = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderChangeState == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_close_button;
      ImageButton qrCodeReaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderCloseButton == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_preview;
      SurfaceView qrCodeReaderPreview = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderPreview == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_progress_bar;
      ProgressBar qrCodeReaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderProgressBar == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_target;
      View qrCodeReaderTarget = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderTarget == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_target_wp;
      LinearLayout qrCodeReaderTargetWp = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderTargetWp == null) {
        break missingId;
      }

      // The root cast happens after all six lookups, so a root that is not a FrameLayout fails
      // with ClassCastException even when every child exists.
      return new MenuQrCodeReaderBinding((FrameLayout) rootView, qrCodeReaderChangeState,
          qrCodeReaderCloseButton, qrCodeReaderPreview, qrCodeReaderProgressBar, qrCodeReaderTarget,
          qrCodeReaderTargetWp);
    }
    // Reaching here means the labelled block was left by break, so id holds the id whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
