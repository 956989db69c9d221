/*
 * Adds no behavior; its constructor hands context and attributes to the library's
 * NumberProgressBar unchanged.
 */
package com.pelledex.videoplayer.view.numpbar;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Number progress bar of the delete dialog.
 */
public class NumpBar extends NumberProgressBar {

    public NumpBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
