/*
 * Envelope returned by getProfile: an error code, the user Data and an errorMsg text, each left
 * null when absent.
 */
package com.jalvarel.android.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("error")
    @Expose
    public Integer error;
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

}
