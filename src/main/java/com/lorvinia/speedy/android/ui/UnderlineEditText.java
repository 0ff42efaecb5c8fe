/*
 * Edit field that draws a bracket under its text: a line along the bottom edge with short upward
 * ticks at both ends. While focused it uses a thicker line in a second color, chosen again on
 * every draw.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.lorvinia.speedy.android.R;

public class UnderlineEditText extends EditText{

	private Paint mLinePaint;
	private Paint mSelectedLinePaint;
    private int mSideLineHeight;

	public UnderlineEditText(Context context,AttributeSet attrs){
		super(context,attrs);
        initializeView();
	}

	public UnderlineEditText(Context context){
		super(context);
        initializeView();
    }

	public UnderlineEditText(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
        initializeView();
    }

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		Paint paint;

		if(isFocused()){
			paint = mSelectedLinePaint;
		}
		else{
			paint = mLinePaint;
		}

		// The canvas in onDraw uses scrolled content coordinates, so the scroll offsets are added
		// to keep the lines at the visible bottom and right edges while the text scrolls.
		int scrollX = getScrollX();
		int thisWidth = getWidth() + scrollX;
		int thisHeight = getHeight() + getScrollY();
		canvas.drawLine(0, thisHeight, thisWidth, thisHeight, paint);

        // The side ticks rise mSideLineHeight pixels from the bottom at the visible left and right
        // edges.
        canvas.drawLine(scrollX, thisHeight, scrollX, thisHeight - mSideLineHeight, paint);
        canvas.drawLine(thisWidth, thisHeight, thisWidth, thisHeight - mSideLineHeight, paint);
	}

    /**
     * Widths are 3dp unfocused and 4dp focused, and ticks are 6dp, each truncated to whole pixels;
     * at density 2 that is 6px, 8px and 12px.
     */
    private void initializeView(){
        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        mLinePaint = new Paint();
        mLinePaint.setColor(getResources().getColor(R.color.edittext_underline));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));

        mSelectedLinePaint = new Paint();
        mSelectedLinePaint.setColor(getResources().getColor(R.color.edittext_underline_selected));
        mSelectedLinePaint.setStyle(Paint.Style.STROKE);
        mSelectedLinePaint.setStrokeWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));

        mSideLineHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, dm);
    }
}
