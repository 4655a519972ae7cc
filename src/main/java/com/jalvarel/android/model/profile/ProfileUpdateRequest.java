/*
 * Body that Gson serialises for updateProfile. Gson skips null fields by default, so the server
 * receives only the keys that were set. The email key here is "email", unlike the "user_email" key
 * in Data.
 */
package com.jalvarel.android.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateRequest {

    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("last_name")
    @Expose
    public String lastName;
    @SerializedName("user_password")
    @Expose
    public String userPassword;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("nationality")
    @Expose
    public String nationality;
    @SerializedName("age")
    @Expose
    public String age;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;
    @SerializedName("location")
    @Expose
    public String location;

}
