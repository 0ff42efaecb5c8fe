/*
 * Wraps a banner carousel as one grid item. The inner banners view is built from the container's
 * own context, attrs and style, and it is added as the only child at construction time. When the
 * container sits in a staggered grid, it replaces its layout params with margined grid params. The
 * explore data passed to set is only held in a private field.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorbelix.banner.top.BannersView
import com.lorbelix.common.utils.DisplayUtils
import com.lorbelix.main.ui.explore.top.ExploreTopData

class PromotionBannerContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val bannersView = BannersView(context, attrs, defStyleAttr)
    private var data: ExploreTopData? = null

    init {
        addView(bannersView)
    }

    fun set(data: ExploreTopData) {
        this.data = data
    }

    fun isStaggeredGridLayoutManager(isStaggeredGridLayoutManager: Boolean) {
        if (isStaggeredGridLayoutManager) {
            // This starts from the current width and height only, because the margins are set
            // explicitly below.
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(layoutParams)
            // The -4dp on the left and right lets the banner extend 4dp past the cell edges, and
            // 8dp is added below. The top margin stays 0.
            val horizontalMargin = DisplayUtils.convertDpToPixel(context, -4f)
            val bottomMargin = DisplayUtils.convertDpToPixel(context, 8f)
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
            // Assigning a new params object makes the parent lay the view out again with the
            // negative side margins.
            setLayoutParams(layoutParams)
        }
    }
}
