package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.ui.profile.ProfileUpdateListener;

/**
 * Results of both operations go to the given ProfileUpdateListener, not back to the caller.
 */
public interface ProfileUseCase {

    /**
     * 1-1. 自分のプロフィールを取得する
     * @param context
     * @param userId
     * @param profileUpdateListener
     */
    void fetchProfile(Context context, String userId, ProfileUpdateListener profileUpdateListener);

    /**
     * 1-2. プロフィールを更新する
     * @param context
     * @param profileUpdateListener
     */
    void updateProfile(Context context, MyProfile profile, ProfileUpdateListener profileUpdateListener);
}
