/*
 * Prepares an album image for page upload. It decodes the chosen URI downsampled within the 990
 * bound and applies Exif rotation. It then saves a full JPEG and a 120x120 thumbnail in the note
 * shot directory and passes both paths to FileUploadManager.sendContentPage. A missing content id,
 * an undecodable image or an unavailable directory ends the work silently. A file write error is
 * reported to Bugsnag and starts no upload.
 */
package com.lorvinia.speedy.android.camera;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.CommonUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StartPageUploadingFromAlbumService extends IntentService {
    public StartPageUploadingFromAlbumService() {
        super("StartPageUploadingFromAlbumService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int index = intent.getIntExtra("index", 0);

        // パラメータチェック
        int contentId = intent.getIntExtra("content_id", -1);
        String postURL = intent.getStringExtra("post_url");
        Uri fileUri = Uri.parse(intent.getStringExtra("file_uri"));
        if (contentId < 0 || fileUri == null) {
            return;
        }

        // 画像を投稿用に加工
        Bitmap orgBitmap = CommonUtil.decodeSampledBitmapFromAlbum(getApplicationContext(), fileUri, Preview.MAX_IMAGE_HEIGHT, Preview.MAX_IMAGE_HEIGHT);
        if (orgBitmap == null) {
            return;
        }

        // Exifによって画像が回転している場合は画像を回転する
        Bitmap bitmap = CommonUtil.rotateImageFromExif(orgBitmap, fileUri, this.getApplicationContext());
        // rotateImageFromExif may return the same instance when no rotation is needed. The
        // original is recycled only when a new bitmap was produced; otherwise the bitmap still in
        // use would be freed.
        if (bitmap != orgBitmap) {
            orgBitmap.recycle();
        }

        // ノート用のディレクトリを取得
        File noteShotDir = CameraUtil.getNoteShotDir(this);
        if (noteShotDir == null) {
            return;
        }
        // 現在時刻とインデックスからファイル名を作成
        String baseFilename = String.format("%d%d.jpg", System.currentTimeMillis(), index);
        try {
            // ファイル名を作ってオリジナルファイルを保存
            File fullFile = new File(noteShotDir, baseFilename);
            try (FileOutputStream fullFOS = new FileOutputStream(fullFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fullFOS);
            }
            // サムネイル作成
            Bitmap thumbBitmap = CameraUtil.resize(bitmap, 120, 120);
            // ファイル名を作ってサムネイル保存
            File thumbFile = new File(noteShotDir, baseFilename + ".thumb.jpg");
            try (FileOutputStream thumbFOS = new FileOutputStream(thumbFile)) {
                thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, thumbFOS);
            }
            // オブジェクトを破棄
            thumbBitmap.recycle();
            bitmap.recycle();


            // Reached only after both files were written and both bitmaps recycled.
            FileUploadManager.sendContentPage(this, contentId, postURL, baseFilename, fullFile.getAbsolutePath(), thumbFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            Bugsnag.notify(e);
        } catch (IOException e) {
            Bugsnag.notify(e);
        }
    }
}
