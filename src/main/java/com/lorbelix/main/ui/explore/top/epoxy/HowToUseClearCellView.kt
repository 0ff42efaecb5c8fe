/*
 * A grid cell view with no behavior of its own. It inflates its layout into itself, and callers
 * reach the child views through the public binding.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorbelix.legacy.databinding.HowToUseCellForGridBinding

class HowToUseClearCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = HowToUseCellForGridBinding.inflate(LayoutInflater.from(context), this, true)
}
