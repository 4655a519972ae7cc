/*
 * Gson target for a post's custom fields, of which only VIDEO_THUMBNAIL is read.
 */
package com.jalvarel.android.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The custom fields of a video news post.
 */
public class CustomFields {

    @SerializedName("VIDEO_THUMBNAIL")
    @Expose
    public List<String> vIDEOTHUMBNAIL;

    /**
     * Returns the list itself, not a copy, or null when the key was absent.
     */
    public List<String> getVIDEOTHUMBNAIL() {
        return vIDEOTHUMBNAIL;
    }
}
