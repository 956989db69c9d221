/*
 * Passing progressBarStyleHorizontal as the default style attribute makes the bar horizontal even
 * when XML sets no style, while XML attributes still take precedence.
 */
package com.pelledex.videoplayer.view.animprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the player.
 */
public class AnimHorizProgressBar extends ProgressBar {

    public AnimHorizProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
