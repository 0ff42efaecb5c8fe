/*
 * Gives typed access to the views of the notebook_message_cell_layout_self resource and to the
 * Message it displays. Unlike MessageCellLayoutBinding, it holds no name view and no user icon
 * view. A concrete subclass passes the resolved views to the constructor and implements
 * setMessage, and getMessage returns that value from mMessage. The static inflate and bind
 * overloads create or wrap the view tree, defaulting to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.domain.entity.Message;
import com.lorbelix.message.R;
import com.lorbelix.ui.ContentLinkTextView;

public abstract class NotebookMessageCellLayoutSelfBinding extends ViewDataBinding {
  @NonNull
  public final ContentLinkTextView comment;

  @NonNull
  public final LinearLayout container;

  /**
   * Hosts Compose UI inside this view-based cell; this class never sets its content.
   */
  @NonNull
  public final ComposeView messageReactionsComposeView;

  @NonNull
  public final TextView time;

  @Bindable
  protected Message mMessage;

  protected NotebookMessageCellLayoutSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLinkTextView comment, LinearLayout container,
      ComposeView messageReactionsComposeView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.container = container;
    this.messageReactionsComposeView = messageReactionsComposeView;
    this.time = time;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static NotebookMessageCellLayoutSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookMessageCellLayoutSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it stays detached, and root, if
    // given, is used only for layout params.
    return ViewDataBinding.<NotebookMessageCellLayoutSelfBinding>inflateInternal(inflater, R.layout.notebook_message_cell_layout_self, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookMessageCellLayoutSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookMessageCellLayoutSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach getRoot() itself, and the layout root's layout_
    // attributes are ignored.
    return ViewDataBinding.<NotebookMessageCellLayoutSelfBinding>inflateInternal(inflater, R.layout.notebook_message_cell_layout_self, null, false, component);
  }

  @NonNull
  public static NotebookMessageCellLayoutSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static NotebookMessageCellLayoutSelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an inflated notebook_message_cell_layout_self.
    return (NotebookMessageCellLayoutSelfBinding)bind(component, view, R.layout.notebook_message_cell_layout_self);
  }
}
