/*
 * Gson target for a sign-in reply: a boxed error code, the token for later requests and an error
 * message.
 */
package com.jalvarel.android.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginUser and registerSocialMedia; usertoken goes back in the Usertoken header.
 */
public class LoginResponse {

    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("usertoken")
    @Expose
    public String usertoken;

    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;
}
