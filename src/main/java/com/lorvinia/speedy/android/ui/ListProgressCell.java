/*
 * Cell that shows one of three states (a progress bar, a read-more button or a line of text) or
 * hides entirely. Every constructor inflates layoutResId into the cell and looks up the three
 * parts. Each state method sets the visibility of all three parts so that only the chosen one
 * shows, then makes the cell itself visible; hide turns everything off. Taps on the read-more
 * button go to the registered listener.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;

import java.util.EventListener;

public class ListProgressCell extends RelativeLayout implements View.OnClickListener {

    private View mProgressBar;
    private View mReadMoreButton;
    private TextView mTextView;
    private OnListProgressCellListener mCustomListener;

    public void setOnListProgressCellListener(OnListProgressCellListener listener) {
      mCustomListener = listener;
    }

    public void loading() {
      mProgressBar.setVisibility(View.VISIBLE);
      mReadMoreButton.setVisibility(View.GONE);
      mTextView.setVisibility(View.GONE);
      setVisibility(View.VISIBLE);
    }

    public void readMore(boolean isReloadText) {
        // Looked up on each call; the icon and label must exist in the inflated layout.
        View iconView = this.findViewById(R.id.list_progress_cell_read_more_button_icon);
        TextView buttonTextView = (TextView) this.findViewById(R.id.list_progress_cell_read_more_button_text);
        // True shows the icon with the reload label; false hides the icon and shows the list-more
        // label.
        if (isReloadText) {
          iconView.setVisibility(View.VISIBLE);
          buttonTextView.setText(getResources().getString(R.string.reload));
        } else {
          iconView.setVisibility(View.GONE);
          buttonTextView.setText(getResources().getString(R.string.list_more_link));
        }
      mProgressBar.setVisibility(View.GONE);
      mReadMoreButton.setVisibility(View.VISIBLE);
      mTextView.setVisibility(View.GONE);
      setVisibility(View.VISIBLE);
    }

    public void showText(int textResId) {
      mProgressBar.setVisibility(View.GONE);
      mReadMoreButton.setVisibility(View.GONE);
      // Takes a string resource id, not literal text.
      mTextView.setText(this.getResources().getString(textResId));
      mTextView.setVisibility(View.VISIBLE);
      setVisibility(View.VISIBLE);
    }

    public void hide() {
      mProgressBar.setVisibility(View.GONE);
      mReadMoreButton.setVisibility(View.GONE);
      mTextView.setVisibility(View.GONE);
      setVisibility(View.GONE);
    }

    public boolean isLoading() {
      // Derived from the progress bar alone, so it is true from loading() until another state
      // method runs.
      return mProgressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
      case R.id.list_progress_cell_read_more_button:
        // Taps are dropped while no listener is set.
        if (mCustomListener != null) {
          mCustomListener.tappedReadMoreButton();
        }
        break;
      default:
        break;
      }
    }

    public ListProgressCell(Context context, AttributeSet attrs) {
      super(context, attrs);
      initializeView(context);
    }

    public ListProgressCell(Context context) {
      super(context);
      initializeView(context);
    }

    public ListProgressCell(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initializeView(context);
    }

    /**
     * Subclasses can override this to inflate another layout, which must still contain the ids
     * that initializeView looks up. It runs inside the constructor, before a subclass's own fields
     * are initialised.
     */
    protected int layoutResId() {
      return R.layout.list_progress_cell;
    }

    private void initializeView(Context context) {
      LayoutInflater.from(context).inflate(layoutResId(), this);

      mProgressBar = findViewById(R.id.list_progress_cell_progress_bar);
      mReadMoreButton = findViewById(R.id.list_progress_cell_read_more_button);
      mTextView = (TextView) findViewById(R.id.list_progress_cell_text);
      mReadMoreButton.setOnClickListener(this);
    }

    public interface OnListProgressCellListener extends EventListener {
        public void tappedReadMoreButton();
    }

}
