/*
 * Composes a Q&A violation report by writing four qa_violation_report[...] keys into the inherited
 * map.
 */
package com.lorvinia.speedy.android.service.builder;

import android.content.Context;

public class ViolationRequestComposer extends BaseRequestComposer{
    public static ViolationRequestComposer with(Context context) {
        return new ViolationRequestComposer(context);
    }
    public ViolationRequestComposer(Context context) {
        super(context);
    }

    /**
     * Returns void, so it ends a call chain; reportable_id is boxed and stored as an Integer.
     */
    public void setParams(String description, int reportable_id, String reportType, String violationType) {
        param.put("qa_violation_report[description]", description);
        param.put("qa_violation_report[reportable_id]", reportable_id);
        param.put("qa_violation_report[reportable_type]", reportType);
        param.put("qa_violation_report[violation_type]", violationType);
    }
}
