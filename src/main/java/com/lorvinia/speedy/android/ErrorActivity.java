/*
 * Error screen that shows an alert chosen by the status extra and closes from the navigation bar's
 * left button. Status 410 shows its own message and an OK button that calls CommonUtil.openStore.
 * Every other status, including the 401 sent after a rejected sign-in, shows the default message.
 */
package com.lorvinia.speedy.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class ErrorActivity extends BaseActivity implements OnChangedNavigationBarListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_activity);

        // 503 is used when there is no intent or it carries no status extra.
        int status = 503;
        Intent intent = getIntent();
        if (intent != null) {
            status = intent.getIntExtra("status", status);
        }

        FlatNavigationBar navigationBar = (FlatNavigationBar) findViewById(R.id.error_activity_header);
        navigationBar.setLeftButtonTitle("title:close");
        navigationBar.showLeftButton();
        navigationBar.setOnChangedNavigationBarListener(this);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.error));
        if (status == 410) {
            alert.setMessage(getString(R.string.message_error_410));
            alert.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    openStore();
                }
            });
        } else {
            alert.setMessage(getString(R.string.message_error_default));
        }
        alert.show();
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    /**
     * The right button is never shown here, so its click does nothing.
     */
    @Override
    public void clickedNavigationBarRightButton() {}

    private void openStore() {
        CommonUtil.openStore(this);
    }
}
