/*
 * Builds a simulated device in Robolectric and drives the app's real start. It registers the media
 * and external-storage document providers, grants storage permission, writes sample videos to
 * external storage and inserts them into the media store. It then sets up SplashActivity and uses
 * the splash's next started intent to build MainActivity. MainActivityTest imports these static
 * helpers, so they must keep working without this test's own steps. setUpDevice must run before
 * addVideos so a provider exists for the inserts, and launch idles until the loaded rows are on
 * screen before rows reads them.
 */
package com.pelledex.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.pelledex.videoplayer.ui.activity.MainActivity;
import com.pelledex.videoplayer.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: puts sample videos in the media store, launches SplashActivity with storage
 * permission granted, follows it to MainActivity, prints what the screen shows and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Runs the class through JUnitCore outside a test runner and prints each failure's stack trace
     * to stderr. It exits with 0 on success and 1 otherwise, so a script can check the outcome.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The device: its media store, its external-storage documents and the storage permission granted. */
    static void setUpDevice() {
        // Registers the providers under the authorities that content URIs for media and documents
        // resolve to; without them, inserts and queries have no provider to reach.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Robolectric.setupContentProvider(ExternalStorageProvider.class, "com.android.externalstorage.documents");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Creates each file with a few bytes and adds it to the media store. */
    static void addVideos(String... paths) throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // duration is local, so every call starts again at 65 s and adds 130 s per file: 65 s, 195
        // s and 325 s, shown as 01:05, 03:15 and 05:25.
        long duration = 65_000;
        for (String path : paths) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes duration/100 zero bytes, that is 650, 1950 and 3250, so within one call
                // size grows with duration and with insert order.
                out.write(new byte[(int) (duration / 100)]);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Video.Media.DURATION, duration);
            // SIZE is read after writing, so it equals the bytes just written.
            values.put(MediaStore.Video.Media.SIZE, file.length());
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            duration += 130_000;
        }
    }

    /** Starts the app as Android would and follows the splash to MainActivity. */
    static MainActivity launch() {
        // setup() takes the splash through create, start, resume and visible. The intent it
        // started, with whatever it carries, then builds MainActivity, so the app's own hand-off
        // is the one exercised.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Lets background loads finish and their results reach the main thread. */
    static void idle() {
        // Twenty rounds of draining the main looper and sleeping 50 ms, about a second in all, let
        // work on real background threads post back. The final idle runs whatever the last sleep
        // let in, and an interrupt ends the wait early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of each row of the list on screen. */
    static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        // Starts from the decor view so it finds whichever list is showing, whatever fragment owns
        // it. With no visible list it returns an empty result.
        RecyclerView list = findList(activity.getWindow().getDecorView());
        if (list == null) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            // Joins a row's texts with " | ", e.g. "Holiday | 2 Videos"; the tests split on that
            // separator.
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            // Searches children from last to first and skips lists that are not shown, so a list
            // added later and drawn on top wins over one beneath it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        // Empty texts are left out and the rest are trimmed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void start() throws Exception {
        setUpDevice();
        addVideos("Movies/Holiday/beach.mp4", "Movies/Holiday/mountains.mp4", "DCIM/Camera/birthday.mp4");
        MainActivity main = launch();
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        System.out.println("View mode: " + main.viewMode);
        for (String row : rows(main)) System.out.println("Row: " + row);

        View root = main.getWindow().getDecorView();
        // Draws the decor view at its laid-out size, which the qualifiers fix at 360 by 640 dp,
        // into an ARGB bitmap. NATIVE graphics mode makes the drawn pixels real.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target is created when it is missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}
