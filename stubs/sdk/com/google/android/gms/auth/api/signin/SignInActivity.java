/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/**
 * The sign-in screen: it returns RESULT_OK with the extras EMAIL and DISPLAY_NAME of the account,
 * or RESULT_CANCELED with none.
 */
public class SignInActivity extends Activity {

    public static final String EMAIL = "email";
    public static final String DISPLAY_NAME = "display_name";
}
