/*
 * Shows a photo from a file path in a crop view and returns the cropped result to the calling
 * activity. onCreate reads the intent extras filePath, fixed_aspect_ration, ratio_x and ratio_y,
 * decodes the file and sets up the cropper. It finishes at once if the intent or the bitmap is
 * missing. The use button writes the crop as a JPEG and returns its path and size with RESULT_OK.
 * The cancel button returns RESULT_CANCELED, and the navigation bar's left button just finishes.
 */
package com.lorvinia.speedy.android.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bugsnag.android.Bugsnag;
import com.edmodo.cropper.CropImageView;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoCropperActivity extends BaseActivity implements View.OnClickListener,
        OnChangedNavigationBarListener {

    static private final String TAG = "PhotoCropperActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_cropper);

        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        // Without an intent there is no file path to load, so the activity reports the error and
        // closes.
        if (intent == null) {
            errorOnCreate();
            finish();
            return;
        }

        String filePath = intent.getStringExtra("filePath");
        // When the extra is absent, the crop box keeps a fixed aspect ratio.
        boolean fixedAspectRation = intent.getBooleanExtra("fixed_aspect_ration", true);

        Bitmap orgBitmap = null;
        // A null, empty or non-existent path, or a file BitmapFactory cannot decode, leaves
        // orgBitmap null and ends the activity below.
        if (filePath != null && filePath.length() > 0) {
            File localFile = new File(filePath);
            if (localFile.exists()) {
                orgBitmap = BitmapFactory.decodeFile(localFile.getPath());
            }
        }

        if (orgBitmap == null) {
            errorOnCreate();
            finish();
            return;
        }

        CropImageView cropImageView = (CropImageView) findViewById(R.id.photo_cropper_image_view);
        // Both extras must be present to use a custom ratio; with only one or neither, the crop
        // box is square (1:1).
        if (intent.hasExtra("ratio_x") && intent.hasExtra("ratio_y")) {
            cropImageView.setAspectRatio(intent.getIntExtra("ratio_x", 1),
                    intent.getIntExtra("ratio_y", 1));
        } else {
            cropImageView.setAspectRatio(1, 1);
        }

        cropImageView.setFixedAspectRatio(fixedAspectRation);
        cropImageView.setImageBitmap(orgBitmap);

        FlatNavigationBar header = (FlatNavigationBar)findViewById(R.id.photo_cropper_header);
        header.setTitle(CommonUtil.getText("photo_cropper_title", this));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();

        header.setOnChangedNavigationBarListener(this);

        findViewById(R.id.photo_cropper_use_button).setOnClickListener(this);
        findViewById(R.id.photo_cropper_cancel_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_cropper_use_button: {
                CropImageView cropImageView = (CropImageView) findViewById(R.id.photo_cropper_image_view);
                Bitmap bitmap = cropImageView.getCroppedImage();

                // The name is the current time in milliseconds followed by two suffixes, so a time
                // of 1234 gives 1234.jpg.cropper.jpg.
                String fileName = String.format("%d.jpg", System.currentTimeMillis()) + ".cropper.jpg";
                File dir = CameraUtil.getOneShotDir(this);
                // When no output directory is returned, nothing is written and the activity stays
                // open without a result.
                if (dir != null) {
                    File file = new File(dir, fileName);

                    int width = 0;
                    int height = 0;
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                        fos.close();
                    } catch (Exception e) {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception ignored) {
                            }
                        }
                        Bugsnag.notify(e);
                        // On a write failure the stream is closed and the error reported, and the
                        // break skips setting a result, so the activity stays open.
                        break;
                    }

                    // The cropped bitmap is recycled only after its width and height have been
                    // read for the result extras.
                    bitmap.recycle();
                    Intent intent = new Intent();
                    intent.putExtra("filePath", file.getAbsolutePath());
                    intent.putExtra("width", width);
                    intent.putExtra("height", height);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }

            case R.id.photo_cropper_cancel_button: {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            }
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
        // with no data.
        finish();
    }

    /**
     * Right-button taps are ignored.
     */
    @Override
    public void clickedNavigationBarRightButton() {

    }
}
