/*
 * Shows one page image in a matrix-scaled ImageView that the user can pan and pinch-zoom, between
 * a scale that fits the frame and a fixed maximum. setFrame works out the fitting scale and
 * re-centres the image. Pans, pinch moves and the layout pass each end in cutting, which clamps
 * the matrix to the image edges and pushes it to the view and the listener. displayImage loads a
 * bitmap in three falling-back stages: what Picasso already holds, then the page disk cache on a
 * background task, then the network, whose result is then written to the disk cache. The listener
 * gets startChangedMatrix before a load, and endChangedMatrix when a bitmap arrives or the network
 * load fails.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.image.DiskLruCache;
import com.lorvinia.speedy.android.util.image.PageDiskCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.WeakReference;
import java.util.EventListener;
import java.util.regex.Pattern;

public class ScaleImageView extends ImageView {

  private final static String TAG = "ScaleImageView";
  /**
   * Upper limit on the absolute matrix scale; zoomTo refuses an enlarging step that would pass it.
   */
  private final static float MAX_SCALE = 4f;
  /**
   * Fit-to-frame scale from the last setFrame; zoomTo never lets the absolute scale drop below it,
   * and maxZoomTo returns to it.
   */
  private float mMinScale;
  /**
   * Drawable size in image pixels, refreshed by initialize; it keeps its last value while no
   * drawable is set.
   */
  private int mIntrinsicWidth;
  private int mIntrinsicHeight;
  private int mDisplayWidth;
  private int mDisplayHeight;
  /**
   * Finger distance at the previous pinch event, so each ACTION_MOVE scales by the change since
   * the last move, not since the gesture began.
   */
  private float mPrevDistance;
  /**
   * Horizontal offset after the previous cutting call, used to report whether a pan really moved
   * the image sideways.
   */
  private float mPrevTranslateX;
  private OnChangedImageViewListener mCustomListener;
  /**
   * Scratch buffer shared by every getValue call, which saves an allocation on each read.
   */
  private final float[] mMatrixValues = new float[9];
  private Matrix mMatrix;
  /**
   * Kept so cancelImageLoading can cancel the pending Picasso requests.
   */
  private Target mTargetMemory;
  private Target mTargetNetwork;
  /**
   * The pending disk read, kept so a new displayImage or cancelImageLoading can stop it from
   * applying a stale bitmap.
   */
  private GetBitmapFromDiskCasheTask mDiskTask;
  
  public ScaleImageView(Context context) {
    super(context);
    initialize(context);
  }

  public ScaleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  /**
   * Runs on each layout of the frame and rebuilds the matrix from scratch, so any zoom or pan is
   * lost and the image is fitted whole again.
   */
  @Override
  protected boolean setFrame(int l, int t, int r, int b) {
    mDisplayWidth  = r - l;
    mDisplayHeight = b - t;

    mMatrix.reset();
    // Fit by width first, and fit by height if the scaled height overflows. Example: a 2000x1000
    // image in a 1000x1600 frame gives scale 0.5 and height 500, so the width fit stands. A
    // 1000x2000 image in the same frame gives height 2000 > 1600, so the scale becomes 0.8.
    float scale = (float)mDisplayWidth/mIntrinsicWidth;
    int   transX  = 0;
    int   transY = 0;
    if (mIntrinsicHeight*scale>mDisplayHeight) {
      scale = (float)mDisplayHeight/mIntrinsicHeight;
      mMatrix.postScale(scale, scale);
      transX = (r - mDisplayWidth)/2;
    } else {
      mMatrix.postScale(scale, scale);
      transY = (b - mDisplayHeight)/2;
    }
    mMatrix.postTranslate(transX, transY);
    setImageMatrix(mMatrix);
    changedMatrix();

    // The fit scale becomes the zoom floor for zoomTo and maxZoomTo.
    mMinScale = scale;

    // Clamps and centres the newly fitted image. For the 500-pixel-tall example above, with the
    // frame at the top, the vertical offset ends at (1600-500)/2 = 550.
    cutting();

    return super.setFrame(l, t, r, b);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    initialize(null);
  }
  
  public void setOnChangedImageViewListener(OnChangedImageViewListener listener) {
    mCustomListener = listener;
  }
  
  public void displayImage(String path, Picasso.Priority priority) {
    // CENTER is used while loading; the MATRIX scale type comes back when setImageBitmap runs
    // initialize.
    setScaleType(ImageView.ScaleType.CENTER);
    cancelDiskTask();
    if (path != null) {
      String loaderPath;
      if (Pattern.compile("^https?:").matcher(path).find()) {
        loaderPath = path;
      } else {
        loaderPath = "file://" + path;
      }
      // One key from the full loader path names the image in all three stages, so a disk entry
      // written after a network load is found next time.
      final String cacheKey = ImageUtil.generateCacheKey(loaderPath);
      if (mCustomListener != null) mCustomListener.startChangedMatrix();
      loadImageFromMemory(loaderPath, cacheKey, priority);
    } else {
      // A null path shows the empty-page drawable only when a listener is set; with no listener
      // the view is left unchanged.
      if (mCustomListener != null) {
        mCustomListener.startChangedMatrix();
        setImageResource(R.drawable.ic_page_empty_org);
        initialize(null);
        zoomToCenter();
        mCustomListener.changedImage(mIntrinsicWidth, mIntrinsicHeight);
        mCustomListener.endChangedMatrix();
      }
    }
  }
  
  /**
   * Stops both Picasso stages and the disk read; a disk-cache write already started after a
   * network load keeps running.
   */
  public void cancelImageLoading() {
    if (mTargetMemory != null) {
      ImageUtil.picassoWith(getContext()).cancelRequest(mTargetMemory);
      mTargetMemory = null;
    }
    if (mTargetNetwork != null) {
      ImageUtil.picassoWith(getContext()).cancelRequest(mTargetNetwork);
      mTargetNetwork = null;
    }
    cancelDiskTask();
  }

  private void cancelDiskTask() {
    if (mDiskTask != null) {
      // With cancel(false) a read in progress may finish, but AsyncTask then skips onPostExecute,
      // so its bitmap is never applied.
      mDiskTask.cancel(false);
      mDiskTask = null;
    }
  }

  /**
   * Moves by the negated distances, then clamps. The result is true only when the horizontal
   * offset changed by more than one pixel, so a pan stopped at an edge returns false.
   */
  public boolean translate(float distanceX, float distanceY) {
    mMatrix.postTranslate(-distanceX, -distanceY);
    return cutting();
  }

  /**
   * mMinScale is passed as a factor, so this reaches the fit scale only while the matrix is at
   * scale 1, as it is right after initialize.
   */
  public void zoomToCenter() {
    zoomTo(mMinScale, mIntrinsicWidth/2, mIntrinsicHeight/2);
  }

  /**
   * Toggles the zoom. If the scale is more than 0.1 above the floor, the factor mMinScale/current
   * returns to the floor; otherwise MAX_SCALE/current goes to 4. Example with floor 0.5: at 0.5
   * the factor is 8, giving 4; at 4 the factor is 0.125, giving 0.5.
   */
  public void maxZoomTo(int x, int y) {
    if (mMinScale != getScale() && getScale() - mMinScale > 0.1f) {
      float scale = mMinScale/getScale();
      zoomTo(scale, x, y);
    } else {
      float scale = ScaleImageView.MAX_SCALE/getScale();
      zoomTo(scale, x, y);
    }
  }

  /**
   * Keeps the image edges from pulling inside the frame on each axis. Example: with w = 2000, a
   * 1000-wide frame and offset -1200, the first check shifts by 200 to -1000, so the right edge
   * sits flush.
   */
  public boolean cutting() {
    
    int w = (int)(mIntrinsicWidth*getScale());
    int h = (int)(mIntrinsicHeight*getScale());
    
    if (getTranslateX() < -(w - mDisplayWidth)) {
      mMatrix.postTranslate(-(getTranslateX() + w - mDisplayWidth), 0);
    }
    if (getTranslateX() > 0) {
      mMatrix.postTranslate(-getTranslateX(), 0);
    }
    if (getTranslateY() < -(h - mDisplayHeight)) {
      mMatrix.postTranslate(0, -(getTranslateY() + h - mDisplayHeight));
    }
    if (getTranslateY() > 0) {
      mMatrix.postTranslate(0, -getTranslateY());
    }
    // Centring has to come after clamping: when the image is smaller than the frame, the two
    // clamps leave the offset at 0, and this adds half the gap.
    if (w < mDisplayWidth) {
      mMatrix.postTranslate((mDisplayWidth - w)/2, 0);
    }
    if (h < mDisplayHeight) {
      mMatrix.postTranslate(0, (mDisplayHeight - h)/2);
    }

    this.setImageMatrix(mMatrix);
    changedMatrix();

    float currentTranslateX = getTranslateX();
    // Only horizontal movement counts; vertical moves never make the result true.
    boolean isChanged = (Math.abs(mPrevTranslateX - currentTranslateX) > 1.0) ? true : false;
    mPrevTranslateX = currentTranslateX;

    return isChanged;
  }

  /**
   * Acts only on events with two or more pointers and reads the first two. Each move scales by (1
   * + Δd/diagonal)², anchored at the frame centre. Example: a 1080x1920 frame has a diagonal of
   * about 2203, so spreading the fingers by 220 px gives 0.1 and a factor of 1.21, and pinching in
   * by 220 px gives 0.81.
   */
  public void touch2Point(MotionEvent event) {
    if (event.getPointerCount() < 2) return;
    switch(event.getAction() & MotionEvent.ACTION_MASK) {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_POINTER_DOWN:
      mPrevDistance = calcDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
      break;
    case MotionEvent.ACTION_MOVE:
      float currentDistance = calcDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
      float scale = (currentDistance - mPrevDistance)/dispDistance();

      mPrevDistance = currentDistance;
        scale = (1+scale)*(1+scale);

      zoomTo(scale, mDisplayWidth/2, mDisplayHeight/2);

      cutting();
      break;
    }
  }
  
  /**
   * Runs from the constructors and after each new bitmap. It always starts a fresh identity
   * matrix, so the old zoom and pan are dropped. The context argument is not read, so callers pass
   * null.
   */
  protected void initialize(Context context) {
    Log.d(TAG, "initialize:");
    this.setScaleType(ImageView.ScaleType.MATRIX);
    mMatrix = new Matrix();
    Drawable drawable = getDrawable();
    if (drawable != null) {
      mIntrinsicWidth = drawable.getIntrinsicWidth();
      mIntrinsicHeight = drawable.getIntrinsicHeight();
    }
  }

  /**
   * Copies all nine entries into the shared buffer and returns one. getScale reads only MSCALE_X
   * because every postScale here is uniform.
   */
  private float getValue(Matrix matrix, int whichValue) {
    matrix.getValues(mMatrixValues);
    return mMatrixValues[whichValue];
  }

  private float getScale() {
    return getValue(mMatrix, Matrix.MSCALE_X);
  }

  private float getTranslateX() {
    return getValue(mMatrix, Matrix.MTRANS_X);
  }

  private float getTranslateY() {
    return getValue(mMatrix, Matrix.MTRANS_Y);
  }

  /**
   * scale is a factor on the current scale. The step is dropped if the result falls below the
   * floor, or if an enlarging step passes MAX_SCALE. After scaling about the origin, the first
   * translate keeps the frame centre fixed, and the next two shift by the anchor's distance from
   * the centre times the factor. Example: factor 2 in a 1000-wide frame shifts -500, and an anchor
   * at x = 750 shifts a further -(250)*2 = -500. No edge clamping happens here.
   */
  private void zoomTo(float scale, int x, int y) {
    if (getScale() * scale < mMinScale) {
      return;
    }
    if (scale >= 1 && getScale() * scale > MAX_SCALE) {
      return;
    }

    mMatrix.postScale(scale, scale);

    mMatrix.postTranslate(-(mDisplayWidth * scale - mDisplayWidth)/2F, -(mDisplayHeight * scale - mDisplayHeight)/2F);

    mMatrix.postTranslate(-(x - mDisplayWidth/2) * scale, 0);
    mMatrix.postTranslate(0, -(y - mDisplayHeight/2) * scale);

    this.setImageMatrix(mMatrix);
    changedMatrix();
  }

  private float calcDistance(float x0, float x1, float y0, float y1) {
    float x = x0 - x1;
    float y = y0 - y1;
    return (float)Math.sqrt(x * x + y * y);
  }

  /**
   * The frame diagonal is the divisor in touch2Point, so a pinch step depends on finger travel
   * relative to the screen size.
   */
  private float dispDistance() {
    return  (float)Math.sqrt(mDisplayWidth * mDisplayWidth + mDisplayHeight * mDisplayHeight);
  }

  private void changedMatrix() {
    if (mCustomListener != null) mCustomListener.changedMatrix(mMatrix);
  }
  
  /**
   * First stage. The network policies keep Picasso from fetching, so this succeeds only with what
   * Picasso already holds; a failure falls through to the disk stage. RGB_565 uses two bytes per
   * pixel.
   */
  private void loadImageFromMemory(final String loaderPath, final String cacheKey, final Picasso.Priority priority) {
    mTargetMemory = new Target() {
      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) { }
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        Log.d(TAG, "Loaded Image From Memory(" + loadedFrom.toString() + ") " + cacheKey);
        execLoadedAfterProcess(bitmap);
      }
      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        loadImageFromDisk(loaderPath, cacheKey, priority);
      }
    };
    
    ImageUtil.picassoWith(this.getContext()).load(loaderPath)
      .stableKey(cacheKey)
      .config(Bitmap.Config.RGB_565)
      .priority(priority)
      .tag(this.getContext())
      .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE, NetworkPolicy.OFFLINE)
      .into(mTargetMemory);
  }
  
  /**
   * The background read starts only when the key is present; a miss goes straight to the network.
   */
  private void loadImageFromDisk(final String loaderPath, final String cacheKey, final Picasso.Priority priority) {
    DiskLruCache cache = PageDiskCache.getCache(this.getContext());
    if (cache != null && cache.containsKey(cacheKey)) {
      GetBitmapFromDiskCasheTask task = new GetBitmapFromDiskCasheTask(loaderPath, cacheKey, priority, this.getContext(), this);
      mDiskTask = task;
      task.execute();
    } else {
      loadImageFromNetwork(loaderPath, cacheKey, priority);
    }
  }
  
  /**
   * Last stage. MemoryPolicy.NO_CACHE skips Picasso's memory lookup. On success the bitmap is
   * shown and then queued for the disk cache; on failure only the listener's change bracket is
   * closed, and no error image is shown.
   */
  private void loadImageFromNetwork(final String loaderPath, final String cacheKey, final Picasso.Priority priority) {
    mTargetNetwork = new Target() {
      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) { }
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        Log.d(TAG, "Loaded Image From Network(" + loadedFrom.toString() + ") " + cacheKey);
        execLoadedAfterProcess(bitmap);
        putImageToDiskCashe(cacheKey, bitmap);
      }
      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        if (mCustomListener != null) mCustomListener.endChangedMatrix();
      }
    };
    
    ImageUtil.picassoWith(this.getContext()).load(loaderPath)
      .stableKey(cacheKey)
      .config(Bitmap.Config.RGB_565)
      .priority(priority)
      .tag(this.getContext())
      .memoryPolicy(MemoryPolicy.NO_CACHE)
      .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
      .into(mTargetNetwork);
  }
  
  /**
   * The order matters. setImageBitmap refreshes the intrinsic size and resets the matrix before
   * zoomToCenter fits the image, and the listener gets the new size before endChangedMatrix.
   */
  private void execLoadedAfterProcess(Bitmap bitmap) {
    this.setImageBitmap(bitmap);
    zoomToCenter();
    if (mCustomListener != null) {
      mCustomListener.changedImage(mIntrinsicWidth, mIntrinsicHeight);
      mCustomListener.endChangedMatrix();
    }
  }
  
  private void putImageToDiskCashe(String cacheKey, Bitmap bitmap) {
    SaveBitmapToDiskCasheTask task = new SaveBitmapToDiskCasheTask(cacheKey, getContext());
    task.execute(bitmap);
  }
  
  /**
   * Holds no view reference, so the write can outlive the view. With no cache available it does
   * nothing.
   */
  private static class SaveBitmapToDiskCasheTask extends AsyncTask<Bitmap, Void, Void> {

    private final String mCacheKey;
    private final DiskLruCache mDiskCache;

    public SaveBitmapToDiskCasheTask(String cacheKey, Context context) {
      mCacheKey = cacheKey;
      mDiskCache = PageDiskCache.getCache(context);
    }

    @Override
    protected Void doInBackground(Bitmap... params) {
      Bitmap bitmap = params[0];
      if (mDiskCache != null) mDiskCache.put(mCacheKey, bitmap);
      return null;
    }
  }
  
  /**
   * The weak reference keeps a pending read from holding the view; if the view is gone, the result
   * is dropped. A null bitmap, for example an entry removed after containsKey, falls back to the
   * network.
   */
  private static class GetBitmapFromDiskCasheTask extends AsyncTask<Void, Bitmap, Bitmap> {

    private final String mLoaderPath;
    private final String mCacheKey;
    private final Picasso.Priority mPriority;
    private final DiskLruCache mDiskCache;
    private final WeakReference<ScaleImageView> mImageViewReference;

    public GetBitmapFromDiskCasheTask(String loaderPath, String cacheKey, Picasso.Priority priority, Context context, ScaleImageView imageView) {
      mLoaderPath = loaderPath;
      mCacheKey = cacheKey;
      mPriority = priority;
      mDiskCache = PageDiskCache.getCache(context);
      mImageViewReference = new WeakReference<ScaleImageView>(imageView);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
      return mDiskCache != null ? mDiskCache.get(mCacheKey) : null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      ScaleImageView imageView = mImageViewReference.get();
      if (imageView != null) {
        if (bitmap != null) {
          Log.d(TAG, "Loaded Image From Disk " + mCacheKey);
          imageView.execLoadedAfterProcess(bitmap);
        } else {
          imageView.loadImageFromNetwork(mLoaderPath, mCacheKey, mPriority);
        }
      }
    }
  }

  /**
   * Calls come in this order: startChangedMatrix before a load, changedMatrix with the view's live
   * mMatrix object on each matrix update, then changedImage with the drawable size, then
   * endChangedMatrix.
   */
  public interface OnChangedImageViewListener extends EventListener {
    void startChangedMatrix();
    void changedMatrix(Matrix matrix);
    void endChangedMatrix();
    void changedImage(int intrinsicWidth, int intrinsicHeight);
  }

}
