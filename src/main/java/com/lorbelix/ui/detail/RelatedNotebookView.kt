/*
 * A LinearLayout that lists related notebooks as tappable text rows and reports which row was
 * tapped. Setting notebooks rebuilds the rows, and each row keeps its notebook's contentId in its
 * tag. onClick reads that tag back and passes it to onClickedNotebookListener. An empty list hides
 * the whole view.
 */
package com.lorbelix.ui.detail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvevo.common.ui.R
import com.velvevo.common.ui.databinding.RelatedNotebookViewBinding
import com.amalgam.view.ViewUtils
import com.lorbelix.notebook.domain.entity.RelatedNotebook

class RelatedNotebookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
  /**
   * Inflates with attachToParent true, so the layout becomes this view's child.
   */
  private val binding = RelatedNotebookViewBinding.inflate(LayoutInflater.from(context), this, true)

  var notebooks: List<RelatedNotebook> = emptyList()
    set(value) {
      field = value
      // Every assignment rebuilds the rows, even when the same list is assigned again.
      updateNotebooks()
    }

  var onClickedNotebookListener: ((contentId: Int) -> Unit)? = null

  private fun updateNotebooks() {
    if (notebooks.isEmpty()) {
      // GONE takes no layout space. The old rows are not removed here, only hidden.
      visibility = View.GONE
      return
    }
    visibility = View.VISIBLE

    // Clears earlier rows so that repeated assignments do not stack duplicates.
    binding.relatedNotebooks.removeAllViews()
    notebooks.forEach { notebook ->
      val textView = TextView(getContext()).apply {
        text = notebook.title
        setTextColor(ContextCompat.getColor(getContext(), R.color.common_azure))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_note_small, 0, 0, 0)
        compoundDrawablePadding = ViewUtils.dipToPixel(getContext(), 4)
        // Stores the Int contentId, which onClick casts back.
        tag = notebook.contentId

        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground to a resource id, used as the foreground
        // so press feedback is drawn over the text.
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(getContext(), outValue.resourceId)
        isClickable = true
        setOnClickListener(this@RelatedNotebookView)
      }
      val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        // Puts an 8dp top margin on every row, including the first.
        setMargins(0, ViewUtils.dipToPixel(getContext(), 8), 0, 0)
      }
      binding.relatedNotebooks.addView(textView, layoutParams)
    }
  }

  override fun onClick(v: View?) {
    // Rows only get Int tags in updateNotebooks. If no listener is set, the click does nothing.
    val contentId = v?.tag as Int
    onClickedNotebookListener?.invoke(contentId)
  }
}
