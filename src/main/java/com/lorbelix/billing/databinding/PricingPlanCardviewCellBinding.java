/*
 * Gives typed access to the views of the pricing_plan_cardview_cell layout, whose root is a
 * MaterialCardView. The inflate overloads create that tree and pass it to bind, which looks up
 * eight child views in order and builds the holder only when all of them are present, and
 * otherwise throws with the name of the first missing id. Fields are final and set once by the
 * private constructor.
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
import com.google.android.material.card.MaterialCardView;

public final class PricingPlanCardviewCellBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; container is a separate ConstraintLayout found inside it,
   * not this view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView perMonth;

  /**
   * Typed as plain View, so it exposes only View methods and bind accepts any view class carrying
   * this id.
   */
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
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private PricingPlanCardviewCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView perMonth, @NonNull View strike,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView value,
      @NonNull TextView valueSubTitle, @NonNull TextView warningFreeTrial) {
    this.rootView = rootView;
    this.container = container;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingPlanCardviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingPlanCardviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the card itself rather than
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.pricing_plan_cardview_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingPlanCardviewCellBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup the break leaves id set to that lookup's id; for example, if per_month
    // is missing, that id is reported and strike and the later views are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // The cast requires the root to be a MaterialCardView and throws ClassCastException for any
      // other root type.
      return new PricingPlanCardviewCellBinding((MaterialCardView) rootView, container, perMonth,
          strike, subTitle, title, value, valueSubTitle, warningFreeTrial);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
