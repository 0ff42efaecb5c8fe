package com.velvevo.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevo.common.ui.R;

/**
 * Typed reference for basic_study_talk_content, the body of one study talk in a list.
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class BasicStudyTalkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasicStudyTalkContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_study_talk_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicStudyTalkContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasicStudyTalkContentBinding((LinearLayout) rootView);
  }
}
