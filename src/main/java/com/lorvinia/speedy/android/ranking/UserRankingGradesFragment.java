/*
 * Headless, retained fragment that loads the grade list for the activity's country and then shows
 * a single-choice dialog of grades. Its host must implement EventListener and DataProvider. The
 * loader callbacks report start and finish to the listener and read the country key and current
 * grade from the provider, and the dialog reports the picked grade to the activity. Loading starts
 * from triggerGradeSelection or, when no grades loader exists yet, from onAttach. The dialog is
 * shown from a posted runnable rather than directly inside onLoadFinished.
 */
package com.lorvinia.speedy.android.ranking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AlertDialog;

import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.model.QaGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment of ranking activity which manages loading user ranking grades list and display grade selection menu.
 */
public class UserRankingGradesFragment extends Fragment {

    /**
     * Loader ID within this fragment's own loader manager.
     */
    private static final int GRADES_LOADER_ID = 2;
    private static final String GRADES_DIALOG_FRAGMENT_ID = "grades_dialog";

    private EventListener mEventListener;
    private DataProvider mDataProvider;

    public UserRankingGradesFragment() {
        // The instance is retained across configuration changes, so the host references are set
        // again in onAttach and cleared in onDetach.
        setRetainInstance(true);
    }

    /**
     * Loads the grades list from the server and shows the grade selection menu once loaded.
     * Does nothing while the fragment is not added to an activity.
     */
    public void triggerGradeSelection() {
        if (isAdded()) {
            // initLoader keeps an existing loader that already has data and calls onLoadFinished
            // with it, so a second trigger shows the dialog again without another request.
            getLoaderManager().initLoader(GRADES_LOADER_ID, null, mGradesLoaderCallbaks);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof EventListener) {
            mEventListener = (EventListener)context;
        }

        if (context instanceof DataProvider) {
            mDataProvider = (DataProvider)context;
        }

        // Starts loading on the first attach, which covers the activity calling
        // triggerGradeSelection before the fragment was added.
        if (getLoaderManager().getLoader(GRADES_LOADER_ID) == null) {
            triggerGradeSelection();
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Cleared so the retained instance does not keep a reference to an activity it has left.
        mEventListener = null;
        mDataProvider = null;
    }

    private void showGradeSelectionMenu(Grades grades) {
        // Loading failed; nothing to show.
        if (grades == null) {
            return;
        }

        // Read when the dialog is built, so the dialog marks the grade currently in use.
        int selectedGradeID = mDataProvider.getSelectedGradeID();

        DialogFragment gradesDialogFragment = GradesDialogFragment.newInstance(grades.getGrades(), selectedGradeID);
        gradesDialogFragment.show(getFragmentManager(), GRADES_DIALOG_FRAGMENT_ID);
    }

    private LoaderManager.LoaderCallbacks<Grades> mGradesLoaderCallbaks = new LoaderManager.LoaderCallbacks<Grades>() {
        @Override public Loader<Grades> onCreateLoader(int id, Bundle args) {
            // Both host references are used unchecked here, so the host activity must implement
            // EventListener and DataProvider.
            mEventListener.onLoadGradesStarted();
            return new GradesLoader(getContext(), mDataProvider.getCountryKey());
        }

        @Override public void onLoadFinished(Loader<Grades> loader, final Grades grades) {
            mEventListener.onLoadGradesFinished();

            // Show the menu on the next turn of the message loop.
            Handler handler = new Handler();
            // Deferring keeps DialogFragment.show, which runs a fragment transaction, out of the
            // loader callback itself.
            Runnable runnable = new Runnable() {
                @Override public void run() {
                    showGradeSelectionMenu(grades);
                }
            };
            handler.post(runnable);
        }

        @Override public void onLoaderReset(Loader<Grades> loader) {
        }
    };

    /**
     * A context interface with activity which manages ranking event such as grade selected or done loading grades.
     */
    public interface EventListener {
        void onLoadGradesStarted();
        void onLoadGradesFinished();
        void onGradeSelected(int gradeID);
    }

    /**
     * A data provider interface with activity which supplies the country key and the selected grade.
     */
    public interface DataProvider {
        String getCountryKey();
        int getSelectedGradeID();
    }

    /**
     * Dialog that lists grade names with the current grade checked; the grades and the selection
     * travel in the arguments, so the dialog can be recreated from them.
     */
    public static class GradesDialogFragment extends DialogFragment {
        private static final String ARG_GRADES = "grades";
        private static final String ARG_SELECTED_GRADE_ID = "selected_grade_id";

        private List<QaGrade> mGrades;
        private int mSelectedGradeID;

        public static GradesDialogFragment newInstance(List<QaGrade> grades, int selectedGradeID) {
            GradesDialogFragment dialog = new GradesDialogFragment();
            Bundle args = new Bundle();
            // Copied into an ArrayList because the Bundle needs a Serializable value.
            args.putSerializable(ARG_GRADES, new ArrayList<>(grades));
            args.putInt(ARG_SELECTED_GRADE_ID, selectedGradeID);
            dialog.setArguments(args);
            return dialog;
        }

        @Override public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast matches the ArrayList that newInstance stored.
            mGrades = (ArrayList<QaGrade>)getArguments().getSerializable(ARG_GRADES);
            mSelectedGradeID = getArguments().getInt(ARG_SELECTED_GRADE_ID, 0);
        }

        @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setSingleChoiceItems(getGradeChoiceItems(), getSelectedGradeIndex(), new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) { // Dismiss menu and notify grade selection event.
                    getDialog().dismiss();

                    if (getActivity() instanceof EventListener) {
                        // which indexes mGrades in the same order as the choice items; grade
                        // numbers arrive as strings and are parsed to int, and a non-numeric value
                        // throws NumberFormatException here.
                        int gradeID = Integer.parseInt(mGrades.get(which).getGradeNumber());
                        ((EventListener)getActivity()).onGradeSelected(gradeID);
                    }
                }
            });

            return builder.create();
        }

        private CharSequence[] getGradeChoiceItems() {
            // Item i is the name of grade i, so a click index maps straight back to mGrades.
            CharSequence[] choiceItems = new CharSequence[mGrades.size()];
            for (int gradeIndex = 0; gradeIndex < mGrades.size(); gradeIndex++) {
                choiceItems[gradeIndex] = mGrades.get(gradeIndex).getGradeName();
            }

            return choiceItems;
        }

        /**
         * Linear search for the first grade whose parsed number equals the selected ID; for
         * example, grades numbered "3" and "5" with selection 5 give index 1, and no match gives
         * -1, which leaves no item checked.
         */
        private int getSelectedGradeIndex() {
            int gradeIndex;
            int defaultIndex = -1;

            for (gradeIndex = 0; gradeIndex < mGrades.size(); gradeIndex++) {
                int gradeID = Integer.parseInt(mGrades.get(gradeIndex).getGradeNumber());
                if (mSelectedGradeID == gradeID) {
                    return gradeIndex;
                }
            }

            return defaultIndex;
        }
    }
}
