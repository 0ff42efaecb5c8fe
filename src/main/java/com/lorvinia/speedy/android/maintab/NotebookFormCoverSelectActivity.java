/*
 * Lets the user pick a notebook cover from a fixed grid of built-in images or from a gallery
 * photo, and returns the choice to the calling activity as a result. A tap on a grid cell finishes
 * at once with a "type_key" extra such as "type7". The navigation bar's right button asks for
 * storage-read permission and then opens the gallery picker. The picked image is decoded, rotated
 * by its EXIF data, written to a JPEG file and handed to the cropper, and the cropper's "filePath"
 * result is passed back unchanged. The two request codes tie each result in onActivityResult to
 * the step that started it.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.album.PhotoCropperActivity;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NotebookFormCoverSelectActivity extends BaseActivity implements OnChangedNavigationBarListener {
    /**
     * Request code for the gallery pick; onActivityResult uses it to send the picked image on to
     * the cropper.
     */
    private static final int RESPONSE_CODE_COVER_FROM_FILE = 1;
    /**
     * Request code for the cropper; its result carries the final file path back to the caller.
     */
    private static final int RESPONSE_CODE_COVER_FROM_CROPPER = 2;

    private static final String TAG = "Note...Cover...Activity";

    private CoversAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notebook_form_cover_select_activity);

        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = (FlatNavigationBar) findViewById(R.id.notebook_form_cover_select_header);
        header.setTitle(CommonUtil.getText("content_select_cover", this));

        header.setLeftButtonTitle("title:back");
        header.showLeftButton();

        header.setRightButtonImageDrawable(R.drawable.camera_to_album);
        header.showRightButton();

        header.setOnChangedNavigationBarListener(this);

        GridView gridview = (GridView) findViewById(R.id.notebook_form_cover_select_list);
        // Tablets show 8 covers per row and other devices 4, so the 48 covers fill 6 or 12 rows.
        int colNum = CommonUtil.isTablet(this) ? 8 : 4;
        gridview.setNumColumns(colNum);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                clickCover(position);
            }
        });
        mAdapter = new CoversAdapter(this);
        gridview.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a missing data intent or URI, falls through and leaves the grid
        // open.
        if (requestCode == RESPONSE_CODE_COVER_FROM_FILE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // The image is decoded downsampled against a 990 by 990 bound; a null bitmap
                    // ends the flow without any message.
                    Bitmap bitmap = CommonUtil.decodeSampledBitmapFromAlbum(
                            this, imageUri, 990, 990);

                    if (bitmap != null) {
                        Bitmap rotatedBitmap = CommonUtil.rotateImageFromExif(bitmap, imageUri, this);
                        // The rotation helper may return the same object when no rotation is
                        // needed, so the source is recycled only when a new bitmap was produced;
                        // recycling a shared object would leave nothing valid to hand to the
                        // cropper.
                        if (rotatedBitmap != bitmap) {
                            bitmap.recycle();
                        }
                        execCoverCropper(rotatedBitmap);
                    }
                }
            }
        } else if (requestCode == RESPONSE_CODE_COVER_FROM_CROPPER && resultCode == RESULT_OK) {
            if (data != null) {
                // The cropper's path is forwarded as is, so the caller reads the same "filePath"
                // extra the cropper returned.
                String filePath = data.getStringExtra("filePath");

                Intent i = new Intent();
                i.putExtra("filePath", filePath);

                setResult(RESULT_OK, i);
                close();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        close();
    }

    @Override
    public void clickedNavigationBarRightButton() {

        // The picker is launched only from the granted callback; the grant result reaches
        // PermissionManager through onRequestPermissionsResult.
        PermissionManager.getInstance().requestReadExternalStoragePermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Asks the picker to offer only images stored on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.setType("image/*");

                startActivityForResult(intent, RESPONSE_CODE_COVER_FROM_FILE);
            }
        });

    }

    /**
     * Builds the drawable name from a cover key, so "type3" looks up "ic_notebook_cover_type3";
     * the returned id comes from the helper's lookup by that name.
     */
    public static int getResIdFromTypeKey(String typeKey, Context context) {
        String resName = "ic_notebook_cover_" + typeKey;
        return CommonUtil.getDrawableResId(resName, context);
    }

    private void clickCover(int position) {
        // The grid position maps through the adapter, so position 0 returns "type1".
        String typeKey = (String) mAdapter.getItem(position);
        Intent i = new Intent();
        i.putExtra("type_key", typeKey);

        setResult(RESULT_OK, i);
        close();
    }

    private void close () {
        finish();
        // Called after finish so the closing slide animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void execCoverCropper(Bitmap bitmap) {
        File photoDir = CameraUtil.getOneShotDir(this);
        // Naming by the current time in milliseconds gives each export its own file in the
        // one-shot directory.
        File photoFile = new File(photoDir, System.currentTimeMillis() + "-cover.jpg");

        try {
            // Try-with-resources closes the stream before the bitmap is recycled and before the
            // cropper opens the file.
            try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            // The bitmap can be released here because the cropper works from the file path, not
            // from this bitmap.
            bitmap.recycle();

            Intent intent = new Intent(this, PhotoCropperActivity.class);
            intent.putExtra("filePath", photoFile.getAbsolutePath());
            // ratio_x and ratio_y ask the cropper for a 400:548 aspect.
            intent.putExtra("ratio_x", 400);
            intent.putExtra("ratio_y", 548);
            startActivityForResult(intent, RESPONSE_CODE_COVER_FROM_CROPPER);

        } catch (FileNotFoundException e) {
            Bugsnag.notify(e);
        } catch (IOException e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Adapter
     */

    private static class CoversAdapter extends BaseAdapter {

        private static final String TYPE_PREFIX = "type";
        /**
         * Each entry is a cover number; position p holds p + 1, so getItem gives "type" plus that
         * number and getItemId the number itself.
         */
        private static final int COVER_NUMBERS[] =
                {
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                        11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                        21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
                        31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                        41, 42, 43, 44, 45, 46, 47, 48
                };

        private Context mContext;

        public CoversAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return COVER_NUMBERS.length;
        }

        public Object getItem(int position) {
            return TYPE_PREFIX + String.valueOf(COVER_NUMBERS[position]);
        }

        public long getItemId(int position) {
            return COVER_NUMBERS[position];
        }

        public View getView(int position, View converView, ViewGroup parent) {
            ImageView imageView;

            // A new cell is styled only once; a recycled one keeps its settings and just receives
            // the image for its new position below.
            if (converView == null) {
                imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.MATCH_PARENT));
                imageView.setBackgroundResource(R.drawable.gridview_cell_default_selector);
            } else {
                imageView = (ImageView) converView;
            }
            // The key is rebuilt here the same way getItem builds it, so the image shown matches
            // the key clickCover returns.
            int resId = NotebookFormCoverSelectActivity.getResIdFromTypeKey(
                    TYPE_PREFIX + String.valueOf(COVER_NUMBERS[position]),
                    mContext);

            imageView.setImageResource(resId);
            return imageView;
        }
    }
}
