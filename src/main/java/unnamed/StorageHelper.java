/*
 * Works out, from the app's external files directories, which removable volume holds a given path.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageHelper {

    /**
     * True when the path lies on a removable volume: one of the app's external dirs other than
     * the primary one, cut back to its volume root.
     */
    public static boolean isOnSdCard(Context context, String path) {
        return getSdCardRoot(context, path) != null;
    }

    /**
     * The root of the removable volume that holds the path (of the first removable volume when
     * the path is null), or null when there is none.
     */
    public static String getSdCardRoot(Context context, String path) {
        File[] dirs = context.getExternalFilesDirs(null);
        for (File dir : dirs) {
            // Skips null entries, which getExternalFilesDirs returns for a volume that is not
            // available, and any directory on a volume that is not removable.
            if (dir == null || !Environment.isExternalStorageRemovable(dir)) {
                continue;
            }
            String root = dir.getAbsolutePath();
            // Example: /storage/XXXX/Android/data/app/files becomes /storage/XXXX. A root that
            // does not contain the marker is kept whole.
            int cut = root.indexOf("/Android/data/");
            if (cut > 0) {
                root = root.substring(0, cut);
            }
            // The added slash stops /storage/XXXX2/a from matching the root /storage/XXXX. The
            // root path itself, with no trailing slash, does not match either.
            if (path == null || path.startsWith(root + "/")) {
                return root;
            }
        }
        return null;
    }
}
