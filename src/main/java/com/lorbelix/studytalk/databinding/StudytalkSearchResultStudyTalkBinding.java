/*
 * Gives typed, non-null access to the search result layout's list, progress indicator and
 * empty-state text view. It also offers static ways to inflate that layout or bind an existing
 * copy of it. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding with this layout's
 * resource id.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.studytalk.R;

public abstract class StudytalkSearchResultStudyTalkBinding extends ViewDataBinding {

    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;

    /**
     * The three views arrive already resolved by the subclass and are stored once in final fields.
     * The subclass must pass them in this order: empty, list, progress.
     */
    protected StudytalkSearchResultStudyTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , RecyclerView list
        , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.list = list;
        this.progress = progress;
    }

    @NonNull
    public static StudytalkSearchResultStudyTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkSearchResultStudyTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudytalkSearchResultStudyTalkBinding)ViewDataBinding.<StudytalkSearchResultStudyTalkBinding>inflateInternal(inflater, R.layout.studytalk_search_result_study_talk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudytalkSearchResultStudyTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkSearchResultStudyTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it somewhere.
        return (StudytalkSearchResultStudyTalkBinding)ViewDataBinding.<StudytalkSearchResultStudyTalkBinding>inflateInternal(inflater, R.layout.studytalk_search_result_study_talk, null, false, bindingComponent);
    }
    @NonNull
    public static StudytalkSearchResultStudyTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudytalkSearchResultStudyTalkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding over an already inflated view tree. That tree must come from this
        // layout resource.
        return (StudytalkSearchResultStudyTalkBinding)bind(bindingComponent, view, R.layout.studytalk_search_result_study_talk);
    }
}
