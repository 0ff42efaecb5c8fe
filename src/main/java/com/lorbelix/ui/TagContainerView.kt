package com.lorbelix.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The newer modules' name for the view that lays out a post's tags; the older app's view of the
 * same job does the work.
 */
class TagContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.lorvinia.speedy.android.ui.TagContainerView(context, attrs, defStyleAttr)
