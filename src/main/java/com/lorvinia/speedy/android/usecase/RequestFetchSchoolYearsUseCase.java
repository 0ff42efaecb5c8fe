/*
 * Declares the school-years request. It has a mutable params holder with country, grade and
 * subject strings, a listener for the parsed SchoolYears or the RetrofitError, and one fetch
 * method that takes all three.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.SchoolYears;

import retrofit.RetrofitError;

public interface RequestFetchSchoolYearsUseCase {

    /**
     * Nested in an interface, this class is implicitly public and static. Its fields are
     * package-private, so code outside this package must fill them through the setters, and any
     * field left unset stays null.
     */
    class RequestFetchSchoolYearsUseCaseParams {

        String countryKey;
        String gradeNumber;
        String subjectNumber;

        public String getCountryKey() {
            return countryKey;
        }

        public void setCountryKey(String countryKey) {
            this.countryKey = countryKey;
        }

        public String getGradeNumber() {
            return gradeNumber;
        }

        public void setGradeNumber(String gradeNumber) {
            this.gradeNumber = gradeNumber;
        }

        public String getSubjectNumber() {
            return subjectNumber;
        }

        public void setSubjectNumber(String subjectNumber) {
            this.subjectNumber = subjectNumber;
        }
    }

    public interface RequestFetchSchoolYearsUseCaseListener {
        public void fetchSchoolYearsUseCaseSuccess(SchoolYears schoolYears);
        public void fetchSchoolYearsUseCaseFail(RetrofitError error);
    }

    void fetchSchoolYears(Context context, RequestFetchSchoolYearsUseCaseParams params, RequestFetchSchoolYearsUseCaseListener listener);
}
