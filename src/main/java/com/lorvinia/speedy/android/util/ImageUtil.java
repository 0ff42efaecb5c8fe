/*
 * Loads remote images into ImageViews through one lazily built, process-wide Picasso instance, and
 * deletes image files from the media store and disk. picassoLoad gives each request a cache key
 * from generateCacheKey. The setImage methods build on picassoLoad, decoding in RGB_565 without a
 * fade and tagging each request with the passed Context, so picassoCancelTag(context, context) can
 * cancel that screen's pending loads. Errors from cancelling and deleting go to Bugsnag instead of
 * being thrown.
 */
package com.lorvinia.speedy.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.CommonUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtil {

    /**
     * Written once under the class lock; volatile makes the built instance visible to threads that
     * read it without locking.
     */
    static volatile Picasso singletonPicasso = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances. The first
     * caller's context builds it, and later contexts are ignored.
     */
    public static Picasso picassoWith(Context context) {
        if (singletonPicasso == null) {
            synchronized (ImageUtil.class) {
                if (singletonPicasso == null) {
                    singletonPicasso = new Picasso.Builder(context).build();
                }
            }
        }
        return singletonPicasso;
    }

    public static RequestCreator picassoLoad(Context context, String imageUrl) {
        Picasso picasso = picassoWith(context);
        return picasso.load(imageUrl).stableKey(generateCacheKey(imageUrl));
    }

    /**
     * Only NoSuchElementException is caught and reported; any other exception reaches the caller.
     */
    public static void picassoCancelTag(Context context, Object tag) {
        try {
            Picasso picasso = picassoWith(context);
            picasso.cancelTag(tag);
        } catch (NoSuchElementException e) {
            Bugsnag.notify(e);
        }
    }

    public static void setImage(String url, ImageView imageView, Context context) {
        setImage(url, imageView, context, Picasso.Priority.NORMAL);
    }

    public static void setImage(String url, ImageView imageView, Context context, Picasso.Priority priority) {
        // A null url clears the view rather than loading anything; RGB_565 drops alpha and uses
        // two bytes per pixel instead of four.
        if (url != null) {
            picassoLoad(context, url).config(Bitmap.Config.RGB_565).tag(context).priority(priority).noFade().into(imageView);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    public static void setImageToListCell(String url, ImageView imageView, Context context) {
        // The view is cleared first, so a recycled cell does not keep showing the previous row's
        // image while the new one loads or when url is null.
        imageView.setImageBitmap(null);
        if (url != null) {
            picassoLoad(context, url).config(Bitmap.Config.RGB_565).tag(context).noFade().into(imageView);
        }
    }

    public static void setImageToListCell(String url, ImageView imageView, Context context, int imageSrc) {
        imageView.setImageBitmap(null);
        if (url != null) {
            picassoLoad(context, url).config(Bitmap.Config.RGB_565).tag(context).noFade().into(imageView);
        } else {
            // imageSrc is a drawable resource id, shown when there is no url.
            imageView.setImageResource(imageSrc);
        }
    }

    public static String generateCacheKey(String imageUri) {
        // http(s)のURLはcacheKeyからクエリパラメータを除去
        String s3Regex = "^https?:";
        Pattern p = Pattern.compile(s3Regex);
        Matcher m = p.matcher(imageUri);
        if (m.find()) {
            String queryRegex = "\\?.*$";

            return imageUri.replaceAll(queryRegex, "");
        }
        return imageUri;
    }

    public static void deleteFile(Uri uri, Context context) {
        // A null uri does nothing; any exception skips the remaining steps and is sent to Bugsnag.
        if (uri != null) {
            try {
                ContentResolver cr = context.getContentResolver();
                // Deletes media store rows whose DATA column equals the path that
                // CommonUtil.getRealPathFromURI returns for uri; the file at uri.getPath() is then
                // removed separately.
                String where = MediaStore.Images.Media.DATA + "=?";
                cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, new String[] {CommonUtil.getRealPathFromURI(uri, context)});

                File file = new File(uri.getPath());
                if (file != null && file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                Bugsnag.notify(e);
            }
        }
    }
}
