/*
 * Gson model for an object of image strings keyed by size names such as banner_ft and
 * home_ft_thumb. PresenterDetail types its featured_image field as Object, so Gson does not build
 * this class from that field.
 */
package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturedImage {

    @SerializedName("banner_ft")
    @Expose
    public String bannerFt;
    @SerializedName("blog_ft_thumb")
    @Expose
    public String blogFtThumb;
    @SerializedName("home_ft")
    @Expose
    public String homeFt;
    @SerializedName("home_ft_thumb")
    @Expose
    public String homeFtThumb;
    @SerializedName("shows_ft_thumb")
    @Expose
    public String showsFtThumb;

}
