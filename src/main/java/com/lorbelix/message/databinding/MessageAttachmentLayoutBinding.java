/*
 * Gives typed access to the views of the message_attachment_layout resource and to the Message
 * shown in it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind on a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * hands the thumbnail view to the constructor and implements setMessage, and getMessage reads the
 * value back from mMessage.
 */
package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.domain.entity.Message;
import com.lorbelix.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MessageAttachmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView thumbnail;

  @Bindable
  protected Message mMessage;

  protected MessageAttachmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MessageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if not null, only
    // supplies layout params.
    return ViewDataBinding.<MessageAttachmentLayoutBinding>inflateInternal(inflater, R.layout.message_attachment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add getRoot() to a hierarchy itself, and the layout_
    // attributes on the layout root are not applied.
    return ViewDataBinding.<MessageAttachmentLayoutBinding>inflateInternal(inflater, R.layout.message_attachment_layout, null, false, component);
  }

  @NonNull
  public static MessageAttachmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageAttachmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // message_attachment_layout.
    return (MessageAttachmentLayoutBinding)bind(component, view, R.layout.message_attachment_layout);
  }
}
