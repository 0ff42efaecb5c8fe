/*
 * Gives typed access to the reply screen's toolbar, app bar, content container, loading indicator
 * and the layout that holds them. Static factories either inflate that screen's layout or wrap an
 * already inflated copy. Every overload that takes no component argument passes DataBindingUtil's
 * default component on to a deprecated overload. The deprecated overload performs the inflate or
 * bind through ViewDataBinding with this screen's layout id.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StudytalkReplyStudyTalkScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final ConstraintLayout studyTalkContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;

    /**
     * The subclass resolves each view and passes it in, and the views are stored once in final
     * fields. progressBar is a ContentLoadingProgressBar, which delays showing and hiding so that
     * very short loads do not flash the indicator.
     */
    protected StudytalkReplyStudyTalkScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ContentLoadingProgressBar progressBar
        , ConstraintLayout studyTalkContainer
        , Toolbar toolbar
        , AppBarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.studyTalkContainer = studyTalkContainer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static StudytalkReplyStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. With false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudytalkReplyStudyTalkScreenBinding)ViewDataBinding.<StudytalkReplyStudyTalkScreenBinding>inflateInternal(inflater, R.layout.studytalk_reply_study_talk_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudytalkReplyStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root must be added to a hierarchy by
        // the caller.
        return (StudytalkReplyStudyTalkScreenBinding)ViewDataBinding.<StudytalkReplyStudyTalkScreenBinding>inflateInternal(inflater, R.layout.studytalk_reply_study_talk_screen, null, false, bindingComponent);
    }
    @NonNull
    public static StudytalkReplyStudyTalkScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkReplyStudyTalkScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding over views the caller already inflated. The view must come from this
        // screen's layout resource.
        return (StudytalkReplyStudyTalkScreenBinding)bind(bindingComponent, view, R.layout.studytalk_reply_study_talk_screen);
    }
}
