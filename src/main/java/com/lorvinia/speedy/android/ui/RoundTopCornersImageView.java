/*
 * Shows a bitmap cropped to a square the size of the view's width, wrapped in a
 * RoundTopCornersDrawable with corner radius 8. The view itself is measured square, because the
 * width spec is passed for the height too.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundTopCornersImageView extends ImageView {

	public RoundTopCornersImageView(Context context) {
        super(context);
    }

    public RoundTopCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public int mBitmapWidth = 0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // Stored so setImageBitmap can crop to the measured width.
        mBitmapWidth = View.MeasureSpec.getSize(widthMeasureSpec);

    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {

    	RoundTopCornersDrawable roundDrawable = new RoundTopCornersDrawable (getResources(), getSquareImage(bitmap));
    	roundDrawable.setCornerRadius(8);

        setImageDrawable(roundDrawable);
    }

    /**
     * 正方形の画像に変換します
     * @param src 正方形に変換したいbitmap
     * @return 正方形に変換後のbitmap
     */
    public Bitmap getSquareImage(Bitmap src) {
        // 自身のwidthがとれなかった時適当な大きさのbitmapを。(リストロードとかで、ViewがattachedされていないとMeasureSpecの値がだめになる)
        if (mBitmapWidth <= 0){
        	// On a 1080-pixel-wide screen the fallback is 540; the value stays until the next
        	// onMeasure overwrites it.
        	mBitmapWidth = getResources().getDisplayMetrics().widthPixels/2;
        }
        // extractThumbnail scales and centre-crops the source to the given square.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(src, mBitmapWidth, mBitmapWidth);

        return bitmap;
    }

}
