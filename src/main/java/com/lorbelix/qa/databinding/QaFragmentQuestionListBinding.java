/*
 * Holds typed references to the views of the qa_fragment_question_list layout: a
 * CoordinatorLayout, a toolbar, a search field, three spinners, header and filter rows, a
 * swipe-to-refresh list, a loading bar, a result message, a reload button and a floating action
 * button. An instance comes from an inflate overload, which builds the layout, or from bind, which
 * wraps an existing root. Either way ViewDataBinding creates the subclass registered for the
 * layout and passes each located view into the constructor.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbelix.qa.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.angmarch.views.NiceSpinner;

/**
 * Abstract: instances are created only through ViewDataBinding, which supplies the concrete class;
 * the fields below are final, so a reference never changes after construction.
 */
public abstract class QaFragmentQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout filterMenuLayout;

  @NonNull
  public final ProgressBar listLoadingProgress;

  /**
   * qaGradeSpinner, qaStatusSpinner and qaSubjectSpinner share the NiceSpinner type, so the
   * compiler cannot catch one being wired to another's view.
   */
  @NonNull
  public final NiceSpinner qaGradeSpinner;

  @NonNull
  public final LinearLayout qaHeaderArea;

  @NonNull
  public final Button qaQuestionsListReloadButton;

  @NonNull
  public final TextView qaResultMessage;

  @NonNull
  public final NiceSpinner qaStatusSpinner;

  @NonNull
  public final NiceSpinner qaSubjectSpinner;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the same order as the fields are declared. Besides the three spinners,
   * filterMenuLayout and qaHeaderArea are both LinearLayout, so reordering parameters here without
   * matching the caller would silently misassign views.
   */
  protected QaFragmentQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
      LinearLayout filterMenuLayout, ProgressBar listLoadingProgress, NiceSpinner qaGradeSpinner,
      LinearLayout qaHeaderArea, Button qaQuestionsListReloadButton, TextView qaResultMessage,
      NiceSpinner qaStatusSpinner, NiceSpinner qaSubjectSpinner, RecyclerView questionList,
      SwipeRefreshLayout refresh, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.filterMenuLayout = filterMenuLayout;
    this.listLoadingProgress = listLoadingProgress;
    this.qaGradeSpinner = qaGradeSpinner;
    this.qaHeaderArea = qaHeaderArea;
    this.qaQuestionsListReloadButton = qaQuestionsListReloadButton;
    this.qaResultMessage = qaResultMessage;
    this.qaStatusSpinner = qaStatusSpinner;
    this.qaSubjectSpinner = qaSubjectSpinner;
    this.questionList = questionList;
    this.refresh = refresh;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QaFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qa_fragment_question_list, adding it to root when
    // attachToRoot is true, and returns the binding for the new layout.
    return ViewDataBinding.<QaFragmentQuestionListBinding>inflateInternal(inflater, R.layout.qa_fragment_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static QaFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<QaFragmentQuestionListBinding>inflateInternal(inflater, R.layout.qa_fragment_question_list, null, false, component);
  }

  public static QaFragmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaFragmentQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class the view must match; the result is then
    // cast to this type.
    return (QaFragmentQuestionListBinding)bind(component, view, R.layout.qa_fragment_question_list);
  }
}
