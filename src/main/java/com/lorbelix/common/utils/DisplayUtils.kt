package com.lorbelix.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object DisplayUtils {
    @JvmStatic
    fun showLongToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }
}
