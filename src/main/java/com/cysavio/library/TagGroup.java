/*
 * A wrapping row layout of tag chips, with an optional text input kept as the last child.
 * onMeasure and onLayout walk the visible children with the same wrap rule, so layout puts each
 * child on the row it was measured on. A tag's checked state is its View selected flag: the click
 * and delete-key handlers read it to choose between marking and removing, and setChecked keeps at
 * most one tag marked. The input view is built once, then detached and re-attached by setTags.
 */
package com.cysavio.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in wrapping rows. In append mode the last child is an input: typing and pressing
 * enter (or {@link #submitTag()}) appends the text as a tag, suggestions come from
 * {@link #addAutoIncrementTags}. Tapping a tag marks it; tapping a marked tag, or pressing delete
 * in the empty input twice, removes it.
 */
public class TagGroup extends ViewGroup {

    /**
     * onAppend fires after submitTag has added the tag and cleared the input; onDelete fires after
     * the tag view is removed. setTags fires neither.
     */
    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }

    private int textColor;
    private int backgroundColor;
    private int borderColor;
    private int checkedTextColor;
    private int checkedBackgroundColor;
    /**
     * In pixels, as getDimension returns it; views get it with COMPLEX_UNIT_PX so it is not scaled
     * twice.
     */
    private float textSize;
    /**
     * Spacing is the gap between neighbouring tags and between rows; padding is inside each tag,
     * around its text.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private int horizontalPadding;
    private int verticalPadding;
    private CharSequence inputHint;
    private boolean isAppendMode;

    /** 0 means no limit. */
    private int limitTagCount;

    private OnTagChangeListener mOnTagChangeListener;
    /**
     * Null unless append mode was on at construction; addAutoIncrementTags and submitTag do
     * nothing while it is null.
     */
    private AutoCompleteTextView mInputTag;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled in finally, so it is returned even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, 0);
        try {
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, Color.rgb(0x1E, 0x88, 0xE5));
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, Color.WHITE);
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, Color.rgb(0x1E, 0x88, 0xE5));
            checkedTextColor = a.getColor(R.styleable.TagGroup_atg_checkedTextColor, Color.WHITE);
            checkedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_checkedBackgroundColor, Color.rgb(0x1E, 0x88, 0xE5));
            // Defaults are converted with this view's display metrics: 13sp, 8dp, 4dp, 12dp and
            // 3dp.
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, sp(13));
            horizontalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalSpacing, dp(8));
            verticalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_verticalSpacing, dp(4));
            horizontalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalPadding, dp(12));
            verticalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_verticalPadding, dp(3));
            inputHint = a.getText(R.styleable.TagGroup_atg_inputHint);
            isAppendMode = a.getBoolean(R.styleable.TagGroup_atg_isAppendMode, true);
        } finally {
            a.recycle();
        }
        if (inputHint == null) inputHint = context.getString(R.string.add_tag);
        // isAppendMode is set only here, so a group built without it never gets an input.
        if (isAppendMode) appendInputTag();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no row limit, so every child stays on the first row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child wraps only when it is not first in its row and would cross maxRight. Example
            // with no padding, width 300 and spacing 8: a 150-wide tag ends at 150 and x becomes
            // 158. A second 150-wide tag would end at 308, so it starts a new row. A child wider
            // than the row stays alone on its row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // usedWidth leaves out the spacing added after the last child of a row.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        // EXACTLY takes the given width; otherwise the widest row plus right padding, capped by
        // AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width this view was given; the wrap test must equal onMeasure's for the
        // rows to line up with the measured height.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Coordinates are relative to this view, as child.layout expects.
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        mOnTagChangeListener = listener;
    }

    /**
     * Any value of 0 or below means no limit, since submitTag checks it only when it is positive;
     * setTags ignores it.
     */
    public void setLimitTagCount(int limitTagCount) {
        this.limitTagCount = limitTagCount;
    }

    public int getLimitTagCount() {
        return limitTagCount;
    }

    /**
     * Suggestions offered while typing in the input. A null list offers none.
     */
    public void addAutoIncrementTags(Context context, List<String> tags) {
        if (mInputTag == null) return;
        // Each suggestion row is inflated from R.layout.tags_adapter and shows its text in
        // R.id.textView1.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.tags_adapter, R.id.textView1,
                tags != null ? tags : new ArrayList<String>());
        mInputTag.setAdapter(adapter);
    }

    /**
     * Replaces the tags. A null list leaves none.
     */
    public void setTags(List<String> tags) {
        // This also detaches the input; appendInputTag adds it back last, because its parent is
        // then null.
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                addView(newTagView(tag));
            }
        }
        if (isAppendMode) appendInputTag();
    }

    public String[] getTags() {
        List<String> list = getTagList();
        return list.toArray(new String[list.size()]);
    }

    public List<String> getTagList() {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every other child is a TextView made by newTagView, so the cast holds.
            if (child != mInputTag) list.add(((TextView) child).getText().toString());
        }
        return list;
    }

    /**
     * Appends the text typed in the input as a tag and empties the input. Empty text, or a full
     * group when a limit is set, appends nothing.
     */
    public void submitTag() {
        if (mInputTag == null) return;
        // Example: "  math " becomes "math"; whitespace alone trims to empty and is dropped.
        String tag = mInputTag.getText().toString().trim();
        if (TextUtils.isEmpty(tag)) return;
        // Counts tags only, not the input: with a limit of 3 and three tags, nothing is added and
        // the text stays in the input.
        if (limitTagCount > 0 && getTagList().size() >= limitTagCount) return;

        // Inserting at the input's index keeps the input last and puts the new tag right before
        // it.
        addView(newTagView(tag), indexOfChild(mInputTag));
        mInputTag.setText("");
        if (mOnTagChangeListener != null) mOnTagChangeListener.onAppend(this, tag);
    }

    private void deleteTag(TextView tagView) {
        String tag = tagView.getText().toString();
        removeView(tagView);
        if (mOnTagChangeListener != null) mOnTagChangeListener.onDelete(this, tag);
    }

    private void appendInputTag() {
        if (mInputTag == null) {
            mInputTag = new AutoCompleteTextView(getContext());
            mInputTag.setHint(inputHint);
            mInputTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mInputTag.setTextColor(textColor);
            mInputTag.setSingleLine(true);
            mInputTag.setThreshold(1);
            mInputTag.setMinWidth((int) dp(80));
            mInputTag.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mInputTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done from the soft keyboard, or IME_NULL, which editors report for the enter
                    // key, both submit the text.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        submitTag();
                        return true;
                    }
                    return false;
                }
            });
            mInputTag.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down events act; up events go on to the editor.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        submitTag();
                        return true;
                    }
                    // With text in the input, delete edits the text as usual. last is -1 when
                    // there are no tags, and the key falls through.
                    if (keyCode == KeyEvent.KEYCODE_DEL && mInputTag.getText().length() == 0) {
                        // The first delete marks the last tag, the second removes it.
                        int last = indexOfChild(mInputTag) - 1;
                        if (last >= 0) {
                            TextView lastTag = (TextView) getChildAt(last);
                            if (lastTag.isSelected()) {
                                deleteTag(lastTag);
                            } else {
                                setChecked(lastTag);
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // A view that already has a parent cannot be added again, so the input is added only when
        // it is new or was removed by removeAllViews.
        if (mInputTag.getParent() == null) addView(mInputTag);
    }

    private TextView newTagView(String tag) {
        final TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tagView.setSingleLine(true);
        // applyTagColors casts this background to GradientDrawable and changes it in place, so
        // each tag needs its own instance.
        tagView.setBackground(new GradientDrawable());
        applyTagColors(tagView, false);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagView.isSelected()) {
                    deleteTag(tagView);
                } else {
                    setChecked(tagView);
                }
            }
        });
        return tagView;
    }

    /** Marks one tag; any other marked tag is unmarked. */
    private void setChecked(TextView tagView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mInputTag && child.isSelected()) applyTagColors((TextView) child, false);
        }
        applyTagColors(tagView, true);
    }

    private void applyTagColors(TextView tagView, boolean checked) {
        // The selected flag is the checked state that the click and delete-key handlers test.
        tagView.setSelected(checked);
        tagView.setTextColor(checked ? checkedTextColor : textColor);
        GradientDrawable background = (GradientDrawable) tagView.getBackground();
        background.setCornerRadius(dp(12));
        background.setColor(checked ? checkedBackgroundColor : backgroundColor);
        // A checked tag's border takes the colour of its fill, so the border blends in.
        background.setStroke((int) dp(1), checked ? checkedBackgroundColor : borderColor);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
