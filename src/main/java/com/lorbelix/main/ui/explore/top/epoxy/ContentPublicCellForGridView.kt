/*
 * A grid cell view that inflates its layout into itself, clips the content thumbnail to a rounded
 * rectangle, and lets callers set the like state and the like count. Construction does all the
 * setup: the binding is inflated first, so the init block can install the outline on the
 * thumbnail. The two setters are independent and can be called in any order.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.lorbelix.common.utils.DisplayUtils
import com.lorbelix.common.utils.NumberFormatKit
import com.lorbelix.legacy.databinding.ContentPublicCellForGridBinding

class ContentPublicCellForGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ContentPublicCellForGridBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The radius is converted from 2dp to pixels once, when the view is built, and stored as an
     * Int.
     */
    private val coverCornerRadius: Int = DisplayUtils.convertDpToPixel(context, 2F)

    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The view's current width and height are read each time the outline is asked for, so
            // the rounded shape follows any later size change.
            outline.setRoundRect(
                0, 0, view.width, view.height,
                coverCornerRadius.toFloat()
            )
        }
    }

    init {
        binding.contentThumb.outlineProvider = outlineProvider
        // The outline alone only shapes shadows. Turning clipping on is what actually cuts the
        // thumbnail's corners.
        binding.contentThumb.clipToOutline = true
    }

    fun setLike(isLike: Boolean) {
        binding.contentPublicCellLikeButton.isSelected = isLike
    }

    fun setLikeCount(count: Int) {
        // The count is widened to Long because that is the type NumberFormatKit.format takes.
        binding.contentPublicCellLikeCount.text = NumberFormatKit.format(count.toLong())
    }
}
