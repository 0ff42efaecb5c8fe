/*
 * A settings row with a title and a checkbox, configured from XML attributes: the type picks a
 * section or row layout, then an optional title text and an initial checked state are applied.
 * ButterKnife attaches the views. Callers can register a check listener or change the title
 * colour.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class SettingChoiceView extends RelativeLayout {
    public final static String TYPE_ROW = "row";
    public final static String TYPE_SECTION = "section";

    @Bind(R.id.title) public TextView titleView;
    @Bind(R.id.checkbox) public CheckBox checkBoxView;
    private TypedArray typedArray;

    public SettingChoiceView(Context context) {
        this(context, null);
    }

    public SettingChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingChoiceView, 0, 0);
        initialize(context);
    }

    private void initialize(Context context) {
        try {
            // Indices 0, 1 and 2 follow the attribute order of the SettingChoiceView styleable and
            // are read here as type, text and checked state; the checked state defaults to false.
            String type = typedArray.getString(0);
            String text = typedArray.getString(1);
            boolean boolValue = typedArray.getBoolean(2, false);

            // Only "section" selects the section layout; any other value, including a missing one,
            // gives the row layout.
            int layoutId = TYPE_SECTION.equals(type) ?
                    R.layout.section_setting_notification : R.layout.row_setting_notification;
            View view = LayoutInflater.from(context).inflate(layoutId, this, true);
            // Binding fills titleView and checkBoxView, so it must come before they are used
            // below.
            ButterKnife.bind(this, view);

            if (!TextUtils.isEmpty(text)) {
                titleView.setText(text);
            }

            checkBoxView.setClickable(true);
            checkBoxView.setChecked(boolValue);
        } finally {
            // Recycled in finally, so the array is released even if inflation or binding throws.
            typedArray.recycle();
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (checkBoxView != null) {
            checkBoxView.setOnCheckedChangeListener(listener);
        }
    }

    public void setChoiceEnable(boolean enabled) {
        // Only the title colour changes; the checkbox stays clickable either way.
        int color = enabled ? R.color.clear_default_text_color : R.color.clear_default_pallet_001;
        titleView.setTextColor(getResources().getColor(color));
    }
}
