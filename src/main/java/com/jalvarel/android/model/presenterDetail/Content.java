/*
 * Gson model of a post body: the HTML string under "rendered" and the "protected" flag, with
 * getRendered returning the HTML or null when the key is absent.
 */
package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    @SerializedName("rendered")
    @Expose
    public String rendered;
    @SerializedName("protected")
    @Expose
    public Boolean _protected;

    public String getRendered() {
        return rendered;
    }
}
