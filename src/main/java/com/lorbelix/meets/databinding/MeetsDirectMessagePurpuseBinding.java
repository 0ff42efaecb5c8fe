/*
 * Binds a layout whose root is itself the purpose TextView, so no child lookup is needed.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorbelix.meets.R;

public final class MeetsDirectMessagePurpuseBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView purpose;

    private MeetsDirectMessagePurpuseBinding(TextView rootView, TextView purpose) {
        this.rootView = rootView;
        this.purpose = purpose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static MeetsDirectMessagePurpuseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsDirectMessagePurpuseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the TextView itself. A true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.meets_direct_message_purpuse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsDirectMessagePurpuseBinding bind(View rootView) {
        // The root and the purpose field are the same view. A null root throws with the message
        // rootView, and a root that is not a TextView fails the cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new MeetsDirectMessagePurpuseBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
