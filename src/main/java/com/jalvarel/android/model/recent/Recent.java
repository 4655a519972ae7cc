/*
 * Gson model of one song_history entry, as returned in the list from getRecentPlay.
 */
package com.jalvarel.android.model.recent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recent {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("artist")
    @Expose
    public String artist;
    @SerializedName("image_path")
    @Expose
    public String imagePath;
    /**
     * The liked and favourite states arrive as ints and stay 0 when the JSON omits them, since
     * Gson keeps the field initializer; playedat, a Long, stays null instead.
     */
    @SerializedName("liked_status")
    @Expose
    public int isLiked = 0;
    @SerializedName("favourite_status")
    @Expose
    public int isFav = 0;
    @SerializedName("playedat")
    @Expose
    public Long playedat;

}
