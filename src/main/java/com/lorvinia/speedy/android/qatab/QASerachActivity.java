/*
 * Provides a static helper that starts this activity from any Activity with an explicit intent
 * carrying no extras.
 */
package com.lorvinia.speedy.android.qatab;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

public class QASerachActivity extends AppCompatActivity {


    public static void launchActivity(Activity fa) {
        Intent intent = new Intent(fa, QASerachActivity.class);
        fa.startActivity(intent);

    }
}
