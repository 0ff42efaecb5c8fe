package com.lorvinia.speedy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;

import org.robolectric.shadows.ShadowAlertDialog;

/** What a user does on the account, settings and onboarding screens: taps rows, menu items and dialogs. */
final class AccountUi {
    private AccountUi() {}

    /** Waits until the form (BaseFormActivity) has loaded what it shows and hides its progress. */
    static void loaded(Activity form) {
        AppTest.waitUntil(() -> form.findViewById(R.id.qa_form_progress).getVisibility() == View.GONE);
    }

    /** Lays the window out at the screen's size, as a frame would. */
    static void layout(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /** Taps the row of a list at an adapter position, scrolling it into view first. */
    static void tapRow(Activity activity, ListView list, int position) {
        layout(activity);
        list.setSelection(position);
        layout(activity);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " is not shown");
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Taps the menu row (BaseMenuActivity) whose label is the given text. */
    static void tapMenu(Activity menu, String label) {
        View row = AppTest.viewWithText(menu.findViewById(R.id.base_menu_container), label);
        if (row == null) throw new AssertionError("no menu row " + label + " in " + AppTest.texts(menu));
        if (!((View) row.getParent()).performClick()) throw new AssertionError("menu row " + label + " does nothing");
    }

    static AlertDialog dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog is shown");
        return d;
    }

    /** Picks an item of the shown list dialog by its text. */
    static void pick(String item) {
        AlertDialog d = dialog();
        CharSequence[] items = shadowOf(d).getItems();
        for (int i = 0; i < items.length; i++) {
            if (item.contentEquals(items[i])) {
                shadowOf(d).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no item " + item + " in the dialog");
    }

    /** Answers the shown confirmation dialog with its positive button. */
    static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The text a dialog shows as its message. */
    static String dialogMessage() {
        return String.valueOf(shadowOf(dialog()).getMessage());
    }
}
