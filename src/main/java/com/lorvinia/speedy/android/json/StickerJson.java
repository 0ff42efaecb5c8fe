/*
 * Holds one sticker's placement decoded from JSON (ids, offset, per-axis scale, angle, free text
 * and a hash) and turns it into an android.graphics.Matrix for drawing and hit-testing. Callers
 * run init with the original image size and a group key, which picks the pivot mode and, for
 * "sticky", reads point_x/point_y from otherData. The post* methods change only the stored fields.
 * The cached matrix is built once on first use by getMatrix or isPointInside, and rebuilt only by
 * setMatrix, so call setMatrix after edits before reading the matrix again.
 */
package com.lorvinia.speedy.android.json;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.squareup.picasso.Target;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * Key names are the snake_case form of the field names (stickerTypeId is sticker_type_id), and
 * unknown keys are skipped rather than rejected.
 */
@JsonModel(treatUnknownKeyAsError = false, decamelize = true)
public class StickerJson {

	/**
	 * Pivot modes for setMatrix: CENTER scales and rotates about the middle of the original image,
	 * LEFT_TOP about its origin.
	 */
	public static final int REFERENCE_POINT_CENTER = 0;
	public static final int REFERENCE_POINT_LEFT_TOP = 1;

	public int id;
	public int stickerTypeId;
	public int pageId;
	public int contentPageId;
	public int offsetX;
	public int offsetY;
	public float scaleX;
	public float scaleY;
	public float angle;
	public String otherText;
	public JsonHash otherData;

	public int orgWidth;
	public int orgHeight;
	public Bitmap orgBitmap;
	public int referencePoint;

	/**
	 * Cached transform; null until first built, then reset and refilled in place by setMatrix.
	 */
	private Matrix mMatrix;
	private int otherPointX=0;
	private int otherPointY=0;

	private Target mTargetTmp;

	public boolean isAfterInit = false;

	public boolean isSelected = false;

	public boolean isOpened = false;

	/**
	 * gKey must be non-null. Only "simple" and "character" pivot on the center. For "sticky", a
	 * missing point_x or point_y keeps the current value (0 unless set), and present values are
	 * narrowed from long to int.
	 */
	public void init(int w, int h, String gKey) {
		orgWidth = w;
		orgHeight = h;
		if (gKey.equals("simple") || gKey.equals("character")) {
			referencePoint = REFERENCE_POINT_CENTER;
		} else {
			referencePoint = REFERENCE_POINT_LEFT_TOP;
		}
		if (gKey.equals("sticky") && otherData != null) {
			otherPointX = otherData.getLongOrNull("point_x") != null ? otherData.getLongOrNull("point_x").intValue() : otherPointX;
			otherPointY = otherData.getLongOrNull("point_y") != null ? otherData.getLongOrNull("point_y").intValue() : otherPointY;
		}
		isAfterInit = true;
	}

	/**
	 * Truncates toward zero, e.g. orgWidth 100 with scaleX 0.333 gives 33.
	 */
	public int getCurrentWidth() {
		return (int) (orgWidth * scaleX);
	}

	public int getCurrentHeight() {
		return (int) (orgHeight * scaleY);
	}

	public Matrix getMatrix() {
		if (mMatrix == null) {
			setMatrix();
		}
		return mMatrix;
	}

	public void setTarget(Target target) {
		mTargetTmp = target;
	}

	/**
	 * Maps the touch point back into unscaled, unrotated image space with the inverse matrix, then
	 * tests it against 0..orgWidth by 0..orgHeight, edges included. E.g. left-top pivot, offset
	 * (100,50), scale 2, angle 0: (120,70) maps to (10,10). A matrix that cannot be inverted, such
	 * as one with a zero scale, gives false.
	 */
	public boolean isPointInside(float ex, float ey) {
		if (mMatrix == null) {
			setMatrix();
		}
		boolean result = false;

		Matrix inverse = new Matrix();
		if (mMatrix.invert(inverse)) {
			float[] points = { ex, ey };
			inverse.mapPoints(points);

			if (0.0f <= points[0] && points[0] <= orgWidth &&
					0.0f <= points[1] && points[1] <= orgHeight) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * The int fields take the truncated sum, e.g. offsetX 5 plus dx 2.7 becomes 7. None of the
	 * post* methods touch mMatrix.
	 */
	public void postTranslate(float dx, float dy) {
		this.offsetX += dx;
		this.offsetY += dy;
	}

	public void postScale(float sx, float sy) {
		this.scaleX *= sx;
		this.scaleY *= sy;
	}

	public void postRotate(float degrees) {
		this.angle += degrees;
	}

	/**
	 * Order is scale, rotate, then translate, so the offset moves the already transformed image.
	 * Pivots use integer halves, e.g. orgWidth 101 gives 50.
	 */
	public void setMatrix() {
		if (mMatrix == null) {
			mMatrix = new Matrix();
		} else {
			mMatrix.reset();
		}

		if (referencePoint == REFERENCE_POINT_CENTER) {
			mMatrix.postScale(scaleX, scaleY, orgWidth / 2, orgHeight / 2);
			mMatrix.postRotate(angle, orgWidth / 2, orgHeight / 2);
		} else {
			mMatrix.postScale(scaleX, scaleY);
			mMatrix.postRotate(angle);
		}
		mMatrix.postTranslate(this.offsetX, this.offsetY);
	}

	/**
	 * Null when otherData is missing or has no "url" key.
	 */
	public String getUrl() {
		String ret = null;
		if (otherData != null) {
			if (otherData.containsKey("url")) {
				ret = otherData.getStringOrNull("url");
			}
		}
		return ret;
	}

	public int getOtherPointX() {
		return otherPointX;
	}

	public void setOtherPointX(int otherPointX) {
		this.otherPointX = otherPointX;
	}

	public int getOtherPointY() {
		return otherPointY;
	}

	public void setOtherPointY(int otherPointY) {
		this.otherPointY = otherPointY;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStickerTypeId() {
		return stickerTypeId;
	}

	public void setStickerTypeId(int stickerTypeId) {
		this.stickerTypeId = stickerTypeId;
	}

	public int getPageId() {
		return pageId;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	public int getContentPageId() {
		return contentPageId;
	}

	public void setContentPageId(int contentPageId) {
		this.contentPageId = contentPageId;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public String getOtherText() {
		return otherText;
	}

	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

	public JsonHash getOtherData() {
		return otherData;
	}

	public void setOtherData(JsonHash otherData) {
		this.otherData = otherData;
	}

}
