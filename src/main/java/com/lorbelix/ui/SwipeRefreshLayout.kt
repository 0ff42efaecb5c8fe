package com.lorbelix.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The pull-to-refresh container of the newer lists (timeline, notebook lists). Layouts name this
 * class; it refreshes as the AndroidX one does.
 */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
