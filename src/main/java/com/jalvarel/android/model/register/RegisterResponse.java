/*
 * Reply to doSignUp in the error, data and errorMsg envelope; here error is a Long, where the
 * profile replies use Integer.
 */
package com.jalvarel.android.model.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("error")
    @Expose
    public Long error;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

}
