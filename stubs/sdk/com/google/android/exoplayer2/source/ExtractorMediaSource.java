/*
 * Stand-in for ExoPlayer 2, a media player (a renderer) whose served versions lack the members the
 * app calls: it plays nothing and keeps what it is handed.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource implements MediaSource {

    private final Uri uri;

    private ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Factory {

        /**
         * Ignores the factory, through which ExoPlayer's source would read the media.
         */
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri);
        }
    }
}
