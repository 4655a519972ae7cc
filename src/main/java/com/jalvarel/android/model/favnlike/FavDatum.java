/*
 * One favourite, reduced to its post title; Gson ignores any other keys.
 */
package com.jalvarel.android.model.favnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavDatum {

    @SerializedName("post_title")
    @Expose
    public String postTitle;
}
