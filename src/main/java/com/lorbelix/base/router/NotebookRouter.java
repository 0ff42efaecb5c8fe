package com.lorbelix.base.router;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Opens the notebook module's screens for other modules. The application supplies the
 * implementation through RouterModule.
 */
public interface NotebookRouter {
    Intent getPremiumNotebookHelpActivityIntent();

    /**
     * The notebook's viewer, opened on its pages.
     */
    Intent getNotebookIntent(int notebookId);

    /**
     * The popup is not shown yet; the caller places it over parent.
     */
    PopupWindow getIntroduceSharePopupWindow(View parent, Activity activity);
}
