/*
 * Pairs an artist and a title; Serializable so it can go into an Intent extra.
 */
package com.jalvarel.android.model;

import java.io.Serializable;

/**
 * The track the stream is playing, as AudioService broadcasts it.
 */
public class Metadata implements Serializable {

    public String artist;

    public String title;

    public Metadata(String artist, String title) {
        this.artist = artist;
        this.title = title;
    }
}
