/*
 * Opens a file bundled in the app's assets by name; SnsUtil reads its ordering list through it.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MockUtil {

    public static InputStream openAsset(Context context, String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }
}
