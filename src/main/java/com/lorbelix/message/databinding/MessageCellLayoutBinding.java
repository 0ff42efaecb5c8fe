/*
 * Gives typed access to the views of a message cell, built from the message_cell_layout resource,
 * and to the Message bound to it. A concrete subclass's constructor hands in the views once, and
 * they stay fixed for the life of the binding. setMessage, also implemented by the subclass,
 * changes the shown message, and getMessage reads it back from mMessage. The static inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that already exists. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.domain.entity.Message;
import com.lorbelix.message.R;
import com.lorbelix.ui.ContentLinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessageCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContentLinkTextView comment;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final RelativeLayout commentInnerWrapper;

  @NonNull
  public final RelativeLayout container;

  /**
   * Hosts Compose UI inside this view-based cell; nothing in this class sets its content, which
   * goes through ComposeView.setContent.
   */
  @NonNull
  public final ComposeView messageReactionsComposeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userIcon;

  @Bindable
  protected Message mMessage;

  protected MessageCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLinkTextView comment, ConstraintLayout commentContainer,
      RelativeLayout commentInnerWrapper, RelativeLayout container,
      ComposeView messageReactionsComposeView, TextView name, TextView time,
      CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentInnerWrapper = commentInnerWrapper;
    this.container = container;
    this.messageReactionsComposeView = messageReactionsComposeView;
    this.name = name;
    this.time = time;
    this.userIcon = userIcon;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached, and
    // root, if given, is used only for layout params.
    return ViewDataBinding.<MessageCellLayoutBinding>inflateInternal(inflater, R.layout.message_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach getRoot() itself, and the layout_ attributes on the
    // layout root are ignored.
    return ViewDataBinding.<MessageCellLayoutBinding>inflateInternal(inflater, R.layout.message_cell_layout, null, false, component);
  }

  @NonNull
  public static MessageCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result means view must be the root of an inflated message_cell_layout.
    return (MessageCellLayoutBinding)bind(component, view, R.layout.message_cell_layout);
  }
}
