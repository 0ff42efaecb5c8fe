/*
 * Gives typed, direct access to the views of the premium_promotion_dialog layout, so callers use
 * fields instead of looking each view up by id. Either inflate overload builds the view tree from
 * that layout and hands its root to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind looks up fourteen child views in a fixed order and builds the holder only if
 * every one is found; otherwise it throws, naming the first id it could not find. All fields are
 * final and set once by the private constructor, so a holder never changes which views it points
 * at.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;
import com.google.android.material.button.MaterialButton;

public final class PremiumPromotionDialogBinding implements ViewBinding {
  /**
   * The root view that was passed to bind, cast to ConstraintLayout; every public field below
   * refers to a view found inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adOnceButton;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView limitedTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final LinearLayout subscribePremium;

  @NonNull
  public final LinearLayout subscribePremiumAd;

  @NonNull
  public final MaterialButton subscribePremiumButton;

  @NonNull
  public final MaterialButton subscribePremiumButtonAd;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton whatIsPremium;

  @NonNull
  public final MaterialButton whatIsPremiumForPremiumAdDialog;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked that each
   * argument is non-null.
   */
  private PremiumPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adOnceButton, @NonNull ImageButton close,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView limitedTime,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressOverlay,
      @NonNull LinearLayout subscribePremium, @NonNull LinearLayout subscribePremiumAd,
      @NonNull MaterialButton subscribePremiumButton,
      @NonNull MaterialButton subscribePremiumButtonAd, @NonNull TextView title,
      @NonNull MaterialButton whatIsPremium,
      @NonNull MaterialButton whatIsPremiumForPremiumAdDialog) {
    this.rootView = rootView;
    this.adOnceButton = adOnceButton;
    this.close = close;
    this.description = description;
    this.icon = icon;
    this.limitedTime = limitedTime;
    this.progressBar = progressBar;
    this.progressOverlay = progressOverlay;
    this.subscribePremium = subscribePremium;
    this.subscribePremiumAd = subscribePremiumAd;
    this.subscribePremiumButton = subscribePremiumButton;
    this.subscribePremiumButtonAd = subscribePremiumButtonAd;
    this.title = title;
    this.whatIsPremium = whatIsPremium;
    this.whatIsPremiumForPremiumAdDialog = whatIsPremiumForPremiumAdDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with attach set it would return parent
    // instead of the layout root; a non-null parent here still supplies the root's layout params.
    View root = inflater.inflate(R.layout.premium_promotion_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPromotionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out of the block,
    // which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.ad_once_button;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than with the missing-view error.
      MaterialButton adOnceButton = ViewBindings.findChildViewById(rootView, id);
      if (adOnceButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.limited_time;
      TextView limitedTime = ViewBindings.findChildViewById(rootView, id);
      if (limitedTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.subscribe_premium;
      LinearLayout subscribePremium = ViewBindings.findChildViewById(rootView, id);
      if (subscribePremium == null) {
        break missingId;
      }

      id = R.id.subscribe_premium_ad;
      LinearLayout subscribePremiumAd = ViewBindings.findChildViewById(rootView, id);
      if (subscribePremiumAd == null) {
        break missingId;
      }

      id = R.id.subscribe_premium_button;
      MaterialButton subscribePremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribePremiumButton == null) {
        break missingId;
      }

      id = R.id.subscribe_premium_button_ad;
      MaterialButton subscribePremiumButtonAd = ViewBindings.findChildViewById(rootView, id);
      if (subscribePremiumButtonAd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.what_is_premium;
      MaterialButton whatIsPremium = ViewBindings.findChildViewById(rootView, id);
      if (whatIsPremium == null) {
        break missingId;
      }

      id = R.id.what_is_premium_for_premium_ad_dialog;
      MaterialButton whatIsPremiumForPremiumAdDialog = ViewBindings.findChildViewById(rootView, id);
      if (whatIsPremiumForPremiumAdDialog == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PremiumPromotionDialogBinding((ConstraintLayout) rootView, adOnceButton, close,
          description, icon, limitedTime, progressBar, progressOverlay, subscribePremium,
          subscribePremiumAd, subscribePremiumButton, subscribePremiumButtonAd, title,
          whatIsPremium, whatIsPremiumForPremiumAdDialog);
    }
    // Turns the numeric id into its resource name for the message; for example, if only close was
    // absent, id still equals R.id.close here, and the error names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces from bind as a NullPointerException, before any binding
    // object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
