/*
 * Describes one sticker kind and derives everything drawing needs from the constructor strings: a
 * sort position from the name, thumbnail and full-size image URLs, and colors parsed from
 * othersStr, a colon-separated list of integer fields read in alpha, red, green, blue groups of
 * four. The constructor computes orderNumber, the URLs and textColor eagerly. The fill paint is
 * built only on the first read of paint, and that same read also colors the shared text paint.
 * textPaint relies on this by reading paint for cover stickers, and instances sort by orderNumber.
 */
package com.lorbelix.notebook.domain.entity

import android.graphics.Color
import android.graphics.Paint

class StickerType(val id: Int,
                  val name: String?,
                  val groupKey: String?,
                  val width: Int,
                  val height: Int,
                  val point: Int,
                  private val othersStr: String?,
                  baseUrl: String?,
                  val isPurchased: Boolean) : Comparable<StickerType> {
    private val orderNumber: Int
    val thumbUrl: String
    val originalUrl: String
    val textColor: Int
    /**
     * One Paint object returned by every textPaint read; the paint getter and textPaint both
     * rewrite its color, so a caller holding it sees later changes.
     */
    private val textPaintValue: Paint
    /**
     * Null until the first paint read, which builds and caches it; later reads return the same
     * object without parsing othersStr again.
     */
    private var paintValue: Paint? = null

    /**
     * Every read resets the color to textColor, except for cover stickers, whose text color is
     * set by the paint getter.
     */
    val textPaint: Paint
        get() {
            if (groupKey == "cover") {
                // Read only for its side effect: on the first read, the cover branch sets
                // textPaintValue's color from othersStr fields 0–3, or black; later reads leave
                // that color untouched.
                paint
            } else {
                textPaintValue.color = textColor
            }
            return textPaintValue
        }

    init {

        // The sort order is the number after the first "_" of the name
        orderNumber = if (name != "cover_title") {
            // Trailing empty pieces are dropped, so "heart_" yields one piece and falls to
            // MAX_VALUE. For "sticky_3_x" only "3" is used. A non-numeric second piece makes
            // parseInt throw, and a null name throws at name!!, so name must be non-null.
            val ss = name!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (ss.size >= 2) {
                Integer.parseInt(ss[1])
            } else {
                // A name with no numbered part sorts after every numbered sticker.
                Integer.MAX_VALUE
            }
        } else {
            // "cover_title" sorts before every other sticker.
            0
        }

        // A null baseUrl or groupKey is concatenated as the text "null". With groupKey "sticky"
        // and name "sticky_3", both URLs end in "sticky/sticky_3" followed by their suffix.
        val s = baseUrl + groupKey + "/" + name
        thumbUrl = s + "-thumb.png"
        originalUrl = s + "-org.png"

        // Only link stickers carry their own text color, taken from fields 4–7. For example,
        // "255:0:0:0:255:255:255:255" gives an opaque black fill (set by paint) and opaque white
        // text. Fewer than eight fields, or any other group, falls back to white, and a
        // non-integer field throws.
        this.textColor = if (othersStr != null && groupKey == "link") {
            val ss = othersStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (ss.size >= 8) {
                Color.argb(ss[4].toInt(),
                        ss[5].toInt(), ss[6].toInt(), ss[7].toInt())
            } else {
                Color.WHITE
            }
        } else {
            Color.WHITE
        }

        // The color is left for the getters to set: textPaint assigns textColor, and paint assigns
        // the cover or fallback colors.
        textPaintValue = Paint()
        textPaintValue.isAntiAlias = true
        textPaintValue.textSize = STICKY_TEXT_SIZE.toFloat()
    }

    val paint: Paint
        get() {
            if (paintValue == null) {
                paintValue = Paint()
                paintValue!!.isAntiAlias = true
                // Flash and marker share a fill color from fields 0–3, or black if there are fewer
                // than four fields. Only a marker whose fifth field is exactly "f" is drawn as an
                // outline with stroke width 10 instead of a fill.
                if (othersStr != null && (groupKey == "flash" || groupKey == "marker")) {
                    val ss = othersStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ss.size >= 4) {
                        paintValue!!.color = Color.argb(ss[0].toInt(),
                                ss[1].toInt(), ss[2].toInt(), ss[3].toInt())
                    } else {
                        paintValue!!.color = Color.BLACK
                    }
                    if (groupKey == "marker" && ss.size >= 5 && ss[4] == "f") {
                        paintValue!!.style = Paint.Style.STROKE
                        paintValue!!.strokeWidth = 10f
                    }
                } else if (othersStr != null && groupKey == "sticky") {
                    val ss = othersStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ss.size >= 4) {
                        paintValue!!.color = Color.argb(ss[0].toInt(),
                                ss[1].toInt(), ss[2].toInt(), ss[3].toInt())
                    } else {
                        paintValue!!.color = Color.BLACK
                    }

                } else if (othersStr != null && groupKey == "link") {
                    // Fill comes from fields 0–3 and text from 4–7, the same fields textColor
                    // uses, so textPaint's reset keeps this color. With fewer than eight fields,
                    // both fall back to a black fill and white text.
                    val ss = othersStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ss.size >= 8) {
                        paintValue!!.color = Color.argb(ss[0].toInt(),
                                ss[1].toInt(), ss[2].toInt(), ss[3].toInt())
                        textPaintValue.color = Color.argb(ss[4].toInt(),
                                ss[5].toInt(), ss[6].toInt(), ss[7].toInt())
                    } else {
                        paintValue!!.color = Color.BLACK
                        textPaintValue.color = Color.WHITE
                    }
                } else if (groupKey == "cover") {
                    // Cover stickers draw no fill. Only their text color comes from othersStr, and
                    // it is black when othersStr is missing or has fewer than four fields.
                    paintValue!!.color = Color.TRANSPARENT
                    if (othersStr != null) {
                        val ss = othersStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (ss.size >= 4) {
                            textPaintValue.color = Color.argb(ss[0].toInt(),
                                    ss[1].toInt(), ss[2].toInt(), ss[3].toInt())
                        } else {
                            textPaintValue.color = Color.BLACK
                        }
                    } else {
                        textPaintValue.color = Color.BLACK
                    }
                } else {
                    // Reached by any other group, and also by flash, marker, sticky or link
                    // stickers whose othersStr is null.
                    paintValue!!.color = Color.BLACK
                    textPaintValue.color = Color.WHITE
                }
            }
            return paintValue as Paint
        }

    /**
     * Sorts ascending by orderNumber, so "cover_title" (0) comes first and unnumbered names
     * (MAX_VALUE) come last. Two stickers with the same orderNumber compare as 0 even when equals
     * is false.
     */
    override operator fun compareTo(other: StickerType): Int {
        return orderNumber - other.orderNumber
    }

    /**
     * The name is compared only through the URLs and orderNumber derived from it. The paints are
     * left out: each instance makes its own from textColor and othersStr, which are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as StickerType?

        if (id != that!!.id) return false
        if (width != that.width) return false
        if (height != that.height) return false
        if (point != that.point) return false
        if (isPurchased != that.isPurchased) return false
        if (orderNumber != that.orderNumber) return false
        if (textColor != that.textColor) return false
        if (groupKey != that.groupKey) return false
        if (thumbUrl != that.thumbUrl) return false
        if (originalUrl != that.originalUrl) return false
        return othersStr == that.othersStr
    }

    /**
     * Uses the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (groupKey != null) groupKey.hashCode() else 0
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + point
        result = 31 * result + thumbUrl.hashCode()
        result = 31 * result + originalUrl.hashCode()
        result = 31 * result + if (isPurchased) 1 else 0
        result = 31 * result + if (othersStr != null) othersStr.hashCode() else 0
        result = 31 * result + orderNumber
        result = 31 * result + textColor
        return result
    }

    /**
     * Unset fields stay 0, false or null and are passed unchanged. setName must be called before
     * build, because the constructor dereferences a null name.
     */
    class Builder {
        private var id: Int = 0
        private var name: String? = null
        private var groupKey: String? = null
        private var width: Int = 0
        private var height: Int = 0
        private var point: Int = 0
        private var otherStr: String? = null
        private var baseUrl: String? = null
        private var isPurchased: Boolean = false

        fun setId(id: Int): Builder {
            this.id = id
            return this
        }

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setGroupKey(groupKey: String): Builder {
            this.groupKey = groupKey
            return this
        }

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setPoint(point: Int): Builder {
            this.point = point
            return this
        }

        fun setOtherStr(otherStr: String): Builder {
            this.otherStr = otherStr
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun setIsPurchased(isPurchased: Boolean): Builder {
            this.isPurchased = isPurchased
            return this
        }

        fun build(): StickerType {
            return StickerType(id, name, groupKey, width, height, point, otherStr, baseUrl, isPurchased)
        }
    }

    companion object {
        /**
         * Text size given to textPaint, in pixels as Paint.textSize uses.
         */
        const val STICKY_TEXT_SIZE = 32
    }
}
