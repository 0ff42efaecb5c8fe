/*
 * Manages attaching a single image to a form and showing it on one or more image buttons. A
 * chooser dialog leads to the camera or an album picker, and the caller's onActivityResult passes
 * that result to addNewAttachedFilesFromCamera or addNewAttachedFilesFromAlbum. These hand a
 * bitmap to executeCropper, which starts PhotoCropperActivity. Its result goes to setCroppedImage,
 * which writes "<key>.jpg" and "thumb-<key>.jpg" into the named image directory and records the
 * key. Button tags hold either that key or an Images object for a remote image loaded through
 * Picasso, and hasImages switches a button tap from choosing an image to confirming its deletion.
 */
package com.lorvinia.speedy.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.laevatein.Laevatein;
import com.laevatein.MimeType;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.album.PhotoCropperActivity;
import com.lorvinia.speedy.android.camera.CameraActivity;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.model.Images;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageFetcher {

    /**
     * Lets the owner delete a remote image, since ImageFetcher itself only removes local files.
     */
    public interface ImageFetcherListener {
        void deleteFooterImages(View view);
    }

    /**
     * launchCamera and launchAlbum subtract the current key count from this limit, and the
     * Activity album picker caps its selection at it.
     */
    public static final int ATTACHED_IMAGE_COUNT = 1;

    private static final String ATTACHED_IMAGE_FORMAT = "%s.jpg";
    private static final String ATTACHED_IMAGE_THUMB_FORMAT = "thumb-%s.jpg";

    /**
     * The caller's onActivityResult dispatches on these codes.
     */
    public static final int REQUEST_CAMERA_FOR_QUESTION = 0;
    public static final int REQUEST_PICK_FROM_ALBUM = 1;
    /**
     * A result with this code must be passed to setCroppedImage, which saves and shows the image.
     */
    public static final int REQUEST_CRROPED_IMAGE = 2;

    /**
     * Supplies the context for files, toasts and dialogs, and is the activity that starts the
     * cropper.
     */
    private Activity mActivity;

    public ViewGroup mFooterLayout;
    /**
     * Created only by the ImageButton constructor; with the ViewGroup constructor it stays null,
     * so addImageButton and clearThumbnails do nothing.
     */
    public List<ImageButton> imageButtonList;
    public ImageButton imageButton;

    private View.OnClickListener mImageClickListener;

    private String mDirName = "qa_images";

    private List<ImageView> thumbnails;
    /**
     * Keys of locally saved images in the order they were attached; each key names both a full
     * image file and a thumbnail file.
     */
    public List<String> mAttachedImageNameKeys;

    /**
     * Thumbnail URLs of remote images that finished loading; hasImages counts these too.
     */
    public List<String> remoteImageNameKeys;
    public ImageFetcherListener imageFetcherListener;

    private Fragment mFragment;

    /**
     * Kept in a field because Picasso holds Targets weakly, so an unreferenced target could be
     * dropped before onBitmapLoaded runs.
     */
    private Target mRemoteImageTarget;

    /**
     * The given layout is not stored.
     */
    public ImageFetcher(Activity activity, ViewGroup imageLayout, String dirName) {
        mActivity = activity;
        mAttachedImageNameKeys = new ArrayList<>();
        remoteImageNameKeys = new ArrayList<String>();
        thumbnails = new ArrayList<ImageView>();
        mDirName = dirName;
    }

    /**
     * The given button becomes index 0, the button that addAttachedFile sizes its image to and
     * that remote images are loaded into.
     */
    public ImageFetcher(Activity activity, ImageButton imageButton, String dirName) {
        mActivity = activity;
        imageButtonList = new ArrayList<>();
        imageButtonList.add(imageButton);

        mAttachedImageNameKeys = new ArrayList<>();
        remoteImageNameKeys = new ArrayList<String>();
        thumbnails = new ArrayList<ImageView>();

        mDirName = dirName;
    }

    public void addImageButton(ImageButton imageButton) {
        if (imageButtonList != null) imageButtonList.add(imageButton);
    }

    public View.OnClickListener getmImageClickListener() {
        return mImageClickListener;
    }

    public void setmImageClickListener(View.OnClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    public void requestShowCameraQA(Activity activity) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("thumbType", 2);
        intent.putExtra("thumbSize", 120);
        // The result comes back under REQUEST_CAMERA_FOR_QUESTION, and its "filePath" extra is
        // read by addNewAttachedFilesFromCamera.
        activity.startActivityForResult(intent, REQUEST_CAMERA_FOR_QUESTION);
    }

    public void requestShowCameraQA(Fragment fragment) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("thumbType", 2);
        intent.putExtra("thumbSize", 120);
        // This variant delivers the result to the fragment's onActivityResult instead of the
        // activity's.
        fragment.startActivityForResult(intent, REQUEST_CAMERA_FOR_QUESTION);
    }

    public void requestPicupPictures(Activity activity) {
        // The selection allows 0 to ATTACHED_IMAGE_COUNT images, so at most one.
        Laevatein.from(activity)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .count(0, ATTACHED_IMAGE_COUNT)
                .forResult(REQUEST_PICK_FROM_ALBUM);
    }

    public void requestPicupPictures(Fragment fragment) {

        // This variant allows up to 10 selections, and addNewAttachedFilesFromAlbum handles each
        // returned Uri.
        Laevatein.from(fragment)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .count(0, 10)
                .forResult(REQUEST_PICK_FROM_ALBUM);
    }

    public void addNewAttachedFilesFromCamera(Intent data) {
        if (data == null) return;

        final String filePath = data.getStringExtra("filePath");
        // A missing or empty path is skipped.
        if (filePath != null && filePath.length() > 0) {
            addNewAttachedFile(filePath);
        }
    }

    public void addNewAttachedFilesFromAlbum(Intent data) {
        if (data == null) return;

        List<Uri> imageUris = Laevatein.obtainResult(data);
        if (imageUris == null) return;

        // the size-limit toast is shown only once per selection
        boolean showErrorToast = false;
        for (final Uri imageURI : imageUris) {
            if (imageURI != null) {
                // Only images that pass CameraUtil.checkPageImageSizeLimit with 990 by 990 go on
                // to the cropper.
                if (CameraUtil.checkPageImageSizeLimit(imageURI, mActivity.getApplicationContext(),
                        990, 990)) {
                    addNewAttachedFile(imageURI);
                } else {
                    // If three images are rejected, the toast is still shown just once.
                    if (!showErrorToast) {
                        CommonUtil.showLongToast(mActivity.getApplicationContext(), R.string.validate_message_page_image_size_limiter);
                    }

                    showErrorToast = true;
                }
            }
        }
    }

    /**
     * Handles the cropper result; the decoded bitmap is saved and displayed. data must not be null
     * here.
     */
    public void setCroppedImage(Intent data) {
        final String filePath = data.getStringExtra("filePath");
        if (filePath != null) {
            File file = new File(filePath);
            if (file != null && file.exists()) {
                Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
                addAttachedFile(bmp);
            }
        }
    }

    public void addNewAttachedFile(String filePath) {
        Bitmap bmp = null;
        File file = new File(filePath);
        if (file != null && file.exists()) {
            bmp = BitmapFactory.decodeFile(file.getPath());
        }

        // If the file is missing or cannot be decoded, bmp stays null and nothing happens.
        if (bmp != null) executeCropper(bmp);
    }

    public void addNewAttachedFile(Uri imageURI) {
        // The image is decoded against 990 by 990 bounds and then rotated according to its EXIF
        // data.
        Bitmap orgBmp = CommonUtil.decodeSampledBitmapFromAlbum(mActivity.getApplicationContext(),
                imageURI, 990, 990);

        if (orgBmp != null) {
            Bitmap bmpScale = CommonUtil.rotateImageFromExif(orgBmp, imageURI,
                    mActivity.getApplicationContext());
            // The rotation may return the same bitmap. The original is recycled only when a new
            // one came back, otherwise the bitmap given to the cropper would already be recycled.
            if (bmpScale != orgBmp) {
                orgBmp.recycle();
            }
            executeCropper(bmpScale);
        }
    }


    /**
     * Only the button images are reset to the camera icon; the stored keys and files stay.
     */
    public void clearThumbnails() {
        if (imageButtonList != null) {
            Bitmap cameraIconBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.qa_camera);
            for (ImageButton button : imageButtonList) {
                button.setImageBitmap(cameraIconBitmap);
            }
        }
    }

    public List<String> getmAttachedImageNameKeys() {
        return mAttachedImageNameKeys;
    }

    public void setmAttachedImageNameKeys(List<String> attachedImageNameKeys) {
        // This replaces the list reference, so later keys are added to the caller's list.
        mAttachedImageNameKeys = attachedImageNameKeys;
    }

    private void addAttachedFile(final Bitmap bitmap) {
        // Without a directory name or a bitmap, nothing is saved.
        if (TextUtils.isEmpty(mDirName) || bitmap == null) return;

        File dir = CameraUtil.getImageDir(mActivity.getApplicationContext(), mDirName);
        if (dir == null) {
            showToast(R.string.camera_error_sd_card);
            return;
        }

        // button image
        ImageButton button = imageButtonList.get(0);
        // The button image is cut to a square whose side is the first button's height.
        final Bitmap buttonBmp = CameraUtil.trimToSquare(bitmap, button.getHeight());

        // full image and thumb image
        FileOutputStream fos = null;
        try {
            // The key is the current key count followed by the current millis: with no keys at
            // millis 1234567 it is "01234567", giving "01234567.jpg".
            String num = String.valueOf(mAttachedImageNameKeys.size()) + String.valueOf(System.currentTimeMillis());
            String filename = String.format(ATTACHED_IMAGE_FORMAT, num);
            File file = new File(dir, filename);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            String thumbNum = String.valueOf(mAttachedImageNameKeys.size()) + String.valueOf(System.currentTimeMillis());
            // The thumbnail name uses num as well, so "thumb-<num>.jpg" pairs with "<num>.jpg",
            // which deleteAttachedImage relies on.
            filename = String.format(ATTACHED_IMAGE_THUMB_FORMAT, num);
            File thumbFile = new File(dir, filename);
            FileOutputStream fosThumb = new FileOutputStream(thumbFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fosThumb);
            fosThumb.close();

            // setImageButton
            for (ImageButton button1 : imageButtonList) {
                button1.setImageBitmap(buttonBmp);
                // The tag carries the key so that deleting through this button can find both
                // files.
                button1.setTag(num);
            }

            // save to mAttachedImageNameKeys
            mAttachedImageNameKeys.add(num);
        } catch (Exception e) {
            // Any failure is reported to Bugsnag, and the key is added only after both files are
            // written and the buttons are updated.
            Bugsnag.notify(e);
        }
    }

    public void showConfirmDeleteImage(final ImageButton imageButton) {

        CommonUtil.confirmDialog(mActivity, R.string.confirm,
                mActivity.getString(R.string.notebook_comment_resend_confirm_delete_image),
                R.string.delete, R.string.cancel,
                new Runnable() {
                    @Override
                    public void run() {
                        // The tag decides the path: an Images tag means a remote image, which goes
                        // to the listener; anything else is deleted locally. Cancel does nothing.
                        Object tag = imageButton.getTag();
                        if (!(tag instanceof Images)) {
                            deleteAttachedImage(imageButton);
                        } else {
                            if (imageFetcherListener != null) {
                                imageFetcherListener.deleteFooterImages(imageButton);
                            }
                        }
                    }
                }, null);
    }

    public void fetchPicture(Activity activity, View v) {
        // When any local or remote image exists, a tap asks to delete it; otherwise it offers the
        // two sources. v must be an ImageButton.
        if (hasImages()) {
            ImageButton imageButton = (ImageButton) v;
            showConfirmDeleteImage(imageButton);
        } else {
            showChoiceWaysForTakeCamera(activity);
        }
    }

    public boolean hasImages() {
        return (mAttachedImageNameKeys != null && mAttachedImageNameKeys.size() > 0) ||
                (remoteImageNameKeys != null && remoteImageNameKeys.size() > 0);
    }

    public void addImageViewWithRemoteImage(final Images image) {
        if (mActivity == null) return;

        // The thumbnail goes into the first button. On success the button is tagged with the
        // Images object so that deletion goes to the listener, and a failed load is ignored.
        final ImageButton imageButton = imageButtonList.get(0);
        Picasso.with(mActivity.getApplicationContext()).load(image.getThumbLargeUrl())
                .into(mRemoteImageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imageButton.setTag(image);
                        imageButton.setImageBitmap(bitmap);
                        remoteImageNameKeys.add(image.getThumbLargeUrl());
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
    }

    public void deleteAttachedImage(View v) {
        if (mActivity == null || v == null) return;

        ImageButton imageButton = (ImageButton) v;

        Bitmap cameraIconBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.qa_camera);
        // The icon is reset first, so it changes even when the directory or tag is missing below.
        imageButton.setImageBitmap(cameraIconBitmap);

        File dir = CameraUtil.getImageDir(mActivity.getApplicationContext(), mDirName);
        if (dir == null) return;

        // delete files
        String num = (String) v.getTag();
        if (num == null) return;

        // The first equal key is removed, and the loop breaks right away because iterating on
        // after removing from the list would throw ConcurrentModificationException.
        for (String key : mAttachedImageNameKeys) {
            if (key.equals(num)) {
                mAttachedImageNameKeys.remove(key);
                break;
            }
        }

        // delete image
        String filename = String.format(ATTACHED_IMAGE_FORMAT, num);
        // Each of the two files is deleted if present; a missing file is not an error.
        File file = new File(dir, filename);
        if (file.exists()) {
            file.delete();
        }

        // delete thumb
        filename = String.format(ATTACHED_IMAGE_THUMB_FORMAT, num);
        file = new File(dir, filename);
        if (file.exists()) {
            file.delete();
        }

    }

    private void showToast(final int resourceId) {
        Toast.makeText(mActivity.getApplicationContext(), mActivity.getResources().getString(resourceId), Toast.LENGTH_SHORT).show();
    }

    private void executeCropper(Bitmap bitmap) {
        // The bitmap is written as "<millis>-cropper.jpg" to the one-shot directory and then
        // recycled. PhotoCropperActivity is started with a 1 to 1 ratio, and its result returns as
        // REQUEST_CRROPED_IMAGE.
        File dir = CameraUtil.getImageDir(mActivity.getApplicationContext(), mDirName);
        if (dir == null) {
            showToast(R.string.camera_error_sd_card);
        } else {
            File croppedDir = CameraUtil.getOneShotDir(mActivity);
            File cropped = new File(croppedDir, System.currentTimeMillis() + "-cropper.jpg");
            FileOutputStream avatarFOS = null;
            try{
                avatarFOS = new FileOutputStream(cropped);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, avatarFOS);
                avatarFOS.close();
                // The bitmap is recycled here, so callers must not use it afterwards.
                bitmap.recycle();

                Intent intent = new Intent(mActivity, PhotoCropperActivity.class);
                intent.putExtra("filePath", cropped.getAbsolutePath());
                intent.putExtra("ratio_x", 1);
                intent.putExtra("ratio_y", 1);
                intent.putExtra("fixed_aspect_ration", false);
                // This is always started from mActivity, even in the fragment flows, so the result
                // reaches the activity.
                mActivity.startActivityForResult(intent, REQUEST_CRROPED_IMAGE);
            }catch(FileNotFoundException e) {
                Bugsnag.notify(e);
            }
            catch(IOException e){
                Bugsnag.notify(e);
            }

        }
    }

    public List<File> getImageFiles(final Context context, final String dirName) {
        List<File> imageFiles = new ArrayList<>();

        // 1毎の画像準備OK
        List<String> attachedImageNameKeys = getmAttachedImageNameKeys();
        // At most one file is returned, the full image of the first key. The list is empty when
        // there are no keys and null when the directory is unavailable; the file's existence is
        // not checked.
        if(attachedImageNameKeys.size() > 0) {
            String num = attachedImageNameKeys.get(0);
            File dir = CameraUtil.getImageDir(context, dirName);

            if (dir == null) {
                imageFiles = null;
            } else {
                String filename = String.format(ATTACHED_IMAGE_FORMAT, num);
                File file = new File(dir, filename);
                imageFiles.add(file);
            }
        }

        return imageFiles;
    }

    public void showChoiceWaysForTakeCamera(final Activity activity) {

        String[] menuNames = new String[] {
                activity.getResources().getString(R.string.pictures_from_device),
                activity.getResources().getString(R.string.pictures_from_camera)
        };
        AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
        dlg.setItems(menuNames, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the album and item 1 the camera, matching the order of menuNames.
                if (which == 0) {
                    launchAlbum(activity);
                } else {
                    launchCamera(activity);
                }
            }
        });
        dlg.show();
    }

    public void launchCamera(Activity activity) {
        // With one key already stored, 1 - 1 = 0, so a limit toast is shown instead of the camera.
        int limitCountCamera = ATTACHED_IMAGE_COUNT - getmAttachedImageNameKeys().size();
        if (limitCountCamera <= 0) {
            CommonUtil.showShortToast(activity.getApplicationContext(), R.string.qa_message_attached_image_limit);
        } else {
            requestShowCameraQA(activity);
        }
    }

    public void launchAlbum(Activity activity) {
        int limitCountPict = ATTACHED_IMAGE_COUNT - getmAttachedImageNameKeys().size();
        if (limitCountPict <= 0) {
            CommonUtil.showShortToast(activity.getApplicationContext(), R.string.qa_message_attached_image_limit);
        } else {
            requestPicupPictures(activity);
        }
    }

    public List<String> getImageAbsolutePaths(final Context context, final String dirName) {
        List<String> waitingImagePathList;

        File dir = CameraUtil.getImageDir(context, dirName);
        // When the directory is unavailable, the result is null and the keys are kept.
        if (dir == null) {
            waitingImagePathList = null;
        } else {
            List<String> attachedImageNameKeys = getmAttachedImageNameKeys();
            waitingImagePathList = new ArrayList<String>();

            // Each key gives the absolute path of its full image; thumbnails are not included.
            for (int i = 0; i < attachedImageNameKeys.size(); i++) {
                String num = attachedImageNameKeys.get(i);
                String filename = String.format(ATTACHED_IMAGE_FORMAT, num);
                File file = new File(dir, filename);
                waitingImagePathList.add(file.getAbsolutePath());
            }

            // This clears the shared key list, so a second call returns an empty list and
            // hasImages no longer counts these images. The files themselves stay on disk.
            attachedImageNameKeys.clear();
        }

        return waitingImagePathList;
    }
}
