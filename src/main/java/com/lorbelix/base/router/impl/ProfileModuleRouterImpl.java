/*
 * Builds the profile intent from the caller's Context rather than a stored one, so the class holds
 * no state.
 */
package com.lorbelix.base.router.impl;

import android.content.Context;
import android.content.Intent;

import com.lorbelix.base.router.ProfileModuleRouter;
import com.lorvinia.speedy.android.maintab.ProfileActivity;

/**
 * A user's profile is the app's ProfileActivity.
 */
public class ProfileModuleRouterImpl implements ProfileModuleRouter {
    @Override
    public Intent getProfileActivityIntent(int userId, Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // The id is an int extra under "user_id", and the key and type must match what the screen
        // reads.
        intent.putExtra("user_id", userId);
        return intent;
    }
}
