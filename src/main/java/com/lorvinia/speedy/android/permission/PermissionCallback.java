/*
 * Callback run once every requested permission is granted.
 */
package com.lorvinia.speedy.android.permission;

public interface PermissionCallback {
    void onPermissionGranted();
}
