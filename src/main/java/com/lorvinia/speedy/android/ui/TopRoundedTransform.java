/*
 * Makes a Picasso copy of an image with rounded top corners, square bottom corners and a
 * transparent margin border; key includes both values so differently shaped results are cached
 * apart.
 */
package com.lorvinia.speedy.android.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the two top corners of an image by radius pixels, inset by
 * margin pixels on every side.
 */
public class TopRoundedTransform implements Transformation {

    private final int mRadius;
    private final int mMargin;

    public TopRoundedTransform(int radius, int margin) {
        mRadius = radius;
        mMargin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels at their own positions, so the shapes below act as a
        // mask.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - mMargin;
        float bottom = height - mMargin;
        canvas.drawRoundRect(new RectF(mMargin, mMargin, right, bottom), mRadius, mRadius, paint);
        // Repaints the lower part square to hide the bottom rounded corners; min keeps the top
        // within bounds, e.g. margin 4, radius 20, height 16 gives top 12, not 24.
        canvas.drawRect(new RectF(mMargin, Math.min(mMargin + mRadius, bottom), right, bottom), paint);
        // Picasso expects the source recycled whenever a new bitmap is returned.
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "TopRoundedTransform(radius=" + mRadius + ", margin=" + mMargin + ")";
    }
}
