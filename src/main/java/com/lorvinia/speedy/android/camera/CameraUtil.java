/*
 * Camera-image helpers used by CameraActivity: per-purpose directories under the app's external
 * files directory, created on demand and returned as null when creation fails. The class also
 * provides age-based cleanup and a dimension pre-check for picked images that reads only the image
 * bounds. Bitmap transforms cover rotation, fitting resize, centred square crop and colour
 * tinting. CameraActivity saves shots in getNoteShotDir, cleans it in onStop, screens album picks
 * with checkPageImageSizeLimit and builds thumbnails with resize and trimToSquare.
 */
package com.lorvinia.speedy.android.camera;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import com.bugsnag.android.Bugsnag;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

public final class CameraUtil {

    private static final String NOTE_SHOT_DIR_NAME = "note_shot_images";
    private static final String ONE_SHOT_DIR_NAME = "one_shot_images";
    private static final String COMMENT_IMAGES_DIR_NAME = "comment_images";

    public static void clearOldNoteShotImages(Context context) {
        clearDirImages(getNoteShotDir(context));
    }

    public static void clearOneShotImages(Context context) {
        clearDirImages(getOneShotDir(context));
    }

    /**
     * mkdir creates only the last path level; when it fails the method returns null, so callers
     * must check for null before use.
     */
    public static File getNoteShotDir(Context context) {

        File dir = new File(context.getExternalFilesDir(null) + "/" + NOTE_SHOT_DIR_NAME);

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                dir = null;
            }
        }

        return dir;
    }

    public static File getOneShotDir(Context context) {

        File dir = new File(context.getExternalFilesDir(null) + "/" + ONE_SHOT_DIR_NAME);

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                dir = null;
            }
        }

        return dir;
    }

    /**
     * Same create-or-null rule as the fixed-name getters, for a directory name the caller
     * supplies.
     */
    public static File getImageDir(Context context, String imagesDirName) {

        File dir = new File(context.getExternalFilesDir(null) + "/" + imagesDirName);

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                dir = null;
            }
        }

        return dir;
    }

    public static File getCommentImageDir(Context context) {

        File dir = new File(context.getExternalFilesDir(null) + "/" + COMMENT_IMAGES_DIR_NAME);

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                dir = null;
            }
        }

        return dir;
    }


    /**
     * Reads only the bounds, then fits them inside maxWidth×maxHeight while keeping the aspect
     * ratio. It returns false on an IOException, when either fitted side is under 300 px, or when
     * the short side is below a tenth of the long side. For example, 4000×600 in 990×990 gives a
     * scale of about 4.04 and a fit of about 990×149, so it is rejected, while 2000×1500 fits to
     * about 990×743 and passes.
     */
    public static boolean checkPageImageSizeLimit(Uri uri, Context context, final int maxWidth, final int maxHeight) {

        ContentResolver cr = context.getContentResolver();
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        int outWidth = 0;
        int outHeight = 0;

        try {
            InputStream in = cr.openInputStream(uri);

            BitmapFactory.decodeStream(in, null, opt);

            in.close();
        } catch (IOException e){
            Bugsnag.notify(e);
            return false;
        }

        // An undecodable stream leaves these at -1, which then fails the 300 px test.
        outWidth = opt.outWidth;
        outHeight = opt.outHeight;

        if (outWidth > maxWidth || outHeight > maxHeight) {
            float widthScale = outWidth / (float) maxWidth;
            float heightScale = outHeight / (float) maxHeight;
            float scale = widthScale < heightScale ? heightScale : widthScale;

            outWidth = Math.round(outWidth / scale);
            outHeight = Math.round(outHeight / scale);
        }

        // 縮小後のサイズが300px未満のものは除外したいので、
        // マジックナンバーを作っておく
        int targetMinLength = 300;

        // 縮小後の画像の長い方の辺と短い方の辺
        int longerLength = outWidth > outHeight ? outWidth : outHeight;
        int shorterLength = outWidth < outHeight ? outWidth : outHeight;

        // 縮小後の画像のサイズが300px未満ならゴミ箱に直行
        if (outWidth < targetMinLength || outHeight < targetMinLength) return false;

        // 短い方の辺が長い方の辺の10分の1より小さいならゴミ箱に直行
        if (shorterLength < (longerLength / 10)) return false;

        return true;
    }

    /**
     * Landscape images are rotated 90 degrees clockwise into a new bitmap; portrait and square
     * images come back as the same instance.
     */
    public static Bitmap rotateImage(Bitmap orgBitmap) {
        Bitmap rotatedBitmap;
        if (orgBitmap.getWidth() > orgBitmap.getHeight()) {
            Matrix m = new Matrix();
            m.setRotate(90); // 時計回りに90度回転させる。
            rotatedBitmap = Bitmap.createBitmap(orgBitmap, 0, 0, orgBitmap.getWidth(), orgBitmap.getHeight(), m, true);
        } else {
            rotatedBitmap = orgBitmap;
        }
        return rotatedBitmap;
    }

    /**
     * Fits the image inside afterWidth×afterHeight using the smaller of the two ratios. For
     * example, 990×742 to 120×120 gives ratios 0.121 and 0.162, so the result is about 120×90.
     * When both sides are already smaller than the target, the original instance is returned
     * unchanged.
     */
    public static Bitmap resize(Bitmap orgBitmap, int afterWidth, int afterHeight) {

        Bitmap retBitmap = orgBitmap;

        int orgWidth = retBitmap.getWidth();
        int orgHeight = retBitmap.getHeight();

        if (orgWidth > 0 && orgHeight > 0
            && (orgWidth >= afterWidth || orgHeight >= afterHeight)) { // 画像が大きくてリサイズしたいときのみ

            float ratioW = (float)afterWidth / orgWidth;
            float ratioH = (float)afterHeight / orgHeight;

            Matrix m = new Matrix();
            if (ratioW > ratioH) {
                m.postScale(ratioH, ratioH);
            } else {
                m.postScale(ratioW, ratioW);
            }
            retBitmap = Bitmap.createBitmap(orgBitmap, 0, 0, orgBitmap.getWidth(), orgBitmap.getHeight(), m, true);

        }

        return retBitmap;
    }

    /**
     * Crops a centred square whose side is the shorter dimension and scales it by the larger ratio
     * to the desired size. For example, 990×742 at 120 crops 742×742 from x offset 124, then
     * scales by 0.162 to 120×120. The original is returned when either side is below the target or
     * when createBitmap throws.
     */
    public static Bitmap trimToSquare(Bitmap orgBitmap, int desiredWidthHeight) {

        Bitmap retBitmap = orgBitmap;

        int orgWidth = retBitmap.getWidth();
        int orgHeight = retBitmap.getHeight();

        if (orgWidth > 0 && orgHeight > 0
            && orgWidth >= desiredWidthHeight && orgHeight >= desiredWidthHeight) { // 画像が大きくて切り抜きしたい時のみ

            float ratioW = (float)desiredWidthHeight / orgWidth;
            float ratioH = (float)desiredWidthHeight / orgHeight;

            try {
                float maxRatio = Math.max(ratioW, ratioH);

                // 短手（幅と高さ）の短い方に合わせる
                int minLength = Math.min(orgWidth, orgHeight);

                if (minLength > 0) {
                    Matrix m = new Matrix();
                    m.postScale(maxRatio, maxRatio);

                    retBitmap = Bitmap.createBitmap(
                            orgBitmap,
                            (orgWidth - minLength)/2, // 左から幅の差の半分だけオフセット（中央から）
                            (orgHeight - minLength)/2, // 上から高さの差の半分だけオフセット（中央から）
                            minLength,
                            minLength,
                            m,
                            true);
                }
            } catch (Exception e) {

            }

        }

        return retBitmap;
    }


    /**
     * Draws the source into a new ARGB_8888 bitmap through a LightingColorFilter that multiplies
     * each channel by color's channel and adds 1; the source bitmap is left unchanged.
     */
    public static Bitmap changeBitmapColor(Bitmap bitmap, int color) {

        Bitmap resBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 1);
        p.setColorFilter(filter);
        Canvas canvas = new Canvas(resBitmap);
        canvas.drawBitmap(bitmap, 0, 0, p);
        return resBitmap;
    }

    /**
     * Deletes plain files whose last-modified time is before now minus two calendar days;
     * subdirectories, a null directory and an unreadable listing are all left alone.
     */
    private static void clearDirImages(File dir) {

        if (dir != null) {

            File[] files = dir.listFiles();

            if (files != null) {
                Date nowDate = new Date();
                Calendar deleteCal = Calendar.getInstance();
                deleteCal.setTime(nowDate);
                deleteCal.add(Calendar.DAY_OF_MONTH, -2); // 2日より前のファイルを削除

                for (File file : files) {
                    if (file.exists() && file.isFile()) {

                        Calendar fileLastModifiedCal = Calendar.getInstance();
                        fileLastModifiedCal.setTimeInMillis(file.lastModified());

                        if (fileLastModifiedCal.compareTo(deleteCal) < 0) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }
}
