/*
 * Draws a filled triangle that points up, with its base along the bottom edge and its apex at the
 * top centre, and does not take clicks.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lorvinia.speedy.android.R;

public class PopOverTriangleView extends View{

	private Paint mPaint;
	/**
	 * One Path is kept and reset in every onDraw, so drawing allocates nothing.
	 */
	private Path mPath;
	
	public PopOverTriangleView(Context context){
		super(context);
		initializeView(context);
	}
	
	public PopOverTriangleView(Context context,AttributeSet attrs){
		super(context,attrs);
		initializeView(context);
	}
	
	public PopOverTriangleView(Context context,AttributeSet attrs ,int defStyle ){
		super(context,attrs);
		initializeView(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For a 21 by 10 view the points are (0,10), (21,10) and (10,0), since the half width is
		// integer-divided; the paint's default fill style closes the shape.
		super.onDraw(canvas);

		// 三角のpathをリセット
		mPath.reset();
		// 始点へ
		mPath.moveTo(0, getMeasuredHeight());
		// 右下へ
		mPath.lineTo(getMeasuredWidth(), getMeasuredHeight());
		// 中間頭点へ
		mPath.lineTo(getMeasuredWidth() / 2, 0);
		// pathを画面に描画
		canvas.drawPath(mPath, mPaint);
	}
	/**
	 * Viewの初期化
	 */
	private void initializeView(Context context) {

		// クリック無効
		this.setClickable(false);

		// 線描画の設定
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(this.getResources().getColor(R.color.black_bg_alpha_dark));

		// ドローイング用のパス
		mPath = new Path();
	}
}
