/*
 * Shows and starts one video on create: the title goes to a text view and the URI goes to the
 * player.
 */
package com.pelledex.videoplayer.ui.activity;

import android.os.Bundle;

import com.pelledex.videoplayer.R;

import java.util.List;

import unnamed.DataBindingUtil;
import unnamed.PlayerLayoutBinding;
import unnamed.ToolbarActivity;
import unnamed.VideoItem;

/**
 * Plays the video at the intent's "position" in the list the caller put in App's user data.
 */
public class VideoActivity extends ToolbarActivity {

    private PlayerLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);

        // Unchecked cast: a value that is not a list fails with ClassCastException, and a null
        // value fails on get.
        List<VideoItem> videos = (List<VideoItem>) app.getUserData();
        // A missing extra means index 0; an index outside the list throws
        // IndexOutOfBoundsException.
        VideoItem video = videos.get(getIntent().getIntExtra("position", 0));
        binding.tvTitle.setText(video.getTitle());
        binding.playerView.setVideoURI(video.getUri());
        binding.playerView.start();
    }
}
