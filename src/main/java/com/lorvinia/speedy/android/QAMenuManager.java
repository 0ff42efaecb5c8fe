/*
 * Shows a one-item menu for a Q&A post. The author gets a delete item, which is reported through
 * Callback. Anyone else gets a violation report item, which opens the report form with a numeric
 * post-type code. Authorship is decided by parsing ApiParam's userId as an integer and comparing
 * it with the post author's id.
 */
package com.lorvinia.speedy.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lorvinia.speedy.android.model.QAPost;
import com.lorvinia.speedy.android.notebook.ViolationReportFormActivity;

public class QAMenuManager {

    public interface Callback {
        void didRequestDeletionForPost(QAPost post);
    }

    public QAMenuManager(Context context) {
        this.mContext = context;
    }

    /**
     * Used both to build the dialogs and to start the report activity.
     */
    private Context mContext;

    public void showMenuForPost(QAPost post, Callback callback) {
        String myId = ApiParam.getInstance(mContext).userId;
        // userId must be a numeric string, because Integer.parseInt throws for anything else.
        if (Integer.parseInt(myId) == post.getUser().getId()) {
            showQAPostDeletionMenu(post, callback);
        } else {
            showQAPostViolationReportMenu(post);
        }
    }

    private void showQAPostViolationReportMenu(final QAPost post) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        final String[] menuText = new String[1];
        menuText[0] = mContext.getResources().getString(R.string.send_qa_violation_report);
        dialog.setItems(menuText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type codes: QUESTION 1, ANSWER 2, RESPONSE 3. Any other type leaves 0.
                int type = 0;
                switch (post.getType()) {
                    case QUESTION:
                        type = 1;
                        break;
                    case ANSWER:
                        type = 2;
                        break;
                    case RESPONSE:
                        type = 3;
                        break;
                }
                ViolationReportFormActivity.launchActivity(mContext, post.getId(), type);
            }
        });
        dialog.show();
    }

    private void showQAPostDeletionMenu(final QAPost post, final Callback callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        final String[] menuText = new String[1];
        menuText[0] = mContext.getResources().getString(R.string.delete);
        dialog.setItems(menuText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing is deleted here, and this class asks for no confirmation; the callback
                // decides what to do.
                callback.didRequestDeletionForPost(post);
            }
        });
        dialog.show();
    }
}
