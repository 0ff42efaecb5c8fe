/*
 * Extends the notifying list view with an optional post-answer button in its footer, and with row
 * clicks that read a ResponseTuple tag. The button goes into footerContainer, which the parent
 * creates only in prepareRetryFooterView. A retry listener must therefore be set before
 * setBottomPostAnswerButtonWithListener is called.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorvinia.speedy.android.R;

public class LastItemNotifiedAnswerListView extends LastItemNotifiedListView {
    private Button postAnswerButton;

    public void showPostAnswerButton() {
        // Does nothing until setBottomPostAnswerButtonWithListener has created the button.
        if (postAnswerButton != null) {
            postAnswerButton.setVisibility(Button.VISIBLE);
        }
    }

    public void hidePostAnswerButton() {
        if (postAnswerButton != null) {
            postAnswerButton.setVisibility(Button.GONE);
        }
    }

    public LastItemNotifiedAnswerListView(Context context) {
        super(context);
    }

    public LastItemNotifiedAnswerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastItemNotifiedAnswerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void preformItemClickEx(View v) {
        ResponseTuple responseTuple = (ResponseTuple) v.getTag();
        // Like the parent, reports answerPosition plus one, e.g. answerPosition 0 is clicked as
        // position 1. The tag must be a ResponseTuple.
        performItemClick(v, responseTuple.answerPosition + 1, v.getId());
    }

    public void setBottomPostAnswerButtonWithListener(View.OnClickListener onClickListener) {
        // Each call adds another button, and the field keeps only the newest one.
        postAnswerButton = (Button) LayoutInflater.from(getContext()).inflate(R.layout.qa_answer_button, null);
        footerContainer.addView(postAnswerButton);
        postAnswerButton.setOnClickListener(onClickListener);
    }

    public static class ResponseTuple {
        public int answerPosition;
        public int responsePosition;
    }

}
