/*
 * Keeps three strings for the whole process in a private preferences file named SdCard: a document
 * tree URI for the SD card, one for an OTG drive, and an OTG partition name. getInstance builds
 * the single instance lazily under the class lock. Getters return an empty string when nothing was
 * stored, and setters save asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored document trees for the SD card and an OTG drive, kept in shared preferences.
 */
public class SdCardRegistry {
    private static SdCardRegistry instance;
    private final SharedPreferences prefs;

    private SdCardRegistry(Context context) {
        // Uses the application context, so the singleton holds no activity. Only the first
        // caller's context is used; contexts passed to later getInstance calls are ignored.
        prefs = context.getApplicationContext().getSharedPreferences("SdCard", Context.MODE_PRIVATE);
    }

    public static synchronized SdCardRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new SdCardRegistry(context);
        }
        return instance;
    }

    public String getTreeUri() {
        // An empty string, not null, marks a tree that was never picked, so callers test its
        // length.
        return prefs.getString("tree_uri", "");
    }

    public void setTreeUri(String uri) {
        prefs.edit().putString("tree_uri", uri).apply();
    }

    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition", partition).apply();
    }
}
