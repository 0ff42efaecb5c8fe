package com.lorbelix.base.router.impl;

import android.content.Context;
import android.content.Intent;

import com.lorbelix.base.router.MenuModuleRouter;
import com.lorvinia.speedy.android.friend.QrCodeActivity;
import com.lorvinia.speedy.android.maintab.SearchIdTopActivity;
import com.lorvinia.speedy.android.sign.SignUpActivity;

/**
 * The menu screens of the newer modules are the app's own: sign-up, the QR code and the search by
 * id, opened as the app's menus open them.
 */
public class MenuModuleRouterImpl implements MenuModuleRouter {
    private final Context context;

    public MenuModuleRouterImpl(Context context) {
        this.context = context;
    }

    @Override
    public Intent getSignUpActivityIntent() {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    public Intent getQrCodeActivityIntent() {
        return new Intent(context, QrCodeActivity.class);
    }

    @Override
    public Intent getSearchIdTopActivity() {
        return new Intent(context, SearchIdTopActivity.class);
    }
}
