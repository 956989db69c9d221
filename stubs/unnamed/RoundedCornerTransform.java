// Stands in for the glide-transformations rounded-corner transformation; hands on to Glide's RoundedCorners.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class RoundedCornerTransform implements Transformation<Bitmap> {
    public enum CornerType { ALL }

    private final RoundedCorners corners;

    public RoundedCornerTransform(int radius, int margin, CornerType cornerType) {
        // The margin and cornerType are ignored, so all corners are rounded with no inset;
        // glide-transformations applies both.
        corners = new RoundedCorners(radius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && corners.equals(((RoundedCornerTransform) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
