// Stand-in for Audience Network's ad icon view: a media view that shows the ad's icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {
    public AdIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
