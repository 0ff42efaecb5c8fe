/*
 * A title row for the ranking section that inflates its binding into itself and can switch to
 * staggered grid layout params.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorbelix.legacy.databinding.RankingTitleBinding

class RankingTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding:RankingTitleBinding = RankingTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStaggeredGidManagerLayoutParams(isStaggeredGridLayoutManager:Boolean) {
        if (isStaggeredGridLayoutManager) {
            // Only the current width and height are carried over, so layout params must already be
            // assigned.
            layoutParams = StaggeredGridLayoutManager.LayoutParams(layoutParams)
        }
    }
}
