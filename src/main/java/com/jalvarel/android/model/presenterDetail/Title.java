/*
 * Gson model of a post title; getRendered returns the "rendered" string, which is null if the key
 * is absent.
 */
package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {

    @SerializedName("rendered")
    @Expose
    public String rendered;

    public String getRendered() {
        return rendered;
    }
}
