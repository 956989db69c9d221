/*
 * Ad-visibility helper backed by one preference.
 */
package unnamed;

import android.content.Context;

public final class AdUtils {

    /**
     * Ad rows keep their sponsored placeholder unless the user has removed ads.
     */
    public static boolean showsAdPlaceholder(Context context) {
        // A missing REMOVE_ADS key reads as false, so the placeholder shows by default.
        return !ThemePreferences.getInstance(context).getBoolean(ThemePreferences.PrefKeys.REMOVE_ADS, false);
    }
}
