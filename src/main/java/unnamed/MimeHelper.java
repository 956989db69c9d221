/*
 * Maps a path's extension to a mime type.
 */
package unnamed;

import android.webkit.MimeTypeMap;

public class MimeHelper {

    /**
     * The mime type of the path's extension, or null when it has none or it is unknown.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // Lowercasing lets MP4 match the map's lower-case entry for mp4.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
