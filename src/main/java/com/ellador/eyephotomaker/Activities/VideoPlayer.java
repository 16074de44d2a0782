/*
 * Plays a list of videos passed in the launching intent, starting at the position it names, and
 * the media controller's next and previous buttons step through that list, wrapping at both ends.
 * currentIndex and savedPosition are shared between the button listeners and the lifecycle
 * methods. onSaveInstanceState stores both, and setupPlayer reads them back after recreation.
 * onPause records the playback position, and onResume seeks back to it and starts playback again.
 */
package com.ellador.eyephotomaker.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellador.eyephotomaker.R;

import model.VideoItem;

import java.util.ArrayList;

public class VideoPlayer extends AppCompatActivity {
    private MediaController mediaController;
    /**
     * Read from VIDEO_POS; it only chooses the first video when there is no saved state.
     */
    private int startIndex = 0;
    private int videoCount;
    private ArrayList<VideoItem> videos;
    private VideoView videoView;
    /**
     * Playback position in milliseconds, 0 on a fresh start.
     */
    private int savedPosition = 0;
    private int currentIndex = 0;
    /**
     * Always 0; it is the lower bound the previous button wraps from.
     */
    private int firstIndex;


    private void findVideoView() {
        this.videoView = findViewById(R.id.videoPlayer);
    }

    private void setupPlayer(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.savedPosition = savedInstanceState.getInt("pos");
        }
        // The intent must carry extras holding the list under SER_VIDEO_DATA, or this line fails.
        this.videos = (ArrayList<VideoItem>) getIntent().getExtras().getSerializable("SER_VIDEO_DATA");
        this.startIndex = getIntent().getExtras().getInt("VIDEO_POS");
        // After recreation the list resumes at the video that was playing, stored under "index".
        this.currentIndex = savedInstanceState != null ? savedInstanceState.getInt("index") : this.startIndex;
        this.videoCount = this.videos.size();
        this.firstIndex = 0;
        this.mediaController = new MediaController(this);
        this.mediaController.setAnchorView(this.videoView);
        // Next and previous wrap around the list
        this.mediaController.setPrevNextListeners(new View.OnClickListener() {
            public void onClick(View v) {
                int i;
                // With three videos, next from index 2 wraps to firstIndex 0, and from index 1 it
                // goes to 2.
                if (VideoPlayer.this.currentIndex != VideoPlayer.this.videoCount - 1) {
                    i = VideoPlayer.this.currentIndex + 1;
                } else {
                    i = VideoPlayer.this.firstIndex;
                }
                VideoPlayer.this.currentIndex = i;
                VideoPlayer.this.videoView.setVideoPath(VideoPlayer.this.videos.get(VideoPlayer.this.currentIndex).path);
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                int i;
                // With three videos, previous from index 0 sets i to videoCount 3, and the
                // decrement below makes it 2; from index 2 it becomes 1.
                if (VideoPlayer.this.currentIndex > VideoPlayer.this.firstIndex) {
                    i = VideoPlayer.this.currentIndex;
                } else {
                    i = VideoPlayer.this.videoCount;
                }
                i--;
                VideoPlayer.this.currentIndex = i;
                VideoPlayer.this.videoView.setVideoPath(VideoPlayer.this.videos.get(VideoPlayer.this.currentIndex).path);
            }
        });
        this.videoView.setMediaController(this.mediaController);
        this.videoView.setVideoPath(this.videos.get(this.currentIndex).path);
        this.videoView.requestFocus();
        // Seeking before start makes playback resume at the saved point rather than from the
        // beginning.
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_video_player);
        findVideoView();
        setupPlayer(savedInstanceState);
    }

    protected void onPause() {
        super.onPause();
        // The position captured here is what onResume seeks to.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    protected void onResume() {
        super.onResume();
        // Seeks to savedPosition: the position stored at the last pause, or the saved instance
        // state's on a fresh start.
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
    }

    protected void onSaveInstanceState(Bundle outState) {
        // Stores the playback position in milliseconds and the video's index in the list under
        // the keys that setupPlayer reads back.
        outState.putInt("pos", this.videoView.getCurrentPosition());
        outState.putInt("index", this.currentIndex);
        super.onSaveInstanceState(outState);
    }

    protected void onStop() {
        super.onStop();
        // Playback is paused when the activity is no longer visible; onResume seeks and starts it
        // again.
        this.videoView.pause();
    }
}
