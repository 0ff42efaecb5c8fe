/*
 * Draws a dimmed overlay across an activity's window with a clear circle cut over each chosen
 * view, an optional text label beside each circle, and an image placed in the larger free band
 * above or below the circles. Presenter collects the views and labels, builds the view, gives it
 * the image before the spotlights, adds it to the window's decor view and fades it in. The layout
 * math fills in each spotlight's center, radius and label position and the image bounds. onDraw
 * renders all of this into an offscreen bitmap only when a dirty flag is set. Any touch-down or
 * release of the Back key fades the overlay out and removes it.
 */
package com.lorvinia.speedy.android.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShowcaseView extends FrameLayout {

    private static final String TAG = "ShowcaseView";

    /**
     * ARGB black with alpha 0x88 (136 of 255), so content outside the spotlights shows through at
     * a little under half strength.
     */
    private static final int OVERLAY_COLOR = 0x88000000;

    /**
     * Filled by copying from the presenter in setSpotlights; recalculateDrawingParameters rewrites
     * the geometry fields of each entry.
     */
    private List<Spotlight> mSpotlights;
    private ShowcaseImage mShowcaseImage;

    /**
     * Offscreen layer the size of the view; the circles are cleared inside this layer, so CLEAR
     * only erases overlay pixels and not what lies under the view.
     */
    private Bitmap mDrawingBitmap;
    private Canvas mDrawingCanvas;
    private Paint mBitmapPaint;
    private Paint mSpotlightPaint;
    private Paint mSpotlightLabelPaint;

    /**
     * Dirty flags: the first forces a new bitmap at the current size, the second a repaint of its
     * contents; both start true, are set again when the size changes, and onDraw resets them.
     */
    private boolean mShouldRecreateDrawingCanvas;
    private boolean mShouldRedrawCanvas;

    public static class Presenter {

        private int mBitmapResourceID;
        private List<Spotlight> mSpotlights = new LinkedList<Spotlight>();

        public Presenter(int showcaseBitmapResourceID) {
            mBitmapResourceID = showcaseBitmapResourceID;
        }

        public void addSpotlight(View spotlightedView, String label, int padding) {
            mSpotlights.add(new Spotlight(spotlightedView, label, padding));
        }

        /**
         * The image must be set before the spotlights, because setSpotlights recomputes the
         * layout, which calls into the image. Until the view is laid out its size is zero, so the
         * real geometry comes from onSizeChanged after addView.
         */
        public void presentIn(Activity activity) {
            Bitmap showcaseBitmap = BitmapFactory.decodeResource(activity.getResources(), mBitmapResourceID);
            ShowcaseView showcaseView = new ShowcaseView(activity);
            showcaseView.setShowcaseImage(new ShowcaseImage(showcaseBitmap));
            showcaseView.setSpotlights(mSpotlights);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(showcaseView);
            showcaseView.startFadeInAnimation();
        }
    }

    public ShowcaseView(Context context) {
        super(context);
        initialize();
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * A down inside a spotlight still dismisses, but it returns false, leaving the event
     * unconsumed so it can be offered to views underneath; a down anywhere else is consumed. The
     * hit test is the square of side 2×radius around the center, not the circle, and it compares
     * view-local touch coordinates with window coordinates.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first event of a gesture starts the fade-out; later ones are just consumed.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        for (Spotlight spotlight : mSpotlights) {
            float distanceX = Math.abs(event.getX() - spotlight.centerX);
            float distanceY = Math.abs(event.getY() - spotlight.centerY);
            if (distanceX < spotlight.radius && distanceY < spotlight.radius) {
                fadeOutAndDismiss();
                return false;
            }
        }

        fadeOutAndDismiss();
        return true;
    }

    /**
     * Runs before any input method sees the key, and only while this view holds focus, which the
     * fade-in requests; only the release of Back dismisses, so the press itself returns false.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean didHandle = false;
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            didHandle = true;
            fadeOutAndDismiss();
        }
        return didHandle;
    }

    /**
     * Spotlight positions and image bounds depend on the view size, so both are recomputed and the
     * bitmap and its contents are marked stale; an unchanged size keeps the cached bitmap.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            recalculateDrawingParameters();
            mShouldRecreateDrawingCanvas = true;
            mShouldRedrawCanvas = true;
        }
    }

    /**
     * Most frames only copy the cached bitmap; it is rebuilt only after a flag has been set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mShouldRecreateDrawingCanvas) {
            mDrawingBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            mDrawingCanvas = new Canvas(mDrawingBitmap);
            mShouldRecreateDrawingCanvas = false;
        }

        if (mShouldRedrawCanvas) {
            // Clearing first matters because drawColor(OVERLAY_COLOR) alone blends over the
            // previous translucent pixels and would darken them with each repaint.
            mDrawingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDrawingCanvas.drawColor(OVERLAY_COLOR);

            for (Spotlight spotlight : mSpotlights) {
                // The CLEAR paint sets the pixels inside the circle to fully transparent, punching
                // a hole through the overlay; each label is drawn after its own circle so that
                // circle does not erase it.
                mDrawingCanvas.drawCircle(spotlight.centerX, spotlight.centerY, spotlight.radius,
                        mSpotlightPaint);

                if (spotlight.label != null) {
                    mDrawingCanvas.drawText(spotlight.label, spotlight.labelOffsetX,
                            spotlight.labelOffsetY, mSpotlightLabelPaint);
                }
            }


            // The image is drawn last, stretched into the bounds from fitBoundsInRect, so it sits
            // above the overlay.
            mDrawingCanvas.drawBitmap(mShowcaseImage.bitmap, null, mShowcaseImage.bounds, null);
            mShouldRedrawCanvas = false;
        }
        canvas.drawBitmap(mDrawingBitmap, 0, 0, null);
    }

    /**
     * The list is copied into this view's own list, so later addSpotlight calls on the presenter
     * do not change a view already shown; the Spotlight objects themselves are shared.
     */
    private void setSpotlights(List<Spotlight> spotlights) {
        mSpotlights.clear();
        mSpotlights.addAll(spotlights);

        recalculateDrawingParameters();
        mShouldRedrawCanvas = true;
    }

    private void setShowcaseImage(ShowcaseImage showcaseImage) {
        mShowcaseImage = showcaseImage;

        recalculateDrawingParameters();
        mShouldRedrawCanvas = true;
    }

    /**
     * setWillNotDraw(false) is needed because FrameLayout otherwise skips onDraw. Being focusable
     * lets the view take focus after the fade-in, so onKeyPreIme receives the Back key.
     */
    private void initialize() {
        mSpotlights = new ArrayList<Spotlight>();

        mShouldRecreateDrawingCanvas = true;
        mShouldRedrawCanvas = true;
        setWillNotDraw(false);

        setFocusable(true);
        setFocusableInTouchMode(true);

        initializeBitmapPaint();
        initializeSpotlightPaint();
        initializeSpotlightLabelPaint();
    }

    private void initializeBitmapPaint() {
        mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    private void initializeSpotlightPaint() {
        mSpotlightPaint = new Paint();
        mSpotlightPaint.setColor(Color.TRANSPARENT);
        mSpotlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mSpotlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * A 1dp shadow radius with zero offset puts a black halo evenly around the white text.
     */
    private void initializeSpotlightLabelPaint() {
        mSpotlightLabelPaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG
                | Paint.FAKE_BOLD_TEXT_FLAG);
        mSpotlightLabelPaint.setColor(Color.WHITE);
        mSpotlightLabelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_medium));
        float shadowRadius = CommonUtil.convertDpToPx(getContext(), 1);
        float shadowOffsetX = CommonUtil.convertDpToPx(getContext(), 0);
        float shadowOffsetY = CommonUtil.convertDpToPx(getContext(), 0);
        mSpotlightLabelPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, Color.BLACK);
    }

    /**
     * Derives each spotlight's geometry from where its view sits in the window, tracks the highest
     * top and lowest bottom of all circles, and then gives the image whichever free band is
     * larger, above or below them. With no spotlights the extremes stay at the view height and
     * zero, the two bands compare equal, and the image gets the full height between the paddings.
     */
    private void recalculateDrawingParameters() {
        int padding = CommonUtil.convertDpToPx(getContext(), 10);
        int topMostSpotlightOffset = getHeight();
        int bottomMostSpotlightOffset = 0;

        for (Spotlight spotlight : mSpotlights) {
            int[] location = new int[2];
            spotlight.view.getLocationInWindow(location);

            spotlight.centerX = location[0] + (spotlight.view.getWidth() / 2);
            spotlight.centerY = location[1] + (spotlight.view.getHeight() / 2);
            // The radius uses only the view's width: a 200px-wide view with 20px padding gives a
            // radius of 120, even if the view is taller.
            spotlight.radius = spotlight.padding + (spotlight.view.getWidth() / 2);

            if (spotlight.centerY + spotlight.radius > bottomMostSpotlightOffset) {
                bottomMostSpotlightOffset = spotlight.centerY + spotlight.radius;
            }

            if (spotlight.centerY - spotlight.radius < topMostSpotlightOffset) {
                topMostSpotlightOffset = spotlight.centerY - spotlight.radius;
            }

            if (spotlight.label != null) {
                // Width is rounded to the nearest pixel, and the text size is used as the label
                // height.
                int labelWidth = (int) (mSpotlightLabelPaint.measureText(spotlight.label) + 0.5);
                int labelHeight = (int) mSpotlightLabelPaint.getTextSize();
                int labelDistanceToSpotlight = spotlight.radius + padding;

                // The baseline sits half a text size below the center, so the text lines up
                // roughly with the middle of the circle.
                spotlight.labelOffsetY = spotlight.centerY + (labelHeight / 2);
                // The label goes on the side with more room. At width 1080, a center at 900 is in
                // the right half, so with radius 60, 30px padding and a 200px label it starts at
                // 900 - 90 - 200 = 610. A center at 100 puts it at 100 + 90 = 190.
                if (spotlight.centerX > (getWidth() - spotlight.centerX)) {
                    spotlight.labelOffsetX = spotlight.centerX - labelDistanceToSpotlight
                            - labelWidth;
                } else {
                    spotlight.labelOffsetX = spotlight.centerX + labelDistanceToSpotlight;
                }
            }
        }

        // True when the space below the lowest circle is greater than the space above the highest
        // one. For example, height 1920 with circles spanning 300 to 500 gives 1420 against 300,
        // so the image goes below.
        boolean shouldAnchorImageToBottom = ((getHeight() - bottomMostSpotlightOffset) > topMostSpotlightOffset);

        Rect showcaseImageBounds = new Rect(padding, 0, getWidth() - padding, 0);
        if (shouldAnchorImageToBottom) {
            showcaseImageBounds.top = bottomMostSpotlightOffset + padding;
            showcaseImageBounds.bottom = getHeight() - padding;
        } else {
            showcaseImageBounds.bottom = topMostSpotlightOffset - padding;
            showcaseImageBounds.top = padding;
        }
        // The second argument pins the image to the edge of the band that faces the spotlights.
        mShowcaseImage.fitBoundsInRect(showcaseImageBounds, shouldAnchorImageToBottom);
    }

    /**
     * A 500ms fade in from transparent; focus is requested only once the view is fully shown,
     * after which onKeyPreIme can catch Back.
     */
    private void startFadeInAnimation() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setAlpha(1f);
                requestFocus();
                requestFocusFromTouch();
            }
        });
    }

    /**
     * A 500ms fade out from full alpha, with removal from the parent when it ends; the null check
     * skips removal once the view has already left its parent.
     */
    private void fadeOutAndDismiss() {
        setAlpha(1f);
        animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(ShowcaseView.this);
                }
            }
        });
    }

    /**
     * Holds one spotlighted view, its optional label and its padding in pixels. The remaining ints
     * are pixel positions filled in by recalculateDrawingParameters and are zero until then; the
     * label offsets are set only when a label exists.
     */
    private static class Spotlight {

        View view;
        String label;
        int padding;
        int centerX;
        int centerY;
        int radius;
        int labelOffsetX;
        int labelOffsetY;

        private Spotlight(View view, String label, int padding) {
            this.view = view;
            this.label = label;
            this.padding = padding;
        }
    }

    /**
     * Pairs the decoded bitmap with the destination rectangle it is drawn into.
     */
    private static class ShowcaseImage {

        Bitmap bitmap;
        Rect bounds;

        private ShowcaseImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            bounds = new Rect();
        }

        /**
         * Shrinks the bitmap uniformly to fit rect without ever enlarging it, centers it
         * horizontally, and pins it to the top of rect when anchored below the spotlights or to
         * its bottom otherwise. For example, a 1200×600 bitmap in a 1000×800 rect gives factors
         * 1.2 and 0.75; 1.2 is used, so the bounds become 1000×500.
         */
        void fitBoundsInRect(Rect rect, boolean isAnchoredToBottom) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            float scaleFactor = Math.max(((float) bitmap.getWidth() / rect.width()),
                    ((float) bitmap.getHeight() / rect.height()));

            if (scaleFactor > 1f) {
                // Compound division on int truncates, so the scaled sizes round down.
                bitmapWidth /= scaleFactor;
                bitmapHeight /= scaleFactor;
            }

            if (isAnchoredToBottom) {
                bounds.top = rect.top;
                bounds.bottom = rect.top + bitmapHeight;
            } else {
                bounds.bottom = rect.bottom;
                bounds.top = rect.bottom - bitmapHeight;
            }

            bounds.left = rect.left + ((rect.width() - bitmapWidth) / 2);
            bounds.right = bounds.left + bitmapWidth;
        }
    }
}
