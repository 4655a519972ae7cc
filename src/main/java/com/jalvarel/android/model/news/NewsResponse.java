/*
 * Gson fills these public fields from one post; title and content reuse the presenterDetail types.
 */
package com.jalvarel.android.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvarel.android.model.presenterDetail.Content;
import com.jalvarel.android.model.presenterDetail.Title;

/**
 * One post of a news list (posts by category).
 */
public class NewsResponse {

    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * Kept as the server's text; nothing here parses it.
     */
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("title")
    @Expose
    public Title title;

    @SerializedName("content")
    @Expose
    public Content content;

    /**
     * An object with the picture's sizes, or the JSON literal false when the post has none.
     */
    @SerializedName("featured_image")
    @Expose
    public Object featuredImage;

    /**
     * Holds VIDEO_THUMBNAIL for video posts; null when a post has no custom_fields key.
     */
    @SerializedName("custom_fields")
    @Expose
    public CustomFields customFields;
}
