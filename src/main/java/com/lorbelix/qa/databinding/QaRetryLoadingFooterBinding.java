/*
 * Exposes the message text, retry button and surrounding layout of qa_retry_loading_footer as
 * typed final fields. Instances come from inflate or bind, which both send this layout's resource
 * id to ViewDataBinding, and the concrete subclass passes the three views to the protected
 * constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QaRetryLoadingFooterBinding extends ViewDataBinding {
  public final TextView qaResultMessage;

  public final Button retryCellButton;

  public final RelativeLayout retryCellLayout;

  /**
   * Button is itself a TextView, so swapping qaResultMessage and retryCellButton in a subclass
   * call would still compile. Only the order of the arguments keeps the two apart.
   */
  protected QaRetryLoadingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qaResultMessage, Button retryCellButton, RelativeLayout retryCellLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qaResultMessage = qaResultMessage;
    this.retryCellButton = retryCellButton;
    this.retryCellLayout = retryCellLayout;
  }

  public static QaRetryLoadingFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static QaRetryLoadingFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Resolves the binding for the new root from the layout id and returns it already typed as
    // this class.
    return ViewDataBinding.<QaRetryLoadingFooterBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_retry_loading_footer, root, attachToRoot, bindingComponent);
  }

  public static QaRetryLoadingFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(LayoutInflater)
   */
  @Deprecated
  public static QaRetryLoadingFooterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no root, the footer comes back detached and without a parent's layout parameters, so
    // the caller must attach it.
    return ViewDataBinding.<QaRetryLoadingFooterBinding>inflateInternal(inflater, com.lorbelix.qa.R.layout.qa_retry_loading_footer, null, false, bindingComponent);
  }

  public static QaRetryLoadingFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(View)
   */
  @Deprecated
  public static QaRetryLoadingFooterBinding bind(View view,
      Object bindingComponent) {
    // Obtains the binding for an existing root. The cast holds only when view was inflated from
    // qa_retry_loading_footer.
    return (QaRetryLoadingFooterBinding)bind(bindingComponent, view, com.lorbelix.qa.R.layout.qa_retry_loading_footer);
  }
}
