/*
 * Decides whether the user still has to choose a country and grade, offers a default country, and
 * fetches, sends and stores the chosen attributes. Each operation reports its result through the
 * SetupUserAttributesListener passed in. The fetch and update calls go through Retrofit callbacks
 * on an APIService made by ApiClient. The save writes per-user key-value entries and then sets the
 * setup_user_attributes flag in Washi. isNeededLaunchUserAttributesActivity reads that same flag
 * and the country-key and grade-number entries, so both sides must keep the same key names.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;
import android.text.TextUtils;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.ProfileRequestBuilder;
import com.lorvinia.speedy.android.ui.setup.SetupUserAttributesListener;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.lorvinia.speedy.android.util.Washi;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupUserAttributesUseCaseImpl implements SetupUserAttributesUseCase {

    @Override
    public boolean isNeededLaunchUserAttributesActivity(Context context) {
        // This flag is set only as the last step of saveUserAttributes.
        boolean isSetupAttributes = Washi.getBooleanValue(context, "setup_user_attributes");
        ApiParam apiParam = ApiParam.getInstance(context);
        // A missing entry comes back as the empty default, so absent and blank values are treated
        // alike.
        String country_key  = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        String grade_number = AppKeyValue.getUser(context, apiParam.userId, "search_content_grade_number", "");
        // Any one gap is enough: with the flag set but grade_number "", the result is still true.
        if (TextUtils.isEmpty(country_key) || TextUtils.isEmpty(grade_number) || !isSetupAttributes) {
            // Not setup attributes
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void fetchDefaultCountry(Context context, Setup setup,
                                    SetupUserAttributesListener setupUserAttributesListener){
        // The country derived from the device locale is matched against each setup country key.
        String defaultCountry = CommonUtil.parseCountryFromeDeviceLocale(context);
        SetupCountry setupCountry = null;
        // setupCountry follows the loop, so when nothing matches it holds the last country. With
        // countries [a, b, c] and locale country d, c is reported; with an empty list the listener
        // gets null.
        for(SetupCountry countriesItem: setup.getCountries()){
            setupCountry = countriesItem;
            // The first country whose key equals the locale country wins, and the method returns
            // at once.
            if(defaultCountry.equals(countriesItem.getKey())) {
                setupUserAttributesListener.fetchDefaultCountry(setupCountry);
                return;
            }
        }
        setupUserAttributesListener.fetchDefaultCountry(setupCountry);
    }

    @Override
    public void fetchUserAttributes(final Context context,
                                    final SetupUserAttributesListener setupUserAttributesListener){
        // With a null listener no request is sent at all.
        if(setupUserAttributesListener != null) {
            ApiParam apiParam = ApiParam.getInstance(context);
            ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
            APIService apiService = apiClient.create(APIService.class);
            // The call is asynchronous, so the result reaches the listener later through one of
            // the two callback methods.
            apiService.fetchSetupAttributes(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
                    apiParam.locale, new Callback<Setup>() {
                        @Override
                        public void success(Setup fetchSetupModelResponse, Response response) {
                            setupUserAttributesListener.fetchAttributesSuccess(fetchSetupModelResponse);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            setupUserAttributesListener.fetchAttributesFail(error);
                        }
                    });
        }
    }

    @Override
    public void updateUserAttributes(final Context context,
                                     final SetupCountry setupCountry,
                                     final SetUpGrade setUpGrade,
                                     final SetupUserAttributesListener setupUserAttributesListener){
        ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        ProfileRequestBuilder.ProfileRequestComposer profileRequestComposer = ProfileRequestBuilder
                .with(context);

        // The fixed parameters are set before the profile fields, and params() at the next step
        // collects both.
        profileRequestComposer.setFixedRequestParameter();
        // The grade number is sent as text, so grade 3 becomes "3".
        profileRequestComposer.setProfileWithCountryKeyAndGradeNumber(setupCountry.getKey(), String.valueOf(setUpGrade.getNumber()));

        Map<String, Object> param = profileRequestComposer.params();

        apiService.putMyProfile(apiParam.apiVer, param, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // Analytics are recorded only on a successful update, and before the listener
                // hears of it.
                MixpanelUtil.registUserCountryAndGrade(context, setupCountry, setUpGrade);
                setupUserAttributesListener.updateUserAttributesSuccess(setupCountry, setUpGrade);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the error is forwarded and nothing is recorded locally.
                setupUserAttributesListener.updateUserAttributesFaile(error);
            }
        });
    }

    @Override
    public void saveUserAttributes(Context context,
                                   SetupCountry setupCountry,
                                   SetUpGrade setUpGrade,
                                   SetupUserAttributesListener setupUserAttributesListener){
        // All writes share one try block, so any exception reports failure instead of success.
        // Entries already written before the exception stay stored.
        try {
            ApiParam apiParam = ApiParam.getInstance(context);

            AppKeyValue.setUser(context, apiParam.userId,
                    "search_content_country_key", "",
                    setupCountry.getKey());
            AppKeyValue.setUser(context, apiParam.userId,
                    "search_content_country_name", "",
                    setupCountry.getName());
            AppKeyValue.setUser(context, apiParam.userId,
                    "search_content_grade_number", "",
                    String.valueOf(setUpGrade.getNumber()));
            AppKeyValue.setUser(context, apiParam.userId,
                    "search_content_grade_name", "",
                    setUpGrade.getName());
            // The chosen grade is also copied into the qa_search_prev and qa_input entries.
            AppKeyValue.setUser(context, apiParam.userId,
                    "qa_search_prev_grade_number", "",
                    String.valueOf(setUpGrade.getNumber()));
            AppKeyValue.setUser(context, apiParam.userId,
                    "qa_search_prev_grade_name", "",
                    setUpGrade.getName());
            AppKeyValue.setUser(context, apiParam.userId,
                    "qa_input_grade_number", "",
                    String.valueOf(setUpGrade.getNumber()));
            AppKeyValue.setUser(context, apiParam.userId,
                    "qa_input_grade_name", "",
                    setUpGrade.getName());

            // The flag is written last, so it becomes true only after all eight entries were
            // stored.
            Washi.putBooleanValue(context, "setup_user_attributes", true);
        } catch (Exception e) {
            setupUserAttributesListener.saveUserAttributesFaile();
            return;
        }
        // This is reached only when no write threw.
        setupUserAttributesListener.saveUserAttributesSuccess();
    }
}
