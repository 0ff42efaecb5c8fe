/*
 * Gives typed access to the twelve views of the menu_search_id_top layout under its LinearLayout
 * root: three TextViews, a CircleImageView, two MaterialButtons, two FrameLayouts, three
 * LinearLayout containers and a nested ToolbarBinding. The inflate overloads read the layout and
 * pass its root to bind. bind finds each child in a fixed order, wraps the toolbar_layout view in
 * its own ToolbarBinding, and only then calls the private constructor. A missing child makes bind
 * throw a NullPointerException naming the first id not found, so no binding is ever returned with
 * a null field.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuSearchIdTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the plain id container, which is checked first, so a layout without it fails before
   * any search_id_top view is looked up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView searchIdTopDescription;

  @NonNull
  public final FrameLayout searchIdTopDescriptionLoadingIndicator;

  @NonNull
  public final MaterialButton searchIdTopFriendAddButton;

  @NonNull
  public final FrameLayout searchIdTopFriendAddButtonLoadingIndicator;

  /**
   * The lookup result is cast to CircleImageView on assignment, so a view of another class at this
   * id throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleImageView searchIdTopFriendAvatar;

  @NonNull
  public final LinearLayout searchIdTopFriendContainer;

  @NonNull
  public final TextView searchIdTopFriendId;

  @NonNull
  public final LinearLayout searchIdTopFriendInfoWp;

  @NonNull
  public final TextView searchIdTopFriendName;

  @NonNull
  public final MaterialButton searchIdTopMySearchId;

  /**
   * Holds the nested binding made from the toolbar_layout view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so bind's checked lookups are the only source of its twelve non-null arguments.
   */
  private MenuSearchIdTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView searchIdTopDescription,
      @NonNull FrameLayout searchIdTopDescriptionLoadingIndicator,
      @NonNull MaterialButton searchIdTopFriendAddButton,
      @NonNull FrameLayout searchIdTopFriendAddButtonLoadingIndicator,
      @NonNull CircleImageView searchIdTopFriendAvatar,
      @NonNull LinearLayout searchIdTopFriendContainer, @NonNull TextView searchIdTopFriendId,
      @NonNull LinearLayout searchIdTopFriendInfoWp, @NonNull TextView searchIdTopFriendName,
      @NonNull MaterialButton searchIdTopMySearchId, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.searchIdTopDescription = searchIdTopDescription;
    this.searchIdTopDescriptionLoadingIndicator = searchIdTopDescriptionLoadingIndicator;
    this.searchIdTopFriendAddButton = searchIdTopFriendAddButton;
    this.searchIdTopFriendAddButtonLoadingIndicator = searchIdTopFriendAddButtonLoadingIndicator;
    this.searchIdTopFriendAvatar = searchIdTopFriendAvatar;
    this.searchIdTopFriendContainer = searchIdTopFriendContainer;
    this.searchIdTopFriendId = searchIdTopFriendId;
    this.searchIdTopFriendInfoWp = searchIdTopFriendInfoWp;
    this.searchIdTopFriendName = searchIdTopFriendName;
    this.searchIdTopMySearchId = searchIdTopMySearchId;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attach set to false, so the root is
   * returned unattached.
   */
  @NonNull
  public static MenuSearchIdTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so parent layout params still apply, then calls addView only
   * when attachToParent is set. A null parent with true fails there with NullPointerException.
   */
  @NonNull
  public static MenuSearchIdTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_search_id_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchIdTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: with container and search_id_top_description present but
    // search_id_top_description_loading_indicator absent, id is left at the indicator's id and the
    // nine later lookups never run.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_id_top_description;
      TextView searchIdTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopDescription == null) {
        break missingId;
      }

      id = R.id.search_id_top_description_loading_indicator;
      FrameLayout searchIdTopDescriptionLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopDescriptionLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_add_button;
      MaterialButton searchIdTopFriendAddButton = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendAddButton == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_add_button_loading_indicator;
      FrameLayout searchIdTopFriendAddButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendAddButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_avatar;
      CircleImageView searchIdTopFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendAvatar == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_container;
      LinearLayout searchIdTopFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendContainer == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_id;
      TextView searchIdTopFriendId = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendId == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_info_wp;
      LinearLayout searchIdTopFriendInfoWp = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendInfoWp == null) {
        break missingId;
      }

      id = R.id.search_id_top_friend_name;
      TextView searchIdTopFriendName = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopFriendName == null) {
        break missingId;
      }

      id = R.id.search_id_top_my_search_id;
      MaterialButton searchIdTopMySearchId = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTopMySearchId == null) {
        break missingId;
      }

      // This is the last lookup, so a missing toolbar is reported only once all eleven other
      // children have been found.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast runs only after every lookup and the toolbar wrap succeed; a root that is
      // not a LinearLayout throws ClassCastException here.
      return new MenuSearchIdTopBinding((LinearLayout) rootView, container,
          searchIdTopDescription, searchIdTopDescriptionLoadingIndicator,
          searchIdTopFriendAddButton, searchIdTopFriendAddButtonLoadingIndicator,
          searchIdTopFriendAvatar, searchIdTopFriendContainer, searchIdTopFriendId,
          searchIdTopFriendInfoWp, searchIdTopFriendName, searchIdTopMySearchId,
          binding_toolbarLayout);
    }
    // The local String shares the label's name without conflict, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
