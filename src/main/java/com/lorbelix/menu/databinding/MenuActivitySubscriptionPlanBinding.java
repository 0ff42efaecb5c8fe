/*
 * Binds a CoordinatorLayout layout with a cancel button, two label and two text TextViews, a
 * progress bar, two RelativeLayout rows and an included toolbar held as a nested ToolbarBinding.
 * Either inflate overload inflates the layout and passes its root to bind, or callers call bind
 * directly. bind checks nine children one by one and builds the binding only when all are present,
 * so every public field is non-null. The first child missing, in lookup order, is the one named in
 * the thrown exception.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuActivitySubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once in the constructor, so this always refers to the button found during bind.
   */
  @NonNull
  public final Button buttonSubscriptionCancel;

  /**
   * One of four TextViews; the label and text pairs are separate views, each found by its own ID.
   */
  @NonNull
  public final TextView labelExpirationDate;

  @NonNull
  public final TextView labelStartDate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two RelativeLayout rows are bound alongside the TextViews, and the binding does not itself
   * check which view sits inside which row.
   */
  @NonNull
  public final RelativeLayout subscriptionExpirationDate;

  @NonNull
  public final RelativeLayout subscriptionStartDate;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by ID with the
   * toolbar last.
   */
  private MenuActivitySubscriptionPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSubscriptionCancel, @NonNull TextView labelExpirationDate,
      @NonNull TextView labelStartDate, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout subscriptionExpirationDate,
      @NonNull RelativeLayout subscriptionStartDate, @NonNull TextView textExpirationDate,
      @NonNull TextView textStartDate, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonSubscriptionCancel = buttonSubscriptionCancel;
    this.labelExpirationDate = labelExpirationDate;
    this.labelStartDate = labelStartDate;
    this.progressBar = progressBar;
    this.subscriptionExpirationDate = subscriptionExpirationDate;
    this.subscriptionStartDate = subscriptionStartDate;
    this.textExpirationDate = textExpirationDate;
    this.textStartDate = textStartDate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivitySubscriptionPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static MenuActivitySubscriptionPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent provide layout params without
    // attaching the view during inflation.
    View root = inflater.inflate(R.layout.menu_activity_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivitySubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups, the order decides which ID is reported when several are missing. If only
    // text_expiration_date and text_start_date are absent, the first seven succeed and the
    // exception names text_expiration_date.
    missingId: {
      id = R.id.button_subscription_cancel;
      Button buttonSubscriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionCancel == null) {
        break missingId;
      }

      id = R.id.label_expiration_date;
      TextView labelExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (labelExpirationDate == null) {
        break missingId;
      }

      id = R.id.label_start_date;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The lookup result is assigned straight to a RelativeLayout, so a view of another type
      // under this ID throws a ClassCastException.
      id = R.id.subscription_expiration_date;
      RelativeLayout subscriptionExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpirationDate == null) {
        break missingId;
      }

      id = R.id.subscription_start_date;
      RelativeLayout subscriptionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStartDate == null) {
        break missingId;
      }

      id = R.id.text_expiration_date;
      TextView textExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationDate == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      // The toolbar comes last, so ToolbarBinding.bind runs only after all eight other views were
      // found.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The arguments must stay in the constructor's parameter order; the two TextView pairs share
      // a type, so a swap would still compile.
      return new MenuActivitySubscriptionPlanBinding((CoordinatorLayout) rootView,
          buttonSubscriptionCancel, labelExpirationDate, labelStartDate, progressBar,
          subscriptionExpirationDate, subscriptionStartDate, textExpirationDate, textStartDate,
          binding_toolbarLayout);
    }
    // Reached by a break from any of the nine checks; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
