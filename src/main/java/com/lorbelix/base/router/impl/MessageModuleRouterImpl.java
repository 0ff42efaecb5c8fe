package com.lorbelix.base.router.impl;

import android.content.Context;
import android.content.Intent;

import com.lorbelix.base.router.MessageModuleRouter;
import com.lorvinia.speedy.android.ErrorActivity;

/**
 * The app has no direct-message screen, so a message cannot be opened in it: the app's error
 * screen says so the way it does for what this version cannot serve (status 410, which offers the
 * store to update the app).
 */
public class MessageModuleRouterImpl implements MessageModuleRouter {
    private static final int STATUS_NOT_IN_THIS_VERSION = 410;

    private final Context context;

    public MessageModuleRouterImpl(Context context) {
        this.context = context;
    }

    @Override
    public Intent getDirectMessageActivityIntent(int messageId, String schoolName) {
        return new Intent(context, ErrorActivity.class).putExtra("status", STATUS_NOT_IN_THIS_VERSION);
    }
}
