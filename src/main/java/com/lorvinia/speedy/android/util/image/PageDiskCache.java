package com.lorvinia.speedy.android.util.image;

import android.content.Context;

import java.io.File;

/**
 * The one disk cache of notebook page images, in the app's cache directory. Opened on first use;
 * null when the directory cannot be used (callers then load from the network).
 */
public class PageDiskCache {

    private static final String CACHE_DIR_NAME = "pages";
    private static final long CACHE_MAX_BYTE_SIZE = 50L * 1024 * 1024;

    private static DiskLruCache sCache;

    public static synchronized DiskLruCache getCache(Context context) {
        if (sCache == null) {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR_NAME);
            sCache = DiskLruCache.openCache(cacheDir, CACHE_MAX_BYTE_SIZE);
        }
        return sCache;
    }
}
