/*
 * Stand-in for ExoPlayer 2, a media player (a renderer) whose served versions lack the members the
 * app calls: it plays nothing and keeps what it is handed.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mediaSource;

    /**
     * Only keeps the source; ExoPlayer would start loading and buffering it.
     */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /**
     * Lets go of the source, as a released player holds nothing.
     */
    public void release() {
        mediaSource = null;
    }

    /**
     * The source the player was prepared with, until it is released.
     */
    public MediaSource getMediaSource() {
        return mediaSource;
    }
}
