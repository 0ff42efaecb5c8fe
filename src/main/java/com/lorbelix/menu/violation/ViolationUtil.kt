package com.lorbelix.menu.violation

import android.content.Context

import com.velvevo.common.ui.R

/**
 * Builds the localized list of violation reasons for a report target. getViolationMenu maps an
 * integer type code to one of four fixed lists of strings, read through the given Context from the
 * shared UI resources. Each call builds a new array in a fixed order. An unknown code yields an
 * empty array rather than an error.
 */
object ViolationUtil {

    // Returns the violation reasons offered for the given report target type code
    fun getViolationMenu(context: Context, type: Int): Array<String> {
        // For example, type 2 falls into the QA branch and returns six strings, while 7 or -1
        // returns an empty array.
        return when (type) {
            // Only code 0 selects the notebook list.
            0       -> getViolationMenuForNotebook(context)
            // Codes 1, 2 and 3 share the same QA list.
            1,
            2,
            3       -> getViolationMenuForQA(context)
            // Only code 4 selects the notebook comment list.
            4       -> getViolationMenuForNotebookComment(context)
            // Codes 5 and 6 share the study talk list, which has four entries instead of six.
            5,
            6       -> getViolationMenuForStudyTalk(context)
            else -> emptyArray()
        }
    }

    /**
     * Six entries in this order. The index of a chosen entry follows this order, so reordering
     * changes which reason an index stands for.
     */
    private fun getViolationMenuForNotebook(context: Context): Array<String> {
        return arrayOf(
                context.getString(R.string.violation_report_type_violation_1000),
                context.getString(R.string.violation_report_type_violation_2000),
                context.getString(R.string.violation_report_type_violation_3000),
                context.getString(R.string.violation_report_type_violation_4000),
                context.getString(R.string.violation_report_type_violation_5000),
                context.getString(R.string.violation_report_type_violation_6000)
        )
    }

    /**
     * Six entries in this order, used for notebook comments. The same index rule applies.
     */
    private fun getViolationMenuForNotebookComment(context: Context): Array<String> {
        return arrayOf(
                context.getString(R.string.violation_report_type_violation_7000),
                context.getString(R.string.violation_report_type_violation_8000),
                context.getString(R.string.violation_report_type_violation_9000),
                context.getString(R.string.violation_report_type_violation_10000),
                context.getString(R.string.violation_report_type_violation_11000),
                context.getString(R.string.violation_report_type_violation_12000)
        )
    }

    /**
     * Six QA entries in this order. The same index rule applies.
     */
    private fun getViolationMenuForQA(context: Context): Array<String> {
        return arrayOf(
                context.getString(R.string.violation_report_type_qa_violation_1000),
                context.getString(R.string.violation_report_type_qa_violation_2000),
                context.getString(R.string.violation_report_type_qa_violation_3000),
                context.getString(R.string.violation_report_type_qa_violation_4000),
                context.getString(R.string.violation_report_type_qa_violation_5000),
                context.getString(R.string.violation_report_type_qa_violation_6000)
        )
    }

    /**
     * Four entries, so valid indices run from 0 to 3, fewer than in the other lists.
     */
    private fun getViolationMenuForStudyTalk(context: Context): Array<String> {
        return arrayOf(
                context.getString(R.string.violation_report_type_study_talk_violation_1000),
                context.getString(R.string.violation_report_type_study_talk_violation_2000),
                context.getString(R.string.violation_report_type_study_talk_violation_3000),
                context.getString(R.string.violation_report_type_study_talk_violation_4000)
        )
    }
}
