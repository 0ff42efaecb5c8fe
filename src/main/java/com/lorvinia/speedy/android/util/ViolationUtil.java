/*
 * Builds the list of report reasons for a violation report menu, chosen by an int content type,
 * from string resources. Type 0 takes the notebook list, types 1 to 3 share the QA list, and type
 * 4 takes the notebook comment list. Each list holds six labels in a fixed order, so a position
 * picked in the menu maps to the same resource every time.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;

import com.lorvinia.speedy.android.R;

public class ViolationUtil {

    /**
     * Any type outside 0 to 4 returns null, so callers must check the result before building a
     * menu. For example, type 2 gives the QA list and type 5 gives null.
     */
    public static String[] getViloationMenu(Context context, int type) {
        String[] result = null;
        switch (type) {
            case 0:
                // Each call resolves the strings again through the context, so labels follow the
                // current locale.
                result = getViloationMenuForNotebook(context);
                break;
            case 1:
            case 2:
            case 3:
                result = getViloationMenuForQA(context);
                break;
            case 4:
                result = getViloationMenuForNotebookComment(context);
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Array order sets menu positions: index 0 is the _1000 resource and index 5 is the _6000 one.
     */
    private static String[] getViloationMenuForNotebook(Context context) {
        return new String[] {
            context.getString(R.string.violation_report_type_violation_1000),
            context.getString(R.string.violation_report_type_violation_2000),
            context.getString(R.string.violation_report_type_violation_3000),
            context.getString(R.string.violation_report_type_violation_4000),
            context.getString(R.string.violation_report_type_violation_5000),
            context.getString(R.string.violation_report_type_violation_6000)
        };
    }

    /**
     * A separate resource set from the notebook list, with suffixes 7000 to 12000 at indexes 0 to
     * 5.
     */
    private static String[] getViloationMenuForNotebookComment(Context context) {
        return new String[] {
                context.getString(R.string.violation_report_type_violation_7000),
                context.getString(R.string.violation_report_type_violation_8000),
                context.getString(R.string.violation_report_type_violation_9000),
                context.getString(R.string.violation_report_type_violation_10000),
                context.getString(R.string.violation_report_type_violation_11000),
                context.getString(R.string.violation_report_type_violation_12000)
        };
    }

    /**
     * Shared by types 1, 2 and 3; it uses the qa resource names, with suffixes 1000 to 6000 in
     * order.
     */
    private static String[] getViloationMenuForQA(Context context) {
        return new String[] {
                context.getString(R.string.violation_report_type_qa_violation_1000),
                context.getString(R.string.violation_report_type_qa_violation_2000),
                context.getString(R.string.violation_report_type_qa_violation_3000),
                context.getString(R.string.violation_report_type_qa_violation_4000),
                context.getString(R.string.violation_report_type_qa_violation_5000),
                context.getString(R.string.violation_report_type_qa_violation_6000)
        };
    }
}
