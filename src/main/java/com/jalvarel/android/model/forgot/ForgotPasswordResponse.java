/*
 * Gson target for the password reset reply: a boxed error code, a data string and an error
 * message.
 */
package com.jalvarel.android.model.forgot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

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
