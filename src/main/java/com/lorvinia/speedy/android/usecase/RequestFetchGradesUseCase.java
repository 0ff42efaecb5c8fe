/*
 * One asynchronous call fetches grades for a country key. Two synchronous calls pick a grade list
 * out of Settings, one by the device locale and one by a given Language.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.model.Language;
import com.lorvinia.speedy.android.model.QaGrade;
import com.lorvinia.speedy.android.model.Settings;

import java.util.List;

import retrofit.RetrofitError;

/**
 * UseCase for Fetch grade.
 *
 */
public interface RequestFetchGradesUseCase {
    /**
     * The result arrives later through the listener, not as a return value.
     */
    public void fetchGrades(Context context, String countryKey, FetchRequestGradesUseCaseListener fetchRequestCountriesUseCaseListener);

    /**
     * Picks the grades whose language key matches the device locale.
     */
    List<QaGrade> fetchGradesFromSettingWithLocalKey(Context context, Settings settings);

    /**
     * Picks the grades whose language key matches the given Language's key.
     */
    List<QaGrade> fetchGradesFromSettingWithLanguage(Context context, Language language, Settings settings);

    interface FetchRequestGradesUseCaseListener {
        public void fetchRequestGradesSuccess(Grades grades);
        public void fetchRequestGradesError(RetrofitError error);
    }
}
