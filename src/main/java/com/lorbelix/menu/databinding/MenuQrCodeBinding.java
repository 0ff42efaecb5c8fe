/*
 * Gives typed access to the QR image, the state button and the close button of the menu_qr_code
 * layout under its FrameLayout root. The inflate overloads read the layout and pass its root to
 * bind, which looks up the three children in order and builds the binding only when all of them
 * exist. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView myQrCode;

  @NonNull
  public final Button qrCodeChangeState;

  @NonNull
  public final ImageButton qrCodeCloseButton;

  private MenuQrCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView myQrCode,
      @NonNull Button qrCodeChangeState, @NonNull ImageButton qrCodeCloseButton) {
    this.rootView = rootView;
    this.myQrCode = myQrCode;
    this.qrCodeChangeState = qrCodeChangeState;
    this.qrCodeCloseButton = qrCodeCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent layout params and
   * is not attached.
   */
  @NonNull
  public static MenuQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if my_qr_code is found but qr_code_change_state is not, id keeps that button's id,
    // the close button is never looked up, and the message names qr_code_change_state.
    missingId: {
      id = R.id.my_qr_code;
      ImageView myQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_change_state;
      Button qrCodeChangeState = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeChangeState == null) {
        break missingId;
      }

      id = R.id.qr_code_close_button;
      ImageButton qrCodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCloseButton == null) {
        break missingId;
      }

      return new MenuQrCodeBinding((FrameLayout) rootView, myQrCode, qrCodeChangeState,
          qrCodeCloseButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
