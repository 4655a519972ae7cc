/*
 * Stand-in for ExoPlayer 2, a media player (a renderer) whose served versions lack the members the
 * app calls: it plays nothing and keeps what it is handed.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {

    /**
     * Ignores both arguments and builds no data sources.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
