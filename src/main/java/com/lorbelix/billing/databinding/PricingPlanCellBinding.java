/*
 * Gives typed access to the views of the pricing_plan_cell layout, whose root is a
 * ConstraintLayout. It carries the same seven text and strike views as the card-based cell,
 * without a container. inflate builds the tree and bind looks up each view in order; bind either
 * returns a holder with every field non-null or throws, naming the first missing id.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class PricingPlanCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final View strike;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueSubTitle;

  @NonNull
  public final TextView warningFreeTrial;

  /**
   * Private, so bind is the only caller, and it passes only views that it has already found.
   */
  private PricingPlanCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView perMonth,
      @NonNull View strike, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView value, @NonNull TextView valueSubTitle, @NonNull TextView warningFreeTrial) {
    this.rootView = rootView;
    this.perMonth = perMonth;
    this.strike = strike;
    this.subTitle = subTitle;
    this.title = title;
    this.value = value;
    this.valueSubTitle = valueSubTitle;
    this.warningFreeTrial = warningFreeTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingPlanCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingPlanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately by addView, so the view passed to bind is the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.pricing_plan_cell, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingPlanCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed lookup; for
    // example, if title is missing, the three lookups before it succeeded and the later ones never
    // run.
    missingId: {
      id = R.id.per_month;
      TextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.strike;
      View strike = ViewBindings.findChildViewById(rootView, id);
      if (strike == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_sub_title;
      TextView valueSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueSubTitle == null) {
        break missingId;
      }

      id = R.id.warning_free_trial;
      TextView warningFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (warningFreeTrial == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new PricingPlanCellBinding((ConstraintLayout) rootView, perMonth, strike, subTitle,
          title, value, valueSubTitle, warningFreeTrial);
    }
    // Builds the exception message from the missing id's resource name instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
