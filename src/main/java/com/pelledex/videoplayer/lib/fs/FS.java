/*
 * Bare View with only the constructor used when inflating from XML.
 */
package com.pelledex.videoplayer.lib.fs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The file list's placeholder view.
 */
public class FS extends View {

    public FS(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
