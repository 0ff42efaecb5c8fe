package com.lorbelix.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text of posted content (talks, answers, replies) whose web links can be tapped: the links are
 * found each time the text is set and opened through the link movement method.
 */
class ContentLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, BufferType.SPANNABLE)
        Linkify.addLinks(this, Linkify.WEB_URLS)
    }
}
