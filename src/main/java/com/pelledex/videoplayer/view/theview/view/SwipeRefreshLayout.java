/*
 * Adds nothing to the support library's SwipeRefreshLayout, which is named in full because this
 * class reuses its simple name.
 */
package com.pelledex.videoplayer.view.theview.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the video list.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
