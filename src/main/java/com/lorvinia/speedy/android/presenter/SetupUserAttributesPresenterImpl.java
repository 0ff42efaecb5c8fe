/*
 * Forwards every presenter call to a SetupUserAttributesUseCaseImpl created in the constructor,
 * each time passing the listener given at construction so the use case reports results straight to
 * it. Callers therefore receive outcomes through that listener, not through return values.
 */
package com.lorvinia.speedy.android.presenter;

import android.content.Context;

import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.ui.setup.SetupUserAttributesListener;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCase;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCaseImpl;

public class SetupUserAttributesPresenterImpl implements SetupUserAttributesPresenter {

    private SetupUserAttributesUseCase setupUserAttributesUseCase;
    private SetupUserAttributesListener setupUserAttributesListener;

    public SetupUserAttributesPresenterImpl(SetupUserAttributesListener setupUserAttributesListener) {
        setupUserAttributesUseCase = new SetupUserAttributesUseCaseImpl();
        this.setupUserAttributesListener = setupUserAttributesListener;
    }

    @Override
    public void fetchDefaultCountry(Context context, Setup setup) {
        setupUserAttributesUseCase.fetchDefaultCountry(context, setup, setupUserAttributesListener);
    }

    @Override
    public void fetchSetupAttributes(Context context) {

        // Only this method guards against nulls; with no listener the fetch is skipped.
        if (setupUserAttributesUseCase == null || setupUserAttributesListener == null) return;

        setupUserAttributesUseCase.fetchUserAttributes(context, setupUserAttributesListener);
    }

    @Override
    public void saveUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade) {
        setupUserAttributesUseCase.saveUserAttributes(context, setupCountry, setUpGrade, setupUserAttributesListener);
    }

    @Override
    public void updateUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade) {
        setupUserAttributesUseCase.updateUserAttributes(context, setupCountry, setUpGrade, setupUserAttributesListener);
    }

}
