package com.lorbelix.common.extensions

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velvevo.common.ui.R
import com.lorbelix.common.domain.entity.NotebookType

/**
 * The label of a notebook's kind on a list cell: pro notebooks, articles and premium notebooks get
 * one; other notebooks none. A cell that shows the pro notebook label elsewhere passes
 * hasProNotebookLabel true.
 */
@BindingAdapter("notebookType", "hasProNotebookLabel", requireAll = false)
fun TextView.setLabel(type: NotebookType?, hasProNotebookLabel: Boolean? = null) {
    val label = when (type) {
        NotebookType.ProNotebook -> if (hasProNotebookLabel == true) null else
            R.string.pro_notebook_label to R.drawable.pro_notebook_label_background
        NotebookType.Article -> R.string.article_notebook_label to R.drawable.article_notebook_label_background
        NotebookType.PremiumNotebook -> R.string.content_premium_notebook to R.drawable.premium_label_background
        else -> null
    }
    if (label == null) {
        visibility = View.GONE
        return
    }
    setText(label.first)
    setBackgroundResource(label.second)
    visibility = View.VISIBLE
}
