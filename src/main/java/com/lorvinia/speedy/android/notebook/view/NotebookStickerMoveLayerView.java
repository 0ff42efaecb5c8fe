/*
 * Draws the one selected sticker of a notebook page as an overlay, with its selection frame and
 * drag handles, and turns touches into moving, rotating, scaling and sticky-pointer dragging of
 * that sticker. The host passes the page-to-view matrix through changeMatrix. onDraw concatenates
 * that matrix so all drawing happens in page units, and touch() maps event positions back into
 * page units with getX and getY. A down event picks a state by hit-testing the handles for the
 * sticker's group, each move applies the matching change method, and up or cancel saves the
 * sticker through NotebookManager.updateSticker. New stickers come from setNewSticker, which waits
 * for StickerTypeManager, may load a bitmap through Picasso, and saves the sticker before
 * selecting it.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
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
import com.lorvinia.speedy.android.notebook.LinkStickerPopupActivity;
import com.lorvinia.speedy.android.notebook.NotebookManager;
import com.lorvinia.speedy.android.notebook.StickerTypeCallback;
import com.lorvinia.speedy.android.notebook.StickerTypeManager;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.EventListener;

public class NotebookStickerMoveLayerView extends View {

    private static final String TAG = "NotebookStick...View";

    /**
     * Touch states kept in mState: chosen on a down event, read on each move, and reset to
     * STATE_DEFAULT on up, cancel or removal.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_ROTATE = 1;
    private static final int STATE_HORIZONTAL = 2;
    private static final int STATE_SCALE = 3;
    private static final int STATE_MOVE = 4;
    private static final int STATE_STICKY_POINT = 5;

    /**
     * Share of the shorter page side a new sticker spans: with a 1000x1500 page and a type 250
     * wide, scale = 1000 * 0.2 / 250 = 0.8.
     */
    private static final float DEFAULT_STICKER_PAGE_RATIO = 0.2f;
    /**
     * Cap on sticker scale, by the same formula as the default: a 1000x1500 page and an orgWidth
     * of 250 give 1000 * 0.5 / 250 = 2.0.
     */
    private static final float MAX_STICKER_PAGE_RATIO = 0.5f;

    /**
     * changeScaleSticker ignores a drag end closer than this many page units past the sticker's
     * top-left offset, on either axis.
     */
    private static final float MIN_FRAME_FLASH_DIMENSION = 10f;
    /**
     * Gap between the sticker and its selection frame. It is divided by the sticker's absolute
     * scale before being mapped through the sticker matrix.
     */
    private static final float SELECT_FRAME_PADDING = 20f;
    /**
     * Divided by getScale() in onDraw, so the frame keeps this width in screen pixels at any zoom.
     */
    private static final float SELECT_FRAME_STROKE_WIDTH = 5f;

    /**
     * Font size of sticky and link text. It also sets the wrap margins: width minus one size for
     * sticky, minus two sizes for link.
     */
    private static final int STICKY_TEXT_SIZE = 32;
    private static final int STICKY_TEXT_PADDING = 16;

    /**
     * Replaces the tail of the last visible line when the text is taller than the sticker.
     */
    private static final String ELLIPSIS = "...";

    /**
     * May be null; every call through it is null-checked.
     */
    private OnNotebookStickerMoveLayerViewListener mCustomListener;

    /**
     * The three frame paints differ only in color. Default is used while idle, lock during rotate
     * or horizontal scaling with a lock on, and handle during any other change. onDraw overwrites
     * their stroke width.
     */
    private Paint mDefaultRectPaint;
    private Paint mLockRectPaint;
    private Paint mHandleRectPaint;

    private Paint mBitmapPaint;

    /**
     * White text for sticky notes; link stickers use the paint of their type instead.
     */
    private Paint mTextPaint;
    /**
     * Scratch objects reused on every draw. The list holds the wrapped lines of the frame being
     * drawn.
     */
    private ArrayList<String> mTmpDrawTextArray;
    private Path mTmpPath;
    private Matrix mTmpMatrix;

    /**
     * Decoded once in initialize. The width of the rotate handle also sets the hit radius of the
     * horizontal handle.
     */
    private Bitmap mRotateHandle;
    private Bitmap mHorizontalHandle;
    private Bitmap mScaleHandle;
    /**
     * Half the scale handle width, used both to draw the sticky point and to hit-test it.
     */
    private int mStickyPointCercleRadius;
    /**
     * Tinted link icons keyed by sticker type id, filled on first use by getLinkIcomBitmap.
     */
    private SparseArray<Bitmap> mLinkIcomBitmaps;

    /**
     * Type id waiting for StickerTypeManager's callback in setNewSticker; set back to null once
     * that callback has run.
     */
    public Integer newWaitingStickerTypeId = null;

    /**
     * Pending Picasso targets; each one removes itself when its load ends or fails.
     */
    private ArrayList<Target> mTargetTmps;

    private int mState = STATE_DEFAULT;

    /**
     * Page the new stickers are saved to; set by init.
     */
    private Integer mPageId;
    /**
     * The only sticker this layer draws or edits. When it is null, onDraw draws nothing and
     * touch() returns false.
     */
    private StickerJson mCurrentSticker = null;

    /**
     * Page size in page units. It bounds moves, sticky points and scaling, and it sets default and
     * maximum scale.
     */
    private int mIntrinsicWidth;
    private int mIntrinsicHeight;

    /**
     * Last touch position accepted, in page units. When a move is refused on one axis, that axis
     * keeps its old value, so the finger has to return before motion resumes.
     */
    private float mPrevTouchX;
    private float mPrevTouchY;

    /**
     * Scratch matrices that place the handle bitmaps; reset on each draw.
     */
    private Matrix mRotateHandleMatrix = new Matrix();
    private Matrix mHorizontalHandleMatrix = new Matrix();
    private Matrix mScaleHandleMatrix = new Matrix();

    /**
     * Page-to-view transform. getScale, getTranslateX and getTranslateY read it to convert between
     * view and page coordinates.
     */
    private Matrix mBaseMatrix = new Matrix();
    /**
     * Shared buffer for getValue, refilled on every read.
     */
    private final float[] mBaseMatrixValues = new float[9];

    private NotebookManager mNotebookManager;

    /**
     * Angle lock holds rotation at a quarter turn. mLockDiffAngle sums the drag deltas ignored
     * while locked, and the lock releases once that sum passes 3 degrees.
     */
    private boolean mAngleLock = false;
    private float mLockDiffAngle = 0.0f;
    /**
     * Ratio lock holds |scaleX| equal to scaleY during horizontal scaling. mLockDiffScale is the
     * product of the factors ignored while locked.
     */
    private boolean mScaleLock = false;
    private float mLockDiffScale = 1.0f;

    /**
     * Start point saved when changeScaleSticker refuses a move. The next accepted move measures
     * from it. touch() clears it on up.
     */
    private PointF mScaleStickerPrevPoint = null;

    /**
     * Both constructors run the same initialize.
     */
    public NotebookStickerMoveLayerView(Context context) {
        super(context);
        initialize(context);
    }

    public NotebookStickerMoveLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Draws only when a sticker is selected, its isSelected flag is true and its type is known.
     * Each group has its own branch. After the concat, every coordinate is in page units.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Concatenated rather than set, so any transform already on the canvas is kept.
        canvas.concat(mBaseMatrix);
        if (mCurrentSticker != null && mCurrentSticker.isSelected) {
            StickerTypeJson type = StickerTypeManager.getStickerType(mCurrentSticker.stickerTypeId);
            if (type != null) {
                // Bitmap stickers get a rotated frame plus rotate and horizontal handles. Nothing
                // is drawn until orgBitmap has loaded.
                if (type.groupKey.equals("simple") || type.groupKey.equals("character")) {
                    if (mCurrentSticker.orgBitmap != null) {
                        canvas.drawBitmap(mCurrentSticker.orgBitmap, mCurrentSticker.getMatrix(), null);

                        // Frame corners in the sticker's local units. Dividing the padding by
                        // |scale| keeps it at 20 once mapped: with scaleX 0.5 the local padding is
                        // 40.
                        float left = -SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX);
                        float top = -SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleY);
                        float right = mCurrentSticker.orgWidth + SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX);
                        float bottom = mCurrentSticker.orgHeight + SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleY);

                        float[] points = new float[2];
                        points[0] = left;
                        points[1] = top;
                        float[] points2 = new float[2];
                        points2[0] = right;
                        points2[1] = top;
                        float[] points3 = new float[2];
                        points3[0] = right;
                        points3[1] = bottom;
                        float[] points4 = new float[2];
                        points4[0] = left;
                        points4[1] = bottom;
                        // Mapping the corners through the sticker matrix makes the frame follow
                        // the sticker's rotation and flip, so four lines are drawn rather than an
                        // axis-aligned rect.
                        mCurrentSticker.getMatrix().mapPoints(points);
                        mCurrentSticker.getMatrix().mapPoints(points2);
                        mCurrentSticker.getMatrix().mapPoints(points3);
                        mCurrentSticker.getMatrix().mapPoints(points4);

                        Paint drawPaint;
                        if (mState == STATE_DEFAULT) {
                            drawPaint = mDefaultRectPaint;
                        } else if ((mAngleLock && mState == STATE_ROTATE) || (mScaleLock && mState == STATE_HORIZONTAL)) {
                            drawPaint = mLockRectPaint;
                        } else {
                            drawPaint = mHandleRectPaint;
                        }
                        // At zoom 2, the stroke is 2.5 page units, which is 5 screen pixels.
                        drawPaint.setStrokeWidth(SELECT_FRAME_STROKE_WIDTH / getScale());
                        canvas.drawLine(points[0], points[1], points4[0], points4[1], drawPaint);
                        canvas.drawLine(points2[0], points2[1], points3[0], points3[1], drawPaint);
                        canvas.drawLine(points[0], points[1], points2[0], points2[1], drawPaint);
                        canvas.drawLine(points4[0], points4[1], points3[0], points3[1], drawPaint);

                        // The canvas is rotated and scaled about the sticker's center (offset plus
                        // half its unscaled size), so the handles can be placed in unrotated local
                        // units.
                        canvas.save();
                        canvas.rotate(mCurrentSticker.angle, mCurrentSticker.offsetX + mCurrentSticker.orgWidth / 2, mCurrentSticker.offsetY + mCurrentSticker.orgHeight / 2);
                        canvas.scale(mCurrentSticker.scaleX, mCurrentSticker.scaleY, mCurrentSticker.offsetX + mCurrentSticker.orgWidth / 2, mCurrentSticker.offsetY + mCurrentSticker.orgHeight / 2);

                        mRotateHandleMatrix.reset();
                        // Undoes both the page zoom and the sticker scale, so handles keep their
                        // bitmap size on screen: at zoom 2 and scaleX 0.5 the factor is 1 / 2 /
                        // 0.5 = 1.
                        float handleReScaleX = 1.0f / getScale() / mCurrentSticker.scaleX;
                        float handleReScaleY = 1.0f / getScale() / mCurrentSticker.scaleY;
                        mRotateHandleMatrix.postScale(handleReScaleX, handleReScaleY);
                        // Centers the rotate handle on the padded top-right corner, the point
                        // checkTouchRotateHandle tests.
                        mRotateHandleMatrix.postTranslate(mCurrentSticker.offsetX + mCurrentSticker.orgWidth + SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX) - mRotateHandle.getWidth() * handleReScaleX / 2.0f, mCurrentSticker.offsetY - SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleY) - mRotateHandle.getHeight() * handleReScaleY / 2.0f);
                        canvas.drawBitmap(mRotateHandle, mRotateHandleMatrix, mBitmapPaint);

                        mHorizontalHandleMatrix.reset();
                        mHorizontalHandleMatrix.postScale(handleReScaleX, handleReScaleY);
                        // Centers the horizontal handle on the middle of the padded left edge, the
                        // point checkTouchHorizontalHandle tests.
                        mHorizontalHandleMatrix.postTranslate(mCurrentSticker.offsetX - SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX) - mHorizontalHandle.getWidth() * handleReScaleX / 2.0f, mCurrentSticker.offsetY + mCurrentSticker.orgHeight / 2 - mHorizontalHandle.getHeight() * handleReScaleY / 2.0f);
                        canvas.drawBitmap(mHorizontalHandle, mHorizontalHandleMatrix, mBitmapPaint);

                        canvas.restore();
                    }
                } else if (type.groupKey.equals("flash") || type.groupKey.equals("marker")) {
                    Paint paint = type.getPaint();

                    // An opened flash sticker is drawn as a dashed outline 3 units wide instead of
                    // a filled rect.
                    if (type.groupKey.equals("flash") && mCurrentSticker.isOpened) {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setPathEffect(StickerTypeManager.dashPathEffect);
                        paint.setStrokeWidth(3f);
                    }

                    StickerTypeManager.rect.set(mCurrentSticker.offsetX, mCurrentSticker.offsetY, mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth(), mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight());
                    canvas.drawRect(StickerTypeManager.rect, paint);

                    // Style goes back to FILL so that later fills with this paint are not
                    // outlined.
                    if (type.groupKey.equals("flash") && mCurrentSticker.isOpened)
                        paint.setStyle(Paint.Style.FILL);

                    // Scale handle centered on the bottom-right corner at a zoom-independent size,
                    // the point checkTouchScaleHandle maps.
                    mScaleHandleMatrix.reset();
                    float handleReScaleX = 1.0f / getScale();
                    float handleReScaleY = 1.0f / getScale();
                    mScaleHandleMatrix.postScale(handleReScaleX, handleReScaleY);
                    mScaleHandleMatrix.postTranslate(mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth() - mScaleHandle.getWidth() * handleReScaleX / 2.0f, mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - mScaleHandle.getHeight() * handleReScaleY / 2.0f);
                    canvas.drawBitmap(mScaleHandle, mScaleHandleMatrix, mBitmapPaint);
                } else if (type.groupKey.equals("sticky")) {
                    Paint paint = type.getPaint();

                    int centerX = mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth() / 2;
                    int centerY = mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() / 2;

                    // The triangle's base is a vertical segment of length r through the center,
                    // rotated toward the point so it ends up perpendicular to the pointer. For a
                    // 200x100 note, r = 30, so the base runs from centerY-15 to centerY+15.
                    double r = Math.min(mCurrentSticker.getCurrentWidth(), mCurrentSticker.getCurrentHeight()) * 0.3;
                    float angle = (float) Math.toDegrees(Math.atan2(mCurrentSticker.getOtherPointY() - centerY, mCurrentSticker.getOtherPointX() - centerX));
                    float point2X = centerX;
                    float point2Y = (float) (centerY - r / 2.0);
                    float point3X = centerX;
                    float point3Y = (float) (centerY + r / 2.0);

                    mTmpPath.reset();
                    mTmpMatrix.reset();
                    mTmpMatrix.postRotate(angle, centerX, centerY);
                    float[] calPoints = new float[4];
                    calPoints[0] = point2X;
                    calPoints[1] = point2Y;
                    calPoints[2] = point3X;
                    calPoints[3] = point3Y;
                    mTmpMatrix.mapPoints(calPoints);
                    mTmpPath.moveTo(mCurrentSticker.getOtherPointX(), mCurrentSticker.getOtherPointY());
                    mTmpPath.lineTo(calPoints[0], calPoints[1]);
                    mTmpPath.lineTo(calPoints[2], calPoints[3]);
                    mTmpPath.close();
                    canvas.drawPath(mTmpPath, paint);
                    // The circle radius is divided by the zoom, so it keeps its screen size.
                    canvas.drawCircle(mCurrentSticker.getOtherPointX(), mCurrentSticker.getOtherPointY(), mStickyPointCercleRadius * (1.0f / getScale()), paint);

                    StickerTypeManager.rect.set(mCurrentSticker.offsetX, mCurrentSticker.offsetY, mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth(), mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight());
                    canvas.drawRect(StickerTypeManager.rect, paint);

                    mScaleHandleMatrix.reset();
                    float handleReScaleX = 1.0f / getScale();
                    float handleReScaleY = 1.0f / getScale();
                    mScaleHandleMatrix.postScale(handleReScaleX, handleReScaleY);
                    mScaleHandleMatrix.postTranslate(mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth() - mScaleHandle.getWidth() * handleReScaleX / 2.0f, mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - mScaleHandle.getHeight() * handleReScaleY / 2.0f);
                    canvas.drawBitmap(mScaleHandle, mScaleHandleMatrix, mBitmapPaint);

                    // Splits the text on newlines and wraps each paragraph with breakText. Each
                    // line adds one text size of height, and layout stops once a line would reach
                    // one text size above the bottom. With offsetY 0 and height 200, the limit is
                    // 168: lines at 32 through 160 fit, and a sixth line sets needEllipsis.
                    if (mCurrentSticker.otherText != null && mCurrentSticker.otherText.length() > 0) {
                        int drawX = mCurrentSticker.offsetX + STICKY_TEXT_PADDING;
                        int drawY = mCurrentSticker.offsetY;
                        boolean needEllipsis = false;

                        mTmpDrawTextArray.clear();

                        // Width minus 32, with the 16 inset on the left, leaves 16 free on the
                        // right.
                        int widthLimit = mCurrentSticker.getCurrentWidth() - STICKY_TEXT_SIZE;
                        int currentHeight = drawY;

                        String[] linkTextArray = mCurrentSticker.otherText.split("\n");
                        lineLoop:
                        for (String text : linkTextArray) {
                            // An empty paragraph still uses a line, so blank lines in the text
                            // survive.
                            if (text.length() == 0) {
                                currentHeight += STICKY_TEXT_SIZE;
                                if (currentHeight >= mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                    needEllipsis = true;
                                    break;
                                }

                                mTmpDrawTextArray.add("");

                                continue;
                            }

                            // breakText returns how many characters fit. The loop ends when it
                            // returns 0, either because the rest is empty or because not even one
                            // character fits; in that case the paragraph's remaining text is
                            // dropped.
                            int startIndex = 0;
                            int endIndex = Integer.MAX_VALUE;
                            while (endIndex != 0) {
                                String mesureString = text.substring(startIndex);
                                endIndex = mTextPaint.breakText(mesureString, true, widthLimit, null);

                                if (endIndex != 0) {
                                    currentHeight += STICKY_TEXT_SIZE;
                                    if (currentHeight >= mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                        needEllipsis = true;
                                        break;
                                    }

                                    try {
                                        String drawTargetText = text.substring(startIndex, startIndex + endIndex);
                                        mTmpDrawTextArray.add(drawTargetText);

                                        startIndex += endIndex;
                                    } catch (StringIndexOutOfBoundsException e) {
                                        break lineLoop;
                                    }
                                }
                            }

                            if (needEllipsis)
                                break;
                        }

                        // Centers the block vertically. A 200-high note with 3 lines (96) starts
                        // 52 below the top, and its baselines fall at 84, 116 and 148.
                        currentHeight = drawY;
                        int otherHeight = mCurrentSticker.getCurrentHeight();
                        int textHeight = mTmpDrawTextArray.size() * STICKY_TEXT_SIZE;
                        if (otherHeight > textHeight)
                            currentHeight += (otherHeight - textHeight) / 2;

                        // The last line loses four characters and gains "...": "abcdefgh" becomes
                        // "abcd...". A line of four characters or fewer becomes just "...".
                        if (needEllipsis) {
                            int size = mTmpDrawTextArray.size();
                            if (size > 0) {
                                String lastText = mTmpDrawTextArray.get(mTmpDrawTextArray.size() - 1);
                                if (lastText.length() > 1 + ELLIPSIS.length()) {
                                    lastText = lastText.substring(0, lastText.length() - ELLIPSIS.length() - 1);
                                    lastText += ELLIPSIS;
                                    mTmpDrawTextArray.set(size - 1, lastText);
                                } else {
                                    mTmpDrawTextArray.set(size - 1, ELLIPSIS);
                                }
                            } else {
                                currentHeight -= 20;
                                mTmpDrawTextArray.add(ELLIPSIS);
                            }
                        }

                        // drawText takes a baseline, so the height is advanced before each line is
                        // drawn.
                        for (String text : mTmpDrawTextArray) {
                            currentHeight += STICKY_TEXT_SIZE;
                            canvas.drawText(text, drawX, currentHeight, mTextPaint);
                        }
                    }
                } else if (type.groupKey.equals("link")) {
                    Paint paint = type.getPaint();

                    StickerTypeManager.rect.set(mCurrentSticker.offsetX, mCurrentSticker.offsetY, mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth(), mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight());
                    canvas.drawRect(StickerTypeManager.rect, paint);

                    mScaleHandleMatrix.reset();
                    float handleReScaleX = 1.0f / getScale();
                    float handleReScaleY = 1.0f / getScale();
                    mScaleHandleMatrix.postScale(handleReScaleX, handleReScaleY);
                    mScaleHandleMatrix.postTranslate(mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth() - mScaleHandle.getWidth() * handleReScaleX / 2.0f, mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - mScaleHandle.getHeight() * handleReScaleY / 2.0f);
                    canvas.drawBitmap(mScaleHandle, mScaleHandleMatrix, mBitmapPaint);

                    if (mCurrentSticker.otherText != null && mCurrentSticker.otherText.length() > 0) {
                        Paint textPaint = type.getTextPaint();

                        int drawX = mCurrentSticker.offsetX + STICKY_TEXT_PADDING;
                        int drawY = mCurrentSticker.offsetY;
                        boolean needEllipsis = false;

                        mTmpDrawTextArray.clear();

                        // Minus two text sizes: with the 16 inset, this leaves 48 on the right,
                        // next to the icon.
                        int widthLimit = mCurrentSticker.getCurrentWidth() - STICKY_TEXT_SIZE * 2;
                        int currentHeight = drawY;

                        String[] linkTextArray = mCurrentSticker.otherText.split("\n");
                        lineLoop:
                        for (String text : linkTextArray) {
                            if (text.length() == 0) {
                                currentHeight += STICKY_TEXT_SIZE;
                                if (currentHeight >= mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                    needEllipsis = true;
                                    break;
                                }

                                mTmpDrawTextArray.add("");

                                continue;
                            }

                            int startIndex = 0;
                            int endIndex = Integer.MAX_VALUE;
                            while (endIndex != 0) {
                                String mesureString = text.substring(startIndex);
                                endIndex = textPaint.breakText(mesureString, true, widthLimit, null);

                                if (endIndex != 0) {
                                    currentHeight += STICKY_TEXT_SIZE;
                                    if (currentHeight >= mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - STICKY_TEXT_SIZE) {
                                        needEllipsis = true;
                                        break;
                                    }

                                    try {
                                        String drawTargetText = text.substring(startIndex, startIndex + endIndex);
                                        mTmpDrawTextArray.add(drawTargetText);

                                        startIndex += endIndex;
                                    } catch (StringIndexOutOfBoundsException e) {
                                        break lineLoop;
                                    }
                                }
                            }

                            if (needEllipsis)
                                break;
                        }

                        currentHeight = drawY;
                        int otherHeight = mCurrentSticker.getCurrentHeight();
                        int textHeight = mTmpDrawTextArray.size() * STICKY_TEXT_SIZE;
                        if (otherHeight > textHeight)
                            currentHeight += (otherHeight - textHeight) / 2;

                        if (needEllipsis) {
                            int size = mTmpDrawTextArray.size();
                            if (size > 0) {
                                String lastText = mTmpDrawTextArray.get(mTmpDrawTextArray.size() - 1);
                                if (lastText.length() > 1 + ELLIPSIS.length()) {
                                    lastText = lastText.substring(0, lastText.length() - ELLIPSIS.length() - 1);
                                    lastText += ELLIPSIS;
                                    mTmpDrawTextArray.set(size - 1, lastText);
                                } else {
                                    mTmpDrawTextArray.set(size - 1, ELLIPSIS);
                                }
                            } else {
                                currentHeight -= 20;
                                mTmpDrawTextArray.add(ELLIPSIS);
                            }
                        }

                        for (String text : mTmpDrawTextArray) {
                            currentHeight += STICKY_TEXT_SIZE;
                            canvas.drawText(text, drawX, currentHeight, textPaint);
                        }
                    }

                    // The icon is aligned to the inside of the bottom-right corner and is tinted
                    // and cached per type.
                    Bitmap iconTmp = getLinkIcomBitmap(type);
                    canvas.drawBitmap(
                        iconTmp,
                            mCurrentSticker.offsetX + mCurrentSticker.getCurrentWidth() - iconTmp.getWidth(),
                            mCurrentSticker.offsetY + mCurrentSticker.getCurrentHeight() - iconTmp.getHeight(),
                            null
                    );
                }
            }
        }
    }

    public void setOnNotebookStickerMoveLayerViewListener(OnNotebookStickerMoveLayerViewListener listener) {
        mCustomListener = listener;
    }

    /**
     * Must run before a sticker is saved, removed or updated, because mNotebookManager is used
     * without a null check.
     */
    public void init(NotebookManager notebookManager, int pageId) {
        mNotebookManager = notebookManager;
        mPageId = pageId;
    }

    public void setPageDimension(int intrinsicWidth, int intrinsicHeight) {
        mIntrinsicWidth = intrinsicWidth;
        mIntrinsicHeight = intrinsicHeight;
    }

    /**
     * Copies the matrix, so later edits by the caller do not reach this view until the next call.
     */
    public void changeMatrix(Matrix matrix) {
        mBaseMatrix = new Matrix(matrix);
        invalidate();
    }

    /**
     * Converts the view position to page units with the zoom in effect at call time, then waits
     * for StickerTypeManager. The callback reads the type by the stored id; a second call while
     * the callback is still pending replaces that id.
     */
    public void setNewSticker(float x, float y, Integer stickerTypeId) {
        float pageCordX = x / getScale() - getTranslateX() / getScale();
        float pageCordY = y / getScale() - getTranslateY() / getScale();
        newWaitingStickerTypeId = stickerTypeId;
        StickerTypeManager.execute(getContext().getApplicationContext(), new StickerTypeCallback() {
            @Override
            public void callback() {
                startNewSticker(pageCordX, pageCordY, StickerTypeManager.getStickerType(newWaitingStickerTypeId), StickerTypeManager.getImageBaseUrl());
                newWaitingStickerTypeId = null;
            }
        });
    }

    public StickerJson getSelectedSticker() {
        return mCurrentSticker;
    }

    /**
     * Does not set isSelected; onDraw draws the sticker only if that flag is already true.
     */
    public void setSelectedSticker(StickerJson sticker) {
        mCurrentSticker = sticker;
        invalidate();
    }

    /**
     * Clears the flag before dropping the reference, so the sticker is no longer marked selected
     * wherever else it is drawn.
     */
    public void unselectSticker() {
        if (mCurrentSticker != null) {
            mCurrentSticker.isSelected = false;
            mCurrentSticker = null;
        }

        invalidate();
    }

    /**
     * Removes through the manager, then deselects. The state returns to default even when nothing
     * was selected.
     */
    public void removeSelectingSticker() {
        if (mCurrentSticker != null) {
            mNotebookManager.removeSticker(mCurrentSticker);
            unselectSticker();
        }

        mState = STATE_DEFAULT;
    }

    /**
     * The host forwards events here. Returns false when no sticker is selected, its type is
     * unknown, or a down event misses the sticker, its handles and its sticky point.
     */
    public boolean touch(MotionEvent event) {
        boolean result = false;

        if (mCurrentSticker == null) {
            return false;
        }

        StickerTypeJson type = StickerTypeManager.getStickerType(mCurrentSticker.stickerTypeId);
        if (type == null)
            return false;

        // Everything below compares in page units.
        float x = getX(event.getX());
        float y = getY(event.getY());

        // Masking the action makes a second finger's down or up act like the first finger's.
        // event.getX() reads the first pointer, so a second finger re-hit-tests at the first
        // finger's position.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:

                mPrevTouchX = x;
                mPrevTouchY = y;

                // Handles are tested before the body, so a handle that overlaps the sticker wins.
                // The sticky point is tested last, for every group, and only when the touch is
                // outside the body.
                if (type.groupKey.equals("simple") || type.groupKey.equals("character")) {
                    if (checkTouchRotateHandle(x, y)) {
                        mState = STATE_ROTATE;
                        invalidate();

                        result = true;
                        break;
                    } else if (checkTouchHorizontalHandle(x, y)) {
                        mState = STATE_HORIZONTAL;
                        invalidate();

                        result = true;
                        break;
                    }
                } else if (type.groupKey.equals("flash") || type.groupKey.equals("marker") || type.groupKey.equals("sticky") || type.groupKey.equals("link")) {
                    if (checkTouchScaleHandle(x, y)) {
                        mState = STATE_SCALE;
                        invalidate();

                        result = true;
                        break;
                    }
                }

                result = mCurrentSticker.isPointInside(x, y);

                if (result) {
                    mState = STATE_MOVE;
                    invalidate();

                    break;
                }

                if (checkTouchStickyPoint(x, y)) {
                    mState = STATE_STICKY_POINT;
                    invalidate();

                    result = true;
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:

                // Saves only if a change was in progress. The angle and ratio locks are not reset
                // here and carry into the next gesture.
                if (mCurrentSticker != null && mState != STATE_DEFAULT) {
                    mNotebookManager.updateSticker(mCurrentSticker);
                    mState = STATE_DEFAULT;
                    invalidate();
                }

                mState = STATE_DEFAULT;
                mScaleStickerPrevPoint = null;

                result = true;

                break;

            case MotionEvent.ACTION_MOVE:

                // By default the new position becomes the previous one. Each refused axis below
                // keeps its old value instead.
                float prevTouchX = x;
                float prevTouchY = y;

                if (mState == STATE_ROTATE)
                    changeRotateAndScaleSticker(mPrevTouchX, mPrevTouchY, x, y);
                else if (mState == STATE_HORIZONTAL)
                    changeHorizontalScaleSticker(mPrevTouchX, mPrevTouchY, x, y);
                else if (mState == STATE_SCALE)
                    changeScaleSticker(mPrevTouchX, mPrevTouchY, x, y);
                else if (mState == STATE_STICKY_POINT) {
                    // Deltas are truncated to whole units, so moves under one unit are lost while
                    // the previous point still advances. The point stays within 0..page size: at x
                    // 5, a delta of -8 is refused.
                    int diffX = (int) (x - mPrevTouchX);
                    int diffY = (int) (y - mPrevTouchY);
                    int currentPointX = mCurrentSticker.getOtherPointX();
                    int currentPointY = mCurrentSticker.getOtherPointY();

                    if (currentPointX + diffX < 0 || currentPointX + diffX > mIntrinsicWidth) {
                        diffX = 0;
                        prevTouchX = mPrevTouchX;
                    }

                    if (currentPointY + diffY < 0 || currentPointY + diffY > mIntrinsicHeight) {
                        diffY = 0;
                        prevTouchY = mPrevTouchY;
                    }

                    mCurrentSticker.setOtherPointX(currentPointX + diffX);
                    mCurrentSticker.setOtherPointY(currentPointY + diffY);
                } else if (mState == STATE_MOVE) {
                    // Bounds use the unscaled size, so the offset stays between minus half the
                    // width and the page width minus half the width. With a page 1000 wide and
                    // orgWidth 200, that is -100..900.
                    float diffX = x - mPrevTouchX;
                    float diffY = y - mPrevTouchY;

                    if (mCurrentSticker.getOffsetX() + diffX < -(mCurrentSticker.orgWidth * 0.5f) || mCurrentSticker.getOffsetX() + diffX > mIntrinsicWidth - mCurrentSticker.orgWidth * 0.5f) {
                        diffX = 0;
                        prevTouchX = mPrevTouchX;
                    }

                    if (mCurrentSticker.getOffsetY() + diffY < -(mCurrentSticker.orgHeight * 0.5f) || mCurrentSticker.getOffsetY() + diffY > mIntrinsicHeight - mCurrentSticker.orgHeight * 0.5f) {
                        diffY = 0;
                        prevTouchY = mPrevTouchY;
                    }

                    mCurrentSticker.postTranslate(diffX, diffY);
                    mCurrentSticker.setMatrix();
                }

                invalidate();

                mPrevTouchX = prevTouchX;
                mPrevTouchY = prevTouchY;

                result = true;
                break;
        }

        return result;
    }

    /**
     * Builds paints and decodes the handle bitmaps once per view. The frame paints get a 2-unit
     * stroke, which onDraw replaces.
     */
    private void initialize(Context context) {
        Log.d(TAG, "initialize:");

        mDefaultRectPaint = new Paint();
        mDefaultRectPaint.setColor(context.getResources().getColor(R.color.sticker_select_frame));
        mDefaultRectPaint.setStyle(Paint.Style.STROKE);
        mDefaultRectPaint.setStrokeWidth(2f);
        mDefaultRectPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mDefaultRectPaint.setStrokeCap(Paint.Cap.SQUARE);

        mLockRectPaint = new Paint();
        mLockRectPaint.setColor(context.getResources().getColor(R.color.sticker_select_frame_lock));
        mLockRectPaint.setStyle(Paint.Style.STROKE);
        mLockRectPaint.setStrokeWidth(2f);
        mLockRectPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mLockRectPaint.setStrokeCap(Paint.Cap.SQUARE);

        mHandleRectPaint = new Paint();
        mHandleRectPaint.setColor(context.getResources().getColor(R.color.sticker_select_frame_active));
        mHandleRectPaint.setStyle(Paint.Style.STROKE);
        mHandleRectPaint.setStrokeWidth(2f);
        mHandleRectPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mHandleRectPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Handles are decoded at resource density. onDraw and the hit tests divide by the zoom so
        // that they match on screen.
        mRotateHandle = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_notebook_rotate_handle);
        mHorizontalHandle = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_notebook_horizontal_scale_handle);
        mScaleHandle = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_notebook_scale_handle);
        mStickyPointCercleRadius = mScaleHandle.getWidth() / 2;

        mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setDither(true);

        mTextPaint = new Paint();
        // STICKY_TEXT_SIZE also serves as the line pitch.
        mTextPaint.setTextSize(STICKY_TEXT_SIZE);
        mTextPaint.setColor(getResources().getColor(R.color.font_white));
        mTextPaint.setAntiAlias(true);

        mTmpDrawTextArray = new ArrayList<>();
        mTmpPath = new Path();
        mTmpMatrix = new Matrix();

        mLinkIcomBitmaps = new SparseArray<>();

        mTargetTmps = new ArrayList<>();
    }

    /**
     * Bitmap groups wait for Picasso and create the sticker only when the image loads; a failed
     * load creates nothing. Every other group is created at once.
     */
    private void startNewSticker(float x, float y, StickerTypeJson type, String baseImageUrl) {
        if (type.groupKey.equals("simple") || type.groupKey.equals("character")) {
            // Picasso only keeps weak references to targets, so hold them until loading finishes
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
                    putNewSticker(x, y, type, bitmap);
                    mTargetTmps.remove(this);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    mTargetTmps.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) { }
            };

            mTargetTmps.add(target);

            // RGB_565 decodes without an alpha channel, using half the memory of ARGB_8888.
            ImageUtil.picassoLoad(getContext(), type.getOrgUrl())
                .config(Bitmap.Config.RGB_565)
                .tag(this)
                .into(target);
        } else {
            putNewSticker(x, y, type, null);
        }
    }

    /**
     * Builds the sticker, saves it, and on success selects it in STATE_MOVE, so the next move
     * events drag it without a fresh down.
     */
    private void putNewSticker(float x, float y, StickerTypeJson type, Bitmap bitmap) {
        StickerJson newSticker = new StickerJson();
        newSticker.stickerTypeId = type.id;

        // Uniform scale from the shorter page side: a 1000x1500 page and a type 250 wide give 0.8.
        float scale;
        if (mIntrinsicWidth < mIntrinsicHeight)
            scale = mIntrinsicWidth * DEFAULT_STICKER_PAGE_RATIO / (float) type.width;
        else
            scale = mIntrinsicHeight * DEFAULT_STICKER_PAGE_RATIO / (float) type.height;

        newSticker.scaleX = scale;
        newSticker.scaleY = scale;
        newSticker.angle = 0;

        // The note goes 100 units below a point in the top half of the page, otherwise 100 units
        // above it, minus its height. Its left edge is clamped inside the page: at x 900, with a
        // width of 200 on a page 1000 wide, offsetX moves back to 800.
        if (type.groupKey.equals("sticky")) {
            newSticker.setOtherPointX((int) x);
            newSticker.setOtherPointY((int) y);

            if (y < mIntrinsicHeight / 2)
                newSticker.offsetY = newSticker.getOtherPointY() + 100;
            else
                newSticker.offsetY = newSticker.getOtherPointY() - 100 - (int) (type.height * scale);

            newSticker.offsetX = newSticker.getOtherPointX();

            if (newSticker.offsetX < 0)
                newSticker.offsetX = 0;

            int newStickerWidth = (int) (type.width * scale);

            if (newSticker.offsetX + newStickerWidth > mIntrinsicWidth)
                newSticker.offsetX -= (newSticker.offsetX + newStickerWidth) - mIntrinsicWidth;
        } else {
            // Centered on the touch using the type's unscaled size, not the scaled one.
            newSticker.offsetX = (int) (x - type.width / 2);
            newSticker.offsetY = (int) (y - type.height / 2);
        }

        // Link stickers are passed to saveNewSticker with the flag false; every other group passes
        // true.
        boolean isSave = true;

        if (type.groupKey.equals("link"))
            isSave = false;

        boolean result = mNotebookManager.saveNewSticker(newSticker, mPageId, isSave);

        if (result) {
            newSticker.init(type.width, type.height, type.groupKey);
            newSticker.orgBitmap = bitmap;
            newSticker.isSelected = true;

            mCurrentSticker = newSticker;

            mState = STATE_MOVE;
            invalidate();

            // The listener is asked for a popup only after a successful save, and only for sticky
            // and link stickers.
            if (type.groupKey.equals("sticky")) {
                if (mCustomListener != null)
                    mCustomListener.requireShowStickyPopup(newSticker);
            } else if (type.groupKey.equals("link")) {
                if (mCustomListener != null)
                    mCustomListener.requireShowLinkPopup(newSticker, LinkStickerPopupActivity.MODE_NEW);
            }
        }
    }

    /**
     * Maps the padded top-right corner into page units and tests a circle of half the handle width
     * in screen pixels. A handle 48 wide at zoom 2 gives r = 12 page units.
     */
    private boolean checkTouchRotateHandle(float x, float y) {
        float[] points = new float[2];
        points[0] = mCurrentSticker.orgWidth + SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX);
        points[1] = -SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleY);
        mCurrentSticker.getMatrix().mapPoints(points);

        float r = (float) mRotateHandle.getWidth() / getScale() * 0.5f;
        return Math.pow(x - points[0], 2) + Math.pow(y - points[1], 2) <= r * r;
    }

    /**
     * Tests the middle of the padded left edge. The radius comes from the rotate handle's width.
     */
    private boolean checkTouchHorizontalHandle(float x, float y) {
        float[] points = new float[2];
        points[0] = -SELECT_FRAME_PADDING / Math.abs(mCurrentSticker.scaleX);
        points[1] = mCurrentSticker.orgHeight / 2;
        mCurrentSticker.getMatrix().mapPoints(points);

        float r = (float) mRotateHandle.getWidth() / getScale() * 0.5f;
        return Math.pow(x - points[0], 2) + Math.pow(y - points[1], 2) <= r * r;
    }

    /**
     * Tests the unpadded bottom-right corner, where onDraw centers the scale handle.
     */
    private boolean checkTouchScaleHandle(float x, float y) {
        float[] points = new float[2];
        points[0] = mCurrentSticker.orgWidth;
        points[1] = mCurrentSticker.orgHeight;
        mCurrentSticker.getMatrix().mapPoints(points);

        float r = (float) mScaleHandle.getWidth() / getScale() * 0.5f;
        return Math.pow(x - points[0], 2) + Math.pow(y - points[1], 2) <= r * r;
    }

    /**
     * The hit circle is the sticky point itself, with a radius of half the scale handle width,
     * divided by getScale() like the drawn circle.
     */
    private boolean checkTouchStickyPoint(float x, float y) {
        float r = mStickyPointCercleRadius / getScale();
        return Math.pow(x - mCurrentSticker.getOtherPointX(), 2) + Math.pow(y - mCurrentSticker.getOtherPointY(), 2) <= r * r;
    }

    /**
     * Scale is the ratio of the finger's distances from the center: going from 100 to 110 gives
     * 1.1. If that would push |scaleX| past the maximum, the scale is set to 1, but rotation still
     * applies.
     */
    private void changeRotateAndScaleSticker(float startX, float startY, float endX, float endY) {
        float centerX = mCurrentSticker.offsetX + mCurrentSticker.orgWidth / 2;
        float centerY = mCurrentSticker.offsetY + mCurrentSticker.orgHeight / 2;
        double prevR = Math.sqrt(Math.pow(startX - centerX, 2) + Math.pow(startY - centerY, 2));
        double currentR = Math.sqrt(Math.pow(endX - centerX, 2) + Math.pow(endY - centerY, 2));
        float scale = (float) (currentR / prevR);
        float maxScale = getMaxStickerScale(mCurrentSticker);

        if (Math.abs(mCurrentSticker.scaleX * scale) > maxScale) {
            scale = 1;
        }

        mCurrentSticker.postScale(scale, scale);

        double prevA = Math.atan2(startY - centerY, startX - centerX);
        double currentA = Math.atan2(endY - centerY, endX - centerX);

        // Rotation delta in degrees, taken between the two atan2 angles about the center.
        float diffA = (float) (Math.toDegrees(currentA - prevA));

        // Current angle normalized into [0, 360)
        float angle = (float) (mCurrentSticker.angle - 360.0 * Math.floor(mCurrentSticker.angle / 360.0f));

        // Snaps when the delta is within 0.5 degrees of angle, angle-90, angle-180 or angle-270.
        // With angle 92 and a delta near 2, the second test passes and the sticker is rotated by
        // -2.
        if (Math.abs(angle - diffA) < 0.5f) {
            mAngleLock = true;
            mLockDiffAngle = 0.0f;

            mCurrentSticker.postRotate(-mCurrentSticker.angle);
        } else if (Math.abs(angle - 90.0f - diffA) < 0.5f) {
            mAngleLock = true;
            mLockDiffAngle = 0.0f;

            mCurrentSticker.postRotate(-(mCurrentSticker.angle - 90.0f));
        } else if (Math.abs(angle - 180.0f - diffA) < 0.5f) {
            mAngleLock = true;
            mLockDiffAngle = 0.0f;

            mCurrentSticker.postRotate(-(mCurrentSticker.angle - 180.0f));
        } else if (Math.abs(angle - 270.0f - diffA) < 0.5f) {
            mAngleLock = true;
            mLockDiffAngle = 0.0f;

            mCurrentSticker.postRotate(-(mCurrentSticker.angle - 270.0f));
        } else if (mAngleLock && Math.abs(mLockDiffAngle) > 3.0f) {
            mCurrentSticker.postRotate(mLockDiffAngle);

            mAngleLock = false;
        } else if (mAngleLock) {
            mLockDiffAngle += diffA;
        } else {
            mCurrentSticker.postRotate(diffA);
        }

        mCurrentSticker.setMatrix();
    }

    /**
     * Maps the finger into the sticker's local frame. Dragging left of the left edge widens the
     * sticker. With orgWidth 200, scaleX 1 and a current width of 200, a local x of -20 gives
     * currentR = 120 and scale 1.2. Returns false when there is no sticker, the matrix cannot be
     * inverted, or the maximum would be exceeded; touch() does not read the result.
     */
    private boolean changeHorizontalScaleSticker(float startX, float startY, float endX, float endY) {
        if (mCurrentSticker == null)
            return false;

        float[] points = new float[2];
        points[0] = endX;
        points[1] = endY;

        Matrix inverseMatrix = new Matrix();
        if (!mCurrentSticker.getMatrix().invert(inverseMatrix))
            return false;

        inverseMatrix.mapPoints(points);

        points[0] *= mCurrentSticker.scaleX;

        float currentR = mCurrentSticker.getCurrentWidth() / 2;

        currentR = -points[0] + currentR;

        float scale = currentR / (mCurrentSticker.orgWidth / 2) / mCurrentSticker.scaleX;
        float maxScale = getMaxStickerScale(mCurrentSticker);

        if (Math.abs(mCurrentSticker.scaleX * scale) > maxScale) {
            return false;
        }

        // Snaps |scaleX| to scaleY, keeping its sign, when they come within 0.05. With scaleY 1,
        // scaleX 0.97 and a factor of 1.01, the gap is 0.02, so the sticker is scaled by 1/0.97.
        if (!mScaleLock && Math.abs(Math.abs(mCurrentSticker.scaleX * scale) - mCurrentSticker.scaleY) < 0.05f) {
            mScaleLock = true;
            mLockDiffScale = 1.0f;

            int diff = 1;
            if (mCurrentSticker.scaleX <= 0.0f)
                diff = -1;

            mCurrentSticker.postScale(diff * mCurrentSticker.scaleY / mCurrentSticker.scaleX, 1);

        } else if (mScaleLock) {
            // While locked, factors are multiplied together. The lock releases, and the product is
            // applied, once the width scale it implies differs from scaleY by more than 0.1.
            mLockDiffScale *= scale;

            if (Math.abs(Math.abs(mCurrentSticker.scaleX * mLockDiffScale) - mCurrentSticker.scaleY) > 0.1f) {
                mScaleLock = false;

                mCurrentSticker.postScale(mLockDiffScale, 1);
            }
        } else {
            mCurrentSticker.postScale(scale, 1);
        }

        mCurrentSticker.setMatrix();

        return true;
    }

    /**
     * Scales about the top-left offset, per axis, by the ratio of the finger's distances from it.
     * With the offset at (100,100), a start at (300,200) and an end at (330,220), the factors are
     * 1.15 and 1.2.
     */
    private void changeScaleSticker(float startX, float startY, float endX, float endY) {
        // A refused move saves its start point once, so the next accepted move measures from where
        // scaling last stopped.
        if (endX < mCurrentSticker.offsetX + MIN_FRAME_FLASH_DIMENSION || endY < mCurrentSticker.offsetY + MIN_FRAME_FLASH_DIMENSION) {
            if (mScaleStickerPrevPoint == null)
                mScaleStickerPrevPoint = new PointF(startX, startY);

            return;
        }

        if (mScaleStickerPrevPoint != null) {
            startX = mScaleStickerPrevPoint.x;
            startY = mScaleStickerPrevPoint.y;

            mScaleStickerPrevPoint = null;
        }

        float prevRX = Math.abs(startX - mCurrentSticker.offsetX);
        float prevRY = Math.abs(startY - mCurrentSticker.offsetY);
        float currentRX = Math.abs(endX - mCurrentSticker.offsetX);
        float currentRY = Math.abs(endY - mCurrentSticker.offsetY);

        float scaleX = currentRX / prevRX;
        float scaleY = currentRY / prevRY;

        // Refuses any move that would make the sticker wider or taller than the page.
        if (mCurrentSticker.getCurrentWidth() * scaleX > mIntrinsicWidth) {
            if (mScaleStickerPrevPoint == null)
                mScaleStickerPrevPoint = new PointF(startX, startY);

            return;
        } else if (mCurrentSticker.getCurrentHeight() * scaleY > mIntrinsicHeight) {
            if (mScaleStickerPrevPoint == null)
                mScaleStickerPrevPoint = new PointF(startX, startY);

            return;
        }

        mCurrentSticker.postScale(scaleX, scaleY);
        mCurrentSticker.setMatrix();
    }

    /**
     * Reads mCurrentSticker for its size: on a 1000x1500 page with orgWidth 250, the result is
     * 2.0.
     */
    private float getMaxStickerScale(StickerJson sticker) {
        float page;

        if (mIntrinsicWidth < mIntrinsicHeight)
            page = mIntrinsicWidth * MAX_STICKER_PAGE_RATIO / (float) mCurrentSticker.orgWidth;
        else
            page = mIntrinsicHeight * MAX_STICKER_PAGE_RATIO / (float) mCurrentSticker.orgHeight;

        return page;
    }

    /**
     * Decodes the link icon at half size, tints it with the type's text color, and caches the
     * result by type id.
     */
    private Bitmap getLinkIcomBitmap(StickerTypeJson type) {
        Bitmap bitmap = mLinkIcomBitmaps.get(type.id);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;

            Bitmap orgIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notebook_stickers_tab_link, options);

            bitmap = CameraUtil.changeBitmapColor(orgIconBitmap, type.getTextColor());

            mLinkIcomBitmaps.put(type.id, bitmap);
        }

        return bitmap;
    }

    /**
     * Fills the shared buffer, then returns one of the nine matrix entries.
     */
    private float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(mBaseMatrixValues);
        return mBaseMatrixValues[whichValue];
    }

    /**
     * Uses MSCALE_X as the zoom for both axes.
     */
    private float getScale() {
        return getValue(mBaseMatrix, Matrix.MSCALE_X);
    }

    private float getTranslateX() {
        return getValue(mBaseMatrix, Matrix.MTRANS_X);
    }

    private float getTranslateY() {
        return getValue(mBaseMatrix, Matrix.MTRANS_Y);
    }

    /**
     * Inverts scale-then-translate: at zoom 2 and translateX 100, view x 300 maps to 300/2 - 100/2
     * = 100.
     */
    private float getX(float eventX) {
        return eventX / getScale() - getTranslateX() / getScale();
    }

    private float getY(float eventY) {
        return eventY / getScale() - getTranslateY() / getScale();
    }

    /**
     * Called after a new sticky or link sticker is saved; putNewSticker passes
     * LinkStickerPopupActivity.MODE_NEW as the type.
     */
    public interface OnNotebookStickerMoveLayerViewListener extends EventListener {
        void requireShowLinkPopup(StickerJson sticker, int type);
        void requireShowStickyPopup(StickerJson sticker);
    }
}
