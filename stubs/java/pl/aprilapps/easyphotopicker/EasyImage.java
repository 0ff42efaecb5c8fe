// Stand-in for EasyImage 1.x (pl.aprilapps easyphotopicker, not served by any registry).
// openCamera/openGallery start the system camera / picker for a result, using the caller's type
// as the request code; handleActivityResult copies the photo or picked image into a file in the
// app's cache and reports it through the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_CAMERA_FILE = "camera_file";

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private EasyImage() {
    }

    public static void openCamera(Activity activity, int type) {
        File photo;
        try {
            photo = newImageFile(activity);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create a file for the photo", e);
        }
        remember(activity, type, ImageSource.CAMERA).putString(KEY_CAMERA_FILE, photo.getAbsolutePath()).apply();
        // No EXTRA_OUTPUT is set, so the camera app returns only a small thumbnail Bitmap in the
        // result's "data" extra, which writeResult saves as JPEG into this file. EasyImage instead
        // passes the file to the camera, so the full-size photo is written there.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    public static void openGallery(Activity activity, int type) {
        remember(activity, type, ImageSource.GALLERY).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, type);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        SharedPreferences prefs = prefs(activity);
        String sourceName = prefs.getString(KEY_SOURCE, null);
        if (sourceName == null || prefs.getInt(KEY_TYPE, -1) != requestCode) {
            return;
        }
        ImageSource source = ImageSource.valueOf(sourceName);
        prefs.edit().remove(KEY_SOURCE).remove(KEY_TYPE).apply();
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, requestCode);
            return;
        }
        try {
            File file = source == ImageSource.CAMERA
                    ? new File(prefs.getString(KEY_CAMERA_FILE, ""))
                    : newImageFile(activity);
            writeResult(activity, data, file);
            if (source == ImageSource.CAMERA) {
                prefs.edit().remove(KEY_CAMERA_FILE).apply();
            }
            callbacks.onImagePicked(file, source, requestCode);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, requestCode);
        }
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        if (path == null) {
            return null;
        }
        prefs(context).edit().remove(KEY_CAMERA_FILE).apply();
        File file = new File(path);
        return file.exists() ? file : null;
    }

    private static void writeResult(Context context, Intent data, File file) throws IOException {
        if (data != null && data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Cannot read " + data.getData());
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        Bundle extras = data != null ? data.getExtras() : null;
        Object thumbnail = extras != null ? extras.get("data") : null;
        if (!(thumbnail instanceof Bitmap)) {
            throw new IOException("The result holds no image");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private static File newImageFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile("image", ".jpg", dir);
    }

    private static SharedPreferences.Editor remember(Context context, int type, ImageSource source) {
        return prefs(context).edit().putInt(KEY_TYPE, type).putString(KEY_SOURCE, source.name());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
