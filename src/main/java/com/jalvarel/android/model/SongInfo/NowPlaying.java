/*
 * Gson fills these public fields from the JSON keys named in @SerializedName.
 */
package com.jalvarel.android.model.SongInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of now_playing: the current track and the stream's listener counts.
 */
public class NowPlaying {

    @SerializedName("artist")
    @Expose
    public String artist;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("image_path")
    @Expose
    public String imagePath;

    /**
     * Listener counts are Integer, so a missing key leaves null rather than 0, and unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("currentlisteners")
    @Expose
    public Integer currentlisteners;

    @SerializedName("peaklisteners")
    @Expose
    public Integer peaklisteners;

    @SerializedName("serverurl")
    @Expose
    public String serverurl;
}
