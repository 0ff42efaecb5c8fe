/*
 * Layout that, on every measure pass, guesses whether the soft keyboard is open and reports the
 * result to a listener before measuring normally. It takes the display height less the top of the
 * window's visible frame and subtracts the height the parent offers. A gap of more than 128 pixels
 * counts as an open keyboard.
 */
package com.lorvinia.speedy.android.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutThatDetectsSoftKeyboard extends LinearLayout {

  LinearLayoutThatDetectsSoftKeyboardListener linearLayoutThatDetectsSoftKeyboardListener;

  public LinearLayoutThatDetectsSoftKeyboardListener getLinearLayoutThatDetectsSoftKeyboardListener() {
    return linearLayoutThatDetectsSoftKeyboardListener;
  }

  public void setLinearLayoutThatDetectsSoftKeyboardListener(LinearLayoutThatDetectsSoftKeyboardListener linearLayoutThatDetectsSoftKeyboardListener) {
    this.linearLayoutThatDetectsSoftKeyboardListener = linearLayoutThatDetectsSoftKeyboardListener;
  }

  public LinearLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int witdhMeaureSpec, int heignMeasureSpec) {
    int height = View.MeasureSpec.getSize(heignMeasureSpec);
    // The context must be an Activity; any other context throws ClassCastException.
    Activity activity = (Activity) getContext();
    Rect rect = new Rect();
    Point size = new Point();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    int statusBarHeight = rect.top;
    activity.getWindowManager().getDefaultDisplay().getSize(size);
    int screenHeight = size.y;
    // Example: display height 1920, visible frame top 72 and offered height 1000 give 848, which
    // is over 128, so the listener gets true.
    int diff = (screenHeight - statusBarHeight) - height;
    if (getLinearLayoutThatDetectsSoftKeyboardListener() != null) {
        // Called on every measure pass, so the listener can receive the same value many times.
        getLinearLayoutThatDetectsSoftKeyboardListener().onSoftKeyboardShown(diff > 128);
    }

    super.onMeasure(witdhMeaureSpec, heignMeasureSpec);
  }

  public interface LinearLayoutThatDetectsSoftKeyboardListener{
    void onSoftKeyboardShown(boolean onKeyboardVisible);
  }
}
