/*
 * An Epoxy Carousel that lets its children draw into its padding. It can also swap its layout
 * params for staggered-grid ones so that it can sit inside a staggered grid.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel

class CustomCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    init {
        clipToPadding = false
    }

    fun setStaggeredGidManagerLayoutParams(isStaggeredGridLayoutManager: Boolean) {
        if (isStaggeredGridLayoutManager) {
            // Builds staggered-grid params from the current params. Passing false leaves the
            // params untouched.
            layoutParams = StaggeredGridLayoutManager.LayoutParams(layoutParams)
        }
    }
}
