// Stand-in for Google Mobile Ads' native ad base, for its image asset type.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdBase {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
