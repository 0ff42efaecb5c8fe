/*
 * Binds the menu_toast_user layout: a LinearLayout root holding a user name text and a circular
 * thumbnail image. inflate builds the tree and hands its root to bind. bind looks up the name and
 * thumbnail by ID, while the root itself fills the toastUserRoot field without any lookup. A
 * missing name or thumbnail view makes bind throw.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuToastUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastUserName;

    /**
     * Holds the same object as rootView, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final LinearLayout toastUserRoot;

    /**
     * Typed as CircleImageView from the de.hdodenhof library rather than a platform image view.
     */
    @NonNull
    public final CircleImageView toastUserThumb;

    private MenuToastUserBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView toastUserName,
            @NonNull LinearLayout toastUserRoot,
            @NonNull CircleImageView toastUserThumb
    ) {
        this.rootView = rootView;
        this.toastUserName = toastUserName;
        this.toastUserRoot = toastUserRoot;
        this.toastUserThumb = toastUserThumb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuToastUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuToastUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, and the optional attach happens only on the next lines.
        View root = inflater.inflate(R.layout.menu_toast_user, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuToastUserBinding bind(@NonNull View rootView) {
        int id = R.id.toast_user_name;
        TextView toastUserName = ViewBindings.findChildViewById(rootView, id);
        if (toastUserName != null) {
            // The root is cast rather than searched for, so no missing-ID check covers
            // toastUserRoot. A root that is not a LinearLayout throws ClassCastException here,
            // after the name lookup has already succeeded.
            LinearLayout toastUserRoot = (LinearLayout) rootView;
            id = R.id.toast_user_thumb;
            CircleImageView toastUserThumb = ViewBindings.findChildViewById(rootView, id);
            if (toastUserThumb != null) {
                // The root is passed twice, once as rootView and once as toastUserRoot.
                return new MenuToastUserBinding(
                        toastUserRoot,
                        toastUserName,
                        toastUserRoot,
                        toastUserThumb
                );
            }
        }
        // id holds toast_user_name or toast_user_thumb, whichever lookup returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
