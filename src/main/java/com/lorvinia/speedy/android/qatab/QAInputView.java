/*
 * A LinearLayout that inflates the qa_reply_area layout into itself and exposes the layout's text
 * input, picture button, send button and footer as public fields. Every constructor ends in the
 * three-argument one, which runs initialize, so the fields are bound as soon as the view is
 * constructed.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class QAInputView extends LinearLayout {

    @Bind(R.id.reply_input)
    public EditText mEditText;

    @Bind(R.id.pickup_pict_button_for_reply)
    public ImageButton mPickupPictButtonForReply;

    @Bind(R.id.button_for_reply)
    public Button mButtonForReply;

    @Bind(R.id.reply_footer)
    public LinearLayout mReplyFooterLayout;

    public QAInputView(Context context) {
        this(context, null);
    }

    public QAInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QAInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * The inflated root must be a LinearLayout, because of the cast below.
     */
    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated against this view for its layout params and then added to it; ButterKnife
        // binds the fields from this tree.
        LinearLayout answerRootView = (LinearLayout)inflater.inflate(R.layout.qa_reply_area, this, false);
        addView(answerRootView);

        // The target is this view and the source is the inflated child, so ids are looked up
        // within the child's tree; the fields are set before the constructor returns.
        ButterKnife.bind(this, answerRootView);
    }
}
