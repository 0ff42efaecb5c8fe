/*
 * Collects app-wide helpers as static functions on one object: turning HTTP or other failures into
 * toasts or error screens, confirmation dialogs, country checks for features, MIME lookup,
 * memory-bounded image decoding with EXIF orientation, package queries and relative time text.
 * Error display flows from showErrorMessage, showGenericError and networkWebViewError into
 * networkError, which branches on the status. Image loading is meant to run as
 * decodeSampledBitmapFromAlbum followed by rotateImageFromExif on the same Uri, since each
 * function reopens the stream itself. The object holds no mutable state.
 */
package com.lorbelix.common.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.format.DateUtils
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.exifinterface.media.ExifInterface

import com.velvevo.common.ui.R
import com.lorbelix.common.activity.MaintenanceModeActivity
import com.lorbelix.common.bugreport.BugReportClient
import com.lorvinia.speedy.android.ApiParam
import com.lorvinia.speedy.android.ErrorActivity
import com.lorvinia.speedy.android.camera.CameraUtil

import java.io.IOException
import java.time.Instant
import java.util.Locale
import java.util.regex.Pattern

import retrofit2.HttpException

/**
 * 共通ユーティリティ.
 */
object CommonUtil {
    /**
     * Matches an http or https URL on either of two hosts whose path ends in /authors/ followed by
     * one or more digits.
     */
    val PROFILE_URL_PATTERN =
        Pattern.compile("https?://(www.sample-app.example|stage.sample-app.example)/.*?/authors/[0-9]+")
    val COVER_NUMBERS = listOf(7, 8, 11, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48)

    /**
     * Parses an ISO-8601 instant (UTC with a trailing Z) and throws DateTimeParseException on any
     * other format; with second resolution, recent times read like "5 minutes ago".
     */
    fun getTimesAgo(dateStr: String): CharSequence {
        return DateUtils.getRelativeTimeSpanString(Instant.parse(dateStr).toEpochMilli(),
            Instant.now().toEpochMilli(),
            DateUtils.SECOND_IN_MILLIS)
    }

    @JvmStatic
    fun showErrorMessage(context: Context?, throwable: Throwable) {
        // Only HttpException carries a server status; any other throwable falls to the -101
        // generic message.
        if (throwable is HttpException) {
            networkError(context, throwable.code())
        } else {
            networkError(context)
        }
    }

    @JvmStatic
    fun showGenericError(context: Context?) {
        networkError(context, -101)
    }

    @JvmStatic
    fun networkWebViewError(
        context: Context?, status: Int = -101
    ) {
        // Passing true here keeps a 401 from clearing the stored ApiParam session.
        networkError(context, status, null, true)
    }

    // -101 is the generic error status
    @JvmOverloads
    @JvmStatic
    fun networkError(
        context: Context?, status: Int = -101,
        dispMessage: String? = null, isWebView: Boolean = false
    ) {
        // Without a context, nothing can be shown, so the error is dropped silently.
        if (context == null) {
            return
        }
        when (status) {
            401 -> {
                Toast.makeText(context, context.getString(R.string.message_error_401),
                    Toast.LENGTH_LONG).show()
                // A 401 always shows the toast, but the credentials are cleared only for native
                // API calls.
                if (!isWebView) {
                    ApiParam.getInstance(context).clear(context)
                }
            }
            403 -> Toast.makeText(context, context.getString(R.string.message_error_403),
                Toast.LENGTH_LONG).show()
            404 -> Toast.makeText(context, context.getString(R.string.message_error_404),
                Toast.LENGTH_LONG).show()
            410 -> {
                val intent = Intent(context, ErrorActivity::class.java)
                intent.putExtra("status", 410)
                // NEW_TASK is required because the context may be an application or service
                // context rather than an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            503 -> {
                val intent = Intent(context, MaintenanceModeActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the current back stack, so maintenance mode
                // replaces every open screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            -101 ->
                Toast.makeText(context, context.getString(R.string.message_error_101),
                    Toast.LENGTH_LONG).show()
            else -> {
                // dispMessage is used only for statuses without their own case; for 401, 403, 404,
                // 410, 503 and -101, it is ignored.
                Toast.makeText(context, if (dispMessage.isNullOrEmpty())
                    context.getString(R.string.message_error_default) else dispMessage,
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    @JvmStatic
    fun confirmDialog(
        context: Context?, title: Int,
        message: String, positiveLabel: Int,
        negativeLabel: Int, onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // Not cancelable, so the dialog closes only through one of the two buttons; a null
        // callback just dismisses it.
        builder.setCancelable(false)
        builder.setPositiveButton(positiveLabel) { _: DialogInterface?, _: Int ->
            onPositiveClick?.invoke()
        }
        builder.setNegativeButton(negativeLabel) { _: DialogInterface?, _: Int ->
            onNegativeClick?.invoke()
        }
        builder.show()
    }

    /**
     * A null or unlisted country key gives false.
     */
    fun isSupportPremiumNotebook(countryKey: String?): Boolean {
        return countryKey == "JP" || countryKey == "TW" || countryKey == "TH"
    }

    /**
     * Both conditions must hold; a null grade fails even in a listed country.
     */
    fun isSupportProfileAttributes(countryKey: String?, gradeNumber: Int?): Boolean {
        return (countryKey == "JP" || countryKey == "TW" || countryKey == "TH")
            && (gradeNumber == 500 || gradeNumber == 800 || gradeNumber == 200)
    }

    fun isSupportSchoolNavi(countryKey: String?, gradeNumber: Int?): Boolean {
        return (countryKey == "JP" || countryKey == "TW" || countryKey == "TH")
            && gradeNumber == 500
    }

    /**
     * Returns an empty string when there is no extension or the type is unknown.
     */
    fun getMimeType(filePath: String): String {
        var mime = ""
        val mimeMap = MimeTypeMap.getSingleton()
        // pointPos > 0 means a name that starts with its only dot, such as ".png", counts as
        // having no extension.
        val pointPos = filePath.lastIndexOf(".")
        var extension = if (pointPos > 0) {
            filePath.substring(pointPos + 1)
        } else {
            null
        }

        if (extension != null) {
            // MimeTypeMap keys are lowercase, so "photo.JPG" becomes "jpg" and resolves to
            // image/jpeg.
            extension = extension.lowercase(Locale.ENGLISH)
            mimeMap.getMimeTypeFromExtension(extension)?.let {
                mime = it
            }
        }
        return mime
    }

    @JvmStatic
    fun decodeSampledBitmapFromAlbum(
        context: Context, imageUri: Uri,
        reqWidth: Int, reqHeight: Int
    ): Bitmap? {
        var bitmap: Bitmap? = null

        val cr = context.contentResolver
        // Decodes in two passes, because a content stream can be read only once: first dimensions
        // only, then pixels.
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            cr.openInputStream(imageUri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (e: IOException) {
            BugReportClient.report(e)
            return null
        }

        // Uses the bounds from the first pass; for example, 4000x3000 against 1000x1000 gives a
        // sample size of 2.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        options.inJustDecodeBounds = false
        try {
            cr.openInputStream(imageUri)?.use { inputStream ->
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (e: IOException) {
            return null
        }

        // Also reached when openInputStream returned null or the data could not be decoded.
        if (bitmap == null) {
            return null
        }

        // Power-of-two sampling can leave the image larger than requested, such as 2000x1500 for a
        // 1000x1000 bound, so it is passed to CameraUtil.resize with the requested size.
        if (bitmap!!.width > reqWidth || bitmap!!.height > reqHeight) {
            bitmap = CameraUtil.resize(bitmap!!, reqWidth, reqHeight)
        }

        return bitmap
    }

    @JvmStatic
    fun rotateImageFromExif(orgBitmap: Bitmap?, uri: Uri, context: Context): Bitmap? {
        if (orgBitmap == null) {
            return null
        }

        val matrix = Matrix()
        // NORMAL, UNDEFINED and any unlisted value leave the matrix as identity, so the copy keeps
        // its original orientation.
        when (getExifTagOrientation(uri, context)) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            // Transpose is a 90° rotation followed by a horizontal mirror; transverse below uses
            // -90° with the same mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(-90f)
        }

        return Bitmap.createBitmap(orgBitmap, 0, 0, orgBitmap.width, orgBitmap.height, matrix, true)
    }

    private fun getExifTagOrientation(uri: Uri?, context: Context): Int {
        // Zero is ExifInterface.ORIENTATION_UNDEFINED, so a missing Uri means no rotation.
        if (uri == null) {
            return 0
        }

        var exifOrientation = ExifInterface.ORIENTATION_UNDEFINED
        // A null stream or any failure while reading EXIF leaves ORIENTATION_UNDEFINED.
        try {
            context.contentResolver.openInputStream(uri)?.use {
                val exif = ExifInterface(it)
                exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)
            }
        } catch (e: Exception) {
            // ignored
        }
        return exifOrientation
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Keeps doubling while both halved sides, divided by the current size, stay above the
        // request. For 4000x3000 and 1000x1000: halves are 2000 and 1500; at size 1 both exceed
        // 1000, so it becomes 2; at 2, 1500/2 = 750 fails, so 2 is returned.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight
                && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * A package that is installed but has no launcher activity also gives false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return context.packageManager.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * Reads the deprecated int versionCode from this app's own package, so a value above the int
     * range is not represented.
     */
    fun getAppVersionCode(context: Context): Int {
        val pm = context.packageManager
        val packageName = context.applicationContext.packageName
        val versionCode: Int

        try {
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            @Suppress("DEPRECATION")
            versionCode = packageInfo.versionCode
        } catch (ignored: PackageManager.NameNotFoundException) {
            // Returns 0 when the package manager cannot find this app's own package.
            return 0
        }

        return versionCode
    }

    /**
     * Uses day resolution, so times within the same day are not split into hours; the flags
     * control how older dates are shown, including the year.
     */
    fun getRelativeDateText(dateStr: String): String {
        return DateUtils.getRelativeTimeSpanString(Instant.parse(dateStr).toEpochMilli(),
            Instant.now().toEpochMilli(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE).toString()
    }
}
