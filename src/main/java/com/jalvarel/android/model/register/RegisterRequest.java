/*
 * Body serialised for doSignUp, sending the login name, email and password under the keys
 * user_login, user_email and user_password.
 */
package com.jalvarel.android.model.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("user_login")
    @Expose
    public String userLogin;
    @SerializedName("user_email")
    @Expose
    public String userEmail;
    @SerializedName("user_password")
    @Expose
    public String userPassword;

}
