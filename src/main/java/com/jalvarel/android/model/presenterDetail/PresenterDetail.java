/*
 * Gson model of a single post as returned by NetworkService.getPresenterDetail. The nested title,
 * content and custom_fields objects map to Title, Content and CustomFields, while the dates stay
 * as the raw strings from the JSON.
 */
package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresenterDetail {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("date_gmt")
    @Expose
    public String dateGmt;
    @SerializedName("modified")
    @Expose
    public String modified;
    @SerializedName("modified_gmt")
    @Expose
    public String modifiedGmt;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("title")
    @Expose
    public Title title;
    @SerializedName("content")
    @Expose
    public Content content;
    @SerializedName("author")
    @Expose
    public Integer author;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has, such as a map, list,
     * string or boolean, instead of a FeaturedImage; readers must check the runtime type.
     */
    @SerializedName("featured_image")
    @Expose
    public Object featuredImage;
    @SerializedName("featured_media")
    @Expose
    public Integer featuredMedia;
    @SerializedName("comment_status")
    @Expose
    public String commentStatus;
    @SerializedName("ping_status")
    @Expose
    public String pingStatus;
    @SerializedName("sticky")
    @Expose
    public Boolean sticky;
    @SerializedName("template")
    @Expose
    public String template;
    @SerializedName("format")
    @Expose
    public String format;
    /**
     * The post's category ids; the listing queries in NetworkService filter posts on these same
     * ids.
     */
    @SerializedName("categories")
    @Expose
    public List<Integer> categories = null;
    /**
     * Elements typed as Object, so Gson keeps them as generic JSON values, and numbers arrive as
     * Double.
     */
    @SerializedName("tags")
    @Expose
    public List<Object> tags = null;
    @SerializedName("custom_fields")
    @Expose
    public CustomFields customFields;

}
