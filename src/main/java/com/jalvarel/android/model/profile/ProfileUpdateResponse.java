/*
 * Reply to updateProfile, in the same error and errorMsg envelope as Profile, but with data as a
 * plain string instead of an object.
 */
package com.jalvarel.android.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateResponse {

    @SerializedName("error")
    @Expose
    public Integer error;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

}
