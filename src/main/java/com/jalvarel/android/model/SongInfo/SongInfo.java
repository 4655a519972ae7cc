/*
 * Mirrors the nesting of artist.getinfo's JSON with static nested classes: a SongInfo holds an
 * Artist, which holds a list of Image sizes.
 */
package com.jalvarel.android.model.SongInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of Last.fm's artist.getinfo; artist stays null when Last.fm answers with an error.
 */
public class SongInfo {

    @SerializedName("artist")
    @Expose
    public Artist artist;

    /**
     * Boxed, so null when the answer has no error key.
     */
    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("message")
    @Expose
    public String message;

    public static class Artist {
        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("url")
        @Expose
        public String url;

        @SerializedName("image")
        @Expose
        public List<Image> image;
    }

    /**
     * One size of the artist's picture; size is small, medium, large, extralarge or mega.
     */
    public static class Image {
        @SerializedName("#text")
        @Expose
        public String text;

        @SerializedName("size")
        @Expose
        public String size;
    }
}
