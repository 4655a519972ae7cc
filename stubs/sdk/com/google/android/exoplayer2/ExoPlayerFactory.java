/*
 * Stand-in for ExoPlayer 2, a media player (a renderer) whose served versions lack the members the
 * app calls: it plays nothing and keeps what it is handed.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {

    /**
     * Ignores the context; the player returned renders nothing, unlike ExoPlayer's.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
