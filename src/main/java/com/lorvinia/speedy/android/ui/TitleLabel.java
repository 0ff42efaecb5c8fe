/*
 * Compound view with a title line and a value line, each settable from layout attributes or in
 * code by string or resource id. The constructor reads the styled attributes before inflating, and
 * initialize inflates the layout, binds the two text views, then applies those attributes and
 * recycles them.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class TitleLabel extends RelativeLayout {

    @Bind(R.id.title_label)
    TextView title;

    @Bind(R.id.value_label)
    TextView value;

    /**
     * Used only between the constructor and initialize, where it is recycled, so it must not be
     * read afterwards.
     */
    private TypedArray typedArray;

    public TitleLabel(Context context) {
        this(context, null, 0);
    }

    public TitleLabel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleLabel(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLabel, 0, 0);

        initialize();
    }


    private void initialize(){
        RelativeLayout self = (RelativeLayout) ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_title_label, this, true);
        ButterKnife.bind(this, self);

        // An attribute missing from the XML yields null, which setText shows as empty text; any
        // failure is printed, and recycling still happens in finally.
        try{
            // Indices into the TitleLabel styleable: title, then value
            String title = typedArray.getString(0);
            String value = typedArray.getString(1);
            setTitle(title);
            setValue(value);

        }catch(Exception e){
            e.printStackTrace();
        }finally{
            typedArray.recycle();
        }
    }


    /**
     * Each setter skips the update while its text view is not bound.
     */
    public void setTitle(int resId){
        if(title != null){
            title.setText(resId);
        }
    }

    public void setValue(int resId){
        if(value != null){
            value.setText(resId);
        }
    }

    public void setTitle(String titleStr){
        if(title != null){
            title.setText(titleStr);
        }
    }

    public void setValue(String valueStr){
        if(value != null){
            value.setText(valueStr);
        }
    }
}
