package com.lorbelix.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The newer modules' name for the full-screen loading view with its retry state; the older app's
 * view of the same job does the work.
 */
class FullProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.lorvinia.speedy.android.ui.FullProgressView(context, attrs, defStyle)
