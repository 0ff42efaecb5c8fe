/*
 * Hosts one user ranking cell. The binding is inflated against this frame without attaching, so
 * its root keeps its XML layout params, and then init adds it as the only child.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorbelix.legacy.databinding.UserRankingViewCellBinding

class UserRankingViewCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding:UserRankingViewCellBinding = UserRankingViewCellBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
}
