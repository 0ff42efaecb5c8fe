/*
 * Builds the parameter map for profile requests. with() returns a ProfileRequestComposer, which
 * writes user[...] keys into the map inherited from BaseRequestComposer and can be chained with
 * the base setters before params() is read.
 */
package com.lorvinia.speedy.android.service.builder;

import android.content.Context;

import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.SetupCountry;

import retrofit.mime.TypedFile;

public class ProfileRequestBuilder {
    public static ProfileRequestComposer with(Context context) {
        return new ProfileRequestComposer(context);
    }
    public static class ProfileRequestComposer extends BaseRequestComposer {
        public ProfileRequestComposer(Context context) {
            super(context);
        }

        /**
         * If setProfileUpdateData is called later and finds a grade or a country, it replaces the
         * matching key set here.
         */
        public ProfileRequestComposer setProfileWithCountryKeyAndGradeNumber(String countryKey, String gradeNumber) {
            param.put("user[grade_number]", gradeNumber);
            param.put("user[country_key]", countryKey);
            return this;
        }

        /**
         * Expects getMyData() to return an object. A null grade or country leaves that key unset
         * or keeps an earlier value, and the avatar is attached only when existAvatarFile() is
         * true.
         */
        public ProfileRequestComposer setProfileUpdateData(MyProfile myProfile) {
            SetUpGrade setUpGrade = myProfile.getMyData().getGrade();
            SetupCountry setupCountry = myProfile.getMyData().getCountry();

            param.put("user[name]", myProfile.getName());
            param.put("user[profile][introduction]", myProfile.getIntroduction());

            if (setUpGrade != null) param.put("user[grade_number]", setUpGrade.getNumber());
            if (setupCountry != null) param.put("user[country_key]", setupCountry.getKey());

            if (myProfile.existAvatarFile()) {
                param.put("user_avatar.jpg", new TypedFile("image/jpg", myProfile.getAvatarFile()));
            }

            return this;
        }

    }
}
