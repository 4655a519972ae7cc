/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    public final long id;

    @SerializedName("screen_name")
    public final String screenName;

    @SerializedName("email")
    public final String email;

    public User(long id, String screenName, String email) {
        this.id = id;
        this.screenName = screenName;
        this.email = email;
    }
}
