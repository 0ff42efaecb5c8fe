package com.lorbelix.base.router.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.common.activity.SimpleWebViewActivity;
import com.lorvinia.speedy.android.maintab.SharePopupWindow;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;

/**
 * Notebook screens for the newer modules: the premium notebook help page of the server, the app's
 * notebook viewer, and the app's share popup for introducing the app to friends.
 */
public class NotebookRouterImpl implements NotebookRouter {
    private static final String PREMIUM_NOTEBOOK_HELP_PATH = "/information/premium_notebook_help.html";

    private final Context context;

    public NotebookRouterImpl(Context context) {
        this.context = context;
    }

    @Override
    public Intent getPremiumNotebookHelpActivityIntent() {
        return SimpleWebViewActivity.Companion.newIntent(context, PREMIUM_NOTEBOOK_HELP_PATH, null, false);
    }

    /**
     * The app's NotebookViewerActivity with the extras it reads (as the older notebook lists open it).
     */
    @Override
    public Intent getNotebookIntent(int notebookId) {
        Intent intent = new Intent(context, NotebookViewerActivity.class);
        intent.putExtra("content_id", notebookId);
        intent.putExtra("selectTab", "pages");
        return intent;
    }

    @Override
    public PopupWindow getIntroduceSharePopupWindow(View parent, Activity activity) {
        SharePopupWindow popup = new SharePopupWindow(parent);
        popup.init(SharePopupWindow.SHARE_TYPE_INTRODUCE, activity, 0, null);
        return popup;
    }
}
