package com.jalvarel.android.model.presenterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the rendered text of the title is mapped; other keys are ignored.
 */
public class Title {

    @SerializedName("rendered")
    @Expose
    public String rendered;

}
