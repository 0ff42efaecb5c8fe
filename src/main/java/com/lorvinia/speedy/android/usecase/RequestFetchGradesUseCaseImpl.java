/*
 * Fetches grades from the API asynchronously, or reads them from Settings synchronously. The two
 * Settings lookups search the same language list. They differ in where the key comes from and in
 * how they handle a miss: the locale lookup returns null, while the language lookup returns an
 * empty list and relabels grade "0".
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.model.Language;
import com.lorvinia.speedy.android.model.QaGrade;
import com.lorvinia.speedy.android.model.Settings;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ユーザーの学年を取得する
 *
 */
public class RequestFetchGradesUseCaseImpl implements RequestFetchGradesUseCase {

    @Override
    public void fetchGrades(Context context, String countryKey,
                            final FetchRequestGradesUseCaseListener fetchRequestGradesUseCaseListener) {
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context);
        APIService service = apiClient.create(APIService.class);

        // The country key is the only argument added to the common ApiParam values. The result or
        // the error goes straight to the listener.
        service.fetchGrades(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, countryKey, new Callback<Grades>() {
            @Override
            public void success(Grades Grades, Response response) {
                fetchRequestGradesUseCaseListener.fetchRequestGradesSuccess(Grades);
            }

            @Override
            public void failure(RetrofitError error) {
                fetchRequestGradesUseCaseListener.fetchRequestGradesError(error);
            }
        });
    }

    /**
     * The key comes from the device locale. With no matching language the result is null, not an
     * empty list.
     */
    @Override
    public List<QaGrade> fetchGradesFromSettingWithLocalKey(Context context,
                                                            Settings settings) {
        List<Language> languageList = settings.getLanguages();
        String localeStr = CommonUtil.parseLanguageFromeDeviceLocale(context);
        List<QaGrade> gradeList = null;
        // The loop has no break, so if two languages share the key, the grades of the last one
        // win.
        for (Language language : languageList) {
            if (language.getLanguageKey().equals(localeStr)) {
                gradeList = language.getGrades();
            }
        }

        return gradeList;
    }

    @Override
    public List<QaGrade> fetchGradesFromSettingWithLanguage(Context context, Language targetLang, Settings settings) {
        List<Language> languageList = settings.getLanguages();
        // The given Language's key is compared with each entry's language key; the same loop rule
        // applies, so the last match wins.
        String localeStr = targetLang.getKey();
        List<QaGrade> gradeList = null;
        for (Language language : languageList) {
            if (language.getLanguageKey().equals(localeStr)) {
                gradeList = language.getGrades();
            }
        }

        if (gradeList == null) {
            // No entry for this language: an empty list, as the grade spinner crashes on null.
            return new ArrayList<QaGrade>();
        }

        // Grade number "0" gets the localized all-grades label. setName is called on the objects
        // the matching Language returned.
        for (QaGrade grade : gradeList) {
            if (grade.getGradeNumber().equals("0")) {
                grade.setName(context.getString(R.string.qa_all_grades));
            }
        }

        return gradeList;
    }
}
