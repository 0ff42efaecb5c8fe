/*
 * Saripaar rule whose result depends only on whether the constructor's parameter was non-null; the
 * object or view being validated is ignored.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.view.View;

import com.mobsandgeeks.saripaar.QuickRule;

public class QuestionParamRule extends QuickRule {

    private Object mParam;

    private String mErrorString;

    public QuestionParamRule(Object param, String errorString) {
        this.mParam = param;
        this.mErrorString = errorString;
    }

    @Override
    public boolean isValid(Object o) {
        return this.mParam != null;
    }

    @Override
    public String getMessage(Context context) {
        return mErrorString;
    }

    @Override
    public boolean isValid(View view) {
        return this.mParam != null;
    }
}
