/*
 * Stores the login state in PreferenceUtil's file: a logged-in flag, the tokens, and the Profile
 * serialised with Gson, which getUser parses back. PreferenceUtil.LogOut removes these same keys,
 * so clearing them ends the session.
 */
package com.jalvarel.android.util;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvarel.android.model.profile.Profile;

/**
 * What the app keeps of the logged-in user: the status, the tokens sent with every request, and
 * the profile as JSON.
 */
public class LoginUtil {

    /**
     * Package-private so that PreferenceUtil.LogOut removes exactly these keys. Changing a value
     * strands any data already stored under the old key.
     */
    static final String LOGGED_IN = "logged_in";
    static final String USER_TOKEN = "user_token";
    static final String ACCESS_TOKEN = "access_token";
    static final String REFRESH_TOKEN = "refresh_token";
    static final String USER = "user";

    public boolean isLoggedIn(Context context) {
        return PreferenceUtil.getPreferences(context).getBoolean(LOGGED_IN, false);
    }

    /**
     * Only ever writes true. The flag reads false again only after LogOut removes the key, because
     * getBoolean then falls back to false.
     */
    public void setLoggedInStatus(Context context) {
        PreferenceUtil.getPreferences(context).edit().putBoolean(LOGGED_IN, true).apply();
    }

    public String getUserToken(Context context) {
        return PreferenceUtil.getPreferences(context).getString(USER_TOKEN, null);
    }

    public void setUserToken(Context context, String userToken) {
        PreferenceUtil.getPreferences(context).edit().putString(USER_TOKEN, userToken).apply();
    }

    public String getAccessToken(Context context) {
        return PreferenceUtil.getPreferences(context).getString(ACCESS_TOKEN, null);
    }

    public String getRefreshToken(Context context) {
        return PreferenceUtil.getPreferences(context).getString(REFRESH_TOKEN, null);
    }

    public void saveUser(Profile profile, Context context) {
        // The whole Profile is written as one JSON string and replaces any earlier one.
        PreferenceUtil.getPreferences(context).edit().putString(USER, new Gson().toJson(profile)).apply();
    }

    /**
     * The kept profile, or null when nobody is logged in.
     */
    public Profile getUser(Context context) {
        String json = PreferenceUtil.getPreferences(context).getString(USER, null);
        // The fields the Profile class declares are filled from the saved JSON.
        return json == null ? null : new Gson().fromJson(json, Profile.class);
    }

    /**
     * Keeps the values the profile screen sent with update_user_profile.
     */
    public void update(String email, String location, String phone, Context context) {
        // Needs a profile already saved by saveUser, because the fields are set on what getUser
        // returns. All other profile fields are carried over unchanged.
        Profile profile = getUser(context);
        profile.data.userEmail = email;
        profile.data.location = location;
        profile.data.phoneNumber = phone;
        saveUser(profile, context);
    }
}
