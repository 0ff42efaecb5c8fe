/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes its progress bar, two
 * buttons, toolbar and web view as final public fields. An instance comes from either inflate
 * overload or from bind on a view that is already inflated. Both inflate paths end in bind, and
 * bind is the only caller of the private constructor. Because bind looks each child up once, every
 * field keeps pointing at the same view object for the life of the binding.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuActivityCertifiedAuthorApplyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance has first passed bind's null checks on all five children.
   */
  private MenuActivityCertifiedAuthorApplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button registerButton,
      @NonNull Button reloadButton, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.reloadButton = reloadButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityCertifiedAuthorApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityCertifiedAuthorApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, while a non-null parent still
    // supplies layout params. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_activity_certified_author_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityCertifiedAuthorApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view in
    // lookup order. For example, if progress_bar is found but register_button is not, id ends as
    // R.id.register_button and the later views are never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a CoordinatorLayout.
      return new MenuActivityCertifiedAuthorApplyBinding((CoordinatorLayout) rootView,
          progressBar, registerButton, reloadButton, toolbar, webView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/register_button
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
