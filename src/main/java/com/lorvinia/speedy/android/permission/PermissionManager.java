/*
 * Single shared entry point for runtime permission requests: each public method names its
 * permissions and funnels into requestPermissionIfNeeded. If all are already granted the callback
 * runs at once on the calling thread; otherwise a random request code keys a weak reference to the
 * callback and the system request is started. The Activity must pass its permission result to
 * notifyPermissionChanges, which runs the callback only if every permission was granted and the
 * callback is still reachable, then drops that code.
 */
package com.lorvinia.speedy.android.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Random;

/*
 * アプリで使用するパーミッションの要求を、ここに集約しておく。(不必要なパーミッションの要求をしないため)
 */
public class PermissionManager {

    /**
     * Codes fall in 0 to 65535, within the 16 bits FragmentActivity accepts for request codes.
     */
    private static final int REQUEST_CODE_UPPER_LIMIT = 0x10000; // Enough for usage.
    private static PermissionManager sSingletonInstance;

    private Random mRequestCodeGenerator = new Random(); // Use for generate requestCode.
    /**
     * Weak references let a finished caller's callback be collected; a collected callback is
     * skipped.
     */
    private SparseArray<WeakReference<PermissionCallback>> mCallbackReferences; // For callback

    // Prevent instation.
    private PermissionManager() {
        mCallbackReferences = new SparseArray<>();
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized PermissionManager getInstance() {
        if (sSingletonInstance == null) {
            sSingletonInstance = new PermissionManager();
        }
        return sSingletonInstance;
    }

    public void requestCameraAccessPermission(Activity activity, PermissionCallback callback) {
        requestPermissionIfNeeded(activity,
                new String[]{Manifest.permission.CAMERA},
                callback);
    }

    public void requestCameraAndExernalStoragePermission(Activity activity, PermissionCallback callback) {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissionIfNeeded(activity, permissions, callback);
    }

    public void requestWriteExternalStoragePermission(Activity activity, PermissionCallback callback) {
        requestPermissionIfNeeded(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                callback);
    }

    public void requestReadExternalStoragePermission(Activity activity, PermissionCallback callback) {
        // READ_EXTERNAL_STORAGE exists only from API 16, so older devices go through the
        // write-storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            requestPermissionIfNeeded(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    callback);
        } else {
            requestWriteExternalStoragePermission(activity, callback);
        }
    }

    // You can get permission change callback.
    public void notifyPermissionChanges(int requestCode, @NonNull int[] grantStatuses) {
        // A code with no stored callback is ignored.
        WeakReference<PermissionCallback> callbackReference = mCallbackReferences.get(requestCode);
        if (callbackReference != null) {
            PermissionCallback callback = callbackReference.get();

            if (callback != null && isEverythingGranted(grantStatuses)) {
                callback.onPermissionGranted();
            }
            // Removed whether or not the callback ran, so a denied request never fires later.
            mCallbackReferences.remove(requestCode);
        }
    }


    // Private methods
    //
    // Make ready before we start to request permissions.
    private void requestPermissionIfNeeded(Activity activity,
                                           String[] permissionNames,
                                           PermissionCallback callback) {
        // Check permissions.
        int[] permissionStatuses = new int[permissionNames.length];
        for (int i = 0; i < permissionNames.length; ++i) {
            permissionStatuses[i] = ActivityCompat.checkSelfPermission(activity, permissionNames[i]);
        }

        // Check it already have permission or not.
        if (isEverythingGranted(permissionStatuses)) {
            callback.onPermissionGranted();

        } else {
            // Create requestCode
            int requestCode = mRequestCodeGenerator.nextInt(REQUEST_CODE_UPPER_LIMIT);

            // Store PermissionCallback.
            mCallbackReferences.append(requestCode, new WeakReference<>(callback));

            // Request Permission.
            ActivityCompat.requestPermissions(activity, permissionNames, requestCode);
        }
    }

    // Return status of permission check.
    private boolean isEverythingGranted(int[] permissionStatuses) {
        // Example: [GRANTED, DENIED] stops at the second entry and returns false; [GRANTED,
        // GRANTED] keeps the initial true.
        boolean isEverythingGranted = permissionStatuses.length > 0;
        for (int status : permissionStatuses) {
            // PERMISSION_DENIED fails the check, and an empty array counts as not granted.
            if (status == PackageManager.PERMISSION_DENIED) {
                isEverythingGranted = false;
                break;
            }
        }
        return isEverythingGranted;
    }
}
