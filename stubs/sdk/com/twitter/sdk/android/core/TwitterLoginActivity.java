/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

import android.app.Activity;

/**
 * The sign-in screen: it returns RESULT_OK with the extras USER_ID, SCREEN_NAME and EMAIL of the
 * account, or RESULT_CANCELED.
 */
public class TwitterLoginActivity extends Activity {

    public static final String USER_ID = "user_id";
    public static final String SCREEN_NAME = "screen_name";
    public static final String EMAIL = "email";
}
