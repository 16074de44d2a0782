/*
 * A VideoView that tells an optional listener each time playback is started or paused through this
 * view's start and pause methods.
 */
package com.ellador.eyephotomaker.ViewClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    /**
     * Null until set; with no listener, both methods behave like a plain VideoView.
     */
    OnPlayPauseListener playPauseListener;

    public void pause() {
        // The listener runs after the superclass call, so the player has already been asked to
        // pause when it is told.
        super.pause();
        if (this.playPauseListener != null) {
            this.playPauseListener.onPlaybackPaused();
        }
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        this.playPauseListener = listener;
    }

    public void start() {
        super.start();
        if (this.playPauseListener != null) {
            this.playPauseListener.onPlaybackStarted();
        }
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPlayPauseListener {
        void onPlaybackPaused();

        void onPlaybackStarted();
    }
}
