package com.lorbelix.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import kotlin.math.roundToInt

object DisplayUtils {
    @JvmStatic
    fun showLongToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    /**
     * Pixels of the display's density for a length in dp, rounded.
     */
    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
