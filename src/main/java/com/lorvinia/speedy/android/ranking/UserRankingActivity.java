/*
 * Shows user rankings for one country and grade as tabbed pages, one page per category. The
 * country key and starting grade come from the intent, and the chosen grade survives recreation
 * through the saved state. A loader registered in onStart loads the rankings, and choosing a grade
 * or tapping reload restarts it with the current grade. A headless UserRankingGradesFragment
 * offers the grade choices: it reads the country and grade back through the DataProvider methods
 * and reports progress and the choice through the EventListener methods.
 */
package com.lorvinia.speedy.android.ranking;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.databinding.ActivityUserRankingBinding;
import com.lorvinia.speedy.android.ui.FullProgressView;

import java.util.List;

public class UserRankingActivity extends AppCompatActivity implements FullProgressView.OnFullProgressViewListener, UserRankingGradesFragment.EventListener, UserRankingGradesFragment.DataProvider {

    /**
     * Intent extra keys; ARG_GRADE_NUMBER is also the saved-state key for the selected grade.
     */
    public static final String ARG_COUNTRY_KEY = "country_key";
    public static final String ARG_GRADE_NUMBER = "grade_number";

    /**
     * Tag used to find an already added grades fragment instead of adding a second one.
     */
    private static final String GRADES_FRAGMENT_TAG = "grades_fragment";
    /**
     * restartLoader with this same ID replaces the current ranking loader.
     */
    private static final int RANKING_LOADER_ID = 1;

    private String mCountryKey;
    private int mGradeNumber;

    private ActivityUserRankingBinding mBinding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCountryKey = getIntent().getStringExtra(ARG_COUNTRY_KEY);
        // Grade 0 is used when the intent carries no grade.
        mGradeNumber = getIntent().getIntExtra(ARG_GRADE_NUMBER, 0);
        // A saved grade takes priority over the intent's, so a grade picked before recreation is
        // kept.
        if (savedInstanceState != null) mGradeNumber = savedInstanceState.getInt(ARG_GRADE_NUMBER, mGradeNumber);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_ranking);
        mBinding.progressView.setOnFullProgressViewListener(this);

        setupActionBar();
    }

    @Override protected void onStart() {
        super.onStart();

        // initLoader reuses an existing loader with this ID, so returning to the screen redelivers
        // its cached categories; onCreateLoader runs only when no such loader exists yet.
        getSupportLoaderManager().initLoader(RANKING_LOADER_ID, null, mRankingLoaderCallbacks);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_ranking_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_GRADE_NUMBER, mGradeNumber);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Unlike onCreate, this falls back to 0 rather than to the intent's grade.
        mGradeNumber = savedInstanceState.getInt(ARG_GRADE_NUMBER, 0);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled; unknown items are passed to the superclass.
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.select_grade:
                showGradeSelectionPopup();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override public void tappedReloadButton() {
        reloadRankingData();
    }

    /**
     * Hides the grade menu item and shows the progress bar while the grade list loads;
     * onLoadGradesFinished reverses both.
     */
    @Override public void onLoadGradesStarted() {
        setGradeMenuItemVisible(false);
        setProgressBarVisible(true);
    }

    @Override public void onLoadGradesFinished() {
        setGradeMenuItemVisible(true);
        setProgressBarVisible(false);
    }

    /**
     * The grade must be stored before the restart, because onCreateLoader reads mGradeNumber when
     * it builds the new loader.
     */
    @Override public void onGradeSelected(int gradeID) {
        mGradeNumber = gradeID;
        reloadRankingData();
    }

    @Override public String getCountryKey() {
        return mCountryKey;
    }

    @Override public int getSelectedGradeID() {
        return mGradeNumber;
    }


    /**
     * restartLoader discards the current loader and its cached categories, so onCreateLoader runs
     * again with the current country and grade.
     */
    private void reloadRankingData() {
        getSupportLoaderManager().restartLoader(RANKING_LOADER_ID, null, mRankingLoaderCallbacks);
    }

    private void showGradeSelectionPopup() {
        // Get existing grades fragment if it exists, otherwise create one.
        UserRankingGradesFragment gradesFragment = (UserRankingGradesFragment)getSupportFragmentManager().findFragmentByTag(GRADES_FRAGMENT_TAG);
        if (gradesFragment == null) {
            gradesFragment = new UserRankingGradesFragment();
            // commit is not immediate, so on first creation triggerGradeSelection below does
            // nothing; the fragment's onAttach starts the grade loading itself instead.
            getSupportFragmentManager().beginTransaction().add(gradesFragment, GRADES_FRAGMENT_TAG).commit();
        }

        // Trigger grade selection.
        gradesFragment.triggerGradeSelection();
    }

    private void setupActionBar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void setProgressBarVisible(boolean visible) {
        mBinding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Indeterminate mode is switched off together with hiding the bar.
        mBinding.progressBar.setIndeterminate(visible);
    }

    private void setGradeMenuItemVisible(boolean visible) {
        // Looks the item up in the toolbar menu; if the menu has not been inflated yet, nothing
        // changes.
        MenuItem gradeMenuItem = mBinding.toolbar.getMenu().findItem(R.id.select_grade);
        if (gradeMenuItem != null) gradeMenuItem.setVisible(visible);
    }

    /**
     * Callbacks shared by initLoader and restartLoader; they move the screen between the loading,
     * reload and content states.
     */
    private LoaderManager.LoaderCallbacks<List<UserRankingCategory>> mRankingLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<UserRankingCategory>>() {
        @Override public Loader<List<UserRankingCategory>> onCreateLoader(int id, Bundle args) {
            // Content is faded out while loading, and onLoadFinished fades it back in.
            mBinding.viewPager.setAlpha(0f);
            mBinding.tabLayout.setAlpha(0f);
            mBinding.progressView.setState(FullProgressView.STATE_LOADING);
            setGradeMenuItemVisible(false);
            return new UserRankingLoader(UserRankingActivity.this, mCountryKey, mGradeNumber);
        }

        @Override public void onLoadFinished(Loader<List<UserRankingCategory>> loader, List<UserRankingCategory> data) {
            // Null means the loader failed, so the full-screen view shows its reload state;
            // tapping reload there restarts the loader through tappedReloadButton.
            if (data == null) {
                mBinding.progressView.setState(FullProgressView.STATE_RELOAD);
            } else {
                // A new adapter is built for each result, so the pages show only the latest
                // grade's categories.
                mBinding.viewPager.setAdapter(new UserRankingPagerAdapter(getSupportFragmentManager(), data));
                mBinding.tabLayout.setViewPager(mBinding.viewPager);
                mBinding.viewPager.animate().alpha(1f).start();
                mBinding.tabLayout.animate().alpha(1f).start();
                mBinding.progressView.setState(FullProgressView.STATE_NONE);
                setGradeMenuItemVisible(true);
            }
        }

        @Override public void onLoaderReset(Loader<List<UserRankingCategory>> loader) {

        }
    };

}
