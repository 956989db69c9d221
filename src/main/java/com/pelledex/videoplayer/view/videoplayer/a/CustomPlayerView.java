/*
 * Adds no behavior to VideoView; its only constructor, used for XML inflation, just calls super.
 */
package com.pelledex.videoplayer.view.videoplayer.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player surface: plays through VideoView.
 */
public class CustomPlayerView extends VideoView {

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
