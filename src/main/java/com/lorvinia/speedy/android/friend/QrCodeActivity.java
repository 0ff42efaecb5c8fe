/*
 * Shows the user's own link QR code. onCreate sizes the image to three fifths of the shorter
 * screen side and requests a user id and token from the relationships/qr endpoint. On success, the
 * callback hands both values to a background task that encodes "speedy:<id>+<token>" with ZXing
 * and sets the resulting bitmap into that same image view. The task reaches the activity only
 * through a weak reference. The switch button opens QrCodeReaderActivity for a result, but only
 * when the device has a back camera and autofocus; a cancelled reader closes this screen as well.
 */
package com.lorvinia.speedy.android.friend;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QrCodeActivity.java
 * QRコード活動.
 * 自分の連携情報のQRコード作成表示を行う。
 */
public class QrCodeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "QrCodeActivity";
    public static final String QR_CODE_CONTENT_PREFIX = "speedy:";
    public static final String QR_CODE_CAIZ_PREFIX = "caiz:";

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Request code for the reader; onActivityResult matches on it.
     */
    private static final int RESPONSE_CODE_QR_CORE_READER = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code);

        Log.d(TAG, "onCreate:");

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The shorter screen side is used, e.g. 1080 for a 1080x1920 display.
        int screenMinimum = (displayMetrics.widthPixels < displayMetrics.heightPixels) ?
                displayMetrics.widthPixels : displayMetrics.heightPixels;
        // Multiplying before dividing keeps the integer result, so 1080 * 3 / 5 gives 648, whereas
        // 3 / 5 alone would be 0.
        int qrCodeDimension = screenMinimum * 3 / 5;
        ImageView qrImage = (ImageView) findViewById(R.id.my_qr_code);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(qrCodeDimension, qrCodeDimension);
        // The same pixel value becomes the requested encode size, so the bitmap is made to fit
        // this square.
        qrImage.setLayoutParams(layoutParams);

        findViewById(R.id.qr_code_close_button).setOnClickListener(this);
        findViewById(R.id.qr_code_change_state).setOnClickListener(this);
        requestQrCodeData(qrCodeDimension);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.qr_code_close_button:
                finish();
                break;
            case R.id.qr_code_change_state:
                // The back camera is checked first and autofocus second, and the first missing
                // feature decides which toast is shown.
                if (!CommonUtil.checkHasBackCamera()) {
                    Toast.makeText(this, getString(R.string.qr_code_reader_require_back_camera), Toast.LENGTH_LONG).show();
                } else if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                    Toast.makeText(this, getString(R.string.qr_code_reader_require_autofocus), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(this, QrCodeReaderActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(intent, RESPONSE_CODE_QR_CORE_READER);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESPONSE_CODE_QR_CORE_READER:
                // A cancelled reader, e.g. one left with back, also finishes this activity; any
                // other result keeps the QR screen open.
                if(resultCode == RESULT_CANCELED){
                    finish();
                }
                break;
        }
    }

    private void requestQrCodeData (final int qrCodeDimension){
        String url = ApiParam.getInstance(getApplicationContext()).getGetUrl("relationships/qr");
        AQuery aq = new AQuery(this);
        aq.ajax(url, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Success needs HTTP 200, a non-null body and no error_code key.
                if (status.getCode() == 200 && json != null && !json.has("error_code")) {
                    try {
                        String userId = json.getString("user_id");
                        String token = json.getString("token");
                        startCreateQrCode(userId, token,  qrCodeDimension);
                        // The return skips the error handler, while a missing user_id or token
                        // throws JSONException and falls through to it.
                        return;
                    } catch (JSONException e) {}
                }
                // Reached for a non-200 status, a null body, an error_code key, or unparsable
                // fields.
                CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
            }
        });
    }

    private void startCreateQrCode (String userIdStr, String token, int qrCodeDimension) {
        CreateMyQrCodeTask task = new CreateMyQrCodeTask(this, qrCodeDimension);
        // Argument order matters: doInBackground reads index 0 as the user id and index 1 as the
        // token.
        task.execute(userIdStr, token);
    }

    /**
     * The class is static and holds the activity only weakly, so a running encode does not keep a
     * closed activity alive.
     */
    private static class CreateMyQrCodeTask extends AsyncTask<Object, Bitmap, Bitmap>{
        private WeakReference<QrCodeActivity> mActivityReference;
        private int mQrCodeDimension;

        public CreateMyQrCodeTask(QrCodeActivity activity, int qrCodeDimension) {
            mActivityReference = new WeakReference<>(activity);
            mQrCodeDimension = qrCodeDimension;
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            String userIdStr = (String) params[0];
            String token = (String) params[1];
            // With id "42" and token "abc", the content is "speedy:42+abc".
            String data = QR_CODE_CONTENT_PREFIX + userIdStr + "+" + token;
            return encodeAsBitmap(data, mQrCodeDimension);
        }

        @Override
        public void onPostExecute(Bitmap result){
            // If the activity is gone, the finished bitmap is dropped.
            QrCodeActivity activity = mActivityReference.get();
            if(activity != null){
                // A null result from a failed encode leaves the image view empty.
                if(result != null) {
                    ImageView qrCodeImageView = (ImageView) activity.findViewById(R.id.my_qr_code);
                    qrCodeImageView.setImageBitmap(result);
                }
            }
        }

        /**
         * 文字列からQRコードのビットマップを作成.
         * @param contentsToEncode QRコードにしたい文字列
         * @param dimension QRコード画像の大きさ
         * @return QRコードのビットマップ
         */
        private Bitmap encodeAsBitmap(String contentsToEncode, int dimension) {
            BitMatrix result;
            try {
                // Null hints use ZXing's default settings; dimension is only the requested size,
                // so the real size is read back from the matrix below.
                result = new MultiFormatWriter().encode(contentsToEncode, BarcodeFormat.QR_CODE, dimension, dimension, null);
                if(result == null){
                    return null;
                }
            } catch (IllegalArgumentException iae) {
                return null;
            } catch (WriterException e) {
                return null;
            }
            int width = result.getWidth();
            int height = result.getHeight();
            // Pixels are row-major with index y * width + x, and each set module becomes BLACK.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because rows are packed without padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
    }
}
