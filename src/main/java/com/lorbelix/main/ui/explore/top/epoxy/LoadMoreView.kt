/*
 * A frame view that only inflates a load-more layout into itself. It exposes the binding so
 * callers can reach the child views.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorbelix.legacy.databinding.LoadMoreBinding

class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LoadMoreBinding.inflate(LayoutInflater.from(context), this, true)
}
