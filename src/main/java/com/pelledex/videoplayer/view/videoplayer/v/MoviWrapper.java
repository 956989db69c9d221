/*
 * FrameLayout with no added behavior; the XML constructor only passes context and attributes on.
 */
package com.pelledex.videoplayer.view.videoplayer.v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds the player surface.
 */
public class MoviWrapper extends FrameLayout {

    public MoviWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
