/*
 * Declares three subject fetches: one takes no grade and two take a grade number. All three report
 * the parsed Subjects or the RetrofitError to the same listener type.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Subjects;

import retrofit.RetrofitError;

public interface RequestFetchSubjectsUseCase {

    public interface RequestFetchSubjectsUseCaseListener {
        public void fetchSubjectsSuccess(final Subjects subjects);
        public void fetchSubjectsFail(RetrofitError error);
    }

    void fetchSubjectsWithDefaultGrade(Context context, RequestFetchSubjectsUseCaseListener listener);
    void fetchSubjects(Context context, String gradeNumber, RequestFetchSubjectsUseCaseListener listener);
    void fetchSubjectsWithTags(Context context, String gradeNumber, RequestFetchSubjectsUseCaseListener listener);
}
