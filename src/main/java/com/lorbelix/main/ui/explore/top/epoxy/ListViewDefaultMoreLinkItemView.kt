/*
 * A frame view that only inflates a more-link row layout, taken from the common UI module, into
 * itself. Callers reach the children through the public binding.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvevo.common.ui.databinding.ListviewDefaultMoreLinkItemBinding

class ListViewDefaultMoreLinkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        ListviewDefaultMoreLinkItemBinding.inflate(LayoutInflater.from(context), this, true)
}
