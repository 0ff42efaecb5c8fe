/*
 * Plain view that draws an open box: a bottom line plus full-height lines on the left and right
 * edges, all in the unfocused underline color at 3dp.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.lorvinia.speedy.android.R;

public class UnderlineView extends View{

	private Paint mLinePaint;

	public UnderlineView(Context context,AttributeSet attrs){
		super(context,attrs);
        initializeView();
	}

	public UnderlineView(Context context){
		super(context);
        initializeView();
	}

	public UnderlineView(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
        initializeView();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		Paint paint;

		paint = mLinePaint;

		int thisWidth = getWidth();
		int thisHeight = getHeight();

        // The lines lie exactly on the view's edges, and strokes are centered on their line, so
        // about half of each stroke falls outside the view's bounds.
        canvas.drawLine(0, thisHeight, thisWidth, thisHeight, paint);

        canvas.drawLine(0, 0, 0, thisHeight, paint);
        canvas.drawLine(thisWidth, 0, thisWidth, thisHeight, paint);
	}

    /**
     * The stroke width of 3dp is truncated to whole pixels; at density 2.625 it comes to 7px
     * (7.875 truncated).
     */
    private void initializeView(){
        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        mLinePaint = new Paint();
        mLinePaint.setColor(getResources().getColor(R.color.edittext_underline));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
    }
}
