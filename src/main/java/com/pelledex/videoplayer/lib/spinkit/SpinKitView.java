/*
 * Adds nothing to ProgressBar; the XML constructor passes context and attributes straight through,
 * so the theme's default progress bar style applies.
 */
package com.pelledex.videoplayer.lib.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading spinner: a progress bar whose drawable the screen sets.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
