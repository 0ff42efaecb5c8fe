package com.lorbelix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvevo.common.ui.R

/**
 * The loading row the newer lists show at their end while the next page is read.
 */
class ProgressViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.progress_view_holder, parent, false)
)
