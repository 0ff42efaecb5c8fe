/*
 * Gives typed access to the menu_search_id_form layout under its LinearLayout root: a
 * TextInputEditText and its TextInputLayout, two MaterialButtons, a FrameLayout, a TextView, a
 * CheckBox, two LinearLayout containers and a nested ToolbarBinding. Both inflate overloads read
 * the layout and pass the root to bind, which finds the ten required children in a fixed order and
 * builds the binding only when every one is present. The toolbar_layout child is not stored as a
 * view but wrapped in its own ToolbarBinding, so its inner views are reached through
 * toolbarLayout.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MenuSearchIdFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton searchIdFormCheckButton;

  @NonNull
  public final TextInputEditText searchIdFormInput;

  @NonNull
  public final TextInputLayout searchIdFormInputContainer;

  @NonNull
  public final FrameLayout searchIdFormLoadingIndicator;

  @NonNull
  public final MaterialButton searchIdFormRegisterButton;

  @NonNull
  public final TextView searchIdFormUserOwnSearchId;

  @NonNull
  public final CheckBox searchIdPermissionCheckBox;

  @NonNull
  public final LinearLayout searchIdPermissionContainer;

  @NonNull
  public final LinearLayout searchIdRegistrationContainer;

  /**
   * Holds the nested binding built from the toolbar_layout view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private; bind is the only caller and passes non-null values for all ten children.
   */
  private MenuSearchIdFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton searchIdFormCheckButton,
      @NonNull TextInputEditText searchIdFormInput,
      @NonNull TextInputLayout searchIdFormInputContainer,
      @NonNull FrameLayout searchIdFormLoadingIndicator,
      @NonNull MaterialButton searchIdFormRegisterButton,
      @NonNull TextView searchIdFormUserOwnSearchId, @NonNull CheckBox searchIdPermissionCheckBox,
      @NonNull LinearLayout searchIdPermissionContainer,
      @NonNull LinearLayout searchIdRegistrationContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.searchIdFormCheckButton = searchIdFormCheckButton;
    this.searchIdFormInput = searchIdFormInput;
    this.searchIdFormInputContainer = searchIdFormInputContainer;
    this.searchIdFormLoadingIndicator = searchIdFormLoadingIndicator;
    this.searchIdFormRegisterButton = searchIdFormRegisterButton;
    this.searchIdFormUserOwnSearchId = searchIdFormUserOwnSearchId;
    this.searchIdPermissionCheckBox = searchIdPermissionCheckBox;
    this.searchIdPermissionContainer = searchIdPermissionContainer;
    this.searchIdRegistrationContainer = searchIdRegistrationContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static MenuSearchIdFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the parent's layout params without adding the view.
   * addView then attaches it only when requested, and a null parent with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static MenuSearchIdFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_search_id_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchIdFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if the check button, input and input container are found but
    // search_id_form_loading_indicator is not, id stops at that indicator's id, and the six later
    // ids, toolbar included, are never searched.
    missingId: {
      id = R.id.search_id_form_check_button;
      MaterialButton searchIdFormCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormCheckButton == null) {
        break missingId;
      }

      id = R.id.search_id_form_input;
      TextInputEditText searchIdFormInput = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormInput == null) {
        break missingId;
      }

      id = R.id.search_id_form_input_container;
      TextInputLayout searchIdFormInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormInputContainer == null) {
        break missingId;
      }

      id = R.id.search_id_form_loading_indicator;
      FrameLayout searchIdFormLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_id_form_register_button;
      MaterialButton searchIdFormRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormRegisterButton == null) {
        break missingId;
      }

      id = R.id.search_id_form_user_own_search_id;
      TextView searchIdFormUserOwnSearchId = ViewBindings.findChildViewById(rootView, id);
      if (searchIdFormUserOwnSearchId == null) {
        break missingId;
      }

      id = R.id.search_id_permission_check_box;
      CheckBox searchIdPermissionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (searchIdPermissionCheckBox == null) {
        break missingId;
      }

      id = R.id.search_id_permission_container;
      LinearLayout searchIdPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIdPermissionContainer == null) {
        break missingId;
      }

      id = R.id.search_id_registration_container;
      LinearLayout searchIdRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIdRegistrationContainer == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its absence is reported only when all nine earlier
      // children exist.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the toolbar view is found, so ToolbarBinding.bind never
      // receives null from this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after every lookup has succeeded.
      return new MenuSearchIdFormBinding((LinearLayout) rootView, searchIdFormCheckButton,
          searchIdFormInput, searchIdFormInputContainer, searchIdFormLoadingIndicator,
          searchIdFormRegisterButton, searchIdFormUserOwnSearchId, searchIdPermissionCheckBox,
          searchIdPermissionContainer, searchIdRegistrationContainer, binding_toolbarLayout);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
