/*
 * Exposes the title text and the two buttons of the edit_notebook_confirm_dialog layout as final
 * fields. It also offers static factories that inflate that layout or bind a root view that
 * already exists. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * Because the constructor is protected, instances are created only through these factories and a
 * subclass.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.google.android.material.button.MaterialButton;

public abstract class EditNotebookConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView title;

  /**
   * cancel and close are both MaterialButton and sit next to each other, so a subclass that swaps
   * them compiles but wires each field to the other button.
   */
  protected EditNotebookConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static EditNotebookConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditNotebookConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the null-parent variant below are the only places inflation is paired with
    // this layout's id.
    return ViewDataBinding.<EditNotebookConfirmDialogBinding>inflateInternal(inflater, R.layout.edit_notebook_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditNotebookConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditNotebookConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<EditNotebookConfirmDialogBinding>inflateInternal(inflater, R.layout.edit_notebook_confirm_dialog, null, false, component);
  }

  public static EditNotebookConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNotebookConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of an edit_notebook_confirm_dialog
    // inflation.
    return (EditNotebookConfirmDialogBinding)bind(component, view, R.layout.edit_notebook_confirm_dialog);
  }
}
