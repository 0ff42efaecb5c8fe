/*
 * Describes one sticker type read from JSON and derives drawing resources from it. These are image
 * URLs built from a base URL plus group key and name, a sort order parsed from the name, and Paint
 * objects whose colors come from othersStr, a colon-separated list of ARGB integers. setBaseUrl
 * and setOrderNumber read name and groupKey, so call them after those are set. getPaint,
 * getTextPaint and getTextColor build their result on the first call and return the cached result
 * afterwards, so later changes to othersStr or groupKey do not reach them.
 */
package com.lorvinia.speedy.android.json;

import android.graphics.Color;
import android.graphics.Paint;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class StickerTypeJson implements Comparable<StickerTypeJson> {
	public int id;
	public String name;
	public String groupKey;
	public int width;
	public int height;
	public int point;
	public String othersStr;

	private String baseUrl;
	private Paint paint;
	private Paint textPaint;
	private int orderNumber; // Listのソート用
	private int textColor;

	/**
	 * E.g. "img/" with group "flash" and name "flash_2" gives "img/flash/flash_2". getThumbUrl and
	 * getOrgUrl then add "-thumb.png" or "-org.png".
	 */
	public void setBaseUrl(String imageBaseUrl) {
		baseUrl = imageBaseUrl + groupKey + "/" + name;
	}

	/**
	 * E.g. "flash_2" gives 2, and so does "flash_2_b". A name with no underscore gets
	 * Integer.MAX_VALUE, which places it after numbered names. A non-numeric second part throws
	 * NumberFormatException.
	 */
	public void setOrderNumber() {
		String[] nameArray = name.split("_");
		if (nameArray.length >= 2) {
			orderNumber = Integer.valueOf(nameArray[1]);
		} else {
			orderNumber = Integer.MAX_VALUE;
		}
	}

	/**
	 * Ascending by orderNumber, computed by subtraction.
	 */
	@Override
	public int compareTo(StickerTypeJson another) {
		return orderNumber - another.orderNumber;
	}

	public String getThumbUrl() {
		return baseUrl + "-thumb.png";
	}

	public String getOrgUrl() {
		return baseUrl + "-org.png";
	}

	/**
	 * othersStr fields 0-3 are alpha, red, green and blue, e.g. "128:255:0:0" is half-transparent
	 * red. Too few fields fall back to black. A "marker" whose fifth field is "f" is drawn as a
	 * 10px stroke outline. For "link", fields 4-7 color the text paint, which is created here if
	 * needed. groupKey must be non-null whenever othersStr is set.
	 */
	public Paint getPaint() {
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);

			if (othersStr != null &&
					(groupKey.equals("flash") || groupKey.equals("marker"))) {
				String[] d = othersStr.split(":");
				if (d.length >= 4) {
					paint.setColor(Color.argb(Integer.valueOf(d[0]),
							Integer.valueOf(d[1]), Integer.valueOf(d[2]),
							Integer.valueOf(d[3])));
				} else {
					paint.setColor(Color.BLACK);
				}

				if (groupKey.equals("marker") && d.length >= 5
						&& d[4].equals("f")) {
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(10);
				}
			} else if (othersStr != null && groupKey.equals("sticky")) {
				String[] d = othersStr.split(":");
				if (d.length >= 4) {
					paint.setColor(Color.argb(Integer.valueOf(d[0]),
							Integer.valueOf(d[1]), Integer.valueOf(d[2]),
							Integer.valueOf(d[3])));
				} else {
					paint.setColor(Color.BLACK);
				}

			} else if (othersStr != null && groupKey.equals("link")) {
				if (textPaint == null) {
					textPaint = new Paint();
					textPaint.setTextSize(32f);
					textPaint.setAntiAlias(true);
				}

				String[] d = othersStr.split(":");
				if (d.length >= 8) {
					paint.setColor(Color.argb(Integer.valueOf(d[0]),
							Integer.valueOf(d[1]), Integer.valueOf(d[2]),
							Integer.valueOf(d[3])));
					textPaint.setColor(Color.argb(Integer.valueOf(d[4]),
							Integer.valueOf(d[5]), Integer.valueOf(d[6]),
							Integer.valueOf(d[7])));
				} else {
					paint.setColor(Color.BLACK);
					textPaint.setColor(Color.WHITE);
				}
			} else {
				// With no usable othersStr, the fill is black, and the text is white if a text
				// paint already exists.
				paint.setColor(Color.BLACK);
				if (textPaint != null) {
					textPaint.setColor(Color.WHITE);
				}
			}

		}
		return paint;
	}

	/**
	 * If getPaint already made textPaint for a "link" type, that paint and its color are returned
	 * unchanged; otherwise the color comes from getTextColor.
	 */
	public Paint getTextPaint() {
		if (textPaint == null) {
			textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(32f);
			textPaint.setColor(getTextColor());

		}
		return textPaint;
	}

	/**
	 * 0 doubles as "not computed yet", so a computed color of 0 (all four fields 0) is worked out
	 * again on each call, with the same result. Colors come from fields 4-7, as in getPaint.
	 */
	public int getTextColor() {
		if (textColor == 0) {
			if (othersStr != null && groupKey.equals("link")) {

				String[] d = othersStr.split(":");
				if (d.length >= 8) {
					textColor = Color.argb(Integer.valueOf(d[4]),
							Integer.valueOf(d[5]), Integer.valueOf(d[6]),
							Integer.valueOf(d[7]));
				} else {
					textColor = Color.WHITE;
				}
			} else {
				textColor = Color.WHITE;
			}
		}
		return textColor;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public String getOthersStr() {
		return othersStr;
	}

	public void setOthersStr(String othersStr) {
		this.othersStr = othersStr;
	}

}
