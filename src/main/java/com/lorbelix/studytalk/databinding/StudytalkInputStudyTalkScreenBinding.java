/*
 * Gives typed access to the input screen's app bar, toolbar and content container. It also
 * provides factory methods that inflate that screen's layout or bind a copy that is already
 * inflated. Every non-deprecated overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls ViewDataBinding with the screen's layout id.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StudytalkInputStudyTalkScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;

    /**
     * Subclasses resolve the three views and pass them in. They are stored once as final fields
     * and never reassigned.
     */
    protected StudytalkInputStudyTalkScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , Toolbar toolbar
        , AppBarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static StudytalkInputStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root. With false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudytalkInputStudyTalkScreenBinding)ViewDataBinding.<StudytalkInputStudyTalkScreenBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudytalkInputStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root unattached, so the caller
        // must place it in a view hierarchy.
        return (StudytalkInputStudyTalkScreenBinding)ViewDataBinding.<StudytalkInputStudyTalkScreenBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_screen, null, false, bindingComponent);
    }
    @NonNull
    public static StudytalkInputStudyTalkScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkInputStudyTalkScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding over a view tree the caller already inflated. The view must come from
        // this screen's layout resource.
        return (StudytalkInputStudyTalkScreenBinding)bind(bindingComponent, view, R.layout.studytalk_input_study_talk_screen);
    }
}
