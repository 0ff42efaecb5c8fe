/*
 * Wires the fourteen views of the question and answer input screen into the matching fields of
 * QAInputActivity, and clears them again. ButterKnife.bind(this) in the activity's onCreate
 * reaches bind, which looks each view up by its layout id in source and casts it to the field's
 * type; unbind sets every one of those fields back to null. The ids and field types here mirror
 * the @Bind annotations on the activity, so adding, renaming or retyping one of those fields means
 * changing both places together.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.TagContainerView;

import org.angmarch.views.NiceSpinner;

/**
 * The type parameter lets this binder serve QAInputActivity or any subclass of it, since it
 * touches only fields declared on QAInputActivity.
 */
public class QAInputActivity$$ViewBinder<T extends QAInputActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local View is reused for every lookup; each result is cast and stored in its field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout;
        // the quoted field name only serves to say which binding failed.
        view = finder.findRequiredView(source, R.id.qa_camera_button, "field 'mCameraButton'");
        // castView checks the found view against the field type, so if the layout turns
        // qa_camera_button into a different widget class, binding fails here and names the field.
        target.mCameraButton = (ImageButton) finder.castView(view, R.id.qa_camera_button, "field 'mCameraButton'");
        view = finder.findRequiredView(source, R.id.button_for_question, "field 'mSubmitButton'");
        target.mSubmitButton = (Button) finder.castView(view, R.id.button_for_question, "field 'mSubmitButton'");
        view = finder.findRequiredView(source, R.id.question_input, "field 'mEditText'");
        target.mEditText = (EditText) finder.castView(view, R.id.question_input, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.send_question_area_tab_header, "field 'mFlatNavigationBar'");
        target.mFlatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.send_question_area_tab_header, "field 'mFlatNavigationBar'");
        view = finder.findRequiredView(source, R.id.question_footer, "field 'mQuestionFooter'");
        target.mQuestionFooter = (LinearLayout) finder.castView(view, R.id.question_footer, "field 'mQuestionFooter'");
        view = finder.findRequiredView(source, R.id.qa_form_progress, "field 'qaFormProgressLayout'");
        target.qaFormProgressLayout = (FrameLayout) finder.castView(view, R.id.qa_form_progress, "field 'qaFormProgressLayout'");
        view = finder.findRequiredView(source, R.id.qa_form_reload, "field 'qaReloadLayout'");
        target.qaReloadLayout = (RelativeLayout) finder.castView(view, R.id.qa_form_reload, "field 'qaReloadLayout'");
        view = finder.findRequiredView(source, R.id.qa_form_reload_button, "field 'qaFormReloadButton'");
        target.qaFormReloadButton = (Button) finder.castView(view, R.id.qa_form_reload_button, "field 'qaFormReloadButton'");
        view = finder.findRequiredView(source, R.id.qa_input_subject_filter, "field 'subjectFilter'");
        target.subjectFilter = (NiceSpinner) finder.castView(view, R.id.qa_input_subject_filter, "field 'subjectFilter'");
        view = finder.findRequiredView(source, R.id.qa_input_grade_filter, "field 'gradeFilter'");
        target.gradeFilter = (NiceSpinner) finder.castView(view, R.id.qa_input_grade_filter, "field 'gradeFilter'");
        view = finder.findRequiredView(source, R.id.filter_menu_layout, "field 'filterMenuLayout'");
        target.filterMenuLayout = (LinearLayout) finder.castView(view, R.id.filter_menu_layout, "field 'filterMenuLayout'");
        view = finder.findRequiredView(source, R.id.question_detail_header_layout, "field 'questionDetailHeaderLayout'");
        target.questionDetailHeaderLayout = (FrameLayout) finder.castView(view, R.id.question_detail_header_layout, "field 'questionDetailHeaderLayout'");
        view = finder.findRequiredView(source, R.id.input_question_divider, "field 'inputQuestionDivider'");
        // inputQuestionDivider is declared as a plain View, so the found view is stored without a
        // cast.
        target.inputQuestionDivider = view;
        view = finder.findRequiredView(source, R.id.tags_container, "field 'tagContainerView'");
        target.tagContainerView = (TagContainerView) finder.castView(view, R.id.tags_container, "field 'tagContainerView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all of the activity's view fields are null; hideKeyboard and the tag
        // refresh in onActivityResult check their view for null before using it.
        target.mCameraButton = null;
        target.mSubmitButton = null;
        target.mEditText = null;
        target.mFlatNavigationBar = null;
        target.mQuestionFooter = null;
        target.qaFormProgressLayout = null;
        target.qaReloadLayout = null;
        target.qaFormReloadButton = null;
        target.subjectFilter = null;
        target.gradeFilter = null;
        target.filterMenuLayout = null;
        target.questionDetailHeaderLayout = null;
        target.inputQuestionDivider = null;
        target.tagContainerView = null;
    }
}
