/*
 * Runs a camera QR scanner: the user taps the preview, the camera autofocuses, and one frame is
 * cropped to the on-screen square and decoded with ZXing. Text starting with "speedy:" carries a
 * friend id and token that are posted to the server's friends endpoint. Text starting with "caiz:"
 * is handed to an activation use case. onResume opens the camera and picks a preview size,
 * surfaceCreated attaches the display, and surfaceChanged applies the size and starts the preview.
 * The flag set by startPreview and cleared by stopPreview gates taps, and every failure path calls
 * startPreview so scanning can resume.
 */
package com.lorvinia.speedy.android.friend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.CaizProfile;
import com.lorvinia.speedy.android.model.CaizProfileWrapper;
import com.lorvinia.speedy.android.usecase.RequestActivateToCaizUseCase;
import com.lorvinia.speedy.android.usecase.RequestActivateToCaizUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One object receives surface lifecycle, autofocus, preview frame and Caiz use case callbacks, so
 * they all share the camera and preview fields below.
 */
public class QrCodeReaderActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.AutoFocusCallback,
        Camera.PreviewCallback, RequestActivateToCaizUseCase.RequestActivateToCaizUseCaseListener {

    private final String TAG = "MyQRCodeReaderActivity";
    private Camera mCamera;
    /**
     * Preview size as the camera reports it (x is width, y is height); set in setPreviewSize,
     * applied in surfaceChanged and passed as frame dimensions to the luminance source.
     */
    private Point mPreviewSize;
    /**
     * True when the chosen preview is taller than wide; decides how target view coordinates map
     * onto frame coordinates.
     */
    private boolean mIsPreviewPortrait;
    /**
     * Shorter preview side divided by screen width; multiplies view pixels into preview pixels.
     */
    private float mPreviewWidthRatio;
    private float mPreviewHeightRatio;
    /**
     * Supported sizes whose pixel count is outside MIN..MAX (MAX is 921600) are skipped when
     * choosing a preview size.
     */
    private static final int MAX_PREVIEW_PIXELS = 1280 * 720;
    private static final int MIN_PREVIEW_PIXELS = 150400;
    /**
     * True only while the preview runs, so taps during decoding or a pending request are ignored.
     */
    private boolean mCameraState = false;
    /**
     * Kept in a field because Picasso holds its Target weakly; a local would be collected before
     * the bitmap arrives.
     */
    private Target mTargetTmp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qr_code_reader);
        Log.d(TAG, "onCreate:");

        AQuery aq = new AQuery(this);
        // AQuery calls onClick by name through reflection, so that method must stay public with a
        // single View parameter.
        aq.id(R.id.qr_code_reader_close_button).clicked(this, "onClick");
        aq.id(R.id.qr_code_reader_change_state).clicked(this, "onClick");
        aq.id(R.id.qr_code_reader_preview).clicked(this, "onClick");

        // ターゲット正方形サイズの設定
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        int min = (screenWidth < screenHeight) ? screenWidth : screenHeight;
        // Square side is three fifths of the shorter screen side, e.g. 1080x1920 gives 1080 * 3 /
        // 5 = 648.
        int edgeLength = min * 3 / 5;
        View targetView = aq.id(R.id.qr_code_reader_target).getView();
        targetView.getLayoutParams().width = edgeLength;
        targetView.getLayoutParams().height = edgeLength;

        // Only registers surface callbacks; the camera itself is opened in onResume.
        initCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        // カメラインスタンスを取得
        mCamera = Camera.open();
        if (mCamera != null) {
            // Must run before surfaceChanged, which reads mPreviewSize.
            setPreviewSize();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // カメラのロックを解放し、リソースを開放
        if (mCamera != null) {
            // Clearing the callback before stopping keeps a late frame from reaching
            // onPreviewFrame after release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        // The reader never resumes after leaving the foreground; the activity closes instead.
        finish();
    }

    // クリックイベント
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.qr_code_reader_preview :
                if (mCamera != null && mCameraState) {
                    mCamera.autoFocus(this);
                }
                break;

            case R.id.qr_code_reader_close_button :
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.qr_code_reader_change_state :
                setResult(RESULT_OK);
                finish();
                // Disables the exit animation for the mode switch only.
                overridePendingTransition(0, 0);
                break;
            default :
                break;
        }
    }

    /**
     * SurfaceView ライフサイクル
     */

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (mCamera != null) {
                // Rotates the preview for the portrait layout; the frame bytes delivered to
                // onPreviewFrame stay in sensor orientation.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);
            }
        } catch (IOException exception) {
            Log.e(TAG, "IOException caused by setPreviewDisplay()", exception);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            // The surface's width and height are ignored; the size chosen in setPreviewSize is
            // applied, and it must be set before startPreview.
            parameters.setPreviewSize(mPreviewSize.x, mPreviewSize.y);
            mCamera.setParameters(parameters);

            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Stops first so the frame is kept on screen, the spinner shows and further taps are
        // ignored while decoding.
        stopPreview();

        AQuery aq = new AQuery(this);
        View targetView = aq.id(R.id.qr_code_reader_target).getView();

        int left = 0;
        int top = 0;
        int witdh = 0;
        int height = 0;

        if (mIsPreviewPortrait) {
            left = (int)(targetView.getLeft() * mPreviewWidthRatio);
            top = (int)(targetView.getTop() * mPreviewHeightRatio);
            witdh = (int)(targetView.getWidth() * mPreviewWidthRatio);
            height = (int)(targetView.getHeight() * mPreviewHeightRatio);
        } else {
            // Sensor frame is rotated relative to the view, so view top becomes frame x. Example:
            // screen 1080x1920, preview 1280x720, both ratios 720/1080 = 1280/1920 ≈ 0.667; a 648
            // square at left 216, top 636 crops left 424, top 144, width 432, height 432.
            left = (int)(targetView.getTop() * mPreviewHeightRatio);
            top = (int)(targetView.getLeft() * mPreviewWidthRatio);
            witdh = (int)(targetView.getHeight() * mPreviewHeightRatio);
            height = (int)(targetView.getWidth() * mPreviewWidthRatio);
        }

        // Reads only the luminance plane of the frame; the crop rectangle must fit inside the
        // frame or ZXing's constructor throws.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, mPreviewSize.x, mPreviewSize.y, left, top, witdh, height, false);

        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            try {
                // decode throws a ReaderException subclass when no code is found, which falls
                // through to the error toast.
                Result result = reader.decode(bitmap);
                String resultString = result.getText();
                if (resultString.startsWith("speedy:")) {
                    // Example: "speedy:abc+xyz" becomes "abc+xyz", then split on '+' gives friend
                    // id "abc" and token "xyz"; parts after the second are ignored.
                    resultString = resultString.replace("speedy:", "");
                    String[] resultContentArray = resultString.split("\\+");
                    if (resultContentArray.length >= 2) {
                        requestNewFriendToServer(resultContentArray[0], resultContentArray[1]);
                        MixpanelUtil.track(this, "フォロー");
                        // Returning leaves the preview stopped; the request callback or the friend
                        // toast restarts it.
                        return;
                    }
                } else if (resultString.startsWith("caiz:")) {
                    RequestActivateToCaizUseCase useCase = new RequestActivateToCaizUseCaseImpl();
                    // The full text, prefix included, is passed on; this activity receives the
                    // success or failure callback.
                    useCase.activateToCaiz(getApplicationContext(), resultString, this);
                    return;
                }
            } catch (ReaderException e) {
            }
        }

        // Reached when decoding fails, the prefix is unknown, or a "speedy:" payload has no '+'.
        Toast.makeText(this, getString(R.string.qr_code_reader_exception), Toast.LENGTH_LONG).show();
        startPreview();

    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

        // 自動フォーカス完了後にワンショットプレビュー
        if (success) {
            // One-shot: only the next frame goes to onPreviewFrame. On focus failure nothing
            // happens and the user must tap again.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * 初期化
     */
    private void initCamera() {

        // サーフェスホルダーを取得
        SurfaceView surfaceView = (SurfaceView)findViewById(R.id.qr_code_reader_preview);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
    }

    /**
     * プレビューサイズ設定
     */
    private void setPreviewSize() {

        // プレビューサイズを取得
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> rawPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportPreviewSizes = new ArrayList<Camera.Size>(rawPreviewSizes);

        // プレビューサイズをカメラの持つ全解像度の中から、大きい順に並び替え
        Collections.sort(supportPreviewSizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lSize, Camera.Size rSize) {
                int lPixels = lSize.width * lSize.height;
                int rPixels = rSize.width * rSize.height;
                if (rPixels < lPixels) {
                    return -1;
                } else if (rPixels > lPixels) {
                    return 1;
                }
                return 0;
            }
        });

        // 画面解像度、アスペクト比の取得
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        float screenAspectRatio = (float) screenWidth / screenHeight;

        // プレビューサイズの取得
        Point bestPreviewSize = null;
        float diff = Float.POSITIVE_INFINITY;
        for (Camera.Size supportPreviewSize : supportPreviewSizes) {
            int supportWidth = supportPreviewSize.width;
            int supportHeight = supportPreviewSize.height;

            // 解像度条件チェック
            int pixels = supportWidth * supportHeight;
            if (pixels < MIN_PREVIEW_PIXELS || pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }

            // Normalises each size to portrait so it can be compared with the portrait screen
            // metrics.
            boolean isPreviewPortrait = supportWidth < supportHeight;
            int previewWidth = isPreviewPortrait ? supportWidth : supportHeight;
            int previewHeight = isPreviewPortrait ? supportHeight : supportWidth;

            // 解像度とアスペクト比が画面と同じ場合、プレビューサイズに設定する。
            if (previewWidth == screenWidth && previewHeight == screenHeight) {
                mPreviewSize = new Point(supportWidth, supportHeight);
                mPreviewWidthRatio = 1f;
                mPreviewHeightRatio = 1f;
                return;
            }

            // アスペクト比が画面に最も近いものを候補とする
            float aspectRatio = (float) previewWidth / (float) previewHeight;
            float newDiff = Math.abs(aspectRatio - screenAspectRatio);
            // Strict comparison keeps the first, and therefore largest, size on a tie.
            if (newDiff < diff) {
                bestPreviewSize = new Point(supportWidth, supportHeight);
                diff = newDiff;
            }
        }

        // 適切なプレビューサイズが見つからない場合
        if (bestPreviewSize == null) {
            // No supported size within the pixel range falls back to the camera's current preview
            // size.
            Camera.Size defaultSize = parameters.getPreviewSize();
            bestPreviewSize = new Point(defaultSize.width, defaultSize.height);
        }

        mPreviewSize = bestPreviewSize;
        float previewWidth = mPreviewSize.x < mPreviewSize.y ? mPreviewSize.x : mPreviewSize.y;
        float previewHeight = mPreviewSize.x < mPreviewSize.y ? mPreviewSize.y : mPreviewSize.x;
        // Example: preview 1280x720 on a 1080x1920 screen gives 720 / 1080 and 1280 / 1920, both
        // about 0.667.
        mPreviewWidthRatio = previewWidth / screenWidth;
        mPreviewHeightRatio = previewHeight / screenHeight;

        mIsPreviewPortrait = mPreviewSize.x < mPreviewSize.y;
    }

    /**
     * 友達追加をサーバーにリクエスト
     */
    private void requestNewFriendToServer(String friendId, String token) {

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String urlString = apiParam.getPostUrl("friends");

        // Base parameters come from ApiParam; friend_id and token are added from the scanned code.
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("friend_id", friendId);
        params.put("token", token);

        AQuery aq = new AQuery(getApplicationContext());
        aq.ajax(urlString, params, JSONObject.class, new AjaxCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {

                String message = null;
                // Success needs HTTP 200, a body, no "error_code" key and a "new_friend" object.
                if (status.getCode() == 200 && json != null) {
                    try {
                        if (!json.has("error_code") && json.has("new_friend")) {
                            JSONObject friendResult = json.getJSONObject("new_friend");

                            String thumbUrl = friendResult.optString("thumb_url");

                            // isNull is true both when thumb_url is missing and when it is JSON
                            // null; only then is the default avatar used.
                            if (!friendResult.isNull("thumb_url")) {
                                loadNewFriendThumb(friendResult.getString("name"), thumbUrl);
                            } else {
                                showNewFriendToast(friendResult.getString("name"), null);
                            }
                            // The broadcast goes out right away, without waiting for the
                            // thumbnail.
                            sendBroadcastAddFriend(json);
                            return;
                        }
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                    } catch (JSONException e) {
                    }
                }
                // Every failure ends here, including a JSONException, with the server's "message"
                // when present, and the preview restarts.
                CommonUtil.errorAjaxClallback(status.getCode(), message, getApplicationContext());
                startPreview();
            }
        });
    }

    /**
     * ユーザーサムネイル読み込み
     */
    private void loadNewFriendThumb(final String name, String imageUrl) {

        mTargetTmp = new Target() {

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                showNewFriendToast(name, bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                showNewFriendToast(name, null);
            }
        };

        // RGB_565 uses two bytes per pixel; tagging with this activity groups the request under
        // it.
        ImageUtil.picassoLoad(this, imageUrl).config(Bitmap.Config.RGB_565).tag(this).into(mTargetTmp);
    }

    private void showNewFriendToast(String name, Bitmap thumb) {

        LayoutInflater inflater = getLayoutInflater();
        View toastLayout = inflater.inflate(R.layout.toast_user, (ViewGroup)findViewById(R.id.toast_user_root));

        if (thumb != null) {
            ((ImageView)toastLayout.findViewById(R.id.toast_user_thumb)).setImageBitmap(thumb);
        } else {
            ((ImageView)toastLayout.findViewById(R.id.toast_user_thumb)).setImageResource(R.drawable.ic_user_avatar_thumb_l_default);
        }
        ((TextView)toastLayout.findViewById(R.id.toast_user_name)).setText(name);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
        // Restarts scanning once the new friend is shown, so another code can be read.
        startPreview();
    }

    /**
     * 新しい友達の登録完了（フォロー完了）のBroadcastを送信
     */
    private void sendBroadcastAddFriend(JSONObject json) {

        try {
            // Sent through LocalBroadcastManager, so only receivers in this process that
            // registered for this action see it.
            Intent i = new Intent("ARCNotificationAddFriend");
            i.putExtra("user_str", json.getJSONObject("new_friend").toString());

            // フォロー数、フォロワー数を追加
            i.putExtra("follows_count", json.getInt("follows_count"));
            i.putExtra("followers_count", json.getInt("followers_count"));

            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
    }

    private void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
        // Set even when no camera is open, so taps then do nothing because mCamera is null.
        mCameraState = true;

        // Shows the target frame and hides the spinner, the reverse of stopPreview.
        findViewById(R.id.qr_code_reader_target_wp).setVisibility(View.VISIBLE);
        findViewById(R.id.qr_code_reader_progress_bar).setVisibility(View.GONE);
    }

    private void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        mCameraState = false;

        findViewById(R.id.qr_code_reader_target_wp).setVisibility(View.INVISIBLE);
        findViewById(R.id.qr_code_reader_progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void activateToCaizSuccess(CaizProfileWrapper caizProfileWrapper, Response response) {
        findViewById(R.id.qr_code_reader_progress_bar).setVisibility(View.GONE);

        // A missing wrapper or profile counts as failure: show an error and resume scanning.
        if (caizProfileWrapper == null || caizProfileWrapper.getCaizProfile() == null) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.message_error_101), Toast.LENGTH_LONG).show();
            startPreview();
            return;
        }
        CaizProfile caiz = caizProfileWrapper.getCaizProfile();
        String caizName = caiz.getSchool().getName();

        Toast.makeText(getApplicationContext(),
                getString(R.string.entered_caiz, caizName), Toast.LENGTH_SHORT).show();
        // Posts the profile on the default EventBus and closes the scanner without restarting the
        // preview.
        EventBus.getDefault().post(caiz);
        finish();
    }

    @Override
    public void activateToCaizFail(RetrofitError error) {
        startPreview();
        // Prefers the "message" field of the error body; an empty result falls back to the generic
        // error display.
        String errorMessage = CommonUtil.showErrorWithErrorBody(error, "message");
        if (TextUtils.isEmpty(errorMessage)) {
            CommonUtil.showError(error, getApplicationContext());
        } else {
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
