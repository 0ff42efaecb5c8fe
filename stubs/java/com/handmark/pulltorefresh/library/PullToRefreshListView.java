// Stand-in for Android-PullToRefresh (com.handmark, served only as an apklib): pull-to-refresh
// around a ListView. The header text is the list's first header row, so list positions of the
// adapter's items start at 1.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected void addHeaderView(TextView header) {
        getRefreshableView().addHeaderView(header, null, false);
    }
}
