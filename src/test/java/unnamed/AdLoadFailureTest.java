/*
 * Checks that failed loads from the Facebook interstitial manager, a Facebook native banner ad and
 * the AdMob interstitial manager reach their listeners, and that the failures are logged as
 * analytics events under AnalyticsService.TAG. Nothing is delivered until the main looper is
 * idled, so the loads are started first and every result is checked after that one idle. The two
 * static helpers read and check those logged events, and AnalyticsReporterTest reuses them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadFailureTest {

    /**
     * Returns only INFO-level messages logged under the analytics tag, in log order, so error
     * entries such as logged exceptions are left out.
     */
    static List<String> reportedEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsService.TAG)) {
            if (item.type == Log.INFO) events.add(item.msg);
        }
        return events;
    }

    static void assertCarriesDeviceInfo(String event) {
        // Each key is matched as a substring, so "OS=" passes whatever value follows it. The whole
        // event is the failure message, so a miss prints the event.
        for (String key : new String[]{"App=1.0.16(com.example.videoplayer)", "OS=", "MANUFACTUR=", "Language=", "Rooted=false"}) {
            assertTrue(event, event.contains(key));
        }
    }

    @Test
    public void failedLoadsReachTheListenersAndAreReportedWithDeviceInfo() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> failures = new ArrayList<>();

        FacebookInterstitialManager facebook = new FacebookInterstitialManager(context);
        assertFalse(facebook.isLoaded(true));
        facebook.loadAd(new FacebookAdLogger() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                failures.add("facebook " + error.getErrorMessage());
            }
        });

        // This native banner uses the tertiary placement id and AdEventListener, and its failure
        // supplies the third event checked below.
        com.facebook.ads.NativeBannerAd nativeAd = new com.facebook.ads.NativeBannerAd(context, FacebookInterstitialManager.PLACEMENT_ID_TERTIARY);
        nativeAd.setAdListener(new AdEventListener());
        nativeAd.loadAd();

        AdMobInterstitialManager adMob = new AdMobInterstitialManager(context);
        adMob.loadAd(new InterstitialListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                failures.add("admob " + errorCode);
            }
        });
        // The AdMob request stays pending until the main looper runs its queued work.
        assertTrue(adMob.interstitial.isLoading());

        // Runs the queued main-looper tasks that deliver every failure callback. Without this
        // step, the failure list and the log would still be empty at the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(adMob.interstitial.isLoading());
        assertFalse(adMob.isLoaded(false));
        // The expected string fixes both the content and the order: the Facebook "No fill" failure
        // comes before AdMob's error code 3.
        assertEquals("[facebook No fill, admob 3]", failures.toString());
        List<String> events = reportedEvents();
        // Only Facebook failures appear as INFO events: the interstitial failure shows up twice
        // and the native failure once. The AdMob failure adds no event here.
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith("Facebook Ads {Type=Interstial-AdFailedToLoad, Message=No fill,"));
        assertTrue(events.get(1).startsWith("Facebook Ads {Type=Interstial-AdFailedToLoad, Message=No fill,"));
        assertTrue(events.get(2).startsWith("Facebook Ads {Type=Native-AdFailedToLoad, Message=No fill,"));
        for (String event : events) assertCarriesDeviceInfo(event);
    }
}
