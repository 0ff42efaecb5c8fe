/*
 * A SurfaceView that opens the device camera when its surface appears, shows a portrait preview
 * rotated 90 degrees, sizes itself and its parent to the preview's aspect ratio, and chooses the
 * capture picture size. The SurfaceHolder callbacks drive the lifecycle: surfaceCreated opens and
 * starts the camera, surfaceChanged fits the layout and sets parameters, and surfaceDestroyed
 * releases the camera through stopCamera. Failures while opening or starting the camera go through
 * errorFinish, which releases the camera and finishes the hosting Activity. The public camera
 * field is null whenever no camera is held.
 */
package com.lorvinia.speedy.android.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Preview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "Preview";
    /**
     * A candidate picture size must be at least this wide to be considered. Album images are also
     * decoded within this bound elsewhere.
     */
    public static final int MAX_IMAGE_HEIGHT = 990;
    private Context context;
    /**
     * Shared by the callbacks and stopCamera; it is null before opening, after a failed open and
     * after release.
     */
    public Camera camera;

    /**
     * The context must be an Activity, because errorFinish casts it in order to finish it.
     */
    Preview(Context context) {
        super(context);
        Log.d(TAG, "Preview");
        this.context = context;
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened only when none is held, so a recreated surface reuses a camera that
        // was never released.
        if (camera == null) {
            if (!CommonUtil.checkHasBackCamera()) {
                errorFinish(getContext().getString(R.string.camera_error_no_back_camera));
                return;
            }
            try {
                camera = Camera.open();
            } catch(RuntimeException e) {
                Bugsnag.notify(e);
                errorFinish(null);
            }
        }

        if (camera != null){
            try {
                // Rotating the display 90 degrees gives a portrait preview. That is why
                // surfaceChanged swaps the preview width and height.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.setPreviewCallback(new Camera.PreviewCallback() {
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        // Every preview frame invalidates the view so that it is redrawn.
                        Preview.this.invalidate();
                    }
                });
                camera.startPreview();
            } catch (Exception e){
                Bugsnag.notify(e);
                errorFinish(null);
            }
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int surfaceWidth, int surfaceHeight) {

        // Without a back camera, surfaceCreated has already finished the Activity, so there is
        // nothing to configure.
        if (!CommonUtil.checkHasBackCamera()){
            return;
        }
        if (camera == null) {
            errorFinish(getContext().getString(R.string.camera_error_surface_changed));
            return;
        }

        // カメラから出力されるプレビュー画像のサイズを取得
        Camera.Parameters parameters = camera.getParameters();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Preview画像は横に回転しているので、縦横を逆にして計算する
        int cameraPreviewHeight = parameters.getPreviewSize().width;
        int cameraPreviewWidth = parameters.getPreviewSize().height;
        // Both ratios are height over width. Example: a 1080x2160 surface gives 2.0 and a 1280x720
        // preview gives 1.778, so ratioDif is 0.222 > 0. The width becomes 1079 and the height
        // 1080*1280/720-1 = 1919.
        float surfaceRatio = (float)surfaceHeight / (float)surfaceWidth;
        float cameraPreviewRatio = (float)cameraPreviewHeight / (float)cameraPreviewWidth;
        float ratioDif = surfaceRatio - cameraPreviewRatio;
        // Sizing happens only while the width is not yet a positive value. Once an explicit size
        // is set, later surfaceChanged calls keep it instead of resizing in a loop.
        if (layoutParams.width <= 0) {
            if (ratioDif > 0) {
                // SurfaceViewのほうが縦長なので、横を画面いっぱいにする
                layoutParams.width = surfaceWidth - 1;
                layoutParams.height = (int) ((float) (surfaceWidth * cameraPreviewHeight) / (float) cameraPreviewWidth) - 1;
            } else {
                // SurfaceViewのほうが横長なので、縦を画面いっぱいにする
                layoutParams.width = (int) ((float) (surfaceHeight * cameraPreviewWidth) / (float) cameraPreviewHeight) - 1;
                layoutParams.height = surfaceHeight - 1;
            }
            View parent = ((View) this.getParent());
            // The parent gets the same dimensions so its container matches the preview exactly.
            parent.getLayoutParams().width = layoutParams.width;
            parent.getLayoutParams().height = layoutParams.height;
            this.setLayoutParams(layoutParams);
            this.requestLayout();
        }

        // 画質関連
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();

        // Sorted by descending width. The loop below depends on this order to stop at the first
        // width under MAX_IMAGE_HEIGHT.
        Collections.sort(supportedPictureSizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                if (lhs.width < rhs.width) {
                    return 1;
                } else if (lhs.width > rhs.width) {
                    return -1;
                }
                return 0;
            }
        });
        if (supportedPictureSizes != null && supportedPictureSizes.size() > 0) {
            Camera.Size minRatioPictureSize = supportedPictureSizes.get(0);
            float minRatio = Float.MAX_VALUE;
            Camera.Size largestPictureSize = null;
            // Later matches overwrite earlier ones, so the narrowest match still at least 990 wide
            // is kept. Example with preview ratio 1.778 and sizes 4000x2250, 1920x1080, 1280x720,
            // 640x480: the first three match, 640 stops the loop, and 1280x720 is set.
            for (Iterator<Camera.Size> i = supportedPictureSizes.iterator(); i.hasNext();) {
                Camera.Size size = i.next();
                if (size.width >= MAX_IMAGE_HEIGHT) {
                    float absRatioDif = Math.abs(((float) size.width / (float) size.height) - cameraPreviewRatio);
                    if (absRatioDif < 0.01f) {
                        largestPictureSize = size;
                    }
                    if (absRatioDif < minRatio) {
                        minRatioPictureSize = size;
                        minRatio = absRatioDif;
                    }
                } else {
                    break;
                }
            }
            // With no ratio match, the closest ratio is used. If no size reached 990 at all, this
            // stays the widest size.
            if (largestPictureSize == null) {
                largestPictureSize = minRatioPictureSize;
            }
            parameters.setPictureSize(largestPictureSize.width, largestPictureSize.height);
        }

        camera.setParameters(parameters);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Bugsnag.notify(e);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    /**
     * Can be called repeatedly: once the camera is released and nulled, later calls do nothing.
     * Clearing the preview callback first stops frame invalidations before the preview halts.
     */
    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * The toast uses the application context because the Activity is already finishing. A null
     * message finishes the Activity without a toast.
     */
    private void errorFinish(String message){
        stopCamera();
        ((Activity)context).finish();
        if (message != null) {
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
