/*
 * Gson model of the user record nested in Profile's data field. iD maps to the capitalised "ID"
 * key, and age is kept as a String, just as the JSON gives it. Every field is null when its key is
 * absent.
 */
package com.jalvarel.android.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("user_login")
    @Expose
    public String userLogin;
    @SerializedName("user_email")
    @Expose
    public String userEmail;
    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("last_name")
    @Expose
    public String lastName;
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
