/*
 * Binds the profile_progress_view resource, which is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the inflated views to parent and passes
 * parent to bind, so parent becomes the binding's root. bind finds the text and progress indicator
 * among the root's children and builds the binding only if both exist, otherwise it throws.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProfileProgressViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView completionRateText;

  @NonNull
  public final LinearProgressIndicator completionRateValue;

  private ProfileProgressViewBinding(@NonNull View rootView, @NonNull TextView completionRateText,
      @NonNull LinearProgressIndicator completionRateValue) {
    this.rootView = rootView;
    this.completionRateText = completionRateText;
    this.completionRateValue = completionRateValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this check fails fast with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // parent's own children.
    inflater.inflate(R.layout.profile_progress_view, parent);
    // Binds parent itself, since the inflated views now sit among its children; getRoot will
    // return parent.
    return bind(parent);
  }

  @NonNull
  public static ProfileProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.completion_rate_text;
      TextView completionRateText = ViewBindings.findChildViewById(rootView, id);
      if (completionRateText == null) {
        break missingId;
      }

      id = R.id.completion_rate_value;
      LinearProgressIndicator completionRateValue = ViewBindings.findChildViewById(rootView, id);
      if (completionRateValue == null) {
        break missingId;
      }

      // No cast is needed here, so any view type is accepted as the root once both children are
      // found.
      return new ProfileProgressViewBinding(rootView, completionRateText, completionRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
