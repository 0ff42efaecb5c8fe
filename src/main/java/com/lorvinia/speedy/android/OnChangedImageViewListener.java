/*
 * Callback through which an image view reports a changed transformation matrix and a changed image
 * width and height.
 */
package com.lorvinia.speedy.android;

import android.graphics.Matrix;

import java.util.EventListener;

public interface OnChangedImageViewListener extends EventListener {
  void changedMatrix(Matrix matrix);

  void changedImage(int width, int height);
}
