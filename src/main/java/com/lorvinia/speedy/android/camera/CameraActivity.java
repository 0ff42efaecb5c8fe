/*
 * Takes a photo with the device camera, or lets the user pick album images, and hands the result
 * on in one of two modes chosen by the "type" extra. A shot runs from the shot button through
 * autofocus, when the device supports it, to takePicture and then execAfterShot. That step scales
 * and rotates the image, saves it as a JPEG in the note-shot directory and opens
 * ImageCorrectionActivity. The corrected file comes back through onActivityResult. In content mode
 * it is thumbnailed and uploaded through FileUploadManager while a page count is kept against
 * LIMIT_PAGE_SIZE. In one-shot mode a background task makes the thumbnail and finishes the
 * activity with the file paths and size as its result.
 */
package com.lorvinia.speedy.android.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.laevatein.Laevatein;
import com.laevatein.MimeType;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CameraActivity";

    /**
     * Values of the "type" extra: content mode uploads pages for contentId, while one-shot mode
     * returns the saved file to the caller through setResult.
     */
    public static final int CAMERA_TYPE_CONTENT = 0;
    public static final int CAMERA_TYPE_ONE_SHOT = 1;

    public static final int THUMB_TYPE_NONE = 0; // サムネイルを作成しない
    public static final int THUMB_TYPE_RESIZE = 1; // 幅と高さを指定してサムネイル作成
    public static final int THUMB_TYPE_SQUARE = 2; // 切り抜いて正方形＋サイズを指定してサムネイル作成

    /**
     * Request codes that let onActivityResult tell album-picker results apart from
     * image-correction results.
     */
    private static final int PICK_FROM_ALBUM_REQUEST = 1;

    private static final int IMAGE_CORRECTION_REQUEST = 2;

    /**
     * Upper bound on pages per content; reaching it shows a toast and finishes, checked both after
     * the server count arrives and after each camera upload.
     */
    private static final int LIMIT_PAGE_SIZE = 200;

    /**
     * Its camera field is null-checked before every use in the lifecycle methods and in onClick.
     */
    private Preview preview;
    public ImageView tmpImageView;

    /**
     * Read once in onCreate and used from then on to choose between the upload path and the
     * return-result path.
     */
    private int cameraType;
    /**
     * thumbType and thumbSize are read from the intent only in one-shot mode and stay 0 otherwise.
     */
    private int thumbType;
    private int thumbSize;
    /**
     * Stays -1 when the extra is missing; it is used to build both the pages upload URL and the
     * page-count URL.
     */
    private int contentId;

    /**
     * Seeded from the server by requestPageSizeCallback and incremented after each camera upload
     * in finishNoteShot; album uploads do not change it.
     */
    private int currentPageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);

        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();

        // Without an intent there is no mode or content id to work with, so the activity closes at
        // once.
        if (null == intent) {
            errorOnCreate();
            finish();
            return;
        }

        // Missing "type" falls back to content mode.
        this.cameraType = intent.getIntExtra("type", CAMERA_TYPE_CONTENT);

        if (this.cameraType == CAMERA_TYPE_CONTENT) {
            this.contentId = intent.getIntExtra("content_id", -1);
        }

        if (this.cameraType == CAMERA_TYPE_ONE_SHOT) {
            this.thumbType = intent.getIntExtra("thumbType", THUMB_TYPE_NONE);
            // Thumbnail edge length defaults to 120 px when the caller gives none.
            this.thumbSize = intent.getIntExtra("thumbSize", 120);
        }

        // With no external files directory the alert's close button finishes the activity, but
        // setup below still runs while the dialog is shown.
        File outDir = getExternalFilesDir(null);
        if (outDir == null) {
            alertSDCardNotFound();
        }

        preview = new Preview(this);
        FrameLayout frameLayout = (FrameLayout)findViewById(R.id.preview);
        frameLayout.addView(preview);

        tmpImageView = (ImageView)findViewById(R.id.camera_image_view);

        // Builds the initial control bar; it has to run after tmpImageView is assigned, because
        // setShotControl hides and clears that view.
        setShotControl();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the preview stopped by onPause or by execAfterShot, so the camera shows live
        // frames again after returning from the correction screen.
        if (preview != null) {
            if (preview.camera != null) {
                preview.camera.startPreview();
            }
        }

        // Refreshes the page count on every resume, so the limit check reflects pages added
        // elsewhere.
        if (cameraType == CAMERA_TYPE_CONTENT) {
            requestPageSize();
        }
    }

    @Override
    public void onPause() {
        if (preview != null) {
            if (preview.camera != null) {
                preview.camera.stopPreview();
            }
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Deletes note-shot files older than two days whenever the activity leaves the screen.
        CameraUtil.clearOldNoteShotImages(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album flow: each picked image is checked for size and, if accepted, uploaded at once to
        // the content's pages endpoint.
        if (requestCode == PICK_FROM_ALBUM_REQUEST && resultCode == RESULT_OK) {

            if (null == data) {
                return;
            }

            List<Uri> result = Laevatein.obtainResult(data);

            if (null == result) {
                return;
            }

            ApiParam apiParam = ApiParam.getInstance(this.getApplicationContext());
            String postURL = apiParam.getGetUrl("contents/" + String.valueOf(contentId) + "/pages.json");

            // position counts only accepted images, so indices stay consecutive; limitCount makes
            // the size toast appear once. For example, with three picks where the second is too
            // small, the uploads get positions 0 and 1 and one toast is shown.
            int position = 0;
            int limitCount = 0;
            for(Uri tmpUri : result) {

                if (null != tmpUri && null != tmpUri.toString()) {
                    // Rejects images that, once fitted inside 990×990, have a side under 300 px or
                    // whose size cannot be read.
                    if (!CameraUtil.checkPageImageSizeLimit(tmpUri, this, 990, 990)) {
                        if (limitCount == 0) {
                            CommonUtil.showLongToast(this, R.string.validate_message_page_image_size_limiter);
                        }
                        limitCount++;
                        continue;
                    }

                    FileUploadManager.sendContentPage(this, position, contentId, postURL, tmpUri);
                    position++;
                }

            }
        }

        // The corrected file is routed by mode only on RESULT_OK, but the shot controls are
        // restored in every case, so a cancel returns the user to shooting.
        if (requestCode == IMAGE_CORRECTION_REQUEST) {

            if (resultCode == RESULT_OK) {
                String bitmapPath = data.getStringExtra("BITMAP_PATH");
                if (this.cameraType == CAMERA_TYPE_CONTENT) {
                    finishNoteShot(bitmapPath);
                } else
                if (this.cameraType == CAMERA_TYPE_ONE_SHOT) {
                    finishOneShot(bitmapPath);
                }
            }

            setShotControl();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands permission results to the PermissionManager singleton, which dispatches them to
        // the callback registered in showImagePicker.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_shot_button:
                // Taps are ignored when no camera is open. The waiting layout replaces the buttons
                // before capture, so the shot button cannot be tapped again while the capture
                // runs.
                if (preview.camera != null) {
                    setWaitingControl();
                    // Without autofocus support the picture is taken directly; otherwise
                    // focusCallback takes it once focusing ends.
                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                        preview.camera.autoFocus(focusCallback);
                    } else {
                        preview.camera.takePicture(shutterCallback, null, jpgCallback);
                    }
                }
                break;
            case R.id.camera_close_button:
                finish();
                break;
            case R.id.camera_to_album_button:
                showImagePicker();
                break;
        }
    }

    private void showImagePicker() {
        // The picker opens only after read-storage permission is granted. It asks for JPEG, PNG or
        // GIF, with a count of 0 to 10, and returns through PICK_FROM_ALBUM_REQUEST.
        PermissionManager.getInstance().requestReadExternalStoragePermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Laevatein.from(CameraActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .count(0, 10)
                        .forResult(PICK_FROM_ALBUM_REQUEST);
            }
        });
    }

    /**
     * Re-inflates the shot layout into the control bar, so the listeners must be set again on the
     * freshly inflated buttons. The album button is shown only in content mode. The preview image
     * is then hidden and its drawable dropped before a garbage collection is requested.
     */
    private void setShotControl() {
        LinearLayout controlRayout = (LinearLayout)findViewById(R.id.camera_controls);
        controlRayout.removeAllViews();
        getLayoutInflater().inflate(R.layout.camera_shot, controlRayout);

        findViewById(R.id.camera_shot_button).setOnClickListener(this);
        findViewById(R.id.camera_close_button).setOnClickListener(this);

        if (cameraType == CAMERA_TYPE_CONTENT) {
            View button = findViewById(R.id.camera_to_album_button);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }

        tmpImageView.setVisibility(View.INVISIBLE);
        tmpImageView.setImageDrawable(null);

        System.gc();
    }

    /**
     * No listeners are attached to this layout, so the control bar does not react while the
     * picture is being processed.
     */
    private void setWaitingControl() {
        LinearLayout controlRayout = (LinearLayout)findViewById(R.id.camera_controls);
        controlRayout.removeAllViews();
        getLayoutInflater().inflate(R.layout.camera_waiting, controlRayout);
    }

    /**
     * Does nothing on shutter; it is passed to takePicture in both capture paths.
     */
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {

        }
    };

    /**
     * Receives the JPEG data; the raw callback slot in takePicture is null, so this is the only
     * image data handler.
     */
    private Camera.PictureCallback jpgCallback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            execAfterShot(data, camera);
        }
    };

    /**
     * The success flag is ignored: the picture is taken whether or not focusing succeeded.
     */
    private Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            // A failure to take the picture is logged, reported and the shot button restored.
            try {
                camera.takePicture(shutterCallback, null, jpgCallback);
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtil.showLongToast(CameraActivity.this, R.string.camera_error_save_image);
                setShotControl();
            }
        }
    };

    /**
     * Freezes the preview and then prepares the JPEG for correction. The file is named after the
     * current time in milliseconds. A FileNotFoundException means the note-shot directory is
     * unavailable, and any other IOException means the write failed. Each failure is reported to
     * Bugsnag and shows an alert whose close button finishes the activity.
     */
    private void execAfterShot(byte[] data, Camera camera) {

        camera.stopPreview();

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // 写真を保存するファイル作成
            File bitmapFile = createBitmapFileWithName(String.format("%d.jpg", System.currentTimeMillis()));

            // 向き、リサイズを適用。
            bm = transformBitmapIfNeeded(bm);

            // 保存
            writeBitmapToFile(bitmapFile, bm);

            Intent i = new Intent(CameraActivity.this, ImageCorrectionActivity.class);
            i.putExtra("BITMAP_PATH", bitmapFile.getAbsolutePath());
            startActivityForResult(i, IMAGE_CORRECTION_REQUEST);

        } catch (FileNotFoundException e) {
            Bugsnag.notify(e);
            alertSDCardNotFound();
        } catch (IOException e) {
            Bugsnag.notify(e);
            alertWriteFile();
        }
    }

    /**
     * Saves at JPEG quality 100; the stream is closed even when compress throws.
     */
    private void writeBitmapToFile(File file, Bitmap bitmap) throws FileNotFoundException, IOException {

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }
    }

    /**
     * Throws FileNotFoundException when the note-shot directory cannot be created, which
     * execAfterShot turns into the SD-card alert.
     */
    private File createBitmapFileWithName(String filename) throws FileNotFoundException {
        File outputDir = CameraUtil.getNoteShotDir(this);

        if (outputDir == null) {
            throw new FileNotFoundException();
        }

        return new File(outputDir, filename);
    }


    /**
     * Scales so the longer side becomes 990 px and rotates landscape images 90 degrees into
     * portrait. For example, 4000×3000 gives a ratio of 990/4000 = 0.2475, so the image becomes
     * about 990×742 and then about 742×990 after rotation. A portrait image already within 990
     * leaves the matrix as identity, and the same bitmap is returned.
     */
    private Bitmap transformBitmapIfNeeded(Bitmap bitmap) {
        Matrix mat = new Matrix();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int maximum = 990;

        if (bitmapWidth > maximum || bitmapHeight > maximum) {
            float shrinkRatio = (float)maximum / (bitmapWidth > bitmapHeight ? bitmapWidth : bitmapHeight);
            mat.postScale(shrinkRatio, shrinkRatio);
        }

        if (bitmapWidth > bitmapHeight) {
            mat.postRotate(90);
        }

        return mat.isIdentity() ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, mat, true);
    }

    /**
     * Decodes the corrected file and writes a thumbnail of at most 120×120 beside it as
     * "<path>.thumb.jpg". It uploads both files and counts the page, finishing once the count
     * reaches LIMIT_PAGE_SIZE; a write failure shows the save-error alert.
     */
    private void finishNoteShot(String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);

        File imageFile = new File(path);

        // サムネイル作成
        Bitmap thumb = CameraUtil.resize(bm, 120, 120);

        FileOutputStream fos = null;
        try {
            File outputFile = new File(path + ".thumb.jpg");
            fos = new FileOutputStream(outputFile);

            thumb.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            ApiParam apiParam = ApiParam.getInstance(this.getApplicationContext());
            String postURL = apiParam.getGetUrl("contents/" + String.valueOf(contentId) + "/pages.json");

            FileUploadManager.sendContentPage(this, contentId, postURL, imageFile.getName(), path, outputFile.getAbsolutePath());

            currentPageSize++;

            if (currentPageSize >= LIMIT_PAGE_SIZE) {
                Toast.makeText(getApplicationContext(), getString(R.string.camera_error_limit_page_size), Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (IOException e) {
            alertWriteFile();
        }
    }

    /**
     * Decoding, thumbnailing and writing run on an AsyncTask, so the UI thread is not blocked.
     */
    private void finishOneShot(String path) {
        new FinishOneShotTask(this, thumbType, thumbSize).execute(path);
    }

    /**
     * Kept static and holding the activity only weakly, so a pending task does not keep a finished
     * activity alive; onPostExecute does nothing once the activity is gone.
     */
    private static class FinishOneShotTask extends AsyncTask<String, Void, HashMap<String, String>> {

        private WeakReference<CameraActivity> mActivityReference;
        private File mOneShotDir;
        private int mThumbType;
        private int mThumbSize;

        public FinishOneShotTask(CameraActivity context, int thumbType, int thumbSize) {

            mActivityReference = new WeakReference<>(context);
            mOneShotDir = CameraUtil.getOneShotDir(context);
            mThumbType = thumbType;
            mThumbSize = thumbSize;

        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {

            // Only the first path is used.
            String path = params[0];

            if (null == path) {
                return null;
            }

            try {
                HashMap<String, String> map = new HashMap<>();

                // サムネイルなしを含めて元画像Bitmapを読み込む。比較の為様
                Bitmap orgBitmap = BitmapFactory.decodeFile(path);
                Bitmap thumb = null;

                // サムネイルを作る。
                if (mThumbType == THUMB_TYPE_RESIZE) {
                    // リサイズ
                    thumb = CameraUtil.resize(orgBitmap, mThumbSize, mThumbSize);
                } else if (mThumbType == THUMB_TYPE_SQUARE) {
                    // スクエア
                    thumb = CameraUtil.trimToSquare(orgBitmap, mThumbSize);
                }

                // thumb stays null for THUMB_TYPE_NONE, so no thumbnail file is written and
                // "thumbFilePath" is absent from the map and null in the result intent.
                if (null != thumb) {
                    // サムネイルを保存
                    File outputFile = new File(path + ".thumb.jpg");
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    thumb.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();

                    // サムネイルが元画像と別ならサムネイルをリサイクル
                    if (thumb != orgBitmap) {
                        thumb.recycle();
                    }

                    map.put("thumbFilePath", outputFile.getPath());
                }

                map.put("filePath", path);
                map.put("width", String.valueOf(orgBitmap.getWidth()));
                map.put("height", String.valueOf(orgBitmap.getHeight()));

                return map;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(HashMap<String, String> map) {

            CameraActivity cameraActivity = mActivityReference.get();

            if (null != cameraActivity) {

                if (map != null) {

                    Intent result = new Intent();
                    result.putExtra("filePath", map.get("filePath"));
                    result.putExtra("thumbFilePath", map.get("thumbFilePath"));
                    // Width and height travel through the map as strings and are parsed back to
                    // ints for the result extras.
                    result.putExtra("width", Integer.valueOf(map.get("width")));
                    result.putExtra("height", Integer.valueOf(map.get("height")));

                    cameraActivity.setResult(BaseActivity.RESULT_OK, result);

                    cameraActivity.finish();
                } else {

                    CommonUtil.showLongToast(cameraActivity, R.string.camera_error_save_image);
                }
            }
        }
    }

    /**
     * Both alerts finish the activity when closed, so an unusable directory or a failed write ends
     * the session.
     */
    private void alertSDCardNotFound() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(CommonUtil.getText("error", this));
        alert.setMessage(CommonUtil.getText("camera_error_sd_card", this));
        alert.setPositiveButton(CommonUtil.getText("close", this),new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int which)
            {
                CameraActivity.this.finish();
            }
        });
        alert.show();
    }

    private void alertWriteFile() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(CommonUtil.getText("error", this));
        alert.setMessage(CommonUtil.getText("camera_error_save_image", this));
        alert.setPositiveButton(CommonUtil.getText("close", this),new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int which)
            {
                CameraActivity.this.finish();
            }
        });
        alert.show();
    }

    /**
     * Asks the contents/<id> endpoint for only the page_size column. AQuery calls back by method
     * name on this activity, so the string must match the public requestPageSizeCallback
     * signature.
     */
    private void requestPageSize() {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("columns", "page_size");
        ApiParam apiParam = ApiParam.getInstance(this.getApplicationContext());
        String url = apiParam.getGetUrl("contents/" + String.valueOf(contentId), params);

        AQuery aq = new AQuery(this);
        aq.ajax(url, JSONObject.class, this, "requestPageSizeCallback");
    }

    public void requestPageSizeCallback(String url, JSONObject json, AjaxStatus status) {
        // A non-200 status or missing JSON leaves currentPageSize unchanged; a response without
        // page_size is only logged.
        if (status.getCode() == 200 && json != null) {
            try {
                this.currentPageSize = json.getInt("page_size");

                if (currentPageSize >= LIMIT_PAGE_SIZE) {
                    Toast.makeText(getApplicationContext(), getString(R.string.camera_error_limit_page_size), Toast.LENGTH_SHORT).show();
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
