/*
 * Gson target for one news post, with the same fields as NewsResponse except custom_fields.
 */
package com.jalvarel.android.model.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvarel.android.model.presenterDetail.Content;
import com.jalvarel.android.model.presenterDetail.Title;
import com.jalvarel.android.model.presenterDetail.FeaturedImage;

/**
 * Body of posts/{id} as the news detail screen reads it.
 */
public class NewsDetail {

    @SerializedName("id")
    @Expose
    public Integer id;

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
     * Typed as FeaturedImage rather than Object, so this body expects featured_image as a JSON
     * object, not the literal false that the list models allow.
     */
    @SerializedName("featured_image")
    @Expose
    public FeaturedImage featuredImage;
}
