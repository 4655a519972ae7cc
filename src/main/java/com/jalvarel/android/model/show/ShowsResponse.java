/*
 * Gson sets these private fields by reflection, so no setters exist and callers read the post only
 * through the getters.
 */
package com.jalvarel.android.model.show;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvarel.android.model.presenterDetail.Content;
import com.jalvarel.android.model.presenterDetail.Title;

/**
 * One post of the shows category, also the body of posts/{id} for a show.
 */
public class ShowsResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private Title title;

    @SerializedName("content")
    @Expose
    private Content content;

    /**
     * An object with the picture's sizes, or the JSON literal false when the post has none.
     */
    @SerializedName("featured_image")
    @Expose
    private Object featuredImage;

    public Integer getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    /**
     * title and content are the presenterDetail types, shared with the other post models.
     */
    public Title getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Returns whatever Gson built for featured_image, a Map for an object or a Boolean for false,
     * so callers check its type before reading sizes.
     */
    public Object getFeaturedImage() {
        return featuredImage;
    }
}
