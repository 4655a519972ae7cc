/*
 * Gson target for one presenter post: id, title, content, a loosely typed featured image and
 * custom fields.
 */
package com.jalvarel.android.model.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvarel.android.model.presenterDetail.Content;
import com.jalvarel.android.model.presenterDetail.Title;
import com.jalvarel.android.model.presenterDetail.CustomFields;

/**
 * One post of the presenters category.
 */
public class Presenter {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("title")
    @Expose
    public Title title;

    @SerializedName("content")
    @Expose
    public Content content;

    /**
     * Object, so Gson accepts either an object or false here.
     */
    @SerializedName("featured_image")
    @Expose
    public Object featuredImage;

    /**
     * This CustomFields is the presenterDetail class, not the news one, though both share the
     * name.
     */
    @SerializedName("custom_fields")
    @Expose
    public CustomFields customFields;
}
