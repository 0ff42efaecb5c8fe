/*
 * Holds the selected sort key for the notebook list and shows a single-choice dialog to change it.
 * A pick that differs from the key held when the dialog opened is saved and then triggers a reload
 * through the two abstract callbacks, in that order.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 教科書専用ソート
 */
public abstract class  NotebookSort {
    public static final String SORT_KEY_PUBLISHED_DESC = "published_desc";
    public static final String SORT_KEY_PV_DESC = "pv_desc";
    public static final String SORT_KEY_LIKE_DESC = "like_desc";
    /**
     * Dialog row i maps to entry i, so the labels passed to showSortMenu must use this order.
     */
    private static final String[] SORT_OPTIONS = {
            SORT_KEY_PUBLISHED_DESC, SORT_KEY_PV_DESC, SORT_KEY_LIKE_DESC};
    /**
     * The key in effect until a stored one is set.
     */
    private String selectedSortKey = SORT_KEY_PUBLISHED_DESC;

    public String getSelectedSortKey() {
        return selectedSortKey;
    }
    public void setSelectedSortKey(String selectedSortKey) {
        this.selectedSortKey = selectedSortKey;
    }


    public  void showSortMenu(final Activity activity, final String[] sortNames) {
        final String sortKey = getSelectedSortKey();

        // A key not in the list checks the first row; "pv_desc" checks row 1.
        int checkedIndex = 0;
        for (int i = 0, len = SORT_OPTIONS.length; i < len; i++) {
            if (SORT_OPTIONS[i].equals(sortKey)) {
                checkedIndex = i;
                break;
            }
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setSingleChoiceItems(sortNames, checkedIndex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Example: with "published_desc" held when the dialog opened, tapping row 2 sets
                // "like_desc" and returns true, so it is saved and reloaded; tapping row 0 changes
                // nothing.
                boolean changedSortKey = setSort(SORT_OPTIONS[which], sortKey);
                if (changedSortKey) {
                    saveCurrentSortKey(selectedSortKey);
                    requestRefreshItems(getSelectedSortKey());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private boolean setSort(String key, String nowSortKey) {
        boolean changedSortKey = false;

        for (int i = 0, len = SORT_OPTIONS.length; i < len; i++) {
            if (SORT_OPTIONS[i].equals(key)) {
                selectedSortKey = SORT_OPTIONS[i];
                break;
            }
        }
        if (selectedSortKey == null) {
            selectedSortKey = SORT_OPTIONS[0];
        }
        if (!selectedSortKey.equals(nowSortKey)) {
            changedSortKey = true;
        }
        return changedSortKey;
    }

    public abstract void saveCurrentSortKey(String key);
    public abstract void requestRefreshItems(String newSortKey);

}
