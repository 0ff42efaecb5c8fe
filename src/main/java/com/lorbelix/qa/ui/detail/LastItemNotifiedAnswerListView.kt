package com.lorbelix.qa.ui.detail

import android.content.Context
import android.util.AttributeSet

/**
 * The newer Q&A module's name for the answer list that reports when its last item shows; the older
 * app's view of the same job does the work.
 */
class LastItemNotifiedAnswerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.lorvinia.speedy.android.ui.LastItemNotifiedAnswerListView(context, attrs, defStyleAttr)
