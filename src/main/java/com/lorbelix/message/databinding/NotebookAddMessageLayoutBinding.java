/*
 * Gives typed access to the two input views of the notebook_add_message_layout resource: a text
 * field and a button. It binds no variables, so any reading of the text or handling of clicks
 * happens through these fields. Construction goes through the static methods. inflate creates the
 * tree via ViewDataBinding.inflateInternal, and bind wraps one that is already inflated.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.message.R;
import com.google.android.material.button.MaterialButton;

public abstract class NotebookAddMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addComment;

  @NonNull
  public final EditText editComment;

  /**
   * addComment and editComment arrive already resolved from the inflated tree and are stored once;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected NotebookAddMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addComment, EditText editComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.editComment = editComment;
  }

  @NonNull
  public static NotebookAddMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookAddMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only provides
    // layout params.
    return ViewDataBinding.<NotebookAddMessageLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookAddMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookAddMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches getRoot() itself; with no parent, the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<NotebookAddMessageLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_message_layout, null, false, component);
  }

  @NonNull
  public static NotebookAddMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookAddMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an inflated notebook_add_message_layout.
    return (NotebookAddMessageLayoutBinding)bind(component, view, R.layout.notebook_add_message_layout);
  }
}
