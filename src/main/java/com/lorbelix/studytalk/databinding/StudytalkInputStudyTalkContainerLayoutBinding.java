/*
 * Gives typed, non-null handles to the input container layout's views and offers static ways to
 * obtain a binding for it. The inflate overloads create the views from the layout resource, and
 * the bind overloads wrap a view tree that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin does the
 * work through ViewDataBinding using this layout's resource id.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.studytalk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StudytalkInputStudyTalkContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout category;
    @NonNull
    public final TextView categoryValue;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialButton send;

    /**
     * A subclass looks the views up and passes them in, and each is stored once in a final field.
     * Several parameters are plain View-like types in a fixed order, so the subclass call must
     * keep that order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected StudytalkInputStudyTalkContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout category
        , TextView categoryValue
        , ConstraintLayout container
        , View divider
        , TextInputEditText input
        , TextInputLayout inputLayout
        , RecyclerView list
        , MaterialButton send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.categoryValue = categoryValue;
        this.container = container;
        this.divider = divider;
        this.input = input;
        this.inputLayout = inputLayout;
        this.list = list;
        this.send = send;
    }

    @NonNull
    public static StudytalkInputStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root. Passing false uses root only
        // to supply layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudytalkInputStudyTalkContainerLayoutBinding)ViewDataBinding.<StudytalkInputStudyTalkContainerLayoutBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_container_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudytalkInputStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false. The returned root view is therefore
        // unattached, and the caller must add it to a hierarchy.
        return (StudytalkInputStudyTalkContainerLayoutBinding)ViewDataBinding.<StudytalkInputStudyTalkContainerLayoutBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_container_layout, null, false, bindingComponent);
    }
    @NonNull
    public static StudytalkInputStudyTalkContainerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkContainerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for this layout's resource id over a view tree the caller already
        // has. That view must therefore come from this same layout resource.
        return (StudytalkInputStudyTalkContainerLayoutBinding)bind(bindingComponent, view, R.layout.studytalk_input_study_talk_container_layout);
    }
}
