/*
 * Drives a textbook picker: a spinner shows a header entry followed by each textbook's name, and
 * picking a textbook hides the grid view and shows that textbook's units in a list, while picking
 * the header shows the grid again. Callers inject the views, textbooks, grade, subject and click
 * listener through setters, then call initKeywords, which builds the unit adapter and then the
 * spinner. The chosen position is kept in textBookIndex, which can be saved to and restored from a
 * Bundle. restore reapplies labels and visibility from the spinner's current selection, and
 * subclasses supply loadMore for the list's scroll listener.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.decoration.DividerItemDecoration;
import com.lorvinia.speedy.android.model.TextBook;
import com.lorvinia.speedy.android.model.Unit;
import com.lorvinia.speedy.android.ui.EndlessScrollListener;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public abstract class UnitsInTextbook {

    /**
     * Bundle key under which saveIntoBundle and restoreFromBundle store textBookIndex.
     */
    public static final String TEXT_BOOK_INDEX = "text_book_index";

    private RecyclerView keywordsRecyclerView;
    private NiceSpinner textbookSpinner;
    private RecyclerView gridView;
    private List<TextBook> textBooks;
    /**
     * Index 0 is a header label that switches between the title and the none label; the rest are
     * textbook names in textBooks order.
     */
    private List<String> textbookTitles;
    private KeywordsInTextBookAdapter keywordsInTextBookAdapter;
    private View.OnClickListener clickListener;
    private int gradeNumber;
    private int subjectNumber;
    /**
     * Last spinner position: 0 means the header, n means textBooks.get(n - 1).
     */
    private int textBookIndex;

    public void setGradeNumber(int gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setKeywordsRecyclerView(RecyclerView keywordsRecyclerView) {
        this.keywordsRecyclerView = keywordsRecyclerView;
    }

    public void setTextbookSpinner(NiceSpinner textbookSpinner) {
        this.textbookSpinner = textbookSpinner;
    }

    public void setGridView(RecyclerView gridView) {
        this.gridView = gridView;
    }

    public void setTextBooks(List<TextBook> textBooks) {
        this.textBooks = textBooks;
    }

    /**
     * Requires a non-empty textBooks and a keyword RecyclerView whose layout manager is a
     * LinearLayoutManager, as the cast below needs.
     */
    public void initKeywords(final Activity activity) {
        textbookTitles = new ArrayList<>();
        // Maps the position to a list index: a restored index of 2 shows textBooks.get(1), while 0
        // (the header) falls back to the first textbook.
        List<Unit> units = textBooks.get(textBookIndex > 0 ? textBookIndex - 1 : 0).getTextUnits();
        keywordsInTextBookAdapter = new KeywordsInTextBookAdapter(units);
        keywordsInTextBookAdapter.setClickListener(clickListener);
        keywordsRecyclerView.setAdapter(keywordsInTextBookAdapter);
        keywordsRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        // The page argument is ignored; loading is left entirely to the subclass.
        keywordsRecyclerView.addOnScrollListener(new EndlessScrollListener(1, (LinearLayoutManager) keywordsRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                UnitsInTextbook.this.loadMore();
            }
        });
        initTextbookSpinner(activity);
    }

    /**
     * Receives no page number, so a subclass must track its own paging.
     */
    abstract public void loadMore();

    private void initTextbookSpinner(final Activity activity) {
        final String spinnerTitle = activity.getResources().getString(R.string.explore_tab_select_textbook);
        final String spinnerNotSelect = activity.getResources().getString(R.string.content_select_none);
        if (textBooks != null) {
            // The header at index 0 shifts every textbook name by one, which is why lookups use
            // position - 1.
            textbookTitles.add(spinnerNotSelect);
            for (TextBook textBook : textBooks) {
                textbookTitles.add(textBook.getName());
            }
            textbookSpinner.attachDataSource(textbookTitles);
            textbookSpinner.setText(spinnerTitle);
            textbookSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A textbook row: for example, position 3 selects textBooks.get(2), hides the
                    // grid, shows its units, and relabels the header with the none label.
                    if (position >= 1 && position < textbookTitles.size()) {
                        if (gridView != null) {
                            gridView.setVisibility(View.GONE);
                        }
                        TextBook textBook = textBooks.get(position - 1);
                        List<Unit> units = textBook.getTextUnits();
                        keywordsInTextBookAdapter.setUnits(units);
                        keywordsRecyclerView.setVisibility(View.VISIBLE);
                        // Replacing index 0 rather than inserting keeps the list size and every
                        // textbook's position unchanged.
                        textbookTitles.remove(0);
                        textbookTitles.add(0, spinnerNotSelect);
                        textbookSpinner.attachDataSource(textbookTitles);
                        textbookSpinner.setText(spinnerTitle);
                        textbookSpinner.setBackgroundColor(activity.getResources().getColor(R.color.clear_default_background));
                        MixpanelUtil.trackTextbook(textbookSpinner.getContext(), textBook.name, gradeNumber, subjectNumber);
                    } else {
                        if (gridView != null) {
                            gridView.setVisibility(View.VISIBLE);
                        }
                        keywordsRecyclerView.setVisibility(View.GONE);
                        textbookTitles.remove(0);
                        textbookTitles.add(0, spinnerTitle);
                        textbookSpinner.attachDataSource(textbookTitles);
                        textbookSpinner.setBackgroundColor(activity.getResources().getColor(R.color.font_white));
                    }
                    // Recorded in both branches, so saveIntoBundle also keeps the header state.
                    textBookIndex = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * A null bundle leaves the index unchanged; a bundle without the key reads as 0, the header.
     */
    public void restoreFromBundle(Bundle savedStateInstance) {
        if (savedStateInstance != null) {
            textBookIndex = savedStateInstance.getInt(TEXT_BOOK_INDEX);
        }
    }

    public void saveIntoBundle(Bundle outState) {
        if (outState != null) {
            outState.putInt(TEXT_BOOK_INDEX, textBookIndex);
        }
    }

    /**
     * Does nothing before setTextbookSpinner; otherwise initKeywords must already have filled
     * textbookTitles, since restoreSpinner removes its first element.
     */
    public void restore(final Activity activity) {
        if (textbookSpinner != null) {
            restoreSpinner();
            restoreMainView(activity);
        }
    }

    private void restoreSpinner() {
        final String spinnerTitle = textbookSpinner.getResources().getString(R.string.explore_tab_select_textbook);
        final String spinnerNotSelect = textbookSpinner.getResources().getString(R.string.content_select_none);
        // Read before the list is reattached and set back afterwards, so the selection survives
        // the rebuild.
        int textBookSpinnerSelectIndex = textbookSpinner.getSelectedIndex();
        if(textBookSpinnerSelectIndex > 0) {
            textbookTitles.remove(0);
            textbookTitles.add(0, spinnerNotSelect);
        } else {
            textbookTitles.remove(0);
            textbookTitles.add(0, spinnerTitle);
        }
        textbookSpinner.attachDataSource(textbookTitles);
        textbookSpinner.setSelectedIndex(textBookSpinnerSelectIndex);
    }

    private void restoreMainView(final Activity activity) {
        if (textbookSpinner.getSelectedIndex() > 0) {
            if (gridView != null) {
                gridView.setVisibility(View.GONE);
            }
            keywordsRecyclerView.setVisibility(View.VISIBLE);
            textbookSpinner.setBackgroundColor(activity.getResources().getColor(R.color.clear_default_background));
            // Uses textBookIndex, not the spinner's index, so the two must agree here, with
            // textBookIndex at least 1.
            List<Unit> units = textBooks.get(this.textBookIndex - 1).getTextUnits();
            keywordsInTextBookAdapter.setUnits(units);
        } else {
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
            }
            keywordsRecyclerView.setVisibility(View.GONE);
        }
    }
}
