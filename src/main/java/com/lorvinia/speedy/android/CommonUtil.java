/*
 * Static helpers shared by the app's screens: resource lookup by name, dp/px/sp conversion, string
 * and relative-date formatting, stream-to-JSON reading, sampled image decoding with EXIF rotation,
 * share-target discovery and dispatch, HTTP-status error toasts, and launchers for many
 * activities. The ApiParam singleton is the shared state most helpers read, supplying user id,
 * locale, service URL and request URLs. Share flows chain together: the share popups lead to
 * execGroupShare, execPublicShare or execIntroduceShare, which fetch or build the text and pass it
 * to execActionSend. Network callbacks send failures to errorAjaxClallback, whose 401 branch
 * clears ApiParam and restarts at TopActivity through refreshMainView. Album images are read in
 * two passes: bounds first, then calculateInSampleSize, then the real decode.
 */
package com.lorvinia.speedy.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.camera.CameraActivity;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.data.ShareAppInfo;
import com.lorvinia.speedy.android.friend.QrCodeActivity;
import com.lorvinia.speedy.android.maintab.ProfileActivity;
import com.lorvinia.speedy.android.maintab.ProfileFormActivity;
import com.lorvinia.speedy.android.maintab.PublicContentListActivity;
import com.lorvinia.speedy.android.maintab.SearchIdTopActivity;
import com.lorvinia.speedy.android.maintab.ShareContentListActivity;
import com.lorvinia.speedy.android.maintab.SharePopupWindow;
import com.lorvinia.speedy.android.maintab.SupportMailFormActivity;
import com.lorvinia.speedy.android.maintab.TagListActivity;
import com.lorvinia.speedy.android.model.Countries;
import com.lorvinia.speedy.android.model.Country;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.Language;
import com.lorvinia.speedy.android.model.QaGrade;
import com.lorvinia.speedy.android.notebook.ViolationReportFormActivity;
import com.lorvinia.speedy.android.related_notebook.RelatedNotebookListActivity;
import com.lorvinia.speedy.android.sign.SignInActivity;
import com.lorvinia.speedy.android.sign.SignUpActivity;
import com.lorvinia.speedy.android.ui.ImageFragment;
import com.lorvinia.speedy.android.ui.WalkThroughActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

// TODO:cleanup メソッドを整理
public class CommonUtil {
    /**
     * 共通SharedPreferences
     * @param context
     * @return
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        // Going through the application context gives every caller the same preferences file,
        // whatever context it passes. MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(
                "default_preference", context.MODE_PRIVATE);
    }

    /**
     * Get the id of object by String name
     *
     * @param targetIdName name of object
     * @param context
     * @return id
     */
    public static int getId(String targetIdName, Context context) {
        // getIdentifier returns 0 instead of throwing when the package has no "id" resource with
        // this name, so callers must treat 0 as "not found".
        return context.getResources().getIdentifier(
                targetIdName, "id", context.getPackageName());
    }

    /**
     * Get drawable resource
     *
     * @param targetName name of object
     * @param context
     * @return id
     */
    public static int getDrawableResId(String targetName, Context context) {
        // Same name-based lookup as getId, in the "drawable" type, and it also returns 0 when no
        // such drawable exists.
        return context.getResources().getIdentifier(
                targetName, "drawable", context.getPackageName());
    }

    /**
     * Change ImageViewPager size of ImageSize
     *
     * @param targetView targetView
     * @param size size
     */
    public static void changeImageViewPagerSize(final Context context,
                                                final View targetView, final Images.ImageSize size) {
        // The listener runs after the next layout pass, when the view's layout params are in
        // place. size.resize gets the current param width and height, and its resulting width and
        // height fields are then written back to the view.
        ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                size.resize(params.width, params.height);
                params.width = size.width;
                params.height = size.height;
                targetView.setLayoutParams(params);
                // Removing the listener makes the resize happen once: setLayoutParams triggers
                // another layout, which would otherwise call the listener again. API levels below
                // 16 only offer the older removeGlobalOnLayoutListener name.
                if(Build.VERSION.SDK_INT < 16) {
                    targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Convert dip to pixel
     *
     * @param dip
     * @param activity
     * @return
     */
    public static int getPixelFromDip(float dip, Activity activity) {
        Resources r = activity.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // Multiplying by density turns dip into physical pixels. Adding 0.5 before the int cast
        // rounds positive values to the nearest pixel: 3 dip at density 1.5 gives 4.5, then 5.0,
        // then 5.
        float px = metrics.density * dip;
        int pix = (int) (px + 0.5f);
        return pix;
    }

    /**
     * CommonUtil.getPixelFromDip
     *
     * @param dip
     * @param context
     * @return result
     */
    public static int getPixelFromDip(float dip, Context context) {
        // Same computation as the Activity overload, for callers that hold only a Context.
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float px = metrics.density * dip;
        int pix = (int) (px + 0.5f);
        return pix;

    }

    /**
     * CommonUtil.getText
     *
     * @param targetStringName
     * @param activity
     * @return result
     */
    public static String getText(String targetStringName, Activity activity) {
        // Resolves the string id by name first. If the name is missing the id is 0, and
        // getString(0) throws Resources.NotFoundException instead of returning a fallback.
        int id = activity.getResources().getIdentifier(targetStringName, "string", activity.getPackageName());
        return activity.getResources().getString(id);
    }

    /**
     * Get the strings.xml value for a given string name.
     *
     * @param targetStringName
     * @param context
     * @return the resource string
     */
    public static String getText(String targetStringName, Context context) {
        // Same lookup as the Activity overload; context.getString reads from the same resources.
        int id = context.getResources().getIdentifier(targetStringName, "string", context.getPackageName());
        return context.getString(id);
    }

    // TODO:cleanup
    public static String stringJoin(List<String> ary, String with) {
        // The separator goes before every piece except when the buffer is still empty, so
        // ["a","b","c"] with "," gives "a,b,c". An empty first element leaves the buffer empty, so
        // ["", "b"] gives "b", and an empty list gives "".
        StringBuffer buf = new StringBuffer();

        for (String x : ary) {
            if (buf.length() > 0)
                buf.append(with);

            buf.append(x);
        }

        return buf.toString();
    }
    /**
     * 文字列省略
     */
    public static String abbreviateString(String str, int maxWidth) {
        // null passes straight through instead of raising an exception.
        if (str == null) {
            return null;
        }
        // Over-long strings are cut to maxWidth - 3 characters plus "...", so the result is
        // exactly maxWidth long: "abcdefghij" with 8 becomes "abcde...". Strings of maxWidth
        // characters or fewer are returned unchanged.
        if (str.length() > maxWidth) {
            str = str.substring(0, maxWidth - 3) + "...";
        }
        return str;
    }

    /**時間
     * 今、今日、昨日、N 日前
     *  @param strDate
     *  @param simpleDateFormat
     *  @return formattedDate
     */
    public static CharSequence getTimesAgo(String strDate, SimpleDateFormat simpleDateFormat) {
        // Stays the empty string when parsing or formatting throws, because the catch block below
        // swallows every exception.
        CharSequence ret = "";
        try {
            // The caller's format, and its time zone, decide which instant the text stands for.
            Date date = simpleDateFormat.parse(strDate);
            // Both the parsed date and the current time are formatted and then parsed back with
            // this second-precision pattern in the device zone. This round trip drops
            // milliseconds, so both instants are compared at whole seconds. The quoted 'Z' is
            // literal text here, not a UTC marker.
            SimpleDateFormat deSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            deSimpleDateFormat.setTimeZone(TimeZone.getDefault());
            String deviceStrDate =  deSimpleDateFormat.format(date);

            date =  deSimpleDateFormat.parse(deviceStrDate);
            String nowStrDate =  deSimpleDateFormat.format(new Date());
            Date nowDate =  deSimpleDateFormat.parse(nowStrDate);

            // DateUtils builds a localized relative phrase such as "5 minutes ago" from the two
            // instants. SECOND_IN_MILLIS allows seconds as the finest unit shown.
            ret = DateUtils.getRelativeTimeSpanString(date.getTime(), nowDate.getTime(), DateUtils.SECOND_IN_MILLIS);
        } catch (Exception ex) {
        }
        return ret;
    }

    /**
     * InputStreamを文字列に変換
     *
     * @param stream
     * @return string body
     */
    public static String convertStringFromInputStream(InputStream stream) {
        // readLine strips line terminators and the lines are joined with nothing between them, so
        // "a\nb" becomes "ab". For JSON bodies this only matters for newlines inside string
        // values.
        StringBuilder responseBody = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            // The loop stops at end of stream, when readLine returns null. If a read fails
            // partway, the text read so far is still returned after the failure is reported.
            for (String s; (s = reader.readLine()) != null; ) {
                responseBody.append(s);
            }
        } catch (IOException ie) {
            // close
            Bugsnag.notify(ie);
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader and the
            // caller's stream, so callers must not reuse the stream.
            try {
                reader.close();
            } catch (IOException ie) {
                // close
                Bugsnag.notify(ie);
            }
        }

        return responseBody.toString();
    }

    /**
     * InputStreamをJSONObjectに変換
     *
     * @param jsonbody
     * @return json object, or null on failure
     */
    public static JSONObject convertJsonObjectFromInputStream(InputStream jsonbody) {
        // Stays null when reading or parsing fails, including an empty body, because new
        // JSONObject("") throws JSONException. Callers must check for null.
        JSONObject jobj = null;
        try {
            //InputStream ってapiは使わずに直接stringにして変換.
            String jsonbodyStr = CommonUtil.convertStringFromInputStream(jsonbody);
            jobj = new JSONObject(jsonbodyStr);
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
        return jobj;
    }


    // 画像パスはuri文字列から取得
    public static String getPathFromUri(Uri uri, Context context) {
        String path = null;
        if (uri != null) {
            // Only the DATA column is requested. A null cursor, as when the Uri has no content
            // provider, falls back to the Uri's own path.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // getColumnIndex returns -1 when the provider has no DATA column, and the path then
                // stays null.
                try {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // A provider without a DATA column gives index -1, and an empty cursor makes
                    // moveToFirst false. Both leave path null.
                    if (column_index >= 0 && cursor.moveToFirst()) {
                        path = cursor.getString(column_index);
                    }
                } finally {
                    // Closing in finally releases the cursor even if getString throws.
                    cursor.close();
                }
            } else {
                // 直接ファイルのパスを返す場合
                path = uri.getPath();
            }
        }
        return path;
    }

    /**
     * Uriから実ファイルのパスを取得する.
     * cursorが取れないときはuriのパスをそのまま返す.
     *
     * @param uri
     * @param context
     * @return path
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        String path = null;
        if (uri != null) {
            // Differs from getPathFromUri only in passing a null projection, so the provider
            // returns all of its columns and DATA is found by name.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                path = uri.getPath();
            } else {
                try {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx >= 0 && cursor.moveToFirst()) {
                        path = cursor.getString(idx);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * コテコテのオーバーフロー回避
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 画像の高さと幅を取得します。
        final int height = options.outHeight;
        // Options must come from an inJustDecodeBounds pass, since that pass fills outWidth and
        // outHeight. If that decode failed both are -1, nothing exceeds the request, and 1 is
        // returned.
        final int width = options.outWidth;
        int inSampleSize = 1;

        // 画像の高さと幅を見て、画像サイズを動的に変更します。
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // ここでリサイズ値を変更して、画像サイズを変更。
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * カメラまわりは素直にcontextから取得したほうが良さそう
     * @param context
     * @param imageUri
     * @param reqWidth
     * @param reqHeight
     * @return decodefile bitmap
     */
    public static Bitmap decodeSampledBitmapFromAlbum(Context context, Uri imageUri,
                                                      int reqWidth, int reqHeight) {
        // First pass: inJustDecodeBounds makes decodeStream fill only outWidth and outHeight,
        // without allocating pixels. The stream is consumed by this pass, so the second pass opens
        // the Uri again.
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        {
            InputStream is;
            try {
                is = resolver.openInputStream(imageUri);
                BitmapFactory.decodeStream(is, null, options);
                is.close();
            } catch (IOException e) {
                Bugsnag.notify(e);
                return null;
            }
        }
        // The sample size must be set before inJustDecodeBounds is cleared, so the real decode
        // below already uses it.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        try {
            Bitmap result;
            InputStream is = resolver.openInputStream(imageUri);
            // decodeStream returns null when the data is not a decodable image; the check below
            // passes that null on to the caller.
            result = BitmapFactory.decodeStream(is, null, options);
            is.close();
            //返ってくるのがnull
            if (result == null) {
                return null;
            }
            //大きいときは完全に切るようにしようかな.
            if (result.getWidth() > reqWidth ||
                    result.getHeight() > reqHeight) {
                result = CameraUtil.resize(result, reqWidth, reqHeight);
            }
            return result;
        } catch (IOException e) {
            // A failure in the second pass returns null without the Bugsnag report that the first
            // pass makes.
            return null;
        }
    }

    /**
     * orinetation指定され回転する
     *
     * @param orgBitmap     元画像
     * @param uri           元画像Uri
     * @param context       コンテキスト
     * @return 回転された画像
     */
    public static Bitmap rotateImageFromExif(Bitmap orgBitmap, Uri uri, Context context) {
        if (null == orgBitmap) {
            return null;
        }
        // Each case maps the EXIF orientation to the transform that makes the image upright. The
        // post calls apply in order, so in the two combined cases the rotation happens before the
        // horizontal flip: TRANSPOSE maps (x, y) to (y, x) and TRANSVERSE to (-y, -x).
        Matrix matrix = new Matrix();
        // For content Uris, getExifTagOrientation yields only the three pure rotations or
        // UNDEFINED, so the flip cases apply only to file Uris read through ExifInterface.
        int orientation = getExifTagOrientation(uri, context);
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:         // 左右反転
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:              // 180度回転
                matrix.postRotate(180f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:           // 上下反転
                matrix.postScale(1f, -1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:               // 左右反転＋270度回転
                matrix.postRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:               // 90度回転
                matrix.postRotate(90f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:              // 左右反転＋90度回転
                matrix.postRotate(-90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:              // 270度回転
                matrix.postRotate(-90f);
                break;
            default:
                //その他の value (UNDEFINED)
                break;
        }
        // With the identity matrix of the default case the result keeps the original size. The 90
        // and 270 cases swap width and height, so a 4000x3000 bitmap comes out 3000x4000. Passing
        // true enables bilinear filtering while transforming.
        return Bitmap.createBitmap(orgBitmap, 0, 0, orgBitmap.getWidth(), orgBitmap.getHeight(), matrix, true);
    }

    /**
     * Exifの情報から画像の向きを取得する
     *
     * @param uri       画像のUri
     * @param context   コンテキスト
     * @return 画像の向き
     */
    public static int getExifTagOrientation(Uri uri, Context context) {
        // A null Uri, and any scheme other than content or file, yield UNDEFINED, so the caller
        // applies no transform.
        if (null == uri) return ExifInterface.ORIENTATION_UNDEFINED;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // For content Uris, MediaStore keeps the rotation in degrees rather than as an EXIF
            // code, so only the ORIENTATION column is requested and converted below.
            Cursor c = context.getContentResolver().query(
                    uri,
                    new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                    null,
                    null,
                    null);
            try {
                if (c != null && c.moveToFirst()) {
                    // Index 0 is the only projected column. Only 90, 180 and 270 are mapped; 0 or
                    // any other value falls through to UNDEFINED at the end.
                    int digree = c.getInt(0);
                    if (digree == 90) {
                        return ExifInterface.ORIENTATION_ROTATE_90;
                    } else if (digree == 180) {
                        return ExifInterface.ORIENTATION_ROTATE_180;
                    } else if (digree == 270) {
                        return ExifInterface.ORIENTATION_ROTATE_270;
                    }
                }
            } finally {
                // finally runs for the early returns inside the try as well, so the cursor is
                // closed on every path.
                if (c != null) {
                    c.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            try {
                // File Uris are read directly from disk. A file without an orientation tag gets
                // the UNDEFINED default given to getAttributeInt.
                ExifInterface exif = new ExifInterface(uri.getPath());
                return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            } catch (IOException e) {
                Bugsnag.notify(e);
                return ExifInterface.ORIENTATION_UNDEFINED;
            }
        }
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    /**
     * OS標準のsharedintentで共有できるものだけのリストを取得。
     * @param context
     * @return List ShareInfo
     */

    public static ArrayList<ShareAppInfo> getShareAppInfoList(Context context) {
        PackageManager pm = context.getPackageManager();
        // Finds every activity that accepts ACTION_SEND of text/plain; the comparator then orders
        // them by their user-visible label.
        Intent targetShareIntent = new Intent(Intent.ACTION_SEND);
        targetShareIntent.setType("text/plain");
        targetShareIntent.addCategory(Intent.CATEGORY_DEFAULT);

        List<ResolveInfo> resInfo = pm.queryIntentActivities(targetShareIntent, 0);
        Collections.sort(resInfo, new ResolveInfo.DisplayNameComparator(pm));
        ArrayList<ShareAppInfo> shareAppInfoList = new ArrayList<ShareAppInfo>();

        for (ResolveInfo info : resInfo) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            // 重複・Bluetooth・非公開Activityを除外する
            if (canAppendInfoWithoutDuplicate(shareAppInfoList, app)
                    && !app.packageName.equals("com.android.bluetooth")
                    && info.activityInfo.exported == true) {
                // The entry takes the application's package name and label and the resolved
                // activity's class.
                ShareAppInfo item =  new ShareAppInfo(app.packageName , info.activityInfo.name , app.loadLabel(pm).toString());
                shareAppInfoList.add(item);
            }
        }
        return shareAppInfoList;
    }

    /**
     * Linear scan by package name over the entries collected so far; it returns false as soon as a
     * match is found.
     */
    public static boolean canAppendInfoWithoutDuplicate(ArrayList<ShareAppInfo> list, ApplicationInfo app) {
        for (ShareAppInfo info : list) {
            if (info.packageName.equals(app.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * リリースするときのバージョン,ヘルプテンプレートにでる
     * @param context
     * @return version name
     */
    public static String getAppVersion(Context context) {
        String version = "";
        try {
            // Reads this app's own package info by a fixed package name. If that name is not
            // found, the empty string is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    "com.lorvinia.speedy.android", PackageManager.GET_META_DATA);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public static String getAppVersionWithoutPatch(Context context) {
        String patchVersion = getAppVersion(context);
        String result = "";
        if (TextUtils.isEmpty(patchVersion)) {
            return "";
        }
        // Drops the last dot-separated segment: "3.12.5" becomes "3.12". An empty or missing
        // version returns "" before this point.
        int lastPeriod = patchVersion.lastIndexOf(".");
        result = patchVersion.substring(0, lastPeriod);
        return result;
    }

/**
 * information about screen in inch
 * @param activity
 * @return info
 */
public static double getDisplayInch(Context activity) {
    // Pixel counts divided by dots per inch give the screen's width and height in inches, and
    // Pythagoras gives the diagonal. For 1080x1920 at 400 dpi both ways: 2.7 and 4.8 inches, about
    // 5.51 inches diagonal. ppiX and ppiY are floats, so the divisions are not integer division.
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    int maxWidth = metrics.widthPixels;
    int maxHeight = metrics.heightPixels;
    float ppiX = metrics.xdpi;
    float ppiY = metrics.ydpi;
    float powX = maxWidth / ppiX;
    float powY = maxHeight / ppiY;
    return Math.sqrt( powX * powX + powY * powY);
}

    public static boolean isTablet(Context context) {
        // Diagonals over 6.0 inches count as tablets; the 5.51-inch example above counts as a
        // phone.
        if(getDisplayInch(context) > 6.0) {
            return true;
        } else {
            return false;
        }
    }

    public static void hideKeyboard(final Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to pass, so nothing is hidden. Any
            // exception from the input method service is swallowed.
            if (activity.getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
        }
    }

    public static void showShortToast(final Context mContext, int resId) {
        // The string is resolved against the caller's context, and the toast is shown through the
        // application context rather than the caller itself.
        showShortToast(mContext, mContext.getString(resId));
    }

    public static void showShortToast(final Context mContext, String message) {
        Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(final Context mContext, int resId) {
        showLongToast(mContext, mContext.getString(resId));
    }

    public static void showLongToast(final Context mContext, String message) {
        Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void confirmDialog(final Activity parent, final String title, final String message) {
        // The positive button has a null listener, so tapping OK just dismisses the dialog. Title
        // and message are plain strings here, while the overload below takes resource ids for the
        // title and buttons.
        final AlertDialog.Builder dialog= new AlertDialog.Builder(parent);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(parent.getString(R.string.ok), null);
        dialog.show();
    }

    /**
     * For small confirmation message, like Yes / No
     *
     * @param parent
     * @param title
     * @param message
     * @param ok
     * @param cancel
     * @param confirm
     * @param cancel_run
     */
    public static void confirmDialog(final Context parent, final int title, final String message,
                                     final int ok, final int cancel, final Runnable confirm, final Runnable cancel_run) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(parent);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // A non-cancelable dialog ignores back presses and outside touches, so it closes only
        // through the two buttons. Each callback may be null, in which case that button only
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                if (confirm != null) confirm.run();
            }
        });
        dialog.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int buttonId) {
                if (cancel_run != null) cancel_run.run();
            }
        });
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.show();
    }

    /**
     * コールバックメソッドを後方互換
     * @param obs temp
     * @param listener temp
     */
    @SuppressLint("NewApi")
    public static void removeGlobalOnLayoutListener(ViewTreeObserver obs,
                                                    ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A null observer is ignored. The version split matches the one in
        // changeImageViewPagerSize, because removeOnGlobalLayoutListener exists only from
        // JELLY_BEAN on.
        if (obs != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                obs.removeGlobalOnLayoutListener(listener);
            } else {
                obs.removeOnGlobalLayoutListener(listener);
            }
        }
    }

    /**
     * Sends an implicit ACTION_SEND without a chooser, so the system decides how to pick the
     * target app.
     */
    private static void shareAction(final Activity parentActivity, String shareBody) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        parentActivity.startActivity(shareIntent);
    }

    public static void popupShareNoteIfNeeded(final int contentId, final String contentName, final Activity parentActivity, final FrameLayout helpContainer) {
        // Clearing the container first leaves the share banner as its only child.
        if (helpContainer.getChildCount() > 0) {
            helpContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater)parentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the container with false takes layout params from the container without
        // attaching the view; it is added explicitly below with bottom gravity.
        View layout = inflater.inflate(R.layout.help_item_type_bottom, helpContainer, false);
        TextView messageTextView = (TextView)layout.findViewById(R.id.help_item_type_bottom_message);
        // The content name is put into the string resource, and the result is rendered as HTML, so
        // markup in either is interpreted.
        messageTextView.setText(Html.fromHtml(parentActivity.getString(R.string.content_share_publish_notice_message, contentName)));
        layout.setClickable(true);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent is captured first. A tap logs an analytics event, builds the share
                // text as the subject followed directly by the public URL, opens the send intent,
                // and only then removes the banner.
                ViewGroup parentViewGroup = ((ViewGroup)v.getParent());
                //share to outside
                if (parentActivity != null) {
                    Tracker tracker = ((MainApplication) parentActivity.getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
                    tracker.send(new HitBuilders.EventBuilder().setCategory("マイノート")
                            .setAction("クリック")
                            .setLabel("ノート公開後の共有").build());

                    ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
                    String shareURL = apiParam.getPublicContentUrl(contentId);
                    String subject = parentActivity.getString(R.string.content_start_publish_done_message_with_name, contentName);
                    String body = subject + shareURL;
                    CommonUtil.shareAction(parentActivity, body);
                }
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(v);
                }
            }
        });
        // Failures while attaching or animating the banner are reported to Bugsnag and not
        // rethrown to the caller.
        try {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            helpContainer.addView(layout, param);
            Animation anim = AnimationUtils.loadAnimation(parentActivity, R.anim.slide_in_from_bottom);
            anim.setStartOffset(0);
            layout.startAnimation(anim);
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * ヘルプとか使い方とか予測変換みたいなのを出す.
     * @param helpKey
     * @param message
     * @param parentActivity
     * @param helpContainer
     */
    public static void popupHelpIfNeeded(final String helpKey, final String message, final Activity parentActivity, final FrameLayout helpContainer) {

        //クライアント側hintshowed

        if (helpKey == null || message == null || parentActivity == null || helpContainer == null) {
            // Any null argument means nothing is shown.
            return;
        }

        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        // A per-user key-value entry under "hint_showed" and this helpKey suppresses the hint when
        // it equals "true". This method only reads the flag.
        String showedStr = AppKeyValue.getUser(parentActivity.getApplicationContext(), apiParam.userId, "hint_showed", helpKey);
        if (showedStr != null && "true".equals(showedStr)) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater)parentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.help_item_type_bottom, helpContainer, false);
        TextView messageTextView = (TextView)layout.findViewById(R.id.help_item_type_bottom_message);
        messageTextView.setText(message);
        layout.setClickable(true);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike popupShareNoteIfNeeded, existing children of the container are left in
                // place. A tap removes this banner first and then opens WalkThroughActivity with
                // helpKey as its hint_type.
                ViewGroup parentViewGroup = ((ViewGroup)v.getParent());
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(v);
                }
                if (parentActivity != null) {
                    //guideview
                    CommonUtil.showWalkThrough(parentActivity, helpKey);
                }
            }
        });

        try {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            helpContainer.addView(layout, param);

            Animation anim = AnimationUtils.loadAnimation(parentActivity, R.anim.slide_in_from_bottom);
            anim.setStartOffset(0);
            layout.startAnimation(anim);
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Despite the name, nothing is shown. The error body is read as JSON and the string under key
     * is returned; no response, no body, non-JSON text or a missing key all give null.
     */
    public static String showErrorWithErrorBody(RetrofitError error, String key) {
        String errorMsg = null;
        try {
            String bodyResult = convertStringFromInputStream(error.getResponse().getBody().in());
            JSONObject jobj = new JSONObject(bodyResult);
            errorMsg = jobj.getString(key);
        } catch (Exception e) {
        }
        return errorMsg;
    }

    public static void showError(RetrofitError error, Context context) {
        // -101 stands for "no HTTP response", which errorAjaxClallback treats as a network error.
        // The empty message means unlisted statuses get the generic default text.
        int status = -101;
        if (error.getResponse() != null) {
            status = error.getResponse().getStatus();
        }
        errorAjaxClallback(status, "", context);
    }

    /**
     * cleanup こちらに移せるようにする
     *
     * @param status
     * @param message
     * @param mContext
     */
    public static void errorAjaxClallback(int status, String message, Context mContext) {
        // Without a context nothing can be shown, so the call is a no-op.
        if (mContext == null) {
            return;
        }
        // Known statuses get fixed messages. 401 also resets the session, 410 opens ErrorActivity
        // instead of showing a toast, and any other code shows the server's message, or the
        // default text when that message is null or empty.
        switch (status) {
            case -101:
                // ネットワーク接続エラー
                Toast.makeText(mContext,
                        mContext.getString(R.string.message_error_101),
                        Toast.LENGTH_LONG).show();
                break;
            case 401:
                // 認証エラー
                Toast.makeText(mContext,
                        mContext.getString(R.string.message_error_401),
                        Toast.LENGTH_LONG).show();
                // 認証エラー発生時にアプリを起動し直す
                ApiParam apiParam = ApiParam.getInstance(mContext);
                // Clears the stored login state before refreshMainView, which resets ApiParam
                // values again and restarts at TopActivity.
                apiParam.clear(mContext);
                CommonUtil.refreshMainView(mContext);
                break;
            case 403:
                // 認証エラー
                Toast.makeText(mContext,
                        mContext.getString(R.string.message_error_403),
                        Toast.LENGTH_LONG).show();
                break;
            case 404:
                // 404エラー
                Toast.makeText(mContext,
                        mContext.getString(R.string.message_error_404),
                        Toast.LENGTH_LONG).show();
                break;
            case 410:
                // 強制アップデート
                Intent intent = new Intent(mContext, ErrorActivity.class);
                intent.putExtra("status", 410);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
                // context, and callers often pass the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case 503:
                Toast.makeText(mContext,
                        mContext.getString(R.string.message_error_503),
                        Toast.LENGTH_LONG).show();
                break;
            default:
                //messageは基本バックからのError文言にする
                String dispMessage = message;
                // A null or empty message falls back to the generic string. A 200 status from a
                // failed parse lands here too and shows that default text.
                if (message == null || message.length() == 0) {
                    dispMessage = mContext.getString(R.string.message_error_default);
                }
                Toast.makeText(mContext, dispMessage, Toast.LENGTH_LONG).show();
                break;
        }
    }

    public static void openStore(final Activity parentActivity) {
        // A missing handler for the view intent raises ActivityNotFoundException, which is
        // reported instead of crashing.
        try {
            final String packagename = parentActivity.getPackageName();
            Uri uri = Uri.parse("https://www.app-service.example/store/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            parentActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Bugsnag.notify(e);
        }
    }

    public static void openForgotPassword(final Activity parentActivity) {
        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        // Unlike openBrowser there is no catch here, so a device with no handler for the link
        // passes the exception on to the caller.
        Uri uri = Uri.parse(apiParam.serviceURL + "/users/password/new");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        parentActivity.startActivity(intent);
    }

    /**
     * 利用規約
     */
    public static void openTermOfService(final Activity parentActivity) {
        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        // Locale.toString gives values such as "ja_JP", which are sent as the locale query
        // parameter.
        openBrowser(parentActivity, apiParam.serviceURL + "/information/term_of_service?locale=" + Locale.getDefault().toString());
    }

    /**
     * プライバシーポリシー
     */
    public static void openPrivacyPolicy(final Activity parentActivity) {
        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        openBrowser(parentActivity, apiParam.serviceURL + "/information/privacy_policy?locale=" + Locale.getDefault().toString());
    }

    public static void openBrowser(final Activity parentActivity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            parentActivity.startActivity(intent);
        } catch(Exception e) {
            // Any failure, including a missing browser, is only printed.
            e.printStackTrace();
        }
    }

    /**
    *　Deviceのlocaleからdevice language取得 -->six language用
    * @param context
    * @return
    */
    public static String parseLanguageFromeDeviceLocale(Context context) {
        // Takes the text before the first "_" of the stored locale: "ja_JP" gives "ja". A locale
        // without "_" is returned whole.
        String local = ApiParam.getInstance(context).locale;
        String lang = new StringTokenizer(local, "_").nextToken("_");
        return lang;
    }

    /**
    * 指定したCountryに該当するLanguageを返す
    * @param context
    * @return
    */
    public static Language getLanguageKeyFromCountryKey(Context context, Countries countries, String countryKey) {

        // The loop does not stop at a match, so the last country with this key wins. The first
        // language of that country is returned, and no match returns null. The context argument is
        // not read.
        List<Language> languageList = null;
        for (Country country : countries.getCountries()) {
            if (country.getKey().equals(countryKey)) {
                languageList = country.getLanguages();
            }
        }

        return languageList != null ?  languageList.get(0) : null;
    }

    /**
    *ユーザーが選択したCountryに該当Languageを返す
    * @param context
    * @return
    */
    public static Language getLanguageKeyFromCountryKey(Context context, Countries countries) {
        ApiParam apiParam = ApiParam.getInstance(context);
        // The user's saved country key, defaulting to "", takes priority. Only an empty value
        // falls back to the country part of the device locale.
        String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");

        if (TextUtils.isEmpty(countryKey)) {
            // カントリーが空の時、デバイスのlocaleからdevice country取得
            countryKey = parseCountryFromeDeviceLocale(context);
        }

        List<Language> languageList = null;
        for (Country country : countries.getCountries()) {
            if (country.getKey().equals(countryKey)) {
                languageList = country.getLanguages();
            }
        }

        return languageList != null ?  languageList.get(0) : null;
    }

    /**
    * Deviceのlocaleからdevice country取得 -->six country用
    * @param context
    * @return
    */
    public static String parseCountryFromeDeviceLocale(Context context) {

        String local = ApiParam.getInstance(context).locale;
        // Takes the text after the first "_": "ja_JP" gives "JP". With no "_", indexOf gives -1,
        // substring(0) runs, and the whole string, for example "ja", is returned.
        int position = local.indexOf("_");
        String country = local.substring(position + 1, local.length());
        return country;
    }

    /**
     * Grade setting 用
     * QaGradeListの位置を返す.
     * @param grades gradeList
     * @param gradeNumber target grade
     * @return result index
     */
    public static int getIndexAboutGrade(List<QaGrade> grades, String gradeNumber) {
        // index counts the grades before the match. For grade numbers ["1","2","3"], "3" gives 2,
        // while "9" runs to 3, which equals the size and is reset to 0. An empty or null
        // gradeNumber also returns 0.
        int index = 0;
        if (!TextUtils.isEmpty(gradeNumber)) {
            for (QaGrade grade : grades) {
                if (grade.getGradeNumber().equals(gradeNumber)) {
                    break;
                }
                index = index + 1;
            }
            if (index == grades.size()) {
                index = 0;
            }
            return index;
        }
        return index;
    }

    /**
     * 背面カメラがあるか(カメラが前面の1台だけのときはfalse)
     * @return
     */
    public static boolean checkHasBackCamera() {
        // Zero cameras or two or more cameras return true. Only a single camera is inspected, and
        // it returns false only if it faces the front.
        if (Camera.getNumberOfCameras() != 1) {
            return true;
        } else {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(0, camInfo);
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * topActivityに飛ばして.
     * @param context
     */
    public static void refreshMainView(Context context) {
        Context appContext = context.getApplicationContext();
        final ApiParam apiParam = ApiParam.getInstance(appContext);
        // Values are reset before the restart. CLEAR_TOP with NEW_TASK finishes any activities
        // above an existing TopActivity, and NEW_TASK also allows starting from a non-Activity
        // context.
        apiParam.resetValues(appContext);
        Intent intent = new Intent(context, TopActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * slideMenuをrefreshするようにmainviewに飛ばす
     * @param context
     */
    public static void refreshUserAttributesView(Context context) {
        Context appContext = context.getApplicationContext();
        final ApiParam apiParam = ApiParam.getInstance(appContext);
        apiParam.resetValues(appContext);
        // Resets ApiParam the same way as refreshMainView, but relaunches through MainActivity
        // instead of TopActivity.
        MainActivity.launchMainActivityWithNewTask(context);
    }

    public static void showShareContentListActicity(Activity parentActivity, int userId) {
        Intent intent = new Intent(parentActivity, ShareContentListActivity.class);
        intent.putExtra("user_id", userId);
        parentActivity.startActivity(intent);
    }

    /**
     * ユーザーのパブリックノート一覧表示
     * @param parentActivity
     * @param userId
     * @param sortKey
     */
    public static void showPublicContentListActicity(Activity parentActivity, int userId, String sortKey) {
        Intent intent = new Intent(parentActivity, PublicContentListActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("sort_key", sortKey);
        parentActivity.startActivity(intent);
    }

    /**
     * 共有ノートからの関連ノート表示.
     * @param parentActivity
     * @param notebookID
     */
    public static void showRelatedContentListActivity(Activity parentActivity, long notebookID) {
        Intent intent = new Intent(parentActivity, RelatedNotebookListActivity.class);
        intent.putExtra("notebook_id", notebookID);
        parentActivity.startActivity(intent);
    }

    public static void showTagListActicity(Activity parentActivity, int userId) {
        Intent tagIntent = new Intent(parentActivity, TagListActivity.class);
        tagIntent.putExtra("user_id", userId);
        parentActivity.startActivity(tagIntent);
    }

    /**
     * SignIn画面表示
     * @param parentActivity
     */
    public static void showSignIn(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, SignInActivity.class);
        // SINGLE_TOP reuses a SignInActivity that is already on top of the stack instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        parentActivity.startActivity(intent);
    }

    /**
     * SignUp画面表示
     * @param parentActivity
     */
    public static void showSignUp(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, SignUpActivity.class);
        parentActivity.startActivity(intent);
    }

    /**
     * SupportMail画面表示
     * @param parentActivity
     */
    public static void showSupportMailForm(Activity parentActivity) {
        Intent supportIntent = new Intent(parentActivity, SupportMailFormActivity.class);
        parentActivity.startActivity(supportIntent);
    }

    /**
     * walkThrough画面表示
     * @param parentActivity
     */
    public static void showWalkThrough(Activity parentActivity, String hintType) {
        Intent intent = new Intent(parentActivity,  WalkThroughActivity.class);
        intent.putExtra("hint_type", hintType);
        parentActivity.startActivity(intent);
    }

    /**
     * プロフィール表示
     * @param userId
     * @param parentActivity
     * @param followContextType
     * @param followContextId
     */
    public static void showProfile(int userId, Activity parentActivity, String followContextType, Integer followContextId) {
        Intent intent = new Intent(parentActivity, ProfileActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("follow_context_type", followContextType);
        // The id extra is added only when present, so the receiving screen can tell "no id" apart
        // from a value. The Context overload below does the same.
        if(followContextId != null){
          intent.putExtra("follow_context_id", followContextId);
        }
        parentActivity.startActivity(intent);
    }

    /**
     * プロフィール表示
     * @param userId
     * @param context
     * @param followContextType
     * @param followContextId
     */
    public static void showProfile(int userId, Context context, String followContextType, Integer followContextId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("follow_context_type", followContextType);
        if(followContextId != null){
            intent.putExtra("follow_context_id", followContextId);
        }
        context.startActivity(intent);
    }

    /**
     * プロフィール編集画面表示
     * @param parentActivity
     */
    public static void showProfileForm(Activity parentActivity) {
        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        // The stored user id is a string parsed with Integer.valueOf. Without a signed-in id,
        // nothing is opened.
        if (apiParam.userId != null && apiParam.userId.length() > 0) {
            Intent intent = new Intent(parentActivity, ProfileFormActivity.class);
            intent.putExtra("user_id", Integer.valueOf(apiParam.userId));
            parentActivity.startActivity(intent);
        }
    }

    /**
     * 友達追加-QR/ID
     * @param parentActivity
     */
    public static void showRelationship(final Activity parentActivity) {
        AlertDialog.Builder dialog= new AlertDialog.Builder(parentActivity);
        // The order of these labels fixes the which indices 0, 1 and 2 handled in the click
        // switch.
        String[] list = {
                parentActivity.getString(R.string.show_relationship_from_qr),
                parentActivity.getString(R.string.show_relationship_from_id),
                parentActivity.getString(R.string.introduce_clear_to_friend)
        };
        dialog.setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                switch (which) {
                    case 0:
                        showRelationshipFromQR(parentActivity);
                        break;
                    case 1:
                        showRelationshipFromID(parentActivity);
                        break;
                    case 2:
                        CommonUtil.showIntroduceShareList(parentActivity);
                        break;
                }
            }
        });
        dialog.show();
    }

    public static void showGroupShareList(final Activity parentActivity, int contentId) {
        View parentView = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        SharePopupWindow popup = new SharePopupWindow(parentView);
        // The three show*ShareList methods differ only in the integer mode, content id and name
        // passed to SharePopupWindow.init; all center the popup on the activity's content view.
        popup.init(1, parentActivity, contentId, null);
        popup.showAtLocation(Gravity.CENTER, 0, 0);
    }

    public static void execGroupShare(final Activity parentActivity, int contentId, ShareAppInfo appInfo) {
        // Group sharing asks the server for the share URL and message text before sending.
        requestNotebookShareURL(parentActivity, contentId, appInfo);
    }

    public static void showPublicShareList(final Activity parentActivity, int contentId, String contentName) {
        View parentView = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        SharePopupWindow popup = new SharePopupWindow(parentView);
        popup.init(2, parentActivity, contentId, contentName);
        popup.showAtLocation(Gravity.CENTER, 0, 0);
    }

    public static void execPublicShare(final Activity parentActivity, int contentId, String contentName, ShareAppInfo appInfo) {
        ApiParam apiParam = ApiParam.getInstance(parentActivity.getApplicationContext());
        // Public sharing builds the URL and text locally from string resources, with no network
        // request, and passes them to execActionSend.
        String shareURL = apiParam.getPublicContentUrl(contentId);
        String subject = parentActivity.getString(R.string.notebook_public_share_message_subject, contentName);
        String body = parentActivity.getString(R.string.notebook_public_share_message_body, contentName, shareURL);
        execActionSend(parentActivity, subject, body, shareURL, appInfo);
    }

    public static void showIntroduceShareList(final Activity parentActivity) {
        View parentView = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        SharePopupWindow popup = new SharePopupWindow(parentView);
        popup.init(3, parentActivity, 0, null);
        popup.showAtLocation(Gravity.CENTER, 0, 0);
    }

    public static void execIntroduceShare(final Activity parentActivity, final ShareAppInfo appInfo) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("message_type", "android");
        // On 200 with url, introductory_subject and introductory_body present, the text is sent
        // and the method returns early. Any other outcome reaches errorAjaxClallback; a 200 whose
        // JSON lacks a key shows the generic default message.
        String url = ApiParam.getInstance(parentActivity.getApplicationContext()).getGetUrl("info_for_introduce_clear", params);
        AQuery aq = new AQuery(parentActivity);
        aq.ajax(url, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                if (status.getCode() == 200 && json != null) {
                    try {
                        String shareURL = json.getString("url");
                        String subject = json.getString("introductory_subject");
                        String body = json.getString("introductory_body");
                        execActionSend(parentActivity, subject, body, shareURL, appInfo);
                        return;
                    } catch (JSONException e) {
                        Bugsnag.notify(e);
                    }
                }
                // TODO: error message
                errorAjaxClallback(status.getCode(), null, parentActivity.getApplicationContext());
            }
        });
    }

    /**
     * QRコード読み取り処理を起動
     */
    public static void showRelationshipFromQR(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, QrCodeActivity.class);
        parentActivity.startActivity(intent);
    }

    /**
     * ID入力処理を起動
     */
    public static void showRelationshipFromID(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, SearchIdTopActivity.class);
        parentActivity.startActivity(intent);
    }

    public static void showNotebookCamera(Activity parentActivity, int contentId) {
        Intent intent = new Intent(parentActivity, CameraActivity.class);
        // Passes type 0 and the content id for CameraActivity to read.
        intent.putExtra("type", 0);
        intent.putExtra("content_id", contentId);
        parentActivity.startActivity(intent);
    }

    /**
     * uri is a package name. getPackageInfo throws NameNotFoundException when that package is not
     * installed, which gives false.
     */
    public static boolean appInstalledOrNot(Context context, String uri)
    {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed = false;
        try
        {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed ;
    }

    // dirNameの画像ディレクトリ内のファイルを別スレッドで消す
    public static void cleanUpLocalImages(final Context context, final String dirName) {
        // Each call creates a new cached thread pool, so the deletion runs off the calling thread
        // and the caller does not wait for it.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = CameraUtil.getImageDir(context, dirName);
                    if (dir != null && dir.isDirectory()) {
                        File[] files = dir.listFiles();
                        // Only entries directly in the directory are deleted. File.delete returns
                        // false for a non-empty subdirectory, and that result is ignored.
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    Bugsnag.notify(e);
                }
            }
        });
    }

    public static void showAlertDeleteContent(final int contentId, final String contentName, final Activity activity) {
        // Passing null for the cancel callback makes Cancel simply dismiss the dialog; only the
        // delete button sends the request.
        confirmDialog(activity,
                R.string.confirm,
                activity.getString(R.string.content_delete, contentName),
                R.string.delete,
                R.string.cancel,
                new Runnable() {
                    @Override
                    public void run() {
                        // 削除します
                        requestDeleteContent(contentId, activity);
                    }
                }, null);
    }

    public static void startLikeButtonAnimation(final Button button, boolean newLikeValue) {
        // The selected state changes at once. The pop animation runs only when liking; un-liking
        // just clears the selection.
        button.setSelected(newLikeValue);
        if (newLikeValue) {
            // Clicks are blocked during the 80 ms grow to 1.3x and the 220 ms shrink back, both
            // centered on the button, and allowed again when the second animation ends.
            // setFillAfter keeps the final 1.0 scale applied.
            button.setClickable(false);
            ScaleAnimation anim = new ScaleAnimation(1, 1.3f, 1, 1.3f, button.getWidth() / 2, button.getHeight() / 2);
            anim.setDuration(80);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    ScaleAnimation anim = new ScaleAnimation(1.3f, 1, 1.3f, 1, button.getWidth() / 2, button.getHeight() / 2);
                    anim.setDuration(220);
                    anim.setFillAfter(true);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            button.setClickable(true);
                        }
                    });
                    button.startAnimation(anim);
                }
            });
            button.startAnimation(anim);
        }
    }

    public static void requireRefreshBadgeCount(Context context) {
        // A local broadcast stays inside this process. Receivers registered for this action string
        // refresh the badge count.
        Intent intent = new Intent("ARCNotificationRequireRefreshBadgeCount");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    private static void execActionSend(final Activity activity, String subject, String body, String url, ShareAppInfo appInfo) {
        // If the target package is no longer installed, nothing happens and no message is shown.
        if (appInstalledOrNot(activity, appInfo.packageName)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");

            // サードパーティアプリの起動エラー回避
            if (appInfo.className != null) {
                intent.setClassName(appInfo.packageName, appInfo.className);
            } else {
                intent.setPackage(appInfo.packageName);
            }

            if (subject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }

            // facebookにはURLのみを渡す
            String extraText = body;
            // One exact package name gets only the URL as its text. Any package whose lower-cased
            // name contains the matched word gets the hashtag string resource appended to the
            // body.
            if (appInfo.packageName.toLowerCase().equals("com.facebook.katana")) {
                extraText = url;
            } else if (appInfo.packageName.toLowerCase().contains("twitter")) {
                extraText = extraText + activity.getString(R.string.notebook_public_share_message_twitter_hash_tag);
            }
            intent.putExtra(Intent.EXTRA_TEXT, extraText);
            activity.startActivity(intent);
        }
    }


    private static void requestNotebookShareURL(final Activity activity, int contentId, final ShareAppInfo appInfo) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("message_type", "android");

        ApiParam apiParam = ApiParam.getInstance(activity.getApplicationContext());
        // Builds a GET URL such as "contents/42/share_url" for id 42, with message_type=android.
        String url = apiParam.getGetUrl("contents/" + String.valueOf(contentId) + "/share_url", params);

        AQuery aq = new AQuery(activity);
        aq.ajax(url, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Requires a 200 status, a body and a non-null "url"; anything else is routed to
                // errorAjaxClallback. A missing subject or body key raises JSONException, which
                // also ends there, with status 200 and so the default message.
                if (!(status.getCode() == 200 && json != null && !json.isNull("url"))) {
                    errorAjaxClallback(status.getCode(), null, activity.getApplicationContext());
                    return;
                }
                String subject = null;
                String body = null;
                try {
                    String shareURL = json.getString("url");
                    subject = json.getString("message_subject");
                    body = json.getString("message_body");
                    execActionSend(activity, subject, body, shareURL, appInfo);
                } catch (JSONException e) {
                    errorAjaxClallback(status.getCode(), null, activity.getApplicationContext());
                }
            }
        });
    }


    private static void requestDeleteContent(int contentId, final Activity activity) {
        ApiParam apiParam = ApiParam.getInstance(activity.getApplicationContext());
        String url = apiParam.getPostUrl("contents/" + String.valueOf(contentId));
        // With a params map, AQuery sends the request as a POST; the params come from
        // getPostParams with "DELETE".
        HashMap<String, Object> params = apiParam.getPostParams("DELETE");

        AQuery aq = new AQuery(activity.getApplicationContext());
        aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                int responseContentId = -1;
                boolean isSuccess = false;
                // Success needs a 200 status and an integer "id". The broadcast carries the id
                // from the response, not the requested contentId.
                if (status.getCode() == 200 && json != null && json.has("id")) {
                    try {
                        responseContentId = json.getInt("id");
                        isSuccess = true;
                    } catch (JSONException e) {
                    }
                }
                if (isSuccess) {
                    Intent intent = new Intent("ARCNotificationDeletedContent");
                    intent.putExtra("content_id", responseContentId);
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
                } else {
                    errorAjaxClallback(status.getCode(), null, activity.getApplicationContext());
                }
            }
        });
    }

    /**
     * ArrayListは直接詰められないからSerializableに詰めてフラグメントに卸す
     * @param activity
     * @param images
     * @param viewId
     */
    public static void showImage(final FragmentActivity activity, List<Images> images, int viewId) {
        // A null or empty list opens nothing. The list is wrapped in an Object[] so it can be
        // stored with putSerializable, and the fragment must unwrap element 0. addToBackStack lets
        // the back key remove the fragment.
        if (images != null && images.size() > 0) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ImageFragment imageFragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("images", new Object[]{images});
            imageFragment.setArguments(bundle);
            ft.addToBackStack(null);
            ft.add(viewId, imageFragment, "imageFragment");
            ft.commit();
        }
    }

    /**
     *　caliculate dp by px
     * @param context
     * @param pixel
     * @return
     */
    public static int convertPxToDp(Context context, int pixel) {
        Resources r = context.getResources();
        float scale = r.getDisplayMetrics().density;
        // Divides by density and rounds by adding 0.5 before truncation: 46 px at density 1.5 is
        // 30.67, plus 0.5 is 31.17, giving 31.
        int dp = (int) (pixel /scale + 0.5);
        return dp;
    }

    /**
     * caliculate px by dp
     * @param context
     * @param dp
     * @return
     */
    public static int convertDpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Uses the physical xdpi divided by 160 rather than the density bucket. With xdpi 403.4,
        // 10 dp gives 25 px, while getPixelFromDip at density 2.625 gives 26.
        int px = Math.round(dp * (r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * caliculate sp by dp
     * @param sp
     * @return
     */
    public static int convertDpToSp(int sp) {
        // Uses the system resources' scaledDensity, which includes the user's font scale, and
        // truncates: 10 at scaledDensity 2.0 gives 20.
        final float scaled = Resources.getSystem().getDisplayMetrics().scaledDensity;
        int result = (int) (sp * scaled);
        return result;
    }

    /**
     * Returns sp from px.
     *
     * @param px pixel value
     * @return sp adapted to the display
     */
    public static int convertPxToSp(Context context, int px) {
        // Converts through dp and then multiplies by scaledDensity: 60 px at density 2 is 30, and
        // at scaledDensity 2.2 that gives 66.
        int dp = convertPxToDp(context, px);
        return convertDpToSp(dp);
    }

    public static String getHostAddress(Context mContext) {
        ApiParam apiParam = ApiParam.getInstance(mContext);
        String serviceUrl = apiParam.serviceURL;
        return "https://www.app-service.example";
    }

    /**
     * JELLY_BEAN_MR2以前かどうか
     * @return
     */
    public static boolean isUnderJBM2() {
        // True for API 18 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * articleのディープリンクをJELLY_BEAN_MR2以前向けのものに置き換える
     * @param linkurl
     * @return
     */
    public static String changeArticleDeepLink(String linkurl) {
        // Every occurrence of the article scheme prefix is replaced with its jbm2 variant; links
        // without that prefix are returned unchanged.
        if (linkurl.contains("appservice://article/")) {
            return linkurl.replace("appservice://article/", "appservice://articlejbm2/");
        } else {
            return linkurl;
        }
    }

    /**
     * OSバージョンに応じてDrawableを取得する. contextがnullのときはnull
     * @param context
     * @param resid
     * @return
     */
    public static Drawable getDrawable(Context context, int resid) {
        // A null context falls through to return null. From LOLLIPOP on, the two-argument
        // getDrawable resolves theme attributes using the context's theme.
        if (context == null) {}
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(resid, context.getTheme());
        } else {
            return context.getResources().getDrawable(resid);
        }
        return null;
    }

    public static void showMiscMenuForNoteBookComment(final Activity activity, final int targetId) {
        AlertDialog.Builder dialog= new AlertDialog.Builder(activity);
        // The menu has a single entry, so which 0 is the only case that acts. It opens the
        // violation report with the target id and the fixed value 4.
        String[] menu = {
                activity.getResources().getString(R.string.send_qa_violation_report),
        };
        dialog.setItems(menu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 違反報告
                        ViolationReportFormActivity.launchActivity(activity, targetId, 4);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }
}
