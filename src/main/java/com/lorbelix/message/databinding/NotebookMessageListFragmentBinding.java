/*
 * Gives typed access to the views of the notebook_message_list_fragment layout: a RecyclerView and
 * an input row from notebook_add_message_layout, exposed as its own nested binding. It binds no
 * variables, so the class only stores the views that a concrete subclass hands to its constructor.
 * The static inflate overloads create the tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing tree. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.message.R;

public abstract class NotebookMessageListFragmentBinding extends ViewDataBinding {
  /**
   * A separate binding for the input row, so its text field and button are reached as
   * addMessageContainer.editComment and addMessageContainer.addComment.
   */
  @NonNull
  public final NotebookAddMessageLayoutBinding addMessageContainer;

  @NonNull
  public final RecyclerView list;

  protected NotebookMessageListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotebookAddMessageLayoutBinding addMessageContainer, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageContainer = addMessageContainer;
    this.list = list;
  }

  @NonNull
  public static NotebookMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NotebookMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<NotebookMessageListFragmentBinding>inflateInternal(inflater, R.layout.notebook_message_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches getRoot() itself, and the root's layout_ attributes are
    // ignored.
    return ViewDataBinding.<NotebookMessageListFragmentBinding>inflateInternal(inflater, R.layout.notebook_message_list_fragment, null, false, component);
  }

  @NonNull
  public static NotebookMessageListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookMessageListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an inflated notebook_message_list_fragment.
    return (NotebookMessageListFragmentBinding)bind(component, view, R.layout.notebook_message_list_fragment);
  }
}
