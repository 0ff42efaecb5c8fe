package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.ProfileRequestBuilder;
import com.lorvinia.speedy.android.ui.profile.ProfileUpdateListener;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.Map;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * プロフィール 利用クラス
 */
public class ProfileUseCaseImpl implements ProfileUseCase {
    @Override
    public void fetchProfile(Context context, String userId, final ProfileUpdateListener profileUpdateListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService service = apiClient.create(APIService.class);
        // Retrofit callback form: the call returns at once, and the result arrives later in
        // success or failure.
        service.fetchMyprofile(apiParam.apiVer,
                apiParam.appVersion,
                apiParam.authToken,
                apiParam.locale,
                userId,
                new Callback<MyProfile>() {
                    @Override
                    public void success(MyProfile myProfile, Response response) {
                        profileUpdateListener.fetchProfileSuccess(myProfile);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        JSONObject errorJson = null;
                        try {
                            // Parses the error body as JSON and passes it on. With no response,
                            // such as on a network error, or a body that is not JSON, the
                            // exception goes to Bugsnag and the listener gets a null error body.
                            errorJson = CommonUtil.convertJsonObjectFromInputStream(retrofitError.getResponse().getBody().in());
                        } catch (Exception e) {
                            Bugsnag.notify(e);
                        }
                        profileUpdateListener.fetchProfileFailed(retrofitError, errorJson);
                    }
                });
    }

    @Override
    public void updateProfile(final Context context, final MyProfile myProfile, final ProfileUpdateListener profileUpdateListener) {
        final ApiParam apiParam = ApiParam.getInstance(context);
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        APIService service = apiClient.create(APIService.class);

        // params() reflects both setter calls, so it must be read after them.
        ProfileRequestBuilder.ProfileRequestComposer builder = ProfileRequestBuilder.with(context);
        builder.setFixedRequestParameter();
        builder.setProfileUpdateData(myProfile);
        Map<String, Object> params = builder.params();

        service.putMyProfile(apiParam.apiVer,
                params,
                new Callback<Response>() {
                    @Override
                    public void success(Response response, Response response2) {
                        JSONObject responseJson;
                        try {
                            // Analytics are registered before the response is parsed, so they
                            // update even if parsing fails. If getMyData() is null this throws,
                            // the exception goes to Bugsnag, and the listener gets a failure call.
                            SetUpGrade setupGrade = myProfile.getMyData().getGrade();
                            SetupCountry setupCountry = myProfile.getMyData().getCountry();
                            MixpanelUtil.registUserCountryAndGrade(context, setupCountry, setupGrade);
                            responseJson = CommonUtil.convertJsonObjectFromInputStream(response.getBody().in());
                        } catch (Exception e) {
                            Bugsnag.notify(e);
                            profileUpdateListener.profileUpdateFailed(RetrofitError.unexpectedError(response.getUrl(), e), null);
                            return;
                        }
                        profileUpdateListener.profileUpdateSuccess(responseJson);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        JSONObject errorJson = null;
                        try {
                            // Same handling as fetchProfile: if the error body is missing or
                            // unreadable, the exception goes to Bugsnag and the error body is null.
                            errorJson = CommonUtil.convertJsonObjectFromInputStream(retrofitError.getResponse().getBody().in());
                        } catch (Exception e) {
                            Bugsnag.notify(e);
                        }
                        profileUpdateListener.profileUpdateFailed(retrofitError, errorJson);
                    }
                });
    }
}
