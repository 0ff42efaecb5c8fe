/*
 * Wraps the make_note_info_view layout in a typed object. It exposes the title and description
 * inputs, the country, grade, subject, textbook and unit rows with their value labels, a keyword
 * hint, a tag group and a bindable view data slot. Callers start with the static inflate and bind
 * methods, which all reach ViewDataBinding with this layout's resource id; the shorter overloads
 * just add DataBindingUtil's default component. Because the class is abstract, what comes back is
 * a concrete subclass that passes the resolved views to the protected constructor and supplies
 * setViewModel.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.lorbelix.ui.create.info.MakeNoteInfoConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysavio.library.TagGroup;

public abstract class MakeNoteInfoViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps pointing at the
   * same views for its whole life. The non-null annotations let callers use them without checks.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout country;

  @NonNull
  public final TextView countryValue;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextInputEditText editNotebookDescription;

  @NonNull
  public final LinearLayout editNotebookDescriptionContainer;

  @NonNull
  public final TextInputLayout editNotebookDescriptionHint;

  @NonNull
  public final TextInputEditText editNotebookTitle;

  @NonNull
  public final TextInputLayout editNotebookTitleHint;

  @NonNull
  public final FrameLayout grade;

  @NonNull
  public final TextView gradeValue;

  @NonNull
  public final TextView keywordHint;

  @NonNull
  public final FrameLayout subject;

  @NonNull
  public final TextView subjectValue;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final FrameLayout textbook;

  @NonNull
  public final TextView textbookValue;

  @NonNull
  public final FrameLayout unit;

  @NonNull
  public final TextView unitValue;

  @Bindable
  protected MakeNoteInfoConstraintLayout.ViewData mViewModel;

  protected MakeNoteInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, FrameLayout country, TextView countryValue, View dividerTop,
      TextInputEditText editNotebookDescription, LinearLayout editNotebookDescriptionContainer,
      TextInputLayout editNotebookDescriptionHint, TextInputEditText editNotebookTitle,
      TextInputLayout editNotebookTitleHint, FrameLayout grade, TextView gradeValue,
      TextView keywordHint, FrameLayout subject, TextView subjectValue, TagGroup tagGroup,
      FrameLayout textbook, TextView textbookValue, FrameLayout unit, TextView unitValue) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    // The views are then stored as given, with no type or null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.country = country;
    this.countryValue = countryValue;
    this.dividerTop = dividerTop;
    this.editNotebookDescription = editNotebookDescription;
    this.editNotebookDescriptionContainer = editNotebookDescriptionContainer;
    this.editNotebookDescriptionHint = editNotebookDescriptionHint;
    this.editNotebookTitle = editNotebookTitle;
    this.editNotebookTitleHint = editNotebookTitleHint;
    this.grade = grade;
    this.gradeValue = gradeValue;
    this.keywordHint = keywordHint;
    this.subject = subject;
    this.subjectValue = subjectValue;
    this.tagGroup = tagGroup;
    this.textbook = textbook;
    this.textbookValue = textbookValue;
    this.unit = unit;
    this.unitValue = unitValue;
  }

  /**
   * Left to the concrete subclass, which decides how the view data is stored and rebound; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable MakeNoteInfoConstraintLayout.ViewData viewModel);

  @Nullable
  public MakeNoteInfoConstraintLayout.ViewData getViewModel() {
    // A plain read of the stored field that triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static MakeNoteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the new view to root, while false uses
    // root only for layout parameters; a null root gives neither.
    return ViewDataBinding.<MakeNoteInfoViewBinding>inflateInternal(inflater, R.layout.make_note_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static MakeNoteInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given parent layout
    // parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<MakeNoteInfoViewBinding>inflateInternal(inflater, R.layout.make_note_info_view, null, false, component);
  }

  public static MakeNoteInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeNoteInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through this layout's id and casts the shared ViewDataBinding
    // result to this type.
    return (MakeNoteInfoViewBinding)bind(component, view, R.layout.make_note_info_view);
  }
}
