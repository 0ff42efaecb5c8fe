// Stand-in for NiceSpinner (org.angmarch.views, not served by any registry): a TextView showing the
// selected item's text (String.valueOf of the item). A click opens a drop-down list of the items;
// picking one selects it and calls the OnItemSelectedListener. setSelectedIndex selects without
// calling the listener (an index outside the data is ignored). Attaching data selects its first
// item.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int prevSelectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * This stub reads none of NiceSpinner's own XML attributes and draws no drop-down arrow, which
     * NiceSpinner shows by default.
     */
    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public <T> void attachDataSource(List<T> dataSource) {
        items.clear();
        for (T item : dataSource) {
            items.add(String.valueOf(item));
        }
        selectedIndex = 0;
        prevSelectedIndex = 0;
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        prevSelectedIndex = selectedIndex;
        selectedIndex = index;
        setText(items.get(index));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getPrevSelectedIndex() {
        return prevSelectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        showDropDown();
        return true;
    }

    private void showDropDown() {
        if (items.isEmpty() || (popup != null && popup.isShowing())) {
            return;
        }
        final ListPopupWindow list = new ListPopupWindow(getContext());
        list.setAnchorView(this);
        list.setModal(true);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                list.dismiss();
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup = list;
        list.show();
    }
}
