/*
 * Binds the fragment_purchase_notebook layout, whose root is a ScrollView, to typed fields
 * covering its purchase and help buttons, help texts, progress bar, panels and an icon. inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child in a fixed sequence and throws a NullPointerException naming the first one
 * absent. Only after every lookup succeeds does it cast the root and build the binding, so any
 * returned instance holds non-null fields throughout.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class FragmentPurchaseNotebookBinding implements ViewBinding {
  /**
   * Only the root is private, and getRoot returns it typed as ScrollView. Unlike the activity
   * binding, no public field aliases the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView billingPremiumHelp;

  @NonNull
  public final TextView billingWorkbookHelp;

  @NonNull
  public final LinearLayout premiumNotebook;

  @NonNull
  public final Button premiumnotebookHelpButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout purchaseButtonsContainer;

  @NonNull
  public final Button purchaseNotebookButton;

  @NonNull
  public final Button purchasePointsButton;

  @NonNull
  public final Button purchaseSubscriptionButton;

  /**
   * Typed as PercentRelativeLayout, so the layout must use that class for success_notebook or
   * bind's cast fails.
   */
  @NonNull
  public final PercentRelativeLayout successNotebook;

  @NonNull
  public final Button workbookPurchaseNotebookButton;

  /**
   * A separate view with id workbook_purchase_notebook_button2; bind requires both workbook
   * buttons to be present.
   */
  @NonNull
  public final Button workbookPurchaseNotebookButton2;

  @NonNull
  public final ImageView zkaiIcon;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentPurchaseNotebookBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout background, @NonNull TextView billingPremiumHelp,
      @NonNull TextView billingWorkbookHelp, @NonNull LinearLayout premiumNotebook,
      @NonNull Button premiumnotebookHelpButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout purchaseButtonsContainer, @NonNull Button purchaseNotebookButton,
      @NonNull Button purchasePointsButton, @NonNull Button purchaseSubscriptionButton,
      @NonNull PercentRelativeLayout successNotebook,
      @NonNull Button workbookPurchaseNotebookButton,
      @NonNull Button workbookPurchaseNotebookButton2, @NonNull ImageView zkaiIcon) {
    this.rootView = rootView;
    this.background = background;
    this.billingPremiumHelp = billingPremiumHelp;
    this.billingWorkbookHelp = billingWorkbookHelp;
    this.premiumNotebook = premiumNotebook;
    this.premiumnotebookHelpButton = premiumnotebookHelpButton;
    this.progressBar = progressBar;
    this.purchaseButtonsContainer = purchaseButtonsContainer;
    this.purchaseNotebookButton = purchaseNotebookButton;
    this.purchasePointsButton = purchasePointsButton;
    this.purchaseSubscriptionButton = purchaseSubscriptionButton;
    this.successNotebook = successNotebook;
    this.workbookPurchaseNotebookButton = workbookPurchaseNotebookButton;
    this.workbookPurchaseNotebookButton2 = workbookPurchaseNotebookButton2;
    this.zkaiIcon = zkaiIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root's XML layout params are then not applied to
   * any container.
   */
  @NonNull
  public static FragmentPurchaseNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while still returning the root itself, which bind needs. Attaching happens only afterwards,
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_purchase_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind, and by then the root may
    // already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseNotebookBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Lookups follow the field order, so the first absent id in this sequence is the one reported.
    // For example, if both progress_bar and zkai_icon are missing, the message names progress_bar.
    missingId: {
      id = R.id.background;
      FrameLayout background = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.billing_premium_help;
      TextView billingPremiumHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingPremiumHelp == null) {
        break missingId;
      }

      id = R.id.billing_workbook_help;
      TextView billingWorkbookHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingWorkbookHelp == null) {
        break missingId;
      }

      id = R.id.premium_notebook;
      LinearLayout premiumNotebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumNotebook == null) {
        break missingId;
      }

      id = R.id.premiumnotebook_help_button;
      Button premiumnotebookHelpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (premiumnotebookHelpButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_buttons_container;
      RelativeLayout purchaseButtonsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonsContainer == null) {
        break missingId;
      }

      id = R.id.purchase_notebook_button;
      Button purchaseNotebookButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchaseNotebookButton == null) {
        break missingId;
      }

      id = R.id.purchase_points_button;
      Button purchasePointsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsButton == null) {
        break missingId;
      }

      id = R.id.purchase_subscription_button;
      Button purchaseSubscriptionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.success_notebook;
      PercentRelativeLayout successNotebook = (PercentRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (successNotebook == null) {
        break missingId;
      }

      id = R.id.workbook_purchase_notebook_button;
      Button workbookPurchaseNotebookButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workbookPurchaseNotebookButton == null) {
        break missingId;
      }

      id = R.id.workbook_purchase_notebook_button2;
      Button workbookPurchaseNotebookButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workbookPurchaseNotebookButton2 == null) {
        break missingId;
      }

      id = R.id.zkai_icon;
      ImageView zkaiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zkaiIcon == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another class
      // throws ClassCastException even though every child was found.
      return new FragmentPurchaseNotebookBinding((ScrollView) rootView, background,
          billingPremiumHelp, billingWorkbookHelp, premiumNotebook, premiumnotebookHelpButton,
          progressBar, purchaseButtonsContainer, purchaseNotebookButton, purchasePointsButton,
          purchaseSubscriptionButton, successNotebook, workbookPurchaseNotebookButton,
          workbookPurchaseNotebookButton2, zkaiIcon);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message, such as
    // package:id/success_notebook when that panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws rather than returning null, so concat always receives a name to
    // append.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
