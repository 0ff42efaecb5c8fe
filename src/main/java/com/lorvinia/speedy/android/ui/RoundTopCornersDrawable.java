/*
 * Paints the bitmap through a BitmapShader stretched to the drawable's bounds, so the fill follows
 * the shape drawn rather than the bitmap's own size. draw lays a rounded rectangle over the
 * bounds, then a plain rectangle over everything below the top radius band to square the bottom
 * corners. setCornerRadius changes the radius and redraws.
 */
package com.lorvinia.speedy.android.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/**
 * Draws a bitmap scaled to its bounds with the two top corners rounded; the bottom corners stay
 * square.
 */
public class RoundTopCornersDrawable extends BitmapDrawable {

    private final RectF mRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private float mCornerRadius;

    public RoundTopCornersDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        // getBitmap can return null for a drawable built without a bitmap; nothing is drawn then.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Each axis is scaled separately, so the aspect ratio is not kept: a 100 by 50 bitmap in
        // 200 by 200 bounds is stretched 2x horizontally and 4x vertically.
        mShaderMatrix.setScale((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
        mShaderMatrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(mShaderMatrix);
        getPaint().setShader(shader);

        // rounded rectangle over the whole bounds, then the lower part again square
        mRect.set(bounds);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, getPaint());
        // The square part starts one radius below the top, capped at the bottom, so a radius
        // taller than the bounds gives an empty rectangle rather than an inverted one.
        mRect.top = Math.min(bounds.top + mCornerRadius, bounds.bottom);
        canvas.drawRect(mRect, getPaint());
        // The shader is removed so the paint carries no shader between draws.
        getPaint().setShader(null);
    }
}
