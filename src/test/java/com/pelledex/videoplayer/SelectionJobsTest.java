/*
 * Drives MainActivity's list under Robolectric through selection mode and the secondary-toolbar
 * actions. Each test seeds media-store videos and a home view with start, then finds rows by path
 * suffix and fires menu items. It then inspects the started intents, dialogs, toasts, files on
 * disk and media-store rows. Helpers read selection state from toolbar title and visibility and
 * from the adapter's selectable flags, so they only work after start has set main. The SD-card
 * test installs a context shadow that reports a removable card directory, so deletes there need a
 * document-tree grant first.
 */
package com.pelledex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelledex.videoplayer.ui.activity.VideoActivity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelledex.videoplayer.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import unnamed.VideoItem;
import unnamed.ListEntry;
import unnamed.MediaSource;
import unnamed.SdCardPickerActivity;
import unnamed.SdCardRegistry;
import unnamed.ThemePreferences;
import unnamed.VideoListAdapter;
import unnamed.VideoListFragment;

/** Selection mode, share, delete and SD-card access, from MainActivity on videos in the media store. */
@RunWith(RobolectricTestRunner.class)
public class SelectionJobsTest {
    /**
     * Set by start and read by every helper; it is null until start runs.
     */
    private MainActivity main;

    /**
     * Order matters: the device is prepared, the videos added and the home view saved before
     * launch, so the first list the fragment shows already reflects that source and those files.
     */
    private void start(MediaSource home, String... paths) throws Exception {
        AppStart.setUpDevice();
        AppStart.addVideos(paths);
        // Writes the enum's int value through the same preferences singleton the app reads the
        // home view from.
        ThemePreferences.getInstance(RuntimeEnvironment.getApplication())
                .saveInt(ThemePreferences.PrefKeys.HOME_VIEW, home.getValue());
        main = AppStart.launch();
    }

    private VideoListFragment fragment() {
        return (VideoListFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    /** The row view of the video or folder whose path ends with the name. */
    private View row(String name) {
        List<ListEntry> data = fragment().getListAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            ListEntry entry = data.get(i);
            // Key 1 entries are matched by the video's full path and key 2 entries by the folder
            // name. Any other entry gets an empty path, so it is skipped for any non-empty name.
            String path = entry.getKey() == 1 ? entry.getVideo().path
                    : entry.getKey() == 2 ? entry.getFolder().getName() : "";
            if (path.endsWith(name)) {
                // The RecyclerView is measured and laid out at 720x4000 before every lookup so the
                // row at position i is bound. Without a layout pass
                // findViewHolderForAdapterPosition returns null.
                View list = fragment().getBinding().recyclerView;
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 4000);
                return fragment().getBinding().recyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Naming the missing row makes a wrong fixture path obvious, instead of failing later on a
        // null view.
        throw new AssertionError("no row " + name);
    }

    private void menu(int id) {
        // Items are fired on the secondary toolbar, the one shown while selecting, and
        // AppStart.idle runs before the test reads any result.
        main.binding.toolbarSecondary.getMenu().performIdentifierAction(id, 0);
        AppStart.idle();
    }

    private String selectionTitle() {
        // String.valueOf turns a null title into the text null rather than throwing, so a missing
        // title fails the equality check.
        return String.valueOf(main.binding.toolbarSecondary.getTitle());
    }

    private boolean inSelection() {
        // Selection mode counts as active only when the secondary toolbar is visible and the main
        // toolbar is gone; either alone does not count.
        return main.binding.toolbarSecondary.getVisibility() == View.VISIBLE
                && main.binding.toolbar.getVisibility() == View.GONE;
    }

    private int marked() {
        int count = 0;
        for (ListEntry entry : fragment().getListAdapter().getData())
            if (entry.getSelectable() != null && entry.getSelectable().getSelected()) count++;
        return count;
    }

    /** The intent inside the latest chooser, passed through a Parcel as Android does. */
    private Intent shared() {
        // Consumes the next started activity, so each share must be read exactly once; a second
        // call would see a later launch.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Round-tripping the chooser through a Parcel unmarshals its nested EXTRA_INTENT and
        // stream URIs as a real launch would, so they are compared after serialization.
        Parcel parcel = Parcel.obtain();
        chooser.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra(Intent.EXTRA_INTENT);
        parcel.recycle();
        return sent;
    }

    private Uri uriOf(String name) {
        // Finds the _id of the row whose _data ends in /name and appends it to the video content
        // URI, the form the share intents must carry. For example, Movies/a.mp4 matches the
        // pattern %/a.mp4.
        try (Cursor cursor = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data LIKE ?", new String[]{"%/" + name}, null)) {
            // Assumes one match; with none, reading column 0 of the empty cursor throws and the
            // test fails there.
            cursor.moveToFirst();
            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
        }
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is still showing, so an already dismissed dialog is not
        // taken for the current one.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void longPressStartsSelectionAndToolbarItemsAct() throws Exception {
        // In folder view the rows are the folders Holiday, Camera and Clips, each holding one
        // video.
        start(MediaSource.FOLDER, "Movies/Holiday/beach.mp4", "DCIM/Camera/cake.mp4", "Download/Clips/cat.mp4");
        // A long press starts selection with one folder marked. Clicking Camera twice toggles it
        // in and out, so the count goes 1, 2, 1.
        row("Holiday").performLongClick();
        assertTrue(inSelection());
        assertEquals("1 item Selected", selectionTitle());
        row("Camera").performClick();
        assertEquals("2 item Selected", selectionTitle());
        row("Camera").performClick();
        assertEquals("1 item Selected", selectionTitle());

        // select_all marks all three folders; close then leaves selection mode and clears every
        // mark.
        menu(R.id.select_all);
        assertEquals("3 item Selected", selectionTitle());
        assertEquals(3, marked());
        menu(R.id.close);
        assertFalse(inSelection());
        assertEquals(0, marked());

        row("Clips").performLongClick();
        // Back also ends selection, checked both on the toolbars and on the fragment's own flag,
        // and clears the marks.
        main.onBackPressed();
        assertFalse(inSelection());
        assertFalse(fragment().isSelectionActive());
        assertEquals(0, marked());
    }

    @Test
    public void timelineSelectionCountsEachToggle() throws Exception {
        // Timeline rows can't be found by name, so video holders are collected from the laid-out
        // children and their icon views are pressed instead.
        start(MediaSource.TIMELINE, "Movies/a.mp4", "Movies/b.mp4");
        RecyclerView list = fragment().getBinding().recyclerView;
        List<VideoListAdapter.VideoHolder> thumbs = new ArrayList<>();
        // Only VideoHolder children are kept, so indices 0 and 1 are the two videos whatever other
        // rows sit between them.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof VideoListAdapter.VideoHolder)
                thumbs.add((VideoListAdapter.VideoHolder) list.getChildViewHolder(list.getChildAt(i)));
        thumbs.get(0).binding.iconView.performLongClick();
        assertTrue(inSelection());
        assertEquals("1 item Selected", selectionTitle());
        thumbs.get(1).binding.iconView.performClick();
        assertEquals("2 item Selected", selectionTitle());
    }

    @Test
    public void shareSendsOneStreamOrSeveral() throws Exception {
        // One selected video is sent as ACTION_SEND with a single EXTRA_STREAM URI, and sharing
        // ends selection mode.
        start(MediaSource.VIDEOLIST, "Movies/a.mp4", "Movies/b.mp4");
        row("a.mp4").performLongClick();
        menu(R.id.share);
        Intent one = shared();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals(uriOf("a.mp4"), one.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(inSelection());

        // Two selected videos are sent as ACTION_SEND_MULTIPLE with a URI list; only membership is
        // checked, not order.
        row("a.mp4").performLongClick();
        row("b.mp4").performClick();
        menu(R.id.share);
        Intent several = shared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        ArrayList<Uri> streams = several.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(streams.contains(uriOf("a.mp4")) && streams.contains(uriOf("b.mp4")));
    }

    @Test
    public void shareInFolderViewSendsTheFoldersVideos() throws Exception {
        // Sharing a selected folder sends every video in it: Holiday holds two, so exactly two
        // streams go out and Camera's cake.mp4 is left out.
        start(MediaSource.FOLDER, "Movies/Holiday/beach.mp4", "Movies/Holiday/hills.mp4", "DCIM/Camera/cake.mp4");
        row("Holiday").performLongClick();
        menu(R.id.share);
        Intent sent = shared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.contains(uriOf("beach.mp4")) && streams.contains(uriOf("hills.mp4")));
    }

    @Test
    public void nothingSelectedShowsAlert() throws Exception {
        start(MediaSource.VIDEOLIST, "Movies/a.mp4");
        // The long press marks a.mp4 and the click unmarks it, leaving selection open with nothing
        // marked. Share then shows the Alert!! dialog and starts no activity.
        row("a.mp4").performLongClick();
        row("a.mp4").performClick();
        menu(R.id.share);
        TextView title = latestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Alert!!", title.getText().toString());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deleteRemovesFilesAndRowsAfterConfirm() throws Exception {
        // Confirming deletion of a and b removes both files and their media-store rows, leaving
        // one row and only c.mp4 in the list.
        start(MediaSource.VIDEOLIST, "Movies/a.mp4", "Movies/b.mp4", "Movies/c.mp4");
        row("a.mp4").performLongClick();
        row("b.mp4").performClick();
        menu(R.id.delete);
        Dialog confirm = latestDialog();
        // The confirm dialog uses the app's own layout. After OK its txtPercentage must read 100%
        // and the dialog must have closed.
        confirm.findViewById(R.id.btnPositive).performClick();
        AppStart.idle();

        assertEquals("100%", ((TextView) confirm.findViewById(R.id.txtPercentage)).getText().toString());
        assertFalse(confirm.isShowing());
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        assertFalse(new File(movies, "a.mp4").exists() || new File(movies, "b.mp4").exists());
        try (Cursor cursor = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
        assertFalse(inSelection());
        assertEquals(List.of("c.mp4"), shownVideos());
    }

    private List<String> shownVideos() {
        // File names of key 1 entries in adapter order; folder and other entries are ignored.
        List<String> shown = new ArrayList<>();
        for (ListEntry entry : fragment().getListAdapter().getData())
            if (entry.getKey() == 1) shown.add(new File(entry.getVideo().path).getName());
        return shown;
    }

    @Test
    public void fileThatCannotBeDeletedShowsUnsuccessful() throws Exception {
        start(MediaSource.VIDEOLIST, "Movies/a.mp4");
        row("a.mp4").performLongClick();
        // The file is removed after it was selected, so the delete fails and must surface as the
        // unsuccessful toast.
        new File(Environment.getExternalStorageDirectory(), "Movies/a.mp4").delete();
        menu(R.id.delete);
        latestDialog().findViewById(R.id.btnPositive).performClick();
        AppStart.idle();
        assertEquals(main.getString(R.string.unsuccessful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playAllPlaysTheSelectedVideosFromTheFirst() throws Exception {
        // Selection order is c then a. play_all starts VideoActivity at position 0 with the App's
        // user data holding the videos in that order, so playback follows selection order rather
        // than list order.
        start(MediaSource.VIDEOLIST, "Movies/a.mp4", "Movies/b.mp4", "Movies/c.mp4");
        row("c.mp4").performLongClick();
        row("a.mp4").performClick();
        menu(R.id.play_all);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("position", -1));
        List<String> playing = new ArrayList<>();
        for (Object video : (List<?>) ((App) RuntimeEnvironment.getApplication()).getUserData())
            playing.add(((VideoItem) video).getTitle());
        assertEquals(Arrays.asList("c", "a"), playing);
    }

    /** A device with a removable card: Robolectric's context lists the primary external dir only. */
    @Implements(className = "android.app.ContextImpl")
    public static class ShadowCardContext extends ShadowContextImpl {
        /**
         * Set by the test before start; static because Robolectric creates the shadow instance
         * itself.
         */
        static File cardFiles;

        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            // Returns the primary files directory followed by the card directory, so the app sees
            // two external volumes.
            return new File[]{getExternalFilesDir(type), cardFiles};
        }
    }

    @Test
    @Config(shadows = ShadowCardContext.class)
    public void sdCardFileWithNoTreeAsksForTheVolumeRoot() throws Exception {
        // The card is a folder inside primary external storage that is marked removable, with the
        // app's files path under it.
        File card = new File(Environment.getExternalStorageDirectory(), "card");
        ShadowCardContext.cardFiles = new File(card, "Android/data/com.pelledex.videoplayer/files");
        ShadowEnvironment.setExternalStorageRemovable(ShadowCardContext.cardFiles, true);
        start(MediaSource.VIDEOLIST, "card/DCIM/trip.mp4", "card/DCIM/gone.mp4");
        // Draining this launch makes the later getNextStartedActivityForResult return the tree
        // picker.
        shadowOf(main).getNextStartedActivityForResult(); // the splash's start of MainActivity
        row("trip.mp4").performLongClick();
        menu(R.id.delete);
        ((AlertDialog) latestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        // With no tree stored for the card, confirming the delete launches
        // ACTION_OPEN_DOCUMENT_TREE with request code 1000 instead of deleting.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(1000, picker.requestCode);

        String authority = "com.android.externalstorage.documents";
        // A tree for the primary volume is rejected with the cannot-read toast, and the picker is
        // launched again with the same code.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(authority, "primary:")));
        assertEquals(main.getString(R.string.error_cannot_read_sdcard), ShadowToast.getTextOfLatestToast());
        assertEquals(1000, shadowOf(main).getNextStartedActivityForResult().requestCode);

        Uri otg = DocumentsContract.buildTreeDocumentUri(authority, "0A0B-0C0D:");
        // A tree equal to the stored OTG tree is rejected with its own toast, and getTreeUri stays
        // empty.
        SdCardRegistry.getInstance(main).setOtgTreeUri(otg.toString());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(otg));
        assertEquals(main.getString(R.string.error_sdcard_uri_cannot_folder), ShadowToast.getTextOfLatestToast());
        assertEquals("", SdCardRegistry.getInstance(main).getTreeUri());

        Uri sd = DocumentsContract.buildTreeDocumentUri(authority, "1234-5678:");
        // A tree for any other volume is stored as the card tree, and the delete confirmation is
        // shown again.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(sd));
        assertEquals(sd.toString(), SdCardRegistry.getInstance(main).getTreeUri());
        assertTrue(latestDialog().findViewById(R.id.btnPositive).isShown());

        // OK deletes the file on the card through the stored tree, with its media-store row.
        int toasts = ShadowToast.shownToastCount();
        latestDialog().findViewById(R.id.btnPositive).performClick();
        AppStart.idle();
        // Success shows no toast; the file, its list row and its media-store row are all gone.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(new File(card, "DCIM/trip.mp4").exists());
        assertEquals(List.of("gone.mp4"), shownVideos());
        try (Cursor cursor = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }

        // With the tree stored, deleting a file already missing from the card still yields the
        // unsuccessful toast.
        row("gone.mp4").performLongClick();
        new File(card, "DCIM/gone.mp4").delete();
        menu(R.id.delete);
        latestDialog().findViewById(R.id.btnPositive).performClick();
        AppStart.idle();
        assertEquals(main.getString(R.string.unsuccessful), ShadowToast.getTextOfLatestToast());

        // A removable drive's root picked for request 1001 reaches the callback that asked for it.
        List<Boolean> picked = new ArrayList<>();
        // Records each result; the Kotlin function type needs Unit.INSTANCE returned.
        SdCardPickerActivity.Companion.setPendingCallbackWithResult(ok -> {
            picked.add(ok);
            return Unit.INSTANCE;
        });
        // Request 1001 with the OTG tree goes to the pending callback, which receives true.
        main.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(otg));
        assertEquals(List.of(true), picked);
    }
}
