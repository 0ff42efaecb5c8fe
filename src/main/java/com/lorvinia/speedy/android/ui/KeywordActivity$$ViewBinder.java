/*
 * Attaches the four views of the keyword screen's layout to that activity's fields, and detaches
 * them again. bind looks each view up by id in the source and casts it to the field's type. unbind
 * sets every field back to null.
 */
package com.lorvinia.speedy.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysavio.library.TagGroup;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

public class KeywordActivity$$ViewBinder<T extends KeywordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id cannot be found in the
        // source.
        view = finder.findRequiredView(source, R.id.tag_group, "field 'tagGroup'");
        target.tagGroup = finder.castView(view, R.id.tag_group, "field 'tagGroup'");
        view = finder.findRequiredView(source, R.id.submit_keyword_button, "field 'keywordSubmitButton'");
        target.keywordSubmitButton = finder.castView(view, R.id.submit_keyword_button, "field 'keywordSubmitButton'");
        view = finder.findRequiredView(source, R.id.input_keyword_header, "field 'flatNavigationBar'");
        target.flatNavigationBar = finder.castView(view, R.id.input_keyword_header, "field 'flatNavigationBar'");
        view = finder.findRequiredView(source, R.id.tag_error, "field 'tagError'");
        target.tagError = finder.castView(view, R.id.tag_error, "field 'tagError'");
    }

    @Override public void unbind(T target) {
        // After this, KeywordActivity.hideKeyboard sees a null tagGroup and does nothing.
        target.tagGroup = null;
        target.keywordSubmitButton = null;
        target.flatNavigationBar = null;
        target.tagError = null;
    }
}
