/*
 * Inflates a layout into itself and shows a list of string tags as styled TextViews in a flow
 * layout, or a placeholder layout when there are none. addTags replaces every tag and then updates
 * which of the two layouts is visible, and getTags reads the text back from each child in order.
 * Both depend on the fields that ButterKnife binds during construction.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagContainerView extends FrameLayout {

    @Bind(R.id.qa_no_keywords_layout)
    RelativeLayout noKeywordsLayout;

    @Bind(R.id.tags)
    FlowLayout tagsLayout;

    public TagContainerView(Context context) {
        this(context, null);
    }

    public TagContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * Visibility follows the flow layout's child count, so it reflects whatever addTags added
     * last.
     */
    public void showTagsLayoutIfNeeded() {
        if (tagsLayout != null && tagsLayout.getChildCount() > 0) {
            noKeywordsLayout.setVisibility(GONE);
            tagsLayout.setVisibility(VISIBLE);
        } else {
            noKeywordsLayout.setVisibility(VISIBLE);
            tagsLayout.setVisibility(GONE);
        }
    }

    /**
     * Casts every child of the flow layout to TextView, which holds as long as only addTags adds
     * children.
     */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            TextView textView = (TextView) tagsLayout.getChildAt(i);
            String tag = textView.getText().toString();
            tags.add(tag);
        }

        return tags;
    }

    public void addTags(List<String> tagList) {
        // Existing tags are removed first, so passing null or an empty list clears the tags and
        // shows the placeholder.
        tagsLayout.removeAllViews();

        if (tagList == null || tagList.size() <= 0) {
            showTagsLayoutIfNeeded();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        for (String tag : tagList){
            // Inflated without a parent, so the layout params are built by hand below.
            TextView tagText = (TextView) inflater.inflate(R.layout.tag_textview, null);

            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Uses a 2dp margin and 4dp padding. At density 2 that gives margins of (0, 4, 8, 4)
            // px and padding of (16, 8, 16, 8) px.
            int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
            int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
            params.setMargins(0, margin, margin * 2, margin);
            tagText.setPadding(padding * 2, padding, padding * 2, padding);
            tagText.setLayoutParams(params);
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tagText.setText(tag);
            tagText.invalidate();

            tagsLayout.addView(tagText);
        }
        showTagsLayoutIfNeeded();
    }

    /**
     * Inflating with this view as root attaches the layout's views to it, so binding against it
     * fills the two fields.
     */
    private void initialize(){
        FrameLayout self = (FrameLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tag_container_view, this);
        ButterKnife.bind(this, self);
    }
}
