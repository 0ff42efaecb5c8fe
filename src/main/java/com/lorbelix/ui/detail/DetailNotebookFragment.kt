package com.lorbelix.ui.detail

import android.view.View
import com.lorbelix.notebook.domain.entity.Summary

fun Summary.gradeVisibility(): Int {
    // Hidden both when _public is null and when gradeName is null or empty.
    return if (_public?.gradeName.isNullOrEmpty()) View.GONE else View.VISIBLE
}
