/*
 * Inflates the search drawer layout into itself and exposes its search input, the status, language
 * and grade rows and labels, the result-count text, and the search and clear buttons. Every
 * constructor ends in initialize, which inflates the layout, binds the fields through ButterKnife
 * and adds the layout as this view's child. The getters and setters give callers direct access to
 * those views, and clearSearchInput resets the text field.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class QASearchDrawerLayout extends LinearLayout{



    /**
     * Package-private so the generated binder can assign them directly.
     */
    @Bind(R.id.question_drawer_list_search_input)
    EditText mQuestionDrawerListSearchInput;
    @Bind(R.id.qa_search_status_row)
    RelativeLayout  mQasearchStatusRow;
    @Bind(R.id.qa_search_status_row_label)
    TextView mQasearcgStatusRowLabel;
    @Bind(R.id.qa_search_language_row)
    RelativeLayout mQasearchLanguageRow;
    @Bind(R.id.qa_search_language_row_label)
    TextView mQasearcgLauguageRowLabel;
    @Bind(R.id.qa_search_grade_row)
    RelativeLayout mQasearchGradeRow;
    @Bind(R.id.qa_search_grade_row_label)
    TextView mQasearchGradeRowLabel;
    @Bind(R.id.search_result_number)
    TextView mSearchResultNumberView;
    @Bind(R.id.search_button)
    Button searchButton;
    @Bind(R.id.search_clear_button)
    Button searchClearButton;


    /**
     * Passes null attributes and style 0 straight to the three-argument constructor, so initialize
     * runs once.
     */
    public QASearchDrawerLayout(Context context) {
        this(context, null,0);
    }

    public QASearchDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QASearchDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * Inflates with no root and attachToRoot false, so the XML root's layout_* attributes are
     * ignored and addView applies default params.
     */
    private void initialize(){

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mainTabView = (LinearLayout) inflater.inflate(R.layout.qa_search_drawer_layout_view, null, false);


        // Must run before addView and before any caller uses a getter, since the fields are null
        // until the binder fills them.
        ButterKnife.bind(this, mainTabView);

        addView(mainTabView);
    }

    /**
     * Empties the input and then moves focus to it. This needs bound fields; after unbind it
     * throws.
     */
    public void clearSearchInput(){
        mQuestionDrawerListSearchInput.setText("");
        mQuestionDrawerListSearchInput.requestFocus();
    }

    public EditText getmQuestionDrawerListSearchInput() {
        return mQuestionDrawerListSearchInput;
    }

    /**
     * The setters only replace the field reference. The view already in the layout stays on
     * screen, and the passed view is not added to this layout.
     */
    public void setmQuestionDrawerListSearchInput(EditText mQuestionDrawerListSearchInput) {
        this.mQuestionDrawerListSearchInput = mQuestionDrawerListSearchInput;
    }

    public TextView getmSearchResultNumberView() {
        return mSearchResultNumberView;
    }

    public void setmSearchResultNumberView(TextView mSearchResultNumberView) {
        this.mSearchResultNumberView = mSearchResultNumberView;
    }

    public Button getSearchButton() {
        return searchButton;
    }

    public void setSearchButton(Button searchButton) {
        this.searchButton = searchButton;
    }

    public RelativeLayout getmQasearchStatusRow() {
        return mQasearchStatusRow;
    }

    public void setmQasearchStatusRow(RelativeLayout mQasearchStatusRow) {
        this.mQasearchStatusRow = mQasearchStatusRow;
    }

    public TextView getmQasearcgStatusRowLabel() {
        return mQasearcgStatusRowLabel;
    }

    public void setmQasearcgStatusRowLabel(TextView mQasearcgStatusRowLabel) {
        this.mQasearcgStatusRowLabel = mQasearcgStatusRowLabel;
    }

    public RelativeLayout getmQasearchLanguageRow() {
        return mQasearchLanguageRow;
    }

    public void setmQasearchLanguageRow(RelativeLayout mQasearchLanguageRow) {
        this.mQasearchLanguageRow = mQasearchLanguageRow;
    }

    public TextView getmQasearcgLauguageRowLabel() {
        return mQasearcgLauguageRowLabel;
    }

    public void setmQasearcgLauguageRowLabel(TextView mQasearcgLauguageRowLabel) {
        this.mQasearcgLauguageRowLabel = mQasearcgLauguageRowLabel;
    }

    public RelativeLayout getmQasearchGradeRow() {
        return mQasearchGradeRow;
    }

    public void setmQasearchGradeRow(RelativeLayout mQasearchGradeRow) {
        this.mQasearchGradeRow = mQasearchGradeRow;
    }

    public TextView getmQasearchGradeRowLabel() {
        return mQasearchGradeRowLabel;
    }

    public void setmQasearchGradeRowLabel(TextView mQasearchGradeRowLabel) {
        this.mQasearchGradeRowLabel = mQasearchGradeRowLabel;
    }

    public Button getSearchClearButton() {
        return searchClearButton;
    }

    public void setSearchClearButton(Button searchClearButton) {
        this.searchClearButton = searchClearButton;
    }
}
