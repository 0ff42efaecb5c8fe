/*
 * Stores bitmaps as JPEG files named by a hash of their key in one directory, deleting the least
 * recently used once their total size passes a byte limit. openCache checks the directory, the
 * constructor rebuilds the index from files already present, and put, get and containsKey share
 * that index and the byte count under the object's lock.
 */
package com.lorvinia.speedy.android.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bitmap cache in one directory, one JPEG file per key, bounded in bytes. When a put passes
 * the bound, the least recently used files are deleted. Files left by an earlier run are taken
 * back in, oldest first.
 */
public class DiskLruCache {

    /**
     * The prefix marks cache files; the constructor indexes only directory files that carry it.
     */
    private static final String CACHE_FILENAME_PREFIX = "cache_";
    private static final int COMPRESS_QUALITY = 90;

    private final File mCacheDir;
    private final long mMaxCacheByteSize;
    private long mCacheByteSize = 0;
    // key -> file, in access order
    private final LinkedHashMap<String, File> mEntries = new LinkedHashMap<String, File>(32, 0.75f, true);

    /**
     * Null when the directory cannot be made or written.
     */
    public static DiskLruCache openCache(File cacheDir, long maxByteSize) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        if (cacheDir.isDirectory() && cacheDir.canWrite()) {
            return new DiskLruCache(cacheDir, maxByteSize);
        }
        return null;
    }

    private DiskLruCache(File cacheDir, long maxByteSize) {
        mCacheDir = cacheDir;
        mMaxCacheByteSize = maxByteSize;
        File[] files = cacheDir.listFiles();
        if (files != null) {
            // Oldest modification first, so putting them into the access-ordered map in this order
            // makes the oldest the first evicted.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File file : files) {
                if (file.getName().startsWith(CACHE_FILENAME_PREFIX)) {
                    mEntries.put(file.getName(), file);
                    mCacheByteSize += file.length();
                }
            }
        }
    }

    public synchronized void put(String key, Bitmap data) {
        if (key == null || data == null) {
            return;
        }
        String name = fileName(key);
        File file = new File(mCacheDir, name);
        // The old length is subtracted before the file is overwritten, because afterwards it can
        // no longer be read.
        File old = mEntries.remove(name);
        if (old != null) {
            mCacheByteSize -= old.length();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false return leaves a partial file, which is deleted; the entry was already
            // dropped above, so the key then reads as absent.
            if (!data.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out)) {
                out.close();
                out = null;
                file.delete();
                return;
            }
        } catch (IOException e) {
            file.delete();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        mEntries.put(name, file);
        mCacheByteSize += file.length();
        // Trimming after the add can evict the new file itself when it alone passes the limit.
        trim();
    }

    public synchronized Bitmap get(String key) {
        String name = fileName(key);
        File file = mEntries.get(name);
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            mEntries.remove(name);
            return null;
        }
        // The get above already made this entry newest in the map; the new timestamp carries that
        // order into the next launch's sort.
        file.setLastModified(System.currentTimeMillis());
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public synchronized boolean containsKey(String key) {
        String name = fileName(key);
        // In an access-ordered map this get also counts as a use, moving the entry to the newest
        // end without touching the file's timestamp.
        File file = mEntries.get(name);
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            mEntries.remove(name);
            return false;
        }
        return true;
    }

    private void trim() {
        Iterator<Map.Entry<String, File>> it = mEntries.entrySet().iterator();
        // The iterator starts at the least recently used entry, so deletion runs from the eldest
        // until the sum fits or the map is empty.
        while (mCacheByteSize > mMaxCacheByteSize && it.hasNext()) {
            File file = it.next().getValue();
            mCacheByteSize -= file.length();
            file.delete();
            it.remove();
        }
    }

    private static String fileName(String key) {
        try {
            // MD5 yields 16 bytes, written as 32 lowercase hex digits after the prefix, so every
            // key gets a fixed-length name.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(CACHE_FILENAME_PREFIX);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return CACHE_FILENAME_PREFIX + Integer.toHexString(key.hashCode());
        }
    }
}
