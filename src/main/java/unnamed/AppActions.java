/*
 * Static UI helpers that tint a menu icon, open this app's store listing, and send a share message
 * through a chooser. The store and share helpers build their links from the running package name.
 * They catch launch failures instead of letting them propagate.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;

public class AppActions {

    public static void tintMenuIcon(Context context, MenuItem item, int color)
    {
        // wrap returns a drawable that accepts a tint on every API level; setting it back on the
        // item makes the tint show. The context argument is not read.
        Drawable wrapDrawable = DrawableCompat.wrap(item.getIcon());
        DrawableCompat.setTint(wrapDrawable, color);

        item.setIcon(wrapDrawable);
    }

    public static void openStorePage(ToolbarActivity context) {
        // The market scheme is tried first. If no app handles it, the catch retries with the web
        // URL for the same package.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // On API 21 and above the store opens as a separate document task that leaves no history
        // entry behind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + context.getPackageName())));
            } catch (Exception ex) {
                // A failure of the web fallback is only printed.
                ex.printStackTrace();
            }
        }
    }
    public static void shareApp(ToolbarActivity context) {
        String msg = "Try New " + context.getString(R.string.app_name) + "  http://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        try {
            // createChooser lets the user pick the target app, titled with the send_to string.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike openStorePage, a failure here is also passed to AnalyticsReporter.
            AnalyticsReporter.reportException(e);
        }

    }


}
