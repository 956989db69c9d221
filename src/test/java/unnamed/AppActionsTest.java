/*
 * Tests AppActions on a ToolbarActivity, reading the intents it starts through Robolectric's
 * activity shadow. Opening the store page first tries a market: URI. When activity checking is on
 * and only a browser can take http VIEW intents, it falls back to the web page. Sharing wraps a
 * SEND intent that carries the web link in a chooser.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {

    /**
     * Expected web address, used both as the store-page fallback and as the link inside the share
     * text.
     */
    private static final String WEB_PAGE = "http://play.google.com/store/apps/details?id=com.pelledex.videoplayer";

    /**
     * setup() takes the activity through create, start and resume before each test uses it.
     */
    private final ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();

    @Test
    public void openStorePageAsksTheStoreForThisPackage() {
        AppActions.openStorePage(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.pelledex.videoplayer", started.getDataString());
    }

    @Test
    public void openStorePageOpensTheWebPageWhenNoStoreAppTakesIt() {
        // With checkActivities on, starting an intent that no activity resolves throws. No handler
        // is registered for market:, so the first attempt fails and the fallback runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // A fake browser with a default-category http VIEW filter is the only activity that can
        // resolve the fallback intent.
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, web);

        AppActions.openStorePage(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WEB_PAGE, started.getDataString());
        // Exactly one intent was recorded: the failed market attempt leaves no started activity
        // behind.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        AppActions.shareApp(activity);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected text has two spaces between the phrase and the link, and the comparison is
        // exact.
        assertEquals("Try New Video Player  " + WEB_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
