/*
 * A standalone view for the ranking "more" cell: it inflates its binding directly into itself and
 * exposes it, with no other behaviour.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorbelix.legacy.databinding.RankingMoreCellBinding

class RankingMoreCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding:RankingMoreCellBinding = RankingMoreCellBinding.inflate(LayoutInflater.from(context), this, true)
}
