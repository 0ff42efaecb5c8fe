/*
 * Declares a tag fetch in two forms, both taking a grade and a subject number. The second form
 * also takes a PublicTabPagerAdapter.Subject, which the implementation fills. Both report the
 * parsed Tags or the RetrofitError to one listener type.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.publictab.PublicTabPagerAdapter;

import retrofit.RetrofitError;

public interface RequestFetchTagsUseCase {

    public interface FetchRequestFetchTagsUseCaseListener {
        public void fetchRequestFetchTagsSuccess(Tags tags);
        public void fetchRequestFetchTagsFail(RetrofitError error);
    }

    void fetchTags(Context context, String gradeNumber,
                   String subjectNumber,
                   final FetchRequestFetchTagsUseCaseListener listener);
    void fetchTags(Context context,
                   final PublicTabPagerAdapter.Subject subject,
                   String gradeNumber, String subjectNumber,
                   final FetchRequestFetchTagsUseCaseListener listener);
}
