/*
 * Sends the address the user typed; the Java name emailId goes out as user_email.
 */
package com.jalvarel.android.model.forgot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of reset_password.
 */
public class ForgotPasswordRequest {

    @SerializedName("user_email")
    @Expose
    public String emailId;
}
