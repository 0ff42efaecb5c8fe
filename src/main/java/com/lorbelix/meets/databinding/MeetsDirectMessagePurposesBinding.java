/*
 * Binds the purpose-list layout, a ConstraintLayout root holding a cancel TextView and a
 * RecyclerView, so callers reach those views as typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each child by ID and throws if one is absent.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.meets.R;

public final class MeetsDirectMessagePurposesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView cancel;
    public final RecyclerView list;

    private MeetsDirectMessagePurposesBinding(ConstraintLayout rootView, TextView cancel, RecyclerView list) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.list = list;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MeetsDirectMessagePurposesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsDirectMessagePurposesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root rather than the
        // parent. Attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.meets_direct_message_purposes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsDirectMessagePurposesBinding bind(View rootView) {
        // id always holds the ID being looked up, so a failed lookup names that view. For example,
        // with cancel present but list absent, the message names the list ID.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new MeetsDirectMessagePurposesBinding((ConstraintLayout) rootView, cancel, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
