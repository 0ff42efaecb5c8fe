/*
 * A popup that inflates a shared container layout and covers the full display size, anchored to
 * the given parent view. It takes focus and ignores touches outside its window. setMaxViewSize
 * limits a content view to 80% of the display height.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorvinia.speedy.android.R;

public class ContainerPopupWindow extends PopupWindow {
	private static final String TAG = "ContainerPopupWindow";

	protected final View mParent;
	protected int mResourceId;

	public ContainerPopupWindow(View parent) {
		super(parent);
		Log.d(TAG, "ContainerPopupWindow:");
		mParent = parent;
		setupView();
	}


	public ContainerPopupWindow(View parent, int resourceId) {
		super(parent);
		Log.d(TAG, "ContainerPopupWindow:");
		mParent = parent;
		// Assigned before setupView runs, so a subclass overriding setupView can read it; the base
		// setupView ignores it.
		mResourceId = resourceId;
		setupView();
	}


	public void showAtLocation(int gravity, int x, int y) {
		super.showAtLocation(mParent, gravity, x, y);
	}


	protected void setupView() {
		View baseMain = LayoutInflater.from(mParent.getContext()).inflate(R.layout.popup_container, null);
		this.setContentView(baseMain);

		WindowManager wm = (WindowManager)mParent.getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		this.setWidth(dm.widthPixels);
		this.setHeight(dm.heightPixels);
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(false);
	}


	/**
	 * For a 1920-pixel-tall display, the view gets a height of 1536. The view should sit in a
	 * LinearLayout, since it receives LinearLayout parameters.
	 */
	public void setMaxViewSize(View view) {
		WindowManager wm = (WindowManager)mParent.getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int)(dm.heightPixels * 0.8));
		view.setLayoutParams(lp);
	}

}
