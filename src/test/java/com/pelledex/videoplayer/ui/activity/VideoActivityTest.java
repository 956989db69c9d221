package com.pelledex.videoplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelledex.videoplayer.App;
import com.pelledex.videoplayer.R;
import com.pelledex.videoplayer.view.videoplayer.a.CustomPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;

import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheVideoAtTheGivenPosition() {
        App app = (App) RuntimeEnvironment.getApplication();
        VideoItem beach = new VideoItem(0, 11, "Beach", 0, "beach.mp4", "/sdcard/Movies/beach.mp4", 0);
        VideoItem hills = new VideoItem(1, 12, "Hills", 0, "hills.mp4", "/sdcard/Movies/hills.mp4", 0);
        app.setUserData(Arrays.asList(beach, hills));

        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class,
                new Intent(app, VideoActivity.class).putExtra("position", 1)).setup().get();

        assertEquals("Hills", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        CustomPlayerView player = activity.findViewById(R.id.player_view);
        assertEquals(hills.getUri().toString(), shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }
}
