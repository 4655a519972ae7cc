/*
 * Gson model of a post's custom_fields object. Each key maps to a JSON array of strings, so every
 * field is a List<String>, and a field stays null when its key is missing from the response.
 */
package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomFields {

    @SerializedName("_edit_lock")
    @Expose
    public List<String> editLock = null;
    @SerializedName("_edit_last")
    @Expose
    public List<String> editLast = null;
    @SerializedName("_yoast_wpseo_content_score")
    @Expose
    public List<String> yoastWpseoContentScore = null;
    @SerializedName("_yoast_wpseo_primary_category")
    @Expose
    public List<String> yoastWpseoPrimaryCategory = null;
    @SerializedName("_thumbnail_id")
    @Expose
    public List<String> thumbnailId = null;

}
