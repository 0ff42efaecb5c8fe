/*
 * Draws a list of sticker records over a notebook page and maps touch positions back into page
 * space to find the sticker under a finger. setStickers stores the list and asks
 * StickerTypeManager to load type data. When that load calls back, each sticker not yet
 * initialised is sized from its type, and image stickers start a Picasso download that sets their
 * bitmap and redraws. onDraw applies the externally supplied base matrix, then draws each sticker
 * by its type's groupKey: bitmaps, plain or dashed rectangles, speech-bubble notes with wrapped
 * text, or link boxes with a tinted icon. A scratch path, matrix, text list and values array are
 * reused across calls instead of being allocated per frame.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.json.StickerJson;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.notebook.StickerTypeCallback;
import com.lorvinia.speedy.android.notebook.StickerTypeManager;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class NotebookStickerLayerView extends View {
    private static final String TAG = "NotebookSticker...View";

    /**
     * Used both as the text size of mTextPaint and as the row height for wrapping and centering,
     * so changing it changes the glyph size and how many rows fit.
     */
    public static final int STICKY_TEXT_SIZE = 32;
    /**
     * Left inset of text inside a box; the sticky wrap width subtracts it twice, the link wrap
     * width four times.
     */
    private static final int STICKY_TEXT_PADDING = 16;

    private static final String ELLIPSIS = "...";

    /**
     * Page-to-view transform concatenated in onDraw and replaced by changeMatrix; hit testing
     * reads only its X scale and its translations from it.
     */
    private Matrix mBaseMatrix = new Matrix();

    /**
     * Scratch buffer for Matrix.getValues, filled on every getValue call.
     */
    private final float[] mBaseMatrixValues = new float[9];

    private ArrayList<StickerJson> mStickers;
    /**
     * True while a StickerTypeManager load started by setStickers is pending, so repeated
     * setStickers calls do not register more callbacks; the callback clears it after
     * setStickersCallback returns.
     */
    private boolean mManagerCallbackSetFlg;

    private Paint mStickerPaint;

    private Paint mTextPaint;

    /**
     * Rows of wrapped text for the sticker currently being drawn; cleared before each sticker's
     * wrapping pass.
     */
    private ArrayList<String> mTmpDrawTextArray;

    private Path mTmpPath;

    private Matrix mTmpMatrix;

    /**
     * Tinted link icons keyed by sticker type id, filled lazily by getLinkIcomBitmap.
     */
    private SparseArray<Bitmap> mLinkIcomBitmaps;

    public NotebookStickerLayerView(Context context) {
        super(context);

        // Starts with an empty list so drawing and hit tests work before setStickers is called.
        mStickers = new ArrayList<>();

        initialize(context);
    }

    public NotebookStickerLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mStickers = new ArrayList<>();

        initialize(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Concatenated first, so every coordinate below (sticker offsets, sizes, other points) is
        // in page units.
        canvas.concat(mBaseMatrix);

        if (mStickers == null)  {
            return ;
        }

        for (StickerJson sticker : mStickers) {
            // A sticker marked by checkTouchSticker is left out of this layer.
            if (sticker.isSelected) {
                continue;
            }

            // Stickers whose type lookup returns null are not drawn.
            StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
            if (stickerType == null) {
                continue;
            }

            if (stickerType.groupKey.equals("simple") || stickerType.groupKey.equals("character")) {
                // The bitmap arrives from the Picasso target set up in setStickersCallback; until
                // then nothing is drawn, and the sticker's own matrix places it.
                if (sticker.orgBitmap != null) {
                    canvas.drawBitmap(sticker.orgBitmap, sticker.getMatrix(), mStickerPaint);
                }
            }
            else if (stickerType.groupKey.equals("marker") || stickerType.groupKey.equals("flash")) {
                // The paint comes from the type object, so the dashed stroke settings below change
                // it for any later use of that same paint.
                Paint paint = stickerType.getPaint();
                if (stickerType.groupKey.equals("flash") && sticker.isOpened) {
                    paint.setPathEffect(StickerTypeManager.dashPathEffect);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3);
                }
                // StickerのRectに合わせる
                StickerTypeManager.rect.set(
                        sticker.offsetX,
                        sticker.offsetY,
                        sticker.offsetX+sticker.getCurrentWidth(),
                        sticker.offsetY+sticker.getCurrentHeight());
                // StickerTypeManager.rect is a shared rectangle, set right before each draw.
                canvas.drawRect(StickerTypeManager.rect, paint);
                if (stickerType.groupKey.equals("flash") && sticker.isOpened) {
                    // Only the style is switched back; the path effect and stroke width set above
                    // stay on the paint.
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            else if (stickerType.groupKey.equals("sticky")) {
                Paint paint = stickerType.getPaint();
                int rectCenterX = sticker.offsetX + sticker.getCurrentWidth() / 2;
                int rectCenterY = sticker.offsetY + sticker.getCurrentHeight() / 2;
                // The bubble tail's base is 30% of the shorter side: a 200x100 sticker at (0,0)
                // has centre (100,50) and base 30.
                double rectTriKakuLen = Math.min(sticker.getCurrentWidth(), sticker.getCurrentHeight()) * 0.3;

                int targetX = sticker.getOtherPointX();
                int targetY = sticker.getOtherPointY();
                // Angle in degrees from the box centre to the tail point; with y growing downward,
                // a point straight right gives 0 and straight below gives 90.
                float degree = (float)Math.toDegrees(Math.atan2(targetY - rectCenterY, targetX - rectCenterX));

                float rectStartY = (float)(rectCenterY - rectTriKakuLen / 2.0);
                float rectEndY = (float)(rectCenterY + rectTriKakuLen / 2.0);
                mTmpPath.reset();
                mTmpMatrix.reset();
                // Rotating the vertical base segment by the tail angle turns it perpendicular to
                // the centre-to-point line; for angle 0 the ends stay (100,35) and (100,65).
                mTmpMatrix.postRotate(degree, rectCenterX, rectCenterY);
                float[] points = new float[4];
                points[0] = rectCenterX; points[1] = rectStartY;
                points[2] = rectCenterX; points[3] = rectEndY;
                mTmpMatrix.mapPoints(points);

                // The triangle runs from the tail point to both base ends and is drawn before the
                // rectangle, which covers its inner half.
                mTmpPath.moveTo(sticker.getOtherPointX(), sticker.getOtherPointY());
                mTmpPath.lineTo(points[0], points[1]);
                mTmpPath.lineTo(points[2], points[3]);
                mTmpPath.close();
                canvas.drawPath(mTmpPath, paint);

                // StickerのRectに合わせる
                StickerTypeManager.rect.set(
                        sticker.offsetX,
                        sticker.offsetY,
                        sticker.offsetX+sticker.getCurrentWidth(),
                        sticker.offsetY+sticker.getCurrentHeight());
                canvas.drawRect(StickerTypeManager.rect, paint);

                /* ----- StickyText ----- */
                if (sticker.otherText != null && sticker.otherText.length() > 0) {

                    boolean overFlag = false;
                    mTmpDrawTextArray.clear();

                    // Wrap width for a 200-wide box is 200 - 32 = 168 px.
                    int maxWidth = sticker.getCurrentWidth() - (2 * STICKY_TEXT_PADDING);
                    int drawTargetPoint = sticker.offsetY;
                    // Wrapping pass: drawTargetPoint only counts rows here. A row is rejected once
                    // it reaches within one text size of the bottom: with offsetY 0 and height
                    // 100, rows end at 32 and 64, the third at 96 is over 68, so two rows fit and
                    // overflow is flagged.
                    forloop: for (String line : sticker.otherText.split("\n")) {
                        int measureWidth = maxWidth;
                        // An empty line from consecutive newlines still takes a row, kept as an
                        // empty string.
                        if (line.length() == 0) {
                            drawTargetPoint += STICKY_TEXT_SIZE;
                            if (drawTargetPoint >= sticker.offsetY + sticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                overFlag = true;
                                break forloop;
                            }
                            mTmpDrawTextArray.add("");
                            continue;
                        }
                        int currentIndex = 0;
                        // Starts non-zero to enter the loop; breakText returns 0 once the rest of
                        // the line is empty, or when not even one character fits in measureWidth,
                        // which ends this line.
                        int skip = Integer.MAX_VALUE;
                        while(skip != 0) {
                            String mesureString = line.substring(currentIndex);
                            skip = mTextPaint.breakText(mesureString, true, measureWidth, null);
                            if (skip != 0) {
                                drawTargetPoint += STICKY_TEXT_SIZE;
                                if (drawTargetPoint >= sticker.offsetY + sticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                    overFlag = true;
                                    break forloop;
                                }
                                // If substring throws, wrapping stops with the rows collected so
                                // far and without an ellipsis, since overFlag stays false.
                                try {
                                    String lineText = line.substring(currentIndex, currentIndex + skip);
                                    mTmpDrawTextArray.add(lineText);
                                    currentIndex += skip;
                                } catch (StringIndexOutOfBoundsException e) {
                                    break forloop;
                                }
                            }
                        }
                    }

                    // 真ん中揃え
                    drawTargetPoint = sticker.offsetY;
                    // Centres the rows vertically: height 100 with two rows (64 px) starts at
                    // offsetY + 18, giving baselines at 50 and 82.
                    int currentHeight = sticker.getCurrentHeight();
                    int textHeight = mTmpDrawTextArray.size() * STICKY_TEXT_SIZE;
                    if (currentHeight > textHeight) {
                        drawTargetPoint += (currentHeight - textHeight) / 2;
                    }

                    // On overflow the last kept row loses its last four characters and gains the
                    // ellipsis: "abcdefgh" becomes "abcd...", while a row of four or fewer
                    // characters becomes just "...".
                    if (overFlag) {
                        int tmpDrawLength = mTmpDrawTextArray.size();
                        if (tmpDrawLength > 0) {
                            String joinLine = mTmpDrawTextArray.get(mTmpDrawTextArray.size() - 1);
                            if (joinLine.length() > 1 + ELLIPSIS.length()) {
                                mTmpDrawTextArray.set(tmpDrawLength - 1, joinLine.substring(0, joinLine.length() - 1 - ELLIPSIS.length()) + ELLIPSIS);
                            } else {
                                mTmpDrawTextArray.set(tmpDrawLength - 1, ELLIPSIS);
                            }
                        } else {
                            // When no row fit, centering used zero rows, so the start is the box
                            // middle; moving up 20 then down one row puts the lone ellipsis
                            // baseline 12 px below the middle.
                            drawTargetPoint -= STICKY_TEXT_PADDING + 4;
                            mTmpDrawTextArray.add(ELLIPSIS);
                        }
                    }

                    for(String line : mTmpDrawTextArray) {
                        // Each baseline is one text size below the previous one, starting from the
                        // centred start point.
                        drawTargetPoint += STICKY_TEXT_SIZE;
                        canvas.drawText(line, sticker.offsetX + STICKY_TEXT_PADDING, drawTargetPoint, mTextPaint);
                    }
                }
            }
            else if (stickerType.groupKey.equals("link")) {
                Paint paint = stickerType.getPaint();
                // StickerのRectに合わせる
                StickerTypeManager.rect.set(
                        sticker.offsetX,
                        sticker.offsetY,
                        sticker.offsetX+sticker.getCurrentWidth(),
                        sticker.offsetY+sticker.getCurrentHeight());
                canvas.drawRect(StickerTypeManager.rect, paint);

                /* ----- LinkText ----- */
                if (sticker.otherText != null && sticker.otherText.length() > 0) {

                    // Link text uses the type's own text paint instead of mTextPaint; wrapping,
                    // centering and ellipsis follow the sticky rules.
                    Paint textPaint = stickerType.getTextPaint();

                    boolean overFlag = false;
                    mTmpDrawTextArray.clear();

                    // A 200-wide link box wraps at 200 - 64 = 136 px.
                    int maxWidth = sticker.getCurrentWidth() - (4 * STICKY_TEXT_PADDING);
                    int drawTargetPoint = sticker.offsetY;
                    forloop: for (String line : sticker.otherText.split("\n")) {
                        int measureWidth = maxWidth;
                        if (line.length() == 0) {
                            drawTargetPoint += STICKY_TEXT_SIZE;
                            if (drawTargetPoint >= sticker.offsetY + sticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                overFlag = true;
                                break forloop;
                            }
                            mTmpDrawTextArray.add("");
                            continue;
                        }
                        int currentIndex = 0;
                        int skip = Integer.MAX_VALUE;
                        while(skip != 0) {
                            String mesureString = line.substring(currentIndex);
                            skip = textPaint.breakText(mesureString, true, measureWidth, null);
                            if (skip != 0) {
                                drawTargetPoint += STICKY_TEXT_SIZE;
                                if (drawTargetPoint >= sticker.offsetY + sticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                    overFlag = true;
                                    break forloop;
                                }
                                try {
                                    String lineText = line.substring(currentIndex, currentIndex + skip);
                                    mTmpDrawTextArray.add(lineText);
                                    currentIndex += skip;
                                } catch (StringIndexOutOfBoundsException e) {
                                    break forloop;
                                }
                            }
                        }
                    }

                    // 真ん中揃え
                    drawTargetPoint = sticker.offsetY;
                    int currentHeight = sticker.getCurrentHeight();
                    int textHeight = mTmpDrawTextArray.size() * STICKY_TEXT_SIZE;
                    if (currentHeight > textHeight) {
                        drawTargetPoint += (currentHeight - textHeight) / 2;
                    }

                    if (overFlag) {
                        int tmpDrawLength = mTmpDrawTextArray.size();
                        if (tmpDrawLength > 0) {
                            String joinLine = mTmpDrawTextArray.get(mTmpDrawTextArray.size() - 1);
                            if (joinLine.length() > 1 + ELLIPSIS.length()) {
                                mTmpDrawTextArray.set(tmpDrawLength - 1, joinLine.substring(0, joinLine.length() - 1 - ELLIPSIS.length()) + ELLIPSIS);
                            } else {
                                mTmpDrawTextArray.set(tmpDrawLength - 1, ELLIPSIS);
                            }
                        } else {
                            drawTargetPoint -= STICKY_TEXT_PADDING + 4;
                            mTmpDrawTextArray.add(ELLIPSIS);
                        }
                    }

                    for(String line : mTmpDrawTextArray) {
                        drawTargetPoint += STICKY_TEXT_SIZE;
                        canvas.drawText(line, sticker.offsetX + STICKY_TEXT_PADDING, drawTargetPoint, textPaint);
                    }
                }

                // LinkアイコンをCanvasに張り付ける
                Bitmap linkIconBitmap = getLinkIcomBitmap(stickerType);
                // The icon sits flush in the box's bottom-right corner and is drawn after the
                // text, so it covers any text there.
                int bitmapX = sticker.offsetX + sticker.getCurrentWidth() - linkIconBitmap.getWidth();
                int bitmapY = sticker.offsetY + sticker.getCurrentHeight() - linkIconBitmap.getHeight();
                canvas.drawBitmap(linkIconBitmap, bitmapX, bitmapY, null);
            }
        }
    }

    /* ----- Public Method ----- */
    public void setStickers(ArrayList<StickerJson> _stickers) {

        // The list is kept by reference; setStickersCallback later initialises the stickers inside
        // it and may attach bitmaps to them.
        this.mStickers = _stickers;

        // A second call before the load finishes only swaps the list, and the pending callback
        // works on whichever list is current when it runs.
        if (!mManagerCallbackSetFlg) {
            mManagerCallbackSetFlg = true;
            StickerTypeManager.execute(getContext().getApplicationContext(), new StickerTypeCallback() {
                @Override
                public void callback() {
                    setStickersCallback();
                    mManagerCallbackSetFlg = false;
                }
            });
        }
    }

    public void changeMatrix(Matrix matrix) {
        // Copied, so later changes to the caller's matrix have no effect until the next call.
        mBaseMatrix = new Matrix(matrix);

        invalidate();
    }

    public StickerJson touchStickers(MotionEvent event) {
        // Inverts a translate plus uniform scale, (x - tx) / s: with scale 2 and tx 100, a touch
        // at x 300 maps to page x 100.
        float scaleX = (event.getX() / getScale()) - (getTranslateX()/getScale());
        float scaleY = (event.getY() / getScale()) - (getTranslateY()/getScale());

        /* Stickerリスト走査 */
        return checkTouchSticker(scaleX, scaleY);
    }

    /**
     * Uses the same page mapping as touchStickers but leaves selection flags alone and returns
     * only flash, sticky or link stickers.
     */
    public StickerJson doubleTapStickers(MotionEvent event) {
        float scaleX = (event.getX() / getScale()) - (getTranslateX()/getScale());
        float scaleY = (event.getY() / getScale()) - (getTranslateY()/getScale());

        /* Stickerリスト走査 */
        return checkDoubleTapSticker(scaleX, scaleY);
    }

    /* ----- Private Method ----- */
    private void initialize(Context context) {
        Log.d(TAG, "initialize:");

        // Bitmap filtering and anti-aliasing smooth image stickers when their matrices scale them.
        mStickerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mStickerPaint.setAntiAlias(true);
        mStickerPaint.setFilterBitmap(true);
        mStickerPaint.setDither(true);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(NotebookStickerLayerView.STICKY_TEXT_SIZE);
        mTextPaint.setColor(getResources().getColor(R.color.font_white));
        mTextPaint.setAntiAlias(true);

        mTmpDrawTextArray = new ArrayList<>();

        mTmpPath = new Path();
        mTmpMatrix = new Matrix();

        mLinkIcomBitmaps = new SparseArray<Bitmap>();
    }

    /**
     * StickerTypeManagerのロード完了時のコールバックメソッド
     */
    private void setStickersCallback() {
        // A null or empty list is replaced by a fresh empty list and redrawn, with no image
        // loading.
        if (mStickers == null || mStickers.size() == 0) {
            this.mStickers = new ArrayList<>();
            invalidate();
        }
        else {
            String imageBaseUrl = StickerTypeManager.getImageBaseUrl();
            // Without a base URL the stickers stay uninitialised and nothing is redrawn; since the
            // flag is cleared afterwards, a later setStickers starts a new load.
            if (imageBaseUrl == null) {
                return;
            }

            for (final StickerJson sticker : mStickers) {
                // Stickers already initialised are not initialised again by a repeated load.
                if (sticker.isAfterInit) {
                    continue;
                }

                StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
                if (stickerType == null) {
                    continue;
                }

                if (stickerType.groupKey.equals("simple") || stickerType.groupKey.equals("character")) {
                    // Initialised before the download too, so the sticker has its size for hit
                    // testing while the image loads; the target repeats the init on success.
                    sticker.init(stickerType.width, stickerType.height, stickerType.groupKey);

                    final StickerTypeJson _stickerType = stickerType;
                    final NotebookStickerLayerView view = this;
                    final StickerJson _sticker = sticker;
                    // Picasso keeps only a weak reference to a Target, so it is stored on the
                    // sticker to stay alive until loading ends; both outcomes clear it again.
                    Target holderTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            _sticker.init(_stickerType.width, _stickerType.height, _stickerType.groupKey);

                            _sticker.orgBitmap = bitmap;

                            view.invalidate();

                            _sticker.setTarget(null);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            _sticker.setTarget(null);
                        }
                    };
                    sticker.setTarget(holderTarget);
                    // RGB_565 uses two bytes per pixel and has no alpha channel; the request is
                    // tagged with this view.
                    ImageUtil.picassoLoad(getContext(), stickerType.getOrgUrl())
                            .config(Bitmap.Config.RGB_565)
                            .tag(this)
                            .into(holderTarget);
                }
                else if (stickerType.groupKey.equals("flash") || stickerType.groupKey.equals("marker")) {
                    sticker.init(stickerType.width, stickerType.height, stickerType.groupKey);
                }
                else if (stickerType.groupKey.equals("sticky")) {
                    sticker.init(stickerType.width, stickerType.height, stickerType.groupKey);
                }
                else if (stickerType.groupKey.equals("link")) {
                    sticker.init(stickerType.width, stickerType.height, stickerType.groupKey);
                }
            }

            invalidate();
        }
    }

    /**
     * Scans from the last sticker, the one drawn on top, and selects the first that contains the
     * point. Stickers above the hit are unselected on the way, those below keep their flag, and
     * with no hit every flag is cleared.
     */
    private StickerJson checkTouchSticker(float x, float y) {

        if (mStickers != null) {
            StickerJson result = null;
            for (int index = mStickers.size() - 1; index >= 0; index--) {
                StickerJson sticker = mStickers.get(index);
                if (sticker.isPointInside(x, y)) {
                    sticker.isSelected = true;
                    result = sticker;
                    break;
                }
                sticker.isSelected = false;
            }

            // A redraw is requested only on a hit, so clearing flags without a hit does not
            // repaint.
            if (result != null) {
                invalidate();
                return result;
            }
        }

        return null;
    }

    private StickerJson checkDoubleTapSticker(float x, float y) {

        if (mStickers != null) {
            StickerJson result = null;
            for (int index = mStickers.size() - 1; index >= 0; index--) {
                StickerJson sticker = mStickers.get(index);
                if (sticker.isPointInside(x, y)) {
                    StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
                    // Hits on image or marker stickers are passed over, so a lower flash, sticky
                    // or link sticker under the same point can still be returned.
                    if (stickerType != null && (stickerType.groupKey.equals("flash") || stickerType.groupKey.equals("sticky") || stickerType.groupKey.equals("link"))) {
                        result = sticker;
                        break;
                    }
                }
            }

            if (result != null) {
                invalidate();
                return result;
            }
        }

        return null;
    }

    // Utility
    private float getValue(Matrix matrix, int whichValue) {
        // Reads through the shared buffer, so the result is valid only until the next call.
        matrix.getValues(mBaseMatrixValues);
        return mBaseMatrixValues[whichValue];
    }

    private float getScale() {
        // Only the X scale is read, and the touch mapping applies it to both axes.
        return getValue(mBaseMatrix, Matrix.MSCALE_X);
    }

    private float getTranslateX() {
        return getValue(mBaseMatrix, Matrix.MTRANS_X);
    }

    private float getTranslateY() {
        return getValue(mBaseMatrix, Matrix.MTRANS_Y);
    }

    private Bitmap getLinkIcomBitmap(StickerTypeJson stickerType) {
        Bitmap bitmap = mLinkIcomBitmaps.get(stickerType.id);
        if (bitmap == null) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            // The icon resource is decoded at half width and height, then recoloured to the type's
            // text colour and cached per type id, so each type decodes it once.
            option.inSampleSize = 2;
            Bitmap orgIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notebook_stickers_tab_link, option);
            bitmap = CameraUtil.changeBitmapColor(orgIconBitmap, stickerType.getTextColor());
            mLinkIcomBitmaps.put(stickerType.id, bitmap);
        }

        return bitmap;
    }
}
