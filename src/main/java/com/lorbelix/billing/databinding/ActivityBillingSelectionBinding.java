/*
 * Binds the activity_billing_selection layout to typed fields, so callers reach its toolbar,
 * progress overlay, points-product views and purchase, debug and terms buttons without lookups.
 * inflate builds the view tree, optionally adds it to a parent, then passes it to bind. bind finds
 * every required child and throws if any is absent, so a returned binding has all fields non-null.
 * The root must be a CoordinatorLayout, and that same object also serves as the coordinatorLayout
 * field.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class ActivityBillingSelectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with the narrowed CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout pointsProductsContainer;

  @NonNull
  public final TextView pointsProductsTitle;

  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final Button purchaseDebugButton;

  @NonNull
  public final Button purchasePointsButton1;

  @NonNull
  public final Button purchasePointsButton2;

  @NonNull
  public final Button purchasePointsButton3;

  @NonNull
  public final Button purchasePointsButton4;

  @NonNull
  public final Button purchaseSubscriptionButton;

  @NonNull
  public final Button subscriptionTermsButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which ensures each argument was found in the
   * layout.
   */
  private ActivityBillingSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout pointsProductsContainer,
      @NonNull TextView pointsProductsTitle, @NonNull RelativeLayout progressOverlay,
      @NonNull Button purchaseDebugButton, @NonNull Button purchasePointsButton1,
      @NonNull Button purchasePointsButton2, @NonNull Button purchasePointsButton3,
      @NonNull Button purchasePointsButton4, @NonNull Button purchaseSubscriptionButton,
      @NonNull Button subscriptionTermsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.pointsProductsContainer = pointsProductsContainer;
    this.pointsProductsTitle = pointsProductsTitle;
    this.progressOverlay = progressOverlay;
    this.purchaseDebugButton = purchaseDebugButton;
    this.purchasePointsButton1 = purchasePointsButton1;
    this.purchasePointsButton2 = purchasePointsButton2;
    this.purchasePointsButton3 = purchasePointsButton3;
    this.purchasePointsButton4 = purchasePointsButton4;
    this.purchaseSubscriptionButton = purchaseSubscriptionButton;
    this.subscriptionTermsButton = subscriptionTermsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params are built for the root and it is left
   * detached.
   */
  @NonNull
  public static ActivityBillingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds the root's layout params for that parent but
    // still returns the root itself, which bind needs. Passing true would return the parent
    // instead. Attaching is then done by hand, and only when asked.
    View root = inflater.inflate(R.layout.activity_billing_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // The checks run in a fixed order, so when two children are missing the error names the
    // earlier one: progress_overlay is reported before toolbar.
    missingId: {
      // If the layout's root is not a CoordinatorLayout, this cast fails with ClassCastException
      // rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.points_products_container;
      LinearLayout pointsProductsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsProductsContainer == null) {
        break missingId;
      }

      id = R.id.points_products_title;
      TextView pointsProductsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsProductsTitle == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      RelativeLayout progressOverlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.purchase_debug_button;
      Button purchaseDebugButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchaseDebugButton == null) {
        break missingId;
      }

      id = R.id.purchase_points_button_1;
      Button purchasePointsButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsButton1 == null) {
        break missingId;
      }

      id = R.id.purchase_points_button_2;
      Button purchasePointsButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsButton2 == null) {
        break missingId;
      }

      id = R.id.purchase_points_button_3;
      Button purchasePointsButton3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsButton3 == null) {
        break missingId;
      }

      id = R.id.purchase_points_button_4;
      Button purchasePointsButton4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsButton4 == null) {
        break missingId;
      }

      id = R.id.purchase_subscription_button;
      Button purchaseSubscriptionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_terms_button;
      Button subscriptionTermsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the coordinatorLayout field.
      return new ActivityBillingSelectionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          pointsProductsContainer, pointsProductsTitle, progressOverlay, purchaseDebugButton,
          purchasePointsButton1, purchasePointsButton2, purchasePointsButton3, purchasePointsButton4,
          purchaseSubscriptionButton, subscriptionTermsButton, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar gives a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is rejected at bind time, before any
    // field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
