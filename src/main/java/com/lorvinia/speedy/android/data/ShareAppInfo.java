package com.lorvinia.speedy.android.data;

import android.graphics.drawable.Drawable;

/**
 * One app that can receive a share: its package, an optional class to target, the label shown to
 * the user and its icon (loaded later; null until then or when it cannot be found).
 */
public class ShareAppInfo {
    public String packageName;
    public String className;
    public String displayName;
    public Drawable icon;

    public ShareAppInfo(String packageName, String className, String displayName) {
        this.packageName = packageName;
        this.className = className;
        this.displayName = displayName;
    }
}
