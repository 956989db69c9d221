/*
 * Checks what the application's onCreate leaves behind, using the App that Robolectric creates for
 * the test. It covers the static instance, the database helper, both interstitial managers, the
 * data manager being ThemePreferences' shared instance, at least one log line under the Ads tag,
 * and the crash handler's restart activity.
 */
package com.pelledex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelledex.videoplayer.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import unnamed.ThemePreferences;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateSetsUpTheSharedObjectsAdsAndTheCrashHandler() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, App.instance);
        assertNotNull(app.getVideoDatabaseHelper());
        assertNotNull(app.getFacebookInterstitialManager());
        assertNotNull(app.getAdMobInterstitialManager());
        // assertSame shows that the data manager is the very instance ThemePreferences hands out
        // for this application.
        assertSame(ThemePreferences.getInstance(app), app.getDataManager());
        assertTrue(ShadowLog.getLogsForTag("Ads").size() > 0);
        // The crash handler is set up on a background thread.
        for (int i = 0; i < 100 && CustomActivityOnCrash.getConfig().getRestartActivityClass() == null; i++) {
            // Polls up to 100 times at 20 ms, about two seconds, so a slow setup thread fails the
            // final assert instead of hanging the test.
            Thread.sleep(20);
        }
        assertEquals(SplashActivity.class, CustomActivityOnCrash.getConfig().getRestartActivityClass());
    }
}
