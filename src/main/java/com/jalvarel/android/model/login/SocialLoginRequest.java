/*
 * Three strings Gson writes as user_email, login_type and display_name; only user_email keeps the
 * JSON key as its Java name.
 */
package com.jalvarel.android.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of registerSocialMedia: the account a sign-in service returned.
 */
public class SocialLoginRequest {

    @SerializedName("user_email")
    @Expose
    public String user_email;

    @SerializedName("login_type")
    @Expose
    public String loginType;

    @SerializedName("display_name")
    @Expose
    public String displayName;
}
