/*
 * Lays out one row of round author icons that fits the view's measured width, and ends with a more
 * button when not every user fits. Layout waits for the first pre-draw after attach to learn the
 * width. The owner sets users and the listener and then calls updateNotebookGroupUsers, which does
 * nothing until the width is known. Each icon and the more button report the full user list to the
 * listener.
 */
package com.lorbelix.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvevo.common.ui.R
import com.lorbelix.common.GlideApp
import com.lorbelix.notebook.domain.entity.User
import de.hdodenhof.circleimageview.CircleImageView

class GroupAuthorsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnGroupClickListener {
        fun onClickedSharedGroupIcon(groupUsers: List<User>)
    }

    /**
     * Icons are square at this size; together with the margin_m gap it sets how many fit in a row.
     */
    private val iconSize: Int = resources.getDimensionPixelSize(R.dimen.author_icon_size)
    var onGroupClickListener: OnGroupClickListener? = null
    var users: List<User> = emptyList()
    /**
     * Stays zero until the first pre-draw, and zero blocks layout.
     */
    private var viewWidth: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        /** マージンも考慮してアイコンを表示するのはViewが描画されたあと。  */
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the width is captured a single time per attach; returning
                // true lets the frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                viewWidth = width
                updateNotebookGroupUsers()
                return true
            }
        })
    }

    fun updateNotebookGroupUsers() {
        // An empty user list or an unknown width leaves the current children unchanged.
        if (viewWidth == 0 || users.isEmpty()) {
            return
        }
        removeAllViews()
        var totalWidth = 0
        var isFull = false
        for (index in 0..users.size - 1) {
            val icon = CircleImageView(context)
            icon.setOnClickListener { onGroupClickListener?.onClickedSharedGroupIcon (users) }
            val params = LayoutParams(iconSize, iconSize)
            if (index != 0) {
                params.setMargins(resources.getDimensionPixelSize(R.dimen.margin_m), 0, 0, 0)
            }
            icon.layoutParams = params
            // Example: width 130, icon 40, margin 10, with users left over. The first icon needs 40
            // plus 50 for the more button; a second would reach 140, past 130, so one icon shows,
            // then the more button.
            val moreWidth = if (index < users.size - 1) resources.getDimensionPixelSize(R.dimen.margin_m) + iconSize else 0
            if (totalWidth + params.leftMargin + iconSize + moreWidth > viewWidth) {
                isFull = true
                break
            }
            GlideApp.with(this).load(users.get(index).icon).into(icon)
            addView(icon)
            totalWidth += params.leftMargin + iconSize
        }
        // Unless even the first icon failed to fit, the previous icon's moreWidth already reserved
        // room for this button.
        if (isFull) {
            val more = ImageView(context)
            more.setOnClickListener { onGroupClickListener?.onClickedSharedGroupIcon(users) }
            val params = LayoutParams(iconSize, iconSize)
            params.setMargins(resources.getDimensionPixelSize(R.dimen.margin_m), 0, 0, 0)
            more.layoutParams = params
            more.setBackgroundResource(R.drawable.oval_more_horiz_gray)
            addView(more)
        }
    }
}
