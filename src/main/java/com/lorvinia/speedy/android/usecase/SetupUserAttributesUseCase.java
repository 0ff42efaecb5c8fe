/*
 * Declares the setup steps for user attributes such as country and grade. These are looking up a
 * default country, loading the existing attributes, saving or updating a chosen country and grade,
 * and checking whether the setup screen still has to be shown.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.ui.setup.SetupUserAttributesListener;

/**
 * The four void methods report their results through a SetupUserAttributesListener, while
 * isNeededLaunchUserAttributesActivity returns its answer directly.
 */
public interface SetupUserAttributesUseCase {
    void fetchDefaultCountry(Context context, Setup setup, SetupUserAttributesListener setupUserAttributesListener);
    void fetchUserAttributes(Context context, SetupUserAttributesListener setupUserAttributesListener);
    void saveUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade, SetupUserAttributesListener setupUserAttributesListener);
    void updateUserAttributes(Context context, SetupCountry setupCountry, SetUpGrade setUpGrade, SetupUserAttributesListener setupUserAttributesListener);
    /**
     * Returns a boolean at once, so callers can use it to decide whether to launch the setup
     * screen before any of the listener-based calls.
     */
    boolean isNeededLaunchUserAttributesActivity(Context context);
}
