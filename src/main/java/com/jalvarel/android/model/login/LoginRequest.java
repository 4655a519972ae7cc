/*
 * Gson writes these two fields as user_login and user_password in the sign-in body.
 */
package com.jalvarel.android.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginUser.
 */
public class LoginRequest {

    @SerializedName("user_login")
    @Expose
    public String userLogin;

    @SerializedName("user_password")
    @Expose
    public String userPassword;
}
