// Stands in for the media player library's mime-type helper (obfuscated bgv): audio and video checks.
package unnamed;

public final class bgv {

    public static boolean a(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    public static boolean b(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
