/*
 * Presenter contract for loading setup data and the default country, and for saving or updating
 * the user's chosen country and grade.
 */
package com.lorvinia.speedy.android.presenter;

import android.content.Context;

import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;

public interface SetupUserAttributesPresenter {
    void fetchSetupAttributes(Context context);
    void fetchDefaultCountry(Context context, Setup setup);
    void updateUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade);
    void saveUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade);
}
