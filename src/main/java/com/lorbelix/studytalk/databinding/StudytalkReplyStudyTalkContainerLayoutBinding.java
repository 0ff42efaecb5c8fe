/*
 * Exposes the reply container layout's lists, text input, buttons and progress bar as typed,
 * non-null fields. Static inflate overloads create these views from the layout resource, and bind
 * overloads attach to views that are already inflated. Overloads without a component argument
 * supply DataBindingUtil's default component. They delegate to the deprecated variants, which call
 * ViewDataBinding with this layout's resource id.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.studytalk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StudytalkReplyStudyTalkContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView imageAttachments;
    @NonNull
    public final ImageButton importImages;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageButton send;
    @NonNull
    public final TextInputLayout textLayout;

    /**
     * _root goes to ViewDataBinding, while root is stored here as its own field. Several arguments
     * share a type, such as the two RecyclerViews and the two ImageButtons. If a subclass swaps
     * them, the code still compiles but the fields point at the wrong views, so keep this order in
     * step with the subclass call.
     */
    protected StudytalkReplyStudyTalkContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imageAttachments
        , ImageButton importImages
        , TextInputEditText input
        , FrameLayout inputContainer
        , RecyclerView list
        , ProgressBar progress
        , RelativeLayout root
        , ImageButton send
        , TextInputLayout textLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAttachments = imageAttachments;
        this.importImages = importImages;
        this.input = input;
        this.inputContainer = inputContainer;
        this.list = list;
        this.progress = progress;
        this.root = root;
        this.send = send;
        this.textLayout = textLayout;
    }

    @NonNull
    public static StudytalkReplyStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. With false, root only supplies
        // layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudytalkReplyStudyTalkContainerLayoutBinding)ViewDataBinding.<StudytalkReplyStudyTalkContainerLayoutBinding>inflateInternal(inflater, R.layout.studytalk_reply_study_talk_container_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudytalkReplyStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root is detached. The
        // caller must add it to a view hierarchy.
        return (StudytalkReplyStudyTalkContainerLayoutBinding)ViewDataBinding.<StudytalkReplyStudyTalkContainerLayoutBinding>inflateInternal(inflater, R.layout.studytalk_reply_study_talk_container_layout, null, false, bindingComponent);
    }
    @NonNull
    public static StudytalkReplyStudyTalkContainerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkContainerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for this layout id over a view tree that already exists. That tree
        // must therefore have been inflated from this same layout resource.
        return (StudytalkReplyStudyTalkContainerLayoutBinding)bind(bindingComponent, view, R.layout.studytalk_reply_study_talk_container_layout);
    }
}
