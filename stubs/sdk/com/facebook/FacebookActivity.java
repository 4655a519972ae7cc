/*
 * Stand-in for the Facebook SDK, a sign-in service that is not served here: only the members the
 * app calls. Its sign-in screen is FacebookActivity, opened for a result that carries the account.
 */
package com.facebook;

import android.app.Activity;

/**
 * The sign-in screen: it returns RESULT_OK with the extras EMAIL, FIRST_NAME and LAST_NAME of the
 * account, or RESULT_CANCELED.
 */
public class FacebookActivity extends Activity {

    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
}
