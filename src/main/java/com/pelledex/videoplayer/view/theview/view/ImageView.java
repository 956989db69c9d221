/*
 * Adds nothing to android.widget.ImageView; the superclass is named in full because this class
 * reuses the simple name.
 */
package com.pelledex.videoplayer.view.theview.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Thumbnail image of a list row.
 */
public class ImageView extends android.widget.ImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
