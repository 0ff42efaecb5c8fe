/*
 * Callbacks for the user-attribute setup flow: a success and a failure method for saving, updating
 * and fetching, plus a notice that carries the default country.
 */
package com.lorvinia.speedy.android.ui.setup;

import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;

import retrofit.RetrofitError;

public interface SetupUserAttributesListener {
    void saveUserAttributesSuccess();
    void saveUserAttributesFaile();
    void updateUserAttributesSuccess(SetupCountry setupCountry, SetUpGrade setupGrade);
    void updateUserAttributesFaile(RetrofitError error);
    void fetchAttributesSuccess(Setup setup);
    void fetchAttributesFail(RetrofitError error);
    void fetchDefaultCountry(SetupCountry userCountry);
}
