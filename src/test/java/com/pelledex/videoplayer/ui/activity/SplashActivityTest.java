/*
 * Drives SplashActivity's storage-permission flow. With WRITE and READ granted it starts
 * MainActivity and finishes; otherwise it requests WRITE and handles the answer for request code
 * 1. A denial shows a dialog whose positive button opens app settings, or retries when a rationale
 * is due, and whose negative button finishes without MainActivity. Helpers feed the denial, click
 * buttons with the main looper idled, and drain started intents to prove MainActivity never
 * launched.
 */
package com.pelledex.videoplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> start() {
        // setup runs create through resume, so the permission check has already happened when get
        // returns.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private AlertDialog denyAndGetDialog(SplashActivity activity) {
        // Feeds request code 1 with WRITE denied, as the system would after a refusal, then takes
        // the dialog the activity shows.
        activity.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets work posted by the click run before the test checks its effects.
        ShadowLooper.idleMainLooper();
    }

    private void assertMainActivityNotStarted(SplashActivity activity) {
        Intent started;
        // Drains every started intent. Implicit intents without a component pass; any other must
        // not name MainActivity.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
    }

    @Test
    public void grantedOpensMainActivityAndFinishes() {
        shadowOf(app).grantPermissions(WRITE, READ);
        SplashActivity activity = start().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allowOpensTheAppSettingsAndChecksAgainOnReturn() {
        ActivityController<SplashActivity> controller = start();
        SplashActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // Without grants, setup requests WRITE first.
        assertEquals(WRITE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        click(denyAndGetDialog(activity), DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is opened for this app's own package URI.
        assertEquals("package:com.pelledex.videoplayer", settings.getDataString());

        shadowOf(app).grantPermissions(WRITE, READ);
        // After the grant, pausing and resuming checks again, so coming back from settings opens
        // MainActivity and finishes.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryAsksAgainWhenARationaleIsDue() {
        // With a rationale due for WRITE, the positive button reads Re-Try and requests again
        // instead of opening settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        SplashActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();

        AlertDialog dialog = denyAndGetDialog(activity);
        assertEquals("Re-Try", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        // A different request object proves a second request was made.
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertMainActivityNotStarted(activity);
    }

    @Test
    public void denyFinishesWithoutOpeningMainActivity() {
        SplashActivity activity = start().get();

        click(denyAndGetDialog(activity), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(activity.isFinishing());
        assertMainActivityNotStarted(activity);
    }

    @Test
    public void anEmptyResultLeavesItWaiting() {
        SplashActivity activity = start().get();

        // Empty arrays show no dialog, don't finish and don't start MainActivity.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertMainActivityNotStarted(activity);
    }
}
