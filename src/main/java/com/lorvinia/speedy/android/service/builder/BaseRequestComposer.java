/*
 * Collects request parameters into a string-keyed map through chained setters, each returning the
 * composer, before params() hands the map to the caller. setFixedRequestParameter adds app-wide
 * values from ApiParam. setImageFetcher and setImages add image entries under indexed keys of the
 * form images[n][...]. Subclasses write their own keys into the same protected map, and a later
 * put under an existing key replaces the earlier value.
 */
package com.lorvinia.speedy.android.service.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.util.ImageFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class BaseRequestComposer {
    protected Context context;
    protected Map<String, Object> param;

    public static BaseRequestComposer with(Context context) {
        return new BaseRequestComposer(context);
    }

    public BaseRequestComposer(Context context) {
        this.context = context;
        param = new HashMap<String, Object>();
    }

    public BaseRequestComposer setFixedRequestParameter() {
        ApiParam apiParam = ApiParam.getInstance(this.context);
        param.put("app_version", new TypedString(apiParam.appVersion));
        param.put("auth_token", new TypedString(apiParam.authToken));
        param.put("locale", new TypedString(apiParam.locale));
        return this;
    }

    /**
     * A null fetcher leaves the map unchanged. Otherwise each file is passed to setImages in list
     * order, so the first file gets the lowest free index. The first file that cannot be decoded
     * throws and ends the loop, and any earlier files stay in the map.
     */
    public BaseRequestComposer setImageFetcher(ImageFetcher imageFetcher, String dirName) throws FileNotFoundException, Exception {
        if (imageFetcher != null) {
            List<File> imageFiles = imageFetcher.getImageFiles(this.context, dirName);

            for (File file : imageFiles) {
                this.setImages(file);
            }
        }
        return this;
    }

    public BaseRequestComposer setImages(File attachedImageFile) throws FileNotFoundException, Exception {
        // The bitmap is decoded only to read its width and height. A missing file and a file
        // BitmapFactory cannot decode both end in FileNotFoundException.
        Bitmap orgBitmap = null;
        if (attachedImageFile.exists()) {
            orgBitmap = BitmapFactory.decodeFile(attachedImageFile.getPath());
        }
        if (orgBitmap == null) throw new FileNotFoundException();

        // Each call takes the next free index, so images added before it are kept.
        String prefix = "images[" + nextImageIndex() + "]";
        param.put(prefix + "[name]", new TypedString(attachedImageFile.getName()));
        param.put(prefix + "[file]", new TypedFile("image/jpg", attachedImageFile));
        param.put(prefix + "[width]", new TypedString(String.valueOf(orgBitmap.getWidth())));
        param.put(prefix + "[height]", new TypedString(String.valueOf(orgBitmap.getHeight())));
        return this;
    }

    /**
     * Counts up from 0 to the first index whose [file] key is absent. With images[0] and images[1]
     * present, it checks 0, 1 and 2, then returns 2.
     */
    private int nextImageIndex() {
        int index = 0;
        while (param.containsKey("images[" + index + "][file]")) {
            index++;
        }
        return index;
    }

    /**
     * Returns the live map, not a copy, so later setter calls still change what the caller holds.
     */
    public Map<String, Object> params() {
        return param;
    }
}
